/*
 * Keeps one Environment reference, set once at construction, for the impression code to read.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Libraries.Environment;

/**
 * Hands the running SDK's environment to the impressions.
 */
public class ImpressionAdapter {

    public final Environment environment;

    public ImpressionAdapter(Environment environment) {
        this.environment = environment;
    }
}
