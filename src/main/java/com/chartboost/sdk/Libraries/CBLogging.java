/*
 * Static log front: every public method picks an android.util.Log priority and funnels into log(),
 * which filters by the static level and then writes through Log.println. logMessage, logWarning
 * and logError repeat debug, warn and error under other names.
 */
package com.chartboost.sdk.Libraries;

import android.util.Log;

/**
 * The SDK's log. The level in level decides what is written: NONE nothing, INTEGRATION warnings and
 * errors, ALL everything.
 */
public final class CBLogging {

    public enum Level {
        NONE,
        INTEGRATION,
        ALL
    }

    /**
     * Public and mutable; SetupStep case 7 replaces it, and log() reads it on each call, so a
     * change applies to the next message. If it is set to null, log() matches neither NONE nor
     * INTEGRATION and writes every priority.
     */
    public static Level level = Level.INTEGRATION;

    private static void log(int priority, String tag, String message, Throwable error) {
        // Log priorities rise from VERBOSE to ERROR, so under INTEGRATION only WARN and ERROR
        // pass; a debug call (priority 3) is below WARN (5) and is dropped.
        if (level == Level.NONE || (level == Level.INTEGRATION && priority < Log.WARN)) {
            return;
        }
        // With a Throwable, its stack trace is appended after a newline in the same log entry.
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable error) {
        log(Log.ERROR, tag, message, error);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    public static void logMessage(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        log(Log.WARN, tag, message, error);
    }

    public static void logError(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public static void logError(String tag, String message, Throwable error) {
        log(Log.ERROR, tag, message, error);
    }
}
