package app.ads.nativeview;

/**
 * What an ad load reports back. The loaders and network listeners call it under several names;
 * each forwards to one of the four events below.
 */
public abstract class AdEventCallback {

    public abstract void onAdLoaded(AdWrapper wrapper);

    public abstract void onAdFailed(String message);

    public abstract void onAdClosed();

    public void onAdClicked() {
    }

    public void onLoaded(AdWrapper wrapper) {
        onAdLoaded(wrapper);
    }

    public void onFailed(String message) {
        onAdFailed(message);
    }

    public void onError(String message) {
        onAdFailed(message);
    }

    public void onFailure(String message) {
        onAdFailed(message);
    }

    public void onClicked() {
        onAdClicked();
    }

    public void onDismissed() {
        onAdClosed();
    }

    /** Callback of a banner load. */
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
