/*
 * Tags one ad type with a number and turns impression events of that type into debug log lines.
 * HostCallback is an inner class, so each callback is made from a host and reads that host's
 * adType when it runs.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

/**
 * One kind of ad the SDK shows: 0 interstitial, 1 rewarded, 2 banner.
 */
public class ImpressionHost {

    public static final String TAG = "ImpressionHost";
    public final int adType;

    public ImpressionHost(int adType) {
        this.adType = adType;
    }

    public static ImpressionHost interstitial() {
        return new ImpressionHost(0);
    }

    public static ImpressionHost rewarded() {
        return new ImpressionHost(1);
    }

    public static ImpressionHost banner() {
        return new ImpressionHost(2);
    }

    /**
     * Reads its argument, not the field; any value outside 0 to 2 gives "unknown".
     */
    public String getAdTypeName(int adType) {
        switch (adType) {
            case 0:
                return "interstitial";
            case 1:
                return "rewarded";
            case 2:
                return "banner";
            default:
                return "unknown";
        }
    }

    /**
     * Tells of an impression event of this kind of ad at a location: 1 click, 2 close while
     * active, 3 dismiss.
     */
    public class HostCallback implements Runnable {
        public final int kind;
        public final String location;
        public final CBError.CBImpressionError error;

        public HostCallback(int kind, String location, CBError.CBImpressionError error) {
            this.kind = kind;
            this.location = location;
            this.error = error;
        }

        @Override
        public void run() {
            // Any kind other than 1 or 2 counts as dismiss, so 0 or 7 also log dismiss. A banner
            // host with kind 1 at "home" logs "banner click at home", with ": " and the error
            // appended when one is set.
            String event = kind == 1 ? "click" : kind == 2 ? "close" : "dismiss";
            CBLogging.debug(TAG, getAdTypeName(adType) + " " + event + " at " + location + (error == null ? "" : ": " + error));
        }
    }
}
