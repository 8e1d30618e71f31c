/*
 * Handles a click in two steps: open first sends the impression's tracking request, then starts a
 * view activity for the target and logs through reportClickResult whether that worked. canOpen
 * lets a caller check beforehand that some installed app resolves the target.
 */
package com.chartboost.sdk.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Model.ImpressionController;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Follows an ad's click: sends the impression's click request and opens the target.
 */
public class UriHandler {

    public static final String TAG = "UriHandler";
    public final ScheduledExecutorService executor;
    public final RequestSender sender;
    public final ActivityConfig activityConfig;
    public final Handler handler;

    public UriHandler(ScheduledExecutorService executor, RequestSender sender, ActivityConfig activityConfig, Handler handler) {
        this.executor = executor;
        this.sender = sender;
        this.activityConfig = activityConfig;
        this.handler = handler;
    }

    private static Intent viewIntent(String uri) {
        // NEW_TASK lets startActivity work from a context that isn't an Activity, which would
        // otherwise throw.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** @return whether an installed app can open the uri */
    public boolean canOpen(String uri) {
        // A null context gives false without building the intent; resolveActivity returns null
        // when no app handles the uri.
        return activityConfig.context != null
                && viewIntent(uri).resolveActivity(activityConfig.context.getPackageManager()) != null;
    }

    public void open(ImpressionController controller, String uri, CBError.CBClickError error) {
        // The click request goes out even when the target then fails to open, and only when the
        // controller has one.
        if (controller.trackingRequest != null) {
            sender.send(controller.trackingRequest);
        }
        try {
            activityConfig.context.startActivity(viewIntent(uri));
            reportClickResult(controller, true, uri, null, null);
        } catch (RuntimeException e) {
            reportClickResult(controller, false, uri, CBError.CBClickError.URI_INVALID, e.getMessage());
        }
    }

    public void reportClickResult(ImpressionController controller, boolean opened, String uri,
                                  CBError.CBClickError error, String message) {
        if (opened) {
            CBLogging.debug(TAG, "Opened " + uri + " for " + controller.location);
        } else {
            CBLogging.warn(TAG, "Cannot open " + uri + " for " + controller.location + ": " + error
                    + (message == null ? "" : " " + message));
        }
    }
}
