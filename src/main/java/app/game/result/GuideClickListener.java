/*
 * Handles a click by opening LevelGuideActivity with the fragment's context and game type from
 * ResultFailFragment.getGameType, then finishing the fragment's activity if it still has one.
 */
package app.game.result;

import android.view.View;

import com.bravifen.appgame.skill.activity.LevelGuideActivity;

public class GuideClickListener implements View.OnClickListener {
    public final ResultFailFragment fragment;

    public GuideClickListener(ResultFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LevelGuideActivity.start(fragment.getContext(), ResultFailFragment.getGameType(fragment));
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

}
