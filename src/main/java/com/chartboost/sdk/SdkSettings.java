/*
 * Process-wide static configuration holding app credentials, the delegate, framework and mediation
 * details, version strings, feature switches and data-use consent. Every field is static and
 * mutable with no locking. A static initializer turns every listed feature switch on except debug,
 * sets consent to UNKNOWN and builds defaultText once when the class loads.
 */
package com.chartboost.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

public class SdkSettings {
    public static String appId;
    public static String appSignature;
    public static ChartboostDelegate delegate;
    public static Chartboost.CBFramework framework;
    public static String frameworkVersion;
    public static String pluginVersion;
    public static boolean autoCacheEnabled;
    public static String mediationName;
    public static Chartboost.CBMediation mediation;
    public static String libraryVersion;
    public static String buildIdentifier;
    public static String sdkVersion;
    public static String defaultText;

    /**
     * Held statically for the life of the process, which is why the lint warning about static
     * context fields is suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;

    //General
    public static boolean inPlayEnabled;
    public static boolean interstitialEnabled;
    public static boolean rewardedEnabled;
    public static boolean bannerEnabled;
    public static boolean moreAppsEnabled;
    public static boolean debugEnabled;
    public static boolean videoEnabled;
    public static boolean cachingEnabled;
    public static boolean pollingEnabled;
    public static Chartboost.CBPIDataUseConsent consent;

    static {
        // Runs once at class load. debugEnabled is not assigned here, so it starts false, and the
        // unassigned object fields start null.
        SdkSettings.autoCacheEnabled = true;
        SdkSettings.inPlayEnabled = true;
        SdkSettings.interstitialEnabled = true;
        SdkSettings.rewardedEnabled = true;
        SdkSettings.bannerEnabled = true;
        SdkSettings.moreAppsEnabled = true;
        SdkSettings.videoEnabled = true;
        SdkSettings.cachingEnabled = true;
        SdkSettings.pollingEnabled = true;
        // Computed a single time here, so the field reads the same for the rest of the process
        // unless code reassigns it.
        defaultText = buildDefaultText();
        SdkSettings.consent = Chartboost.CBPIDataUseConsent.UNKNOWN;
    }

    /**
     * Builds the default text character by character from a constant table and returns a new
     * string on every call.
     */
    public static String buildDefaultText() {
        char[] cs = {(char) 206, (char) 144, (char) 246, (char) 147, (char) 239, (char) 214, (char) 154,
                (char) 191, (char) 203, (char) 238, (char) 134, (char) 220, (char) 129, (char) 198,
                (char) 228, (char) 146, (char) 219, (char) 246, (char) 129, (char) 193, (char) 156,
                (char) 215, (char) 139, (char) 197};
        return String.valueOf(new char[]{(char) (15038 / cs[0]), (char) (-cs[1] + 254), (char) (-cs[2] + 364),
                (char) (14259 / cs[3]), (char) (-cs[4] + 347), (char) (22470 / cs[5]), (char) (cs[6] ^ 0xfe),
                (char) (6112 / cs[7]), (char) (cs[8] ^ 0xbe), (char) (cs[9] ^ 0x9d), (char) (-cs[10] + 235),
                (char) (cs[11] ^ 0xae), (char) (5805 / cs[12]), (char) (cs[13] ^ 0xa7), (char) (23484 / cs[14]),
                (char) (14746 / cs[15]), (char) (-cs[16] + 329), (char) (cs[17] ^ 0x82), (char) (4128 / cs[18]),
                (char) (22774 / cs[19]), (char) (-cs[20] + 253), (char) (cs[21] ^ 0xbb), (char) (cs[22] ^ 0xfe),
                (char) (-cs[23] + 298)});
    }
}
