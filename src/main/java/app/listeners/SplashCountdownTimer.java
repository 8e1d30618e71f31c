/*
 * Runs the splash countdown. Each tick writes the whole seconds left into the activity's countdown
 * view. When the timer finishes, it opens the main screen and closes the splash.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import com.bravifen.appgame.skill.activity.MainActivity;
import com.bravifen.appgame.skill.activity.SplashActivity;

import java.util.Locale;

/**
 * 闪屏页倒计时
 */
public class SplashCountdownTimer extends CountDownTimer {

    //绑定页面
    public final SplashActivity activity;

    //构造函数
    public SplashCountdownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    //倒计时完成
    @Override
    public void onFinish() {
        //进入页面
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The splash is finished after the main screen has been started, so back from the main
        // screen does not return to it.
        activity.finish();
    }

    //倒计时持续
    @Override
    public void onTick(long millisUntilFinished) {
        //剩余时间
        int seconds = (int) (millisUntilFinished / 1000);
        // Integer division truncates: 2999 ms left shows "2s", and the last tick below one second
        // shows "0s".
        SplashActivity.getCountdownView(activity).setText(String.format(Locale.getDefault(), "%ds", seconds));
    }
}
