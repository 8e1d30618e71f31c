/*
 * Forwards clicks on a MoPub native ad to the listener that loaded it. A click reports a
 * "native_clicked" pair event for the owner's unit, then calls the owner's callback; impressions
 * do nothing.
 */
package ads.banner.waterfall;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * Clicks on a MoPub native ad reach the callback of the listener that loaded it.
 */
public final class NativeEventListener implements NativeAd.MoPubNativeEventListener {
    public final MoPubNativeListener owner;

    public NativeEventListener(MoPubNativeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onImpression(View view) {
    }

    @Override
    public void onClick(View view) {
        // The report is sent before the callback runs, so the event is still sent if the callback
        // throws.
        EventReporter.reportPairEvent(owner.unitId, "native_clicked");
        owner.callback.onAdClicked();
    }
}
