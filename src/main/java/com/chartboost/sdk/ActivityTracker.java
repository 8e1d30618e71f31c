/*
 * Holds the activity that impressions appear in together with the SDK core, error tracker, Handler
 * and presenter. impressionActivity starts as the constructor's activity and can be cleared, while
 * current keeps it for the tracker's whole life. impression records the last controller passed to
 * onImpressionEvent, and isBusy asks the presenter whether an impression view exists.
 * DelayedActivityTask packages one impression step with a controller and activity so it can run
 * later as a Runnable.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;

import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Tracking.ErrorTracker;
import com.chartboost.sdk.impl.ActivityConfig;

/**
 * Knows the activity that impressions show in and the impression that is on screen.
 */
public class ActivityTracker {

    public final Activity current;
    /**
     * Starts equal to current; after clearImpressionActivity, getImpressionActivity returns null
     * while current is unchanged.
     */
    public Activity impressionActivity;
    public ImpressionController impression;
    public final SdkCore sdk;
    public final ErrorTracker tracker;
    public final Handler handler;
    public final ImpressionPresenter presenter;

    public ActivityTracker(Activity activity, ActivityConfig config, SdkCore sdk, ErrorTracker tracker,
                           Handler handler, ImpressionPresenter presenter) {
        this.current = activity;
        this.impressionActivity = activity;
        this.sdk = sdk;
        this.tracker = tracker;
        this.handler = handler;
        this.presenter = presenter;
    }

    public Activity getImpressionActivity() {
        return impressionActivity;
    }

    public void clearImpressionActivity() {
        impressionActivity = null;
    }

    public ImpressionPresenter getPresenter() {
        return presenter;
    }

    public void onImpressionEvent(ImpressionController controller) {
        // Overwrites any earlier controller; only the most recent one is kept.
        impression = controller;
    }

    /** @return whether an impression is on screen */
    public boolean isBusy() {
        // Decided only by the presenter: a non-null impression view counts as busy, whatever the
        // impression field holds.
        return presenter.getImpressionView() != null;
    }

    /**
     * A step of the impression cycle that runs after its animation: 12 resumes the impression,
     * 13 finishes it and 14 dismisses it.
     */
    public class DelayedActivityTask implements Runnable {
        /**
         * Fixed at construction and read in run() to pick the step.
         */
        public final int code;
        /**
         * adModel and activity are left null by the constructor and must be assigned before run();
         * code 12 dereferences adModel directly and throws NullPointerException when it is null.
         */
        public ImpressionController adModel;
        public Activity activity;

        public DelayedActivityTask(int code) {
            this.code = code;
        }

        @Override
        public void run() {
            // A code other than 12, 13 or 14 matches no case, so run() does nothing.
            switch (code) {
                case 12:
                    adModel.resume();
                    break;
                case 13:
                    // As an inner class, the task uses the enclosing tracker's presenter.
                    presenter.finishImpression(adModel, activity);
                    break;
                case 14:
                    presenter.dismissImpression(adModel);
                    break;
            }
        }
    }
}
