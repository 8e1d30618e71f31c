/*
 * Process-wide singleton, created eagerly when the class loads, that answers thread, API level and
 * URI checks and owns a Handler on the main looper for posting work to the UI thread.
 */
package com.chartboost.sdk.impl;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The device facts the SDK checks, and the main-thread handler it posts to.
 */
public final class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public boolean isApiLevelAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** @return whether a click target can't be followed: empty, or with no scheme */
    public boolean isUriBlocked(String uri) {
        // A null or empty string is blocked, and so is any value whose parsed scheme is empty,
        // such as a bare path; anything with a scheme passes.
        return TextUtils.isEmpty(uri) || TextUtils.isEmpty(Uri.parse(uri).getScheme());
    }
}
