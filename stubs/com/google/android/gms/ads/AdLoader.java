package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeContentAd;

import adnetwork.StandInAds;

/** Stand-in for the Google Mobile Ads SDK: loads one native content ad with placeholder texts. */
public class AdLoader {

    private final Context context;
    private final String adUnitId;
    private NativeContentAd.OnContentAdLoadedListener contentListener;
    private AdListener adListener;

    AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the request and fetches nothing; every failure is code 3, while the Google Mobile
     * Ads SDK reports several codes.
     */
    public void loadAd(AdRequest request) {
        StandInAds.answer(adUnitId, () -> contentListener.onContentAdLoaded(new NativeContentAd(context, adUnitId)),
                () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        private final AdLoader loader;

        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(context, adUnitId);
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            loader.contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
