package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Google Mobile Ads SDK: the frame that holds a content ad's views. */
public class NativeContentAdView extends FrameLayout {

    private View imageView;
    public View headlineView;
    public View bodyView;
    public View logoView;
    public View callToActionView;
    public NativeContentAd nativeAd;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public void setImageView(View imageView) {
        this.imageView = imageView;
    }

    public View getImageView() {
        return imageView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setLogoView(View view) {
        logoView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /**
     * Only stores the ad; the Google Mobile Ads SDK also ties the registered views to it for click
     * and impression tracking.
     */
    public void setNativeAd(NativeContentAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
