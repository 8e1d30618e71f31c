package ads.cache;

import android.view.View;

/**
 * On click, passes its hi instance to hi.i, calls the instance's own i, then calls b(true) on k()
 * of the object hi.j returns.
 */
public final class VideoControlClickListener implements View.OnClickListener {
    public final com.flurry.sdk.ads.hi videoView;

    public VideoControlClickListener(com.flurry.sdk.ads.hi videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        com.flurry.sdk.ads.hi.i(this.videoView);
        this.videoView.i();
        com.flurry.sdk.ads.hi.j(this.videoView).k().b(true);
    }
}
