/*
 * Lets the first child, a SwipeImageView, be dragged through a ViewDragHelper: touch events go to
 * the helper, which reports each drag to a SwipeDragCallback built on this layout. That callback
 * reaches the child, helper and size through the static accessors and records orientation and
 * dropped. computeScroll then drives the settle animation frame by frame and, once a drop has
 * finished settling, tells the listener whether orientation matched the child's correct
 * orientation.
 */
package com.bravifen.appgame.skill.swipemaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.swipe.SwipeDragCallback;

/**
 * Holds the SwipeImageView and lets it be dragged along one axis; once released it flies off the
 * way it moved, and the listener hears whether that was the arrow's correct direction.
 */
public class SwipeLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onSwipeFinish(boolean success);
    }

    public ViewDragHelper dragHelper;
    public SwipeImageView dragView;
    public OnSwipeListener listener;
    public int orientation;
    public boolean dropped;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 1.0f sensitivity keeps the helper's normal touch slop; the callback receives this
        // layout so it can use the static accessors.
        dragHelper = ViewDragHelper.create(this, 1.0f, new SwipeDragCallback(this));
    }

    public static SwipeImageView getDragView(SwipeLayout layout) {
        return layout.dragView;
    }

    public static ViewDragHelper getDragHelper(SwipeLayout layout) {
        return layout.dragHelper;
    }

    public static int getOrientation(SwipeLayout layout) {
        return layout.orientation;
    }

    public static void setOrientation(SwipeLayout layout, int orientation) {
        layout.orientation = orientation;
    }

    public static int getLayoutWidth(SwipeLayout layout) {
        return layout.getWidth();
    }

    public static int getLayoutHeight(SwipeLayout layout) {
        return layout.getHeight();
    }

    public static void setDropped(SwipeLayout layout, boolean dropped) {
        layout.dropped = dropped;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after XML inflation, so dragView is null until then; the layout must put a
        // SwipeImageView first, or this cast throws ClassCastException.
        dragView = (SwipeImageView) getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The helper decides whether a gesture is taken from the child; returning its answer hands
        // the rest of that gesture to onTouchEvent.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always true, so later events of a gesture keep arriving here even before any drag has
        // started.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the helper still settles the view; postInvalidateOnAnimation asks for another
        // frame, and that frame calls computeScroll again.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (dropped) {
            // Cleared before the listener runs, because computeScroll is called on every redraw
            // and would otherwise report the same drop again.
            dropped = false;
            if (listener != null) {
                // Success only when the orientation set through setOrientation equals
                // dragView.getCorrectOrientation(); with no listener the result is dropped.
                listener.onSwipeFinish(orientation == dragView.getCorrectOrientation());
            }
        }
    }
}
