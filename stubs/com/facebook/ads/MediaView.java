package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

/** Stand-in for the Facebook Audience Network SDK: the ad's media, a plain placeholder. */
public class MediaView extends RelativeLayout {

    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }
}
