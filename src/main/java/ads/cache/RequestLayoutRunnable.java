package ads.cache;

/**
 * Runnable that passes its hi instance to the static hi.a and then calls requestLayout on that
 * instance.
 */
public final class RequestLayoutRunnable implements Runnable {
    public final com.flurry.sdk.ads.hi videoView;

    public RequestLayoutRunnable(com.flurry.sdk.ads.hi videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        com.flurry.sdk.ads.hi.a(this.videoView);
        this.videoView.requestLayout();
    }
}
