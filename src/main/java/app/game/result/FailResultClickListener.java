/*
 * Click handler that, on any tap, calls LevelResultFragment.openLevelGuide with the fragment
 * passed to its constructor.
 */
package app.game.result;

import android.view.View;

public class FailResultClickListener implements View.OnClickListener {
    public final LevelResultFragment owner;

    public FailResultClickListener(LevelResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LevelResultFragment.openLevelGuide(owner);
    }
}
