/*
 * Hides the overlay controls with GONE, which also frees the space they took in the layout.
 */
package ads.cache;

import android.view.View;

/**
 * The controls shown over a video ad.
 */
public class VideoController {

    public final View controlsView;

    public VideoController(View controlsView) {
        this.controlsView = controlsView;
    }

    public void hide() {
        controlsView.setVisibility(View.GONE);
    }
}
