/*
 * Groups the SDK's setting enums and one window helper. CBPIDataUseConsent maps between constants
 * and ints, with valueOf(int) falling back to UNKNOWN, and setActivityAttrs switches an activity's
 * decor view to full-screen system UI flags.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.view.View;

/**
 * The SDK's public settings types, and the window flags of a full-screen impression.
 */
public final class Chartboost {

    /** The framework an app is built with. */
    public enum CBFramework {
        UNITY,
        OTHER
    }

    /** The mediation layer an app loads ads through. */
    public enum CBMediation {
        ADMOB,
        OTHER
    }

    /** Whether the user allows behavioural use of personal data. */
    public enum CBPIDataUseConsent {
        /**
         * The ints stored here drive valueOf(int): valueOf(0) gives NO_BEHAVIORAL, while
         * valueOf(-1) and valueOf(5) both give UNKNOWN.
         */
        UNKNOWN(-1),
        NO_BEHAVIORAL(0);

        private final int value;

        CBPIDataUseConsent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** @return the consent stored as value, or UNKNOWN for any other number */
        public static CBPIDataUseConsent valueOf(int value) {
            // A linear scan over values(); the two stored ints differ, so at most one constant can
            // match.
            for (CBPIDataUseConsent consent : values()) {
                if (consent.value == value) {
                    return consent;
                }
            }
            return UNKNOWN;
        }
    }

    /** Hides the system bars while a full-screen impression shows. */
    public static void setActivityAttrs(Activity activity) {
        // The flags are ORed into one mask and replace any earlier system UI visibility on the
        // decor view; IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
