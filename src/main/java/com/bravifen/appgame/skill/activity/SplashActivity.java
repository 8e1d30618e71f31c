/*
 * Splash screen that leads to the lobby after a countdown or on skip. onCreate creates a
 * SplashCountdownTimer for COUNTDOWN_MILLIS with a 1000 ms interval and gives the skip button a
 * SplashSkipClickListener, both built on this activity, while the static getCountdownView lets
 * outside code reach the countdown TextView. onDestroy cancels the timer whichever way the screen
 * is left.
 */
package com.bravifen.appgame.skill.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.listeners.SplashCountdownTimer;
import app.listeners.SplashSkipClickListener;

import com.bravifen.appgame.skill.R;
import com.bravifen.appgame.skill.base.BaseActivity;

/**
 * 闪屏页: counts down, then opens MainActivity; the skip button opens it at once.
 */
public class SplashActivity extends BaseActivity {

    /**
     * With the 1000 ms interval passed in onCreate, 3000 ms gives three one-second steps.
     */
    public static final long COUNTDOWN_MILLIS = 3000;
    public TextView countdownView;
    public SplashCountdownTimer countdownTimer;

    public static TextView getCountdownView(SplashActivity activity) {
        return activity.countdownView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Assigned before the timer is created and started, so code reading getCountdownView after
        // onCreate gets the view whenever the layout contains it.
        countdownView = findViewById(R.id.text_countdown_splash);
        findViewById(R.id.bt_skip_splash).setOnClickListener(new SplashSkipClickListener(this));
        countdownTimer = new SplashCountdownTimer(this, COUNTDOWN_MILLIS, 1000);
        countdownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Leaving by skip must not let the timer open MainActivity a second time.
        countdownTimer.cancel();
        super.onDestroy();
    }
}
