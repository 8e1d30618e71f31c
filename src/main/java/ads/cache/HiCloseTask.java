package ads.cache;

/**
 * Task that calls hide on the VideoController in field k of its hi instance, when non-null, then
 * passes that instance to hi.b.
 */
public final class HiCloseTask extends SafeRunnable {
    public final com.flurry.sdk.ads.hi videoView;

    public HiCloseTask(com.flurry.sdk.ads.hi videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void safeRun() {
        VideoController controller = this.videoView.k;
        if (controller != null) {
            controller.hide();
        }
        com.flurry.sdk.ads.hi.b(this.videoView);
    }
}
