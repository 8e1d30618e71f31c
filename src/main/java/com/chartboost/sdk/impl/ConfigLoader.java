/*
 * Holds the privacy state in static fields shared by the whole process. DeviceInfo.toJson reads
 * them each time it builds a request body, so a change shows up in the next request; writers are
 * synchronized on the class.
 */
package com.chartboost.sdk.impl;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy settings that each request carries: the SDKs the config names and the user's
 * choices.
 */
public final class ConfigLoader {

    public static final List<String> privacySdks = new ArrayList<>();
    public static boolean ccpaOptOut;
    public static boolean gdprRestricted;
    public static boolean personalizedAdsOff;

    public static synchronized void reset() {
        privacySdks.clear();
    }

    public static synchronized void setPrivacySdks(List<String> sdks) {
        // Clearing before adding replaces the list rather than appending to it; duplicates in sdks
        // are kept as given.
        privacySdks.clear();
        privacySdks.addAll(sdks);
    }

    public static synchronized void configure(Application application, boolean ccpaOptOut, boolean gdprRestricted,
                                              boolean personalizedAdsOff) {
        ConfigLoader.ccpaOptOut = ccpaOptOut;
        ConfigLoader.gdprRestricted = gdprRestricted;
        ConfigLoader.personalizedAdsOff = personalizedAdsOff;
    }
}
