package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the SDK's full-screen ad activity (the ad service is not rebuilt): a plain
 * activity that an impression can be shown in and that closes when the impression ends.
 */
public class CBImpressionActivity extends Activity {
}
