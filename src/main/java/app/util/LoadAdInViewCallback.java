/*
 * Renders a loaded ad into the view group given at construction through the wrapper's render
 * method; close and failure events do nothing. ScreenHelper uses it for banners.
 */
package app.util;

import android.view.ViewGroup;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

public final class LoadAdInViewCallback extends AdEventCallback.EventPayload {
    public final ViewGroup viewGroup;

    public LoadAdInViewCallback(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onAdLoaded(AdWrapper wrapper) {
        wrapper.render(viewGroup);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(String s) {

    }
}
