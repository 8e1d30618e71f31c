/*
 * Shows the game lobby: each of three buttons opens LevelGuideActivity with its own game number, a
 * native ad fills the container under them, and the back key opens an exit dialog instead of
 * leaving at once. The dialog's confirm button gets a MainDialogClickListener built on this
 * activity, and onDialogConfirm is the static step that finishes whatever MainActivity is passed
 * to it.
 */
package com.bravifen.appgame.skill.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.listeners.MainDialogClickListener;
import app.util.ScreenHelper;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.base.BaseActivity;

/**
 * 游戏大厅: one entry per game, each opening its level guide, and a native ad below them.
 */
public class MainActivity extends BaseActivity {

    /**
     * Static and taking the activity as a parameter, so code that holds only a MainActivity
     * reference can close it; it calls finish() and nothing else.
     */
    public static void onDialogConfirm(MainActivity activity) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The numbers passed are 1, 3 and 4; the lobby has no button for 2.
        findViewById(R.id.bt_game_diff_num).setOnClickListener(v -> LevelGuideActivity.start(this, 1));
        findViewById(R.id.bt_game_swipe_master).setOnClickListener(v -> LevelGuideActivity.start(this, 3));
        findViewById(R.id.bt_game_click_order).setOnClickListener(v -> LevelGuideActivity.start(this, 4));
        // The cast requires fl_native_ad_main to be a ViewGroup; any other view type throws
        // ClassCastException during onCreate.
        ScreenHelper.showNativeAd(this, (ViewGroup) findViewById(R.id.fl_native_ad_main));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back alone never closes the lobby; the cancel
        // button has a null listener and only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_confirm, new MainDialogClickListener(this))
                .setNegativeButton(R.string.exit_cancel, null)
                .show();
    }
}
