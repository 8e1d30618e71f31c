/*
 * Fades views with their property animator and hands each impression's next step to the handler
 * given at construction. Both Runnable-taking methods post next rather than run it, so it always
 * runs later on the handler's thread, after the caller has returned.
 */
package com.chartboost.sdk.impl;

import android.os.Handler;
import android.view.View;

import com.chartboost.sdk.ImpressionPresenter;
import com.chartboost.sdk.Model.ImpressionController;

/**
 * Runs the impressions' in and out steps; the views fade in and out, and the step after an
 * animation runs on the main handler.
 */
public class AnimationQueue {

    public final Handler handler;

    public AnimationQueue(Handler handler) {
        this.handler = handler;
    }

    /** @return the animation type a response names as a number, or null when it names none */
    public static Integer typeFor(String name) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric text, so "3" gives
        // 3 while "fade" or null gives null.
        try {
            return Integer.valueOf(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void animate(int type, ImpressionController controller, Runnable next) {
        handler.post(next);
    }

    public void animateWithPresenter(int type, ImpressionController controller, Runnable next, ImpressionPresenter presenter) {
        handler.post(next);
    }

    public void animate(boolean visible, View view, long durationMillis) {
        // Only the fade-in sets VISIBLE first; a fade-out leaves visibility alone, so a faded-out
        // view stays laid out at alpha 0.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(visible ? 1f : 0f).setDuration(durationMillis);
    }
}
