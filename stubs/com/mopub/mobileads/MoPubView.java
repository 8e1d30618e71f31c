package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import adnetwork.StandInAds;

/** Stand-in for the MoPub SDK: a banner that shows a plain placeholder. */
public class MoPubView extends FrameLayout {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private String adUnitId;
    private BannerAdListener listener;
    public boolean autorefresh = true;

    public MoPubView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(240, 130, 30));
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    /** The banner fills the width it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutorefreshEnabled(boolean autorefresh) {
        this.autorefresh = autorefresh;
    }

    /**
     * Loads only once: autorefresh is stored but never reloads the banner here, while MoPub's
     * banner refreshes on a timer when autorefresh is on.
     */
    public void loadAd() {
        StandInAds.answer(adUnitId, () -> listener.onBannerLoaded(this),
                () -> listener.onBannerFailed(this, MoPubErrorCode.NO_FILL));
    }
}
