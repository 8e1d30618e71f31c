/*
 * Callback interface for an impression's life; every method receives the ImpressionController
 * concerned, and only onImpressionError also gets the reason.
 */
package com.chartboost.sdk.Model;

/**
 * Hears an impression's steps: an error, its close, its readiness to show and its end.
 */
public interface ImpressionListener {

    void onImpressionError(ImpressionController controller, CBError.CBImpressionError error);

    void onImpressionAttached(ImpressionController controller);

    void onImpressionReady(ImpressionController controller);

    void onImpressionDestroyed(ImpressionController controller);
}
