package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.ThreeBounce;

/**
 * Stand-in for the Android-SpinKit library, which no registry here serves: a ProgressBar whose
 * spinner takes the colour given by setColor.
 */
public class SpinKitView extends ProgressBar {

    private int color;

    /**
     * Sets no spinner drawable, so the ProgressBar's default one shows; the library's view builds
     * its styled spinner here.
     */
    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        this.color = color;
        if (getIndeterminateDrawable() instanceof ThreeBounce) {
            ((ThreeBounce) getIndeterminateDrawable()).setColor(color);
        }
    }

    @Override
    public void setIndeterminateDrawable(Drawable drawable) {
        super.setIndeterminateDrawable(drawable);
        setColor(color);
    }
}
