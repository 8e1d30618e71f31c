/*
 * On each animation frame, uses the animated value as an index into the activity's text array and
 * shows that entry in its text view.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.bravifen.appgame.skill.activity.GameReadActivity;

/**
 * 游戏动画监听器
 */
public class GameReadAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    //绑定页面
    public final GameReadActivity activity;

    //构造函数
    public GameReadAnimationUpdater(GameReadActivity activity) {
        this.activity = activity;
    }

    //动画更新
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator whose values stay inside the texts array, or the
        // lookup throws.
        int seconds = (int) animation.getAnimatedValue();
        GameReadActivity.getTextView(activity).setText(GameReadActivity.getTexts(activity)[seconds]);
    }
}
