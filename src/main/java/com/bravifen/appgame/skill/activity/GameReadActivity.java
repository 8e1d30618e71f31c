/*
 * Shows a countdown before a game: a ValueAnimator steps an index through texts, its update and
 * end listeners receive this activity, and onAnimationFinished maps the game type extra to a game
 * activity, starts it and finishes this screen. onDestroy cancels the animator, which also
 * triggers the end callback.
 */
package com.bravifen.appgame.skill.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.listeners.GameReadAnimationUpdater;
import app.listeners.GameReadEndListener;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.base.BaseActivity;
import com.bravifen.appgame.skill.clickorder.ClickNumOrderGameActivity;
import com.bravifen.appgame.skill.diff.DiffNumGameActivity;
import com.bravifen.appgame.skill.swipemaster.SwipeMasterGameActivity;

/**
 * 准备页: counts 3, 2, 1, GO, then opens the game of the given type.
 */
public class GameReadActivity extends BaseActivity {

    public static final String KEY_GAME_TYPE = "game_type_key";
    public int gameType;
    public TextView textView;
    public String[] texts = {"3", "2", "1", "GO"};
    public ValueAnimator animator;

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, GameReadActivity.class).putExtra(KEY_GAME_TYPE, type));
    }

    public static TextView getTextView(GameReadActivity activity) {
        return activity.textView;
    }

    public static String[] getTexts(GameReadActivity activity) {
        return activity.texts;
    }

    public static void onAnimationFinished(GameReadActivity activity) {
        // The end also fires when onDestroy cancels the animator: a screen already left opens nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Types 1, 3 and 4 open the DiffNum, SwipeMaster and ClickNumOrder games; any other type,
        // including 0 for a missing extra, starts nothing but still closes this screen.
        Class<?> game = activity.gameType == 1 ? DiffNumGameActivity.class
                : activity.gameType == 3 ? SwipeMasterGameActivity.class
                : activity.gameType == 4 ? ClickNumOrderGameActivity.class : null;
        if (game != null) {
            activity.startActivity(new Intent(activity, game));
        }
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_read);
        gameType = getIntent().getIntExtra(KEY_GAME_TYPE, 0);
        textView = findViewById(R.id.text_game_read);
        // Four texts give values 0 to 3 over 3 × 1000 = 3000 ms, so with the linear interpolator
        // each index lasts about one second and the value 3, GO, is reached at the end.
        animator = ValueAnimator.ofInt(0, texts.length - 1);
        animator.setDuration((texts.length - 1) * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new GameReadAnimationUpdater(this));
        animator.addListener(new GameReadEndListener(this));
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further update callbacks from reaching a screen being destroyed.
        animator.cancel();
    }
}
