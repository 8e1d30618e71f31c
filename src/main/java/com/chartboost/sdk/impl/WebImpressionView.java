/*
 * Gives its base class a gray full-screen ad layout; the base class receives the controller,
 * handler and tracker.
 */
package com.chartboost.sdk.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import com.chartboost.sdk.ActivityTracker;
import com.chartboost.sdk.BaseAdController;
import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Model.ImpressionController;

/**
 * Stand-in for the SDK's web ad renderer (not rebuilt): a plain full-screen layout.
 */
public class WebImpressionView extends BaseAdController {

    public WebImpressionView(ImpressionController controller, Environment environment, Handler handler,
                             ActivityTracker tracker) {
        super(controller, handler, tracker);
    }

    @Override
    public AdLayout createAdLayout(Context context) {
        // layoutContent has an empty body, so for any width and height no children are placed and
        // only the gray background shows.
        AdLayout layout = new AdLayout(context) {
            @Override
            public void layoutContent(int width, int height) {
            }
        };
        layout.setBackgroundColor(Color.GRAY);
        return layout;
    }
}
