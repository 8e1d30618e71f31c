/*
 * Relays each countdown value from the progress animator to the game screen's progress bar and,
 * when the value reaches zero while the game is still running, ends the round as a loss. It shares
 * the activity's game-over flag with SwipeCloseListener, so whichever finishes first ends the
 * game.
 */
package app.swipe;

import app.util.ProgressAnimator;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.swipemaster.SwipeMasterGameActivity;

public class ProgressFinishListener implements ProgressAnimator.ProgressListener {

    public final SwipeMasterGameActivity activity;

    public ProgressFinishListener(SwipeMasterGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int curr) {
        SwipeMasterGameActivity.getProgressBar(activity).setProgress(curr);

        // 倒计时结束且游戏尚未结束时判负
        if (curr == 0 && !SwipeMasterGameActivity.isGameOver(activity)) {
            // The flag is set before stopping the animator and opening the result screen, so the
            // swipe listener's guard sees the game as over and does nothing.
            SwipeMasterGameActivity.setGameOver(activity,true);
            SwipeMasterGameActivity.getProgressAnimator(activity).stop();
            // Passes false where SwipeCloseListener passes the swipe's own success flag; the 3 is
            // passed through unchanged in both places.
            GameResultActivity.start(activity, 3, false);
            activity.finish();
        }
    }
}
