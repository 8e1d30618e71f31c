/*
 * Holds the scheduler, request sender and device info together with a running flag that start sets
 * and stop clears. Both toggles lock the instance, so calls from different threads don't
 * interleave.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.Tracking.ErrorTracker;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The polling of the SDK's events, on while started.
 */
public class EventSender {

    public final Scheduler scheduler;
    public final RequestSender sender;
    public final DeviceInfo deviceInfo;
    /**
     * Starts false; it is true only between a start and a later stop.
     */
    public boolean running;

    public EventSender(Scheduler scheduler, Environment environment, RequestSender sender, DeviceInfo deviceInfo,
                       ErrorTracker tracker, AtomicReference<SdkConfig> config) {
        this.scheduler = scheduler;
        this.sender = sender;
        this.deviceInfo = deviceInfo;
    }

    public synchronized void start() {
        running = true;
    }

    public synchronized void stop() {
        running = false;
    }
}
