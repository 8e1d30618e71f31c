/*
 * Counts the impressions on screen and the refreshes, all under the instance lock, so show,
 * dismiss and refresh calls from different threads see one consistent count. Callers report each
 * show and dismiss, and refresh checks the count.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Libraries.LogWrapper;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.Tracking.ErrorTracker;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps count of the impressions on screen; a refresh is only worth doing while none shows.
 */
public class Scheduler {

    public static final String TAG = "Scheduler";
    public final ScheduledExecutorService executor;
    public final Environment environment;
    public final RequestSender sender;
    public final AtomicReference<SdkConfig> config;
    public final ErrorTracker tracker;
    public int impressionsShowing;
    public int refreshes;

    public Scheduler(ScheduledExecutorService executor, Environment environment, RequestSender sender,
                     ActivityConfig activityConfig, AtomicReference<SdkConfig> config, LogWrapper log, ErrorTracker tracker) {
        this.executor = executor;
        this.environment = environment;
        this.sender = sender;
        this.config = config;
        this.tracker = tracker;
    }

    public synchronized void refresh() {
        // After two shows and one dismiss the count is 1 and refresh does nothing; it counts only
        // at 0.
        if (impressionsShowing == 0) {
            refreshes++;
            CBLogging.verbose(TAG, "Refresh " + refreshes);
        }
    }

    public synchronized void onImpressionShown() {
        impressionsShowing++;
    }

    public synchronized void onImpressionDismissed() {
        // Clamped at zero so an unmatched dismiss can't go negative and block refresh: show,
        // dismiss, dismiss leaves 0, not -1.
        impressionsShowing = Math.max(0, impressionsShowing - 1);
    }
}
