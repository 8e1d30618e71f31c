package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK: a native content ad with placeholder texts and images. */
public class NativeContentAd {

    private final String adUnitId;

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public NativeContentAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns fixed values here; the Google Mobile Ads SDK fills these from the served ad.
     */
    public CharSequence getHeadline() {
        return "Sample ad " + adUnitId;
    }

    public CharSequence getBody() {
        return "Advertiser";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(new ColorDrawable(Color.LTGRAY)));
    }

    public Image getLogo() {
        return new Image(new ColorDrawable(Color.GRAY));
    }
}
