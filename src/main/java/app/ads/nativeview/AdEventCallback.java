/*
 * Base of the ad callbacks: loaded, failed and closed must be implemented, while onAdClicked does
 * nothing unless overridden. The nested types only narrow the callback to a load kind, and
 * ResultListener also requires onAdShown.
 */
package app.ads.nativeview;

/**
 * What an ad load reports back: loaded, failed, closed or clicked.
 */
public abstract class AdEventCallback {

    public abstract void onAdLoaded(AdWrapper wrapper);

    public abstract void onAdFailed(String message);

    public abstract void onAdClosed();

    public void onAdClicked() {
    }

    public static abstract class EventPayload extends AdEventCallback {
    }

    /** Callback of a native ad load. */
    public static abstract class ResultCallback extends AdEventCallback {
    }

    /** Callback of an interstitial load. */
    public static abstract class ResultListener extends AdEventCallback {
        public abstract void onAdShown();
    }
}
