/*
 * Collects ad click and close records as plain strings in one shared list, gated by a started flag
 * that start and stop flip. Exception logging is static, so it needs no instance and is not gated
 * by that flag.
 */
package com.chartboost.sdk.Tracking;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Logs the SDK's exceptions, and while started keeps the clicks and closes it is told of.
 */
public class ErrorTracker {

    public final AtomicReference<SdkConfig> config;
    /**
     * Grows without limit while started, and each entry is space-joined: trackClick("video",
     * "home", "a1") adds "click video home a1", and a null argument appears as "null".
     */
    public final List<String> events = new ArrayList<>();
    public boolean started;

    public ErrorTracker(AtomicReference<SdkConfig> config) {
        this.config = config;
    }

    public static void trackException(Class<?> source, String message, Exception error) {
        CBLogging.error(source.getSimpleName(), message, error);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public synchronized void trackClick(String adType, String location, String adId) {
        if (started) {
            events.add("click " + adType + " " + location + " " + adId);
        }
    }

    public synchronized void trackClose(String adType, String adId) {
        if (started) {
            events.add("close " + adType + " " + adId);
        }
    }
}
