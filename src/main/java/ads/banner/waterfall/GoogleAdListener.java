/*
 * Listens to one AdMob banner attempt in a waterfall. The numeric error code is turned into text
 * for the report, the log and the failure message. A failure either continues loading at index
 * through BannerWaterfall.Loader or, once index reaches the list size, reports exhaustion and
 * fails the callback. Unlike the Facebook listener, no flag limits how often a failure advances
 * the chain.
 */
package ads.banner.waterfall;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

/**
 * AdMob banner events: a load hands the banner on, a failure moves the waterfall to the next unit
 * or, with none left, reports it.
 */
public final class GoogleAdListener extends AdListener {
    public final String tag;
    public final int slot;
    public final AdEventCallback callback;
    public final AdWrapper wrapper;
    public final AdView banner;
    /**
     * The position to try next. With a networks list of size 2, an index of 2 means no unit is
     * left.
     */
    public final int index;
    public final ArrayList networks;
    public final Context context;
    public final SdkBootstrap bootstrap;

    public GoogleAdListener(String tag, int slot, AdEventCallback callback, AdWrapper wrapper, AdView banner,
                            int index, ArrayList networks, Context context, SdkBootstrap bootstrap) {
        this.tag = tag;
        this.slot = slot;
        this.callback = callback;
        this.wrapper = wrapper;
        this.banner = banner;
        this.index = index;
        this.networks = networks;
        this.context = context;
        this.bootstrap = bootstrap;
    }

    @Override
    public void onAdLoaded() {
        // Each override calls the superclass first and then does its own reporting.
        super.onAdLoaded();
        EventReporter.reportEventWithTag(tag, "banner_loaded");
        Logger.log("AdMob", "banner", "loaded, unit " + tag + ", position " + slot);
        wrapper.setAdInfo(banner, "admob");
        callback.onAdLoaded(wrapper);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // The code is reported as text, so an error code of 3 becomes "3".
        EventReporter.reportTripleEvent(tag, "banner_failed", String.valueOf(errorCode));
        Logger.log("AdMob", "banner", "failed, unit " + tag + ", position " + slot + ", error " + errorCode);
        if (index < networks.size()) {
            BannerWaterfall.Loader.loadAd(context, index, networks, callback, tag, wrapper, bootstrap);
            return;
        }
        EventReporter.reportEventWithKind(tag, "banner_exhausted");
        callback.onAdFailed(String.valueOf(errorCode));
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // Leaving the app counts as a click for both the report and the callback.
        EventReporter.reportPairEvent(tag, "banner_clicked");
        callback.onAdClicked();
    }
}
