package com.facebook.ads;

import android.content.Context;

import adnetwork.StandInAds;

/** Stand-in for the Facebook Audience Network SDK: a full-screen ad, shown by a flag. */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.answer(placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError("No fill")));
    }

    /**
     * Displays nothing and returns true even with no ad loaded; the Audience Network returns false
     * without a loaded ad.
     */
    public boolean show() {
        shown = true;
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
