package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: events of a full-screen ad. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
