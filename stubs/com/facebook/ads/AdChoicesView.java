package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the Facebook Audience Network SDK: the AdChoices mark, a plain grey square. */
public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        // nativeAd and expandable are ignored, so unlike the Audience Network view this one shows
        // no AdChoices icon and opens nothing on tap.
        super(context);
        setBackgroundColor(Color.GRAY);
    }
}
