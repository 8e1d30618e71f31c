package ads.cache;

import android.view.View;

/**
 * On click, makes the controls view of controller k and the view from hi.c visible. It hides the
 * view from hi.d while keeping its space and removes the view from hi.e from layout, then calls R
 * and requests layout.
 */
public final class VideoPlayClickListener implements View.OnClickListener {
    public final com.flurry.sdk.ads.hi videoView;

    public VideoPlayClickListener(com.flurry.sdk.ads.hi videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        this.videoView.k.controlsView.setVisibility(View.VISIBLE);
        com.flurry.sdk.ads.hi.c(this.videoView).setVisibility(View.VISIBLE);
        com.flurry.sdk.ads.hi.d(this.videoView).setVisibility(View.INVISIBLE);
        com.flurry.sdk.ads.hi.e(this.videoView).setVisibility(View.GONE);
        this.videoView.R();
        this.videoView.requestLayout();
        // A position above zero or a true hi.f takes this branch: c gets the current position,
        // then hi.g runs. Otherwise hi.h and b run instead.
        if (this.videoView.getVideoPosition() > 0 || com.flurry.sdk.ads.hi.f(this.videoView)) {
            this.videoView.c(this.videoView.getVideoPosition());
            com.flurry.sdk.ads.hi.g(this.videoView);
            return;
        }
        com.flurry.sdk.ads.hi.h(this.videoView);
        this.videoView.b();
    }
}
