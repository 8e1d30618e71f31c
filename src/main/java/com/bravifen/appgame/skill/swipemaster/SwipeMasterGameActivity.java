/*
 * Game 3's screen: the SwipeLayout reports each swipe to a SwipeCloseListener, and a
 * ProgressAnimator counts down getTimeLimit() and calls a ProgressFinishListener when it ends.
 * Both listeners are built on this activity and reach the progress bar, animator and gameOver flag
 * through the static accessors. The animator follows the lifecycle: it starts in onResume, pauses
 * in onPause and stops in onDestroy.
 */
package com.bravifen.appgame.skill.swipemaster;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.game.core.common.util.BannerHelper;
import app.game.flappy.FlappyBirdInterface;
import app.swipe.ProgressFinishListener;
import app.swipe.SwipeCloseListener;
import app.util.ProgressAnimator;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.base.BaseActivity;

/**
 * Game type 3: swipe the arrow the way its colour says before the time runs out. The time
 * shrinks by a second a level, from 10 s.
 */
public class SwipeMasterGameActivity extends BaseActivity {

    public ProgressBar progressBar;
    public ProgressAnimator progressAnimator;
    public boolean gameOver;

    public static ProgressBar getProgressBar(SwipeMasterGameActivity activity) {
        return activity.progressBar;
    }

    public static boolean isGameOver(SwipeMasterGameActivity activity) {
        return activity.gameOver;
    }

    public static void setGameOver(SwipeMasterGameActivity activity, boolean gameOver) {
        activity.gameOver = gameOver;
    }

    public static ProgressAnimator getProgressAnimator(SwipeMasterGameActivity activity) {
        return activity.progressAnimator;
    }

    /**
     * Level 0 gives 10 and level 3 gives 7; level 10 gives 0 and higher levels give a negative
     * number.
     */
    public static int getTimeLimit() {
        return 10 - FlappyBirdInterface.getInstance().getLevel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_master);
        progressBar = findViewById(R.id.progress_game);
        ((SwipeLayout) findViewById(R.id.swipe_layout)).setOnSwipeListener(new SwipeCloseListener(this));
        // The limit is read once here, so a level change while this screen is open does not change
        // this animator.
        progressAnimator = new ProgressAnimator(getTimeLimit(), new ProgressFinishListener(this));
        BannerHelper.showBanner(this, (RelativeLayout) findViewById(R.id.rl_banner_game));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so the countdown starts when
        // the screen becomes visible.
        progressAnimator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        progressAnimator.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressAnimator.stop();
    }
}
