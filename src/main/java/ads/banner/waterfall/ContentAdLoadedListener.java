/*
 * Handles one loaded AdMob content ad. It reports and logs the load under its tag and slot, fills
 * the shared wrapper with the ad, the view ids and the source label, and then hands that wrapper
 * to the callback.
 */
package ads.banner.waterfall;

import com.google.android.gms.ads.formats.NativeContentAd;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

/**
 * Hands a loaded AdMob content ad, with the views it is drawn into, to the native ad's callback.
 */
public final class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    public final String tag;
    /**
     * The slot appears only in the log line, while the tag drives both the report and the log.
     */
    public final int slot;
    public final AdWrapper wrapper;
    public final NativeAdLoader.AdWaterfall.AdViewIds viewIds;
    public final AdEventCallback callback;

    public ContentAdLoadedListener(String tag, int slot, AdWrapper wrapper,
                                   NativeAdLoader.AdWaterfall.AdViewIds viewIds, AdEventCallback callback) {
        this.tag = tag;
        this.slot = slot;
        this.wrapper = wrapper;
        this.viewIds = viewIds;
        this.callback = callback;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        EventReporter.reportEventWithTag(tag, "native_loaded");
        Logger.log("AdMob", "native", "loaded, unit " + tag + ", position " + slot);
        // The wrapper is filled before the callback runs, so onAdLoaded always receives a
        // populated wrapper.
        wrapper.setAdData(ad, viewIds, "admob");
        callback.onAdLoaded(wrapper);
    }
}
