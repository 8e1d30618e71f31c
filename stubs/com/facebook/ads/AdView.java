package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import adnetwork.StandInAds;

/** Stand-in for the Facebook Audience Network SDK: a banner that shows a plain placeholder. */
public class AdView extends RelativeLayout implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(66, 103, 178));
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /** The banner fills the width it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched and every failure says "No fill", unlike the Audience Network, which
     * loads over the network and reports varied errors.
     */
    public void loadAd() {
        StandInAds.answer(placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError("No fill")));
    }
}
