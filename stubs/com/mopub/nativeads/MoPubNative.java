package com.mopub.nativeads;

import android.content.Context;

import adnetwork.StandInAds;

/** Stand-in for the MoPub SDK: requests one native ad, drawn by the registered renderer. */
public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * This stub never reads parameters, unlike the MoPub SDK, which sends the desired assets with
     * the request; a second registerAdRenderer call also replaces the renderer rather than adding
     * one.
     */
    public void makeRequest(RequestParameters parameters) {
        StandInAds.answer(adUnitId, () -> listener.onNativeLoad(new NativeAd(adUnitId, renderer)),
                () -> listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL));
    }
}
