/*
 * Click handler that starts the game screen for the level the guide activity holds, then finishes
 * the guide.
 */
package app.listeners;

import android.view.View;

import com.bravifen.appgame.skill.activity.GameReadActivity;
import com.bravifen.appgame.skill.activity.LevelGuideActivity;

/**
 * 等级说明进行按钮
 */
public class LevelGuideStartListener implements View.OnClickListener {

    //绑定活动
    public final LevelGuideActivity activity;

    //构造函数
    public LevelGuideStartListener(LevelGuideActivity activity) {
        this.activity = activity;
    }

    //点击事件
    @Override
    public void onClick(View v) {
        //开启游戏
        GameReadActivity.start(activity, LevelGuideActivity.getLevel(activity));
        // The guide finishes after the game has been started, so it is not on the back stack and
        // pressing back from the game skips it.
        activity.finish();
    }
}
