/*
 * Holds one mutable Android Context that each setContext call replaces; it is null until the first
 * call.
 */
package com.chartboost.sdk.impl;

import android.content.Context;

/**
 * The app context that the SDK opens click targets from.
 */
public class ActivityConfig {

    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
