/*
 * Entry points that build the loader for a placement tag, attach the callback and start loading:
 * banners go through BannerWaterfall, native ads through NativeAdLoader with a layout resource id,
 * interstitials through InterstitialAdLoader.
 */
package app.attribution;

import android.content.Context;

import ads.banner.waterfall.InterstitialAdLoader;
import ads.banner.waterfall.BannerWaterfall;
import ads.banner.waterfall.NativeAdLoader;
import app.ads.nativeview.AdEventCallback;

/**
 * Starts the ad waterfall of a placement tag: a banner, a native ad or an interstitial.
 */
public class Launcher {

    public static void loadBannerAd(Context context, String tag, AdEventCallback.EventPayload callback) {
        BannerWaterfall.create(context, tag).setListener(callback).load();
    }

    public static void loadNativeAd(Context context, String tag, int layoutId, AdEventCallback.ResultCallback callback) {
        NativeAdLoader.create(context, tag, layoutId).setListener(callback).loadAds();
    }

    public static void loadInterstitialAd(Context context, String tag, AdEventCallback.ResultListener callback) {
        InterstitialAdLoader.create(context, tag).setCallback(callback).load();
    }
}
