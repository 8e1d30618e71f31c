package com.chartboost.sdk.Libraries;

/**
 * The log handed to the network components; they write through CBLogging.
 */
public class LogWrapper {
}
