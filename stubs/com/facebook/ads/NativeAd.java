package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import adnetwork.StandInAds;

/** Stand-in for the Facebook Audience Network SDK: a native ad with placeholder texts. */
public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.answer(placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError("No fill")));
    }

    /**
     * Only the clickable views get listeners, and no impression or media event ever fires, whereas
     * the Audience Network also tracks impressions on the registered view.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView imageView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View clickable : clickableViews) {
                clickable.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Sample ad " + placementId;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getAdChoicesLinkUrl() {
        return "https://example.com/adchoices";
    }
}
