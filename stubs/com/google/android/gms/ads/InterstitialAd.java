package com.google.android.gms.ads;

import android.content.Context;

import adnetwork.StandInAds;

/** Stand-in for the Google Mobile Ads SDK: a full-screen ad, shown by a flag. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandInAds.answer(adUnitId, listener::onAdLoaded, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /**
     * Fires onAdOpened even with no ad loaded; the Google Mobile Ads SDK shows nothing until an ad
     * has loaded.
     */
    public void show() {
        shown = true;
        listener.onAdOpened();
    }
}
