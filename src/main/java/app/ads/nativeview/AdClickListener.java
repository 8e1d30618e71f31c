/*
 * Passes each click to AdWrapper.AdRenderer.handleAdClick with the renderer and the NativeAd given
 * at construction; the clicked view itself is not used.
 */
package app.ads.nativeview;

import android.view.View;

import com.facebook.ads.NativeAd;

/**
 * A click on a Facebook native ad's AdChoices mark opens its AdChoices link.
 */
public class AdClickListener implements View.OnClickListener {

    public final AdWrapper.AdRenderer renderer;
    public final NativeAd nativeAd;

    public AdClickListener(AdWrapper.AdRenderer renderer, NativeAd nativeAd) {
        this.renderer = renderer;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        AdWrapper.AdRenderer.handleAdClick(renderer, nativeAd);
    }
}
