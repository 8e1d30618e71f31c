/*
 * Renders a loaded native ad into the view group captured at construction through the wrapper's
 * renderNativeAd; close and failure events are ignored. ScreenHelper.showNativeAd passes it along
 * with the sample layout.
 */
package app.util;

import android.view.ViewGroup;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

public final class ShowAdInViewCallback extends AdEventCallback.ResultCallback {
    public final ViewGroup viewGroup;

    public ShowAdInViewCallback(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onAdLoaded(AdWrapper wrapper) {
        wrapper.renderNativeAd(viewGroup);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailed(String s) {

    }
}
