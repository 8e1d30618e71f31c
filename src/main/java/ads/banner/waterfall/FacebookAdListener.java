/*
 * Listens to one Facebook banner attempt in a waterfall. A load fills the wrapper with the banner
 * and passes it to the callback. An error is reported and logged, and then loading either
 * continues at index through BannerWaterfall.Loader or, once index has reached the list size, the
 * listener reports exhaustion and fails the callback. The errored flag makes that decision happen
 * once per listener.
 */
package ads.banner.waterfall;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

/**
 * Facebook banner events: a load hands the banner on, the first error moves the waterfall to the
 * next unit or, with none left, reports the failure.
 */
public final class FacebookAdListener implements AdListener {
    public final String tag;
    public final int slot;
    /**
     * The position to try after this attempt, compared against networks.size().
     */
    public final int index;
    public final ArrayList networks;
    public final AdEventCallback callback;
    public final Context context;
    public final AdWrapper wrapper;
    public final SdkBootstrap bootstrap;
    public final AdView banner;
    /**
     * Starts false, is set by the first onError and is never cleared.
     */
    public boolean errored;

    public FacebookAdListener(String tag, int slot, int index, ArrayList networks, AdEventCallback callback,
                              Context context, AdWrapper wrapper, SdkBootstrap bootstrap, AdView banner) {
        this.tag = tag;
        this.slot = slot;
        this.index = index;
        this.networks = networks;
        this.callback = callback;
        this.context = context;
        this.wrapper = wrapper;
        this.bootstrap = bootstrap;
        this.banner = banner;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        EventReporter.reportEventWithTag(tag, "banner_loaded");
        Logger.log("Facebook", "banner", "loaded, unit " + tag + ", position " + slot);
        wrapper.setAdInfo(banner, "facebook");
        callback.onAdLoaded(wrapper);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A repeated error on the same listener stops here, so the waterfall is not advanced twice
        // and the callback is not failed twice.
        if (errored) return;
        errored = true;
        EventReporter.reportTripleEvent(tag, "banner_failed", adError.getErrorMessage());
        Logger.log("Facebook", "banner", "failed, unit " + tag + ", position " + slot + ", error " + adError.getErrorMessage());
        // With 3 networks, index 2 loads the third unit, while index 3 takes the exhausted path.
        if (index < networks.size()) {
            BannerWaterfall.Loader.loadAd(context, index, networks, callback, tag, wrapper, bootstrap);
            return;
        }
        EventReporter.reportEventWithKind(tag, "banner_exhausted");
        // The callback receives the last network's error text, not a message about exhaustion.
        callback.onAdFailed(adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        EventReporter.reportPairEvent(tag, "banner_clicked");
        callback.onAdClicked();
    }

    /**
     * Impressions are ignored, and nothing is reported.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
