/*
 * A RelativeLayout that can be built in code or inflated from XML, where the second constructor
 * receives the layout attributes.
 */
package com.google.firebase.iid.daemon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The native ad layout's media container.
 */
public class MessageView extends RelativeLayout {

    public MessageView(Context context) {
        super(context);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
