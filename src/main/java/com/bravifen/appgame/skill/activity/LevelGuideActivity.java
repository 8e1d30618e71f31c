/*
 * Reads the game type from its start intent, fills the guide text for that type and wires the
 * start and close buttons; getLevel returns the stored game type.
 */
package com.bravifen.appgame.skill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.LevelGuideCloseListener;
import app.listeners.LevelGuideStartListener;
import app.resource.ResourceHelper;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.base.BaseActivity;

/**
 * 等级说明: shows how to play the given game type, then starts it.
 */
public class LevelGuideActivity extends BaseActivity {

    public static final String KEY_GAME_TYPE = "game_type_key";
    public int gameType;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, LevelGuideActivity.class).putExtra(KEY_GAME_TYPE, type));
    }

    public static int getLevel(LevelGuideActivity activity) {
        return activity.gameType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_guide);
        gameType = getIntent().getIntExtra(KEY_GAME_TYPE, 0);
        TextView guideView = findViewById(R.id.text_guide);
        // Type 1 takes its text from ResourceHelper, types 3 and 4 from string resources; any
        // other type, such as 0 for a missing extra, keeps the layout's own text.
        if (gameType == 1) {
            guideView.setText(ResourceHelper.getInstance().getGuideText(this));
        } else if (gameType == 3) {
            guideView.setText(R.string.swipe_master_guide);
        } else if (gameType == 4) {
            guideView.setText(R.string.click_order_guide);
        }
        // Both listeners are given this activity, from which getLevel reads the type.
        findViewById(R.id.bt_start_guide).setOnClickListener(new LevelGuideStartListener(this));
        findViewById(R.id.bt_close_guide).setOnClickListener(new LevelGuideCloseListener(this));
    }
}
