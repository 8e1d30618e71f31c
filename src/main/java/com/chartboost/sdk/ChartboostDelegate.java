/*
 * Callback base for apps: a subclass overrides only the events it cares about, since every method
 * has an empty body, and SetupStep case 8 stores an instance in SdkSettings.delegate.
 */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * What the app hears from the SDK; each method does nothing unless overridden.
 */
public abstract class ChartboostDelegate {

    public void didInitialize() {
    }

    public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
    }

    public void didCompleteRewardedVideo(String location, int reward) {
    }
}
