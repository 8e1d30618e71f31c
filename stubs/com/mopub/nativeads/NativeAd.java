package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Stand-in for the MoPub SDK: a native ad with placeholder texts, drawn by its renderer. */
public class NativeAd {

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    private final String adUnitId;
    private final MoPubStaticNativeAdRenderer renderer;
    private MoPubNativeEventListener listener;

    NativeAd(String adUnitId, MoPubStaticNativeAdRenderer renderer) {
        this.adUnitId = adUnitId;
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(renderer.viewBinder.layoutId, parent, false);
    }

    /**
     * This stub leaves iconImageId unused, unlike the MoPub SDK renderer, which also draws the
     * icon image.
     */
    public void renderAdView(View view) {
        ViewBinder binder = renderer.viewBinder;
        setText(view, binder.titleId, "Sample ad " + adUnitId);
        setText(view, binder.textId, "Advertiser");
        setText(view, binder.callToActionId, "Open");
        View image = binder.mainImageId == 0 ? null : view.findViewById(binder.mainImageId);
        if (image instanceof ImageView) {
            ((ImageView) image).setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
    }

    /**
     * In this stub onImpression fires at once, unlike the MoPub SDK, which waits until the view is
     * visible on screen.
     */
    public void prepare(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        if (listener != null) {
            listener.onImpression(view);
        }
    }

    private static void setText(View view, int id, String text) {
        View target = id == 0 ? null : view.findViewById(id);
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }
}
