/*
 * Ends the game when a swipe finishes: the first finish while the game runs sets the shared
 * game-over flag, stops the countdown, opens the result screen with the swipe's success flag and
 * closes the activity.
 */
package app.swipe;

import com.bravifen.appgame.skill.activity.GameResultActivity;
import com.bravifen.appgame.skill.swipemaster.SwipeLayout;
import com.bravifen.appgame.skill.swipemaster.SwipeMasterGameActivity;

public class SwipeCloseListener implements SwipeLayout.OnSwipeListener {
    public final SwipeMasterGameActivity activity;

    public SwipeCloseListener(SwipeMasterGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeFinish(boolean success) {
        // A swipe that finishes after the countdown already ended the game is ignored, so the
        // result screen opens only once.
        if (!SwipeMasterGameActivity.isGameOver(activity)) {
            SwipeMasterGameActivity.setGameOver(activity,true);
            SwipeMasterGameActivity.getProgressAnimator(activity).stop();
            GameResultActivity.start(activity, 3, success);
            activity.finish();
        }
    }
}
