package com.mopub.nativeads;

/** Stand-in for the MoPub SDK: draws a native ad into its ViewBinder's layout. */
public class MoPubStaticNativeAdRenderer {

    /**
     * In this stub the renderer only carries the binder, and NativeAd does the drawing itself,
     * unlike the MoPub SDK renderer.
     */
    public final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
