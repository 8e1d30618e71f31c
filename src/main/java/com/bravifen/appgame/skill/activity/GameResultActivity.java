/*
 * Started with a game type and a success flag as extras; on first creation it adds
 * LevelResultFragment for a win or ResultFailFragment for a loss into fl_result and shows
 * ScreenHelper's loading dialog ad.
 */
package com.bravifen.appgame.skill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.game.result.LevelResultFragment;
import app.game.result.ResultFailFragment;
import app.util.ScreenHelper;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.base.BaseActivity;

/**
 * 结果页: the win or the loss fragment of a game type, after the loading dialog and its ad.
 */
public class GameResultActivity extends BaseActivity {

    public static final String KEY_GAME_TYPE = "game_type_key";
    public static final String KEY_SUCCESS = "success_key";

    public static void start(Context context, int type, boolean success) {
        context.startActivity(new Intent(context, GameResultActivity.class)
                .putExtra(KEY_GAME_TYPE, type).putExtra(KEY_SUCCESS, success));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_result);
        // A re-created screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            int type = getIntent().getIntExtra(KEY_GAME_TYPE, 0);
            // A missing success extra defaults to false, so such a start shows the fail screen; a
            // missing type defaults to 0.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_result, getIntent().getBooleanExtra(KEY_SUCCESS, false)
                            ? LevelResultFragment.newInstance(type) : ResultFailFragment.newInstance(type))
                    .commit();
            // Inside the same check, so re-creation such as rotation does not show the dialog a
            // second time.
            ScreenHelper.showLoadingDialogAd(this);
        }
    }
}
