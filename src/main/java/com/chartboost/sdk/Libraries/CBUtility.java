/*
 * Orientation helpers: getOrientation reads the app context kept in SdkSettings, the two
 * predicates compare a Configuration orientation, and lockOrientation and unlockOrientation pin
 * and then release an activity's requested orientation around an impression.
 */
package com.chartboost.sdk.Libraries;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.SdkSettings;

/**
 * Screen orientation helpers: an impression keeps the orientation it opened in until it ends.
 */
public final class CBUtility {

    /** @return the app's Configuration orientation, or ORIENTATION_UNDEFINED before the start */
    public static int getOrientation() {
        // Reads the live Configuration on each call, so the result follows rotations of the app
        // context.
        return SdkSettings.appContext == null ? Configuration.ORIENTATION_UNDEFINED
                : SdkSettings.appContext.getResources().getConfiguration().orientation;
    }

    public static boolean isPortrait(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Before an impression shows: locks the activity to its current orientation. */
    public static void lockOrientation(Activity activity, int formatVersion, SdkConfig config) {
        // Any value that is not landscape, including undefined, locks the activity to portrait.
        int orientation = activity.getResources().getConfiguration().orientation;
        activity.setRequestedOrientation(isLandscape(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** After an impression hides: lets the activity turn again. */
    public static void unlockOrientation(Activity activity, int formatVersion, SdkConfig config) {
        // UNSPECIFIED returns the choice to the system, which also replaces any orientation the
        // activity requested before the lock.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
