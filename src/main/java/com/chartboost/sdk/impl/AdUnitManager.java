/*
 * Acts as the impression listener for the one ad type that host names. A ready impression goes
 * straight to the presenter for display; an attached one first reports its close unless it has
 * already completed, then is presented. Errors and destruction are only logged. ActionRunnable,
 * when run, reads the current config and counts prefetches under this manager's lock.
 */
package com.chartboost.sdk.impl;

import android.content.SharedPreferences;
import android.os.Handler;

import com.chartboost.sdk.ActivityTracker;
import com.chartboost.sdk.ImpressionPresenter;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Libraries.LogWrapper;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Model.ImpressionListener;
import com.chartboost.sdk.Model.ResponseModel;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.Tracking.ErrorTracker;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the impressions of one kind of ad: it hears each impression's steps and moves the cycle on
 * (ready: display it; closed: report the close and play it out).
 */
public class AdUnitManager implements ImpressionListener {

    public static final String TAG = "AdUnitManager";
    public final ImpressionHost host;
    public final ScheduledExecutorService executor;
    public final Scheduler scheduler;
    public final Environment environment;
    public final RequestSender sender;
    public final DeviceInfo deviceInfo;
    public final AtomicReference<SdkConfig> config;
    public final SharedPreferences prefs;
    public final ErrorTracker tracker;
    public final Handler handler;
    public final ActivityTracker activityTracker;
    public final UriHandler uriHandler;
    public final ImpressionPresenter presenter;
    public final ImpressionAdapter adapter;
    /**
     * Counts prefetch steps that ran while preload was enabled; it is changed only inside a lock
     * on this manager, so other reads should take the same lock.
     */
    public int prefetches;

    /**
     * Keeps each collaborator as given without null checks, so a null argument shows up only when
     * that member is first used.
     */
    public AdUnitManager(ImpressionHost host, ScheduledExecutorService executor, Scheduler scheduler, Environment environment,
                         RequestSender sender, ActivityConfig activityConfig, DeviceInfo deviceInfo,
                         AtomicReference<SdkConfig> config, SharedPreferences prefs, LogWrapper log, ErrorTracker tracker,
                         Handler handler, ActivityTracker activityTracker, UriHandler uriHandler,
                         ImpressionPresenter presenter, ImpressionAdapter adapter) {
        this.host = host;
        this.executor = executor;
        this.scheduler = scheduler;
        this.environment = environment;
        this.sender = sender;
        this.deviceInfo = deviceInfo;
        this.config = config;
        this.prefs = prefs;
        this.tracker = tracker;
        this.handler = handler;
        this.activityTracker = activityTracker;
        this.uriHandler = uriHandler;
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onImpressionError(ImpressionController controller, CBError.CBImpressionError error) {
        // Names the ad through host's own adType, giving for example "<name> impression at home
        // failed: <error>".
        CBLogging.warn(TAG, host.getAdTypeName(host.adType) + " impression at " + controller.location + " failed: " + error);
    }

    @Override
    public void onImpressionAttached(ImpressionController controller) {
        // A completed video has reported its close already.
        if (!controller.completed) {
            controller.reportClosed();
        }
        // Presenting happens in both cases, and always after any close report.
        presenter.presentImpression(controller);
    }

    @Override
    public void onImpressionReady(ImpressionController controller) {
        // Hands the controller straight to the presenter; nothing is recorded here between the
        // ready and attached steps.
        presenter.display(controller);
    }

    @Override
    public void onImpressionDestroyed(ImpressionController controller) {
        CBLogging.verbose(TAG, "Impression at " + controller.location + " destroyed");
    }

    /**
     * A step for this kind of ad; 0 prefetches at the start, which needs the config to allow it.
     */
    public class ActionRunnable implements Runnable {
        public final int action;
        public final String location;
        public final ResponseModel response;
        public final CBError.CBImpressionError error;

        public ActionRunnable(int action, String location, ResponseModel response, CBError.CBImpressionError error) {
            this.action = action;
            this.location = location;
            this.response = response;
            this.error = error;
        }

        @Override
        public void run() {
            // config.get() is read at run time, so a config swapped after this runnable was built
            // still decides; with action 0 and preload off, nothing is counted or logged.
            if (action == 0 && config.get().preloadEnabled) {
                // Locks the outer manager rather than this runnable, so every runnable built for
                // one manager updates the same count safely.
                synchronized (AdUnitManager.this) {
                    prefetches++;
                }
                CBLogging.verbose(TAG, "Prefetch " + host.getAdTypeName(host.adType));
            }
        }
    }
}
