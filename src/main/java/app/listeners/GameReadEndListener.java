/*
 * When the bound animation ends, hands control back to the activity through its static hook; the
 * adapter's empty defaults ignore all other animator events.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bravifen.appgame.skill.activity.GameReadActivity;

/**
 * 游戏动画结束监听器
 */
public class GameReadEndListener extends AnimatorListenerAdapter {

    //活动绑定
    public final GameReadActivity activity;

    //构造函数
    public GameReadEndListener(GameReadActivity activity) {
        this.activity = activity;
    }

    //动画结束
    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because the platform reports an end after a cancel.
        GameReadActivity.onAnimationFinished(activity);
    }
}
