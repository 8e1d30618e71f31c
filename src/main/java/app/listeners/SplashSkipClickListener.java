/*
 * Skip button handler that does what the countdown does when it finishes: it opens the main screen
 * and finishes the splash activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bravifen.appgame.skill.activity.MainActivity;
import com.bravifen.appgame.skill.activity.SplashActivity;

/**
 * 闪屏页跳过点击监听器
 */
public class SplashSkipClickListener implements View.OnClickListener {

    //绑定的页面
    public final SplashActivity activity;

    //构造函数
    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    //点击事件
    @Override
    public void onClick(View v) {
        //进入页面
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash keeps it off the back stack, so pressing back from the main screen
        // does not show it again.
        activity.finish();
    }
}
