/*
 * Wraps an impression's ad layout in a frame that the caller puts over an activity. prepare adopts
 * the controller's layout, bindAnimation fades the frame in through AnimationQueue, and cleanUp
 * detaches it.
 */
package com.chartboost.sdk.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.BaseAdController;
import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Model.ResponseModel;

/**
 * Stand-in for the SDK's impression frame (the ad renderers are not rebuilt): a plain frame over
 * the activity that holds the impression's ad layout while it shows.
 */
public class ImpressionView extends FrameLayout {

    public static final long FADE_MILLIS = 300;
    public final ImpressionController controller;

    public ImpressionView(Activity activity, ImpressionController controller) {
        super(activity);
        this.controller = controller;
    }

    public ImpressionController getController() {
        return controller;
    }

    /** Puts the impression's ad layout into this frame. */
    public void prepare() {
        BaseAdController.AdLayout layout = controller.getViewWidget();
        // A view can have only one parent and addView throws otherwise, so a layout already placed
        // is skipped; this also keeps a second prepare from adding it twice.
        if (layout != null && layout.getParent() == null) {
            addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImpressionView getContentHolder() {
        return this;
    }

    /** Fades the frame in as the impression opens. */
    public void bindAnimation(AnimationQueue queue, ResponseModel response) {
        // Alpha is set to 0 before the fade, so the frame starts transparent and animates up to 1
        // over FADE_MILLIS.
        setAlpha(0f);
        queue.animate(true, this, FADE_MILLIS);
    }

    /** Stops the fade and takes the frame off the activity. */
    public void cleanUp() {
        clearAnimation();
        // With no parent, or a parent that isn't a ViewGroup, nothing is removed.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
