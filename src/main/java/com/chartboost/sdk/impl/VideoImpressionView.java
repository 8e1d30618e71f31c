/*
 * Gives its base class a black full-screen ad layout with no content. The base class receives the
 * controller, handler and activity tracker from the constructor.
 */
package com.chartboost.sdk.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;

import com.chartboost.sdk.ActivityTracker;
import com.chartboost.sdk.BaseAdController;
import com.chartboost.sdk.ImpressionPresenter;
import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Tracking.ErrorTracker;

/**
 * Stand-in for the SDK's video player (not rebuilt): a plain full-screen layout.
 */
public class VideoImpressionView extends BaseAdController {

    public VideoImpressionView(ImpressionController controller, Environment environment, RequestSender sender,
                               SharedPreferences prefs, ErrorTracker tracker, Handler handler,
                               ActivityTracker activityTracker, ImpressionPresenter presenter) {
        super(controller, handler, activityTracker);
    }

    @Override
    public AdLayout createAdLayout(Context context) {
        // The anonymous subclass overrides layoutContent with an empty body, so at any size the
        // layout shows just its black background.
        AdLayout layout = new AdLayout(context) {
            @Override
            public void layoutContent(int width, int height) {
            }
        };
        layout.setBackgroundColor(Color.BLACK);
        return layout;
    }
}
