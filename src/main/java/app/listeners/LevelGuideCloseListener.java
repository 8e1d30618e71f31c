/*
 * Click handler that only finishes the bound level guide activity, closing it without starting a
 * game or any other screen.
 */
package app.listeners;

import android.view.View;

import com.bravifen.appgame.skill.activity.LevelGuideActivity;

/**
 * 等级说明关闭按键
 */
public class LevelGuideCloseListener implements View.OnClickListener {

    //绑定活动
    public final LevelGuideActivity activity;

    //构造函数
    public LevelGuideCloseListener(LevelGuideActivity activity) {
        this.activity = activity;
    }

    //点击事件
    @Override
    public void onClick(View v) {
        //关闭页面
        activity.finish();
    }
}
