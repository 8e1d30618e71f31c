package com.mopub.mobileads;

import android.app.Activity;

import adnetwork.StandInAds;

/** Stand-in for the MoPub SDK: a full-screen ad, shown by a flag. */
public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final String adUnitId;
    private InterstitialAdListener listener;
    public boolean shown;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.answer(adUnitId, () -> listener.onInterstitialLoaded(this),
                () -> listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL));
    }

    /**
     * Opens no activity and returns true even with no ad loaded; MoPub's show returns false when
     * the ad is not ready.
     */
    public boolean show() {
        shown = true;
        listener.onInterstitialShown(this);
        return true;
    }
}
