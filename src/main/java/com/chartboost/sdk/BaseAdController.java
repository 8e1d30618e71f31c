/*
 * Holds the shared state and behaviour of one ad impression's on-screen controller. It wires
 * together the impression model, a UI handler and an activity provider. Show and hide animations
 * are tracked per view in a synchronized map, so a newer request cancels the delayed cleanup of an
 * older one. getPresentationError checks the host activity and the orientation flags, then builds
 * the layout lazily. The inner AdLayout works out a size from several fallbacks and caches the
 * last successful size and orientation, so repeat layouts are skipped. The destroy and detach
 * paths cancel every queued runnable.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.CBUtility;
import com.chartboost.sdk.Libraries.JsonHelper;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Tracking.ErrorTracker;

import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAdController {
    public final ImpressionController adModel;
    public final ActivityTracker activityProvider;
    /**
     * Set by the first close() call and never cleared, so adModel.attach() runs at most once for
     * each controller.
     */
    public boolean closeRequested;
    /**
     * Built lazily by getPresentationError through createAdLayout and set back to null when layout
     * fails or releaseAdLayout runs, so the next presentation check builds a fresh one.
     */
    public AdLayout adLayout;
    /**
     * Null until parseResponse runs; after that it is never null, because a missing section is
     * replaced with an empty JSONObject.
     */
    public JSONObject response;
    /**
     * Starts as the device orientation at construction; tryLayout changes it only to an
     * orientation that allowsPortrait or allowsLandscape permits.
     */
    public int orientation;

    public final Handler handler;
    /**
     * Set by pause() and cleared by onResumeAd().
     */
    public boolean pausing = false;
    /**
     * Keys compare by reference, so two views that are equal by equals() keep separate entries.
     * There is at most one runnable per view, and every access locks on the map itself because
     * runnables remove their own entries.
     */
    public final Map<View, Runnable> pendingAnimations = new IdentityHashMap();

    /**
     * getPresentationError reports WRONG_ORIENTATION when both flags are false; tryLayout checks
     * each flag before adopting the current orientation.
     */
    public boolean allowsPortrait = true;
    public boolean allowsLandscape = true;

    public BaseAdController(ImpressionController adModel,
                     Handler handler, ActivityTracker activityProvider) {
        this.handler = handler;
        this.activityProvider = activityProvider;
        this.adModel = adModel;
        adLayout = null;
        this.orientation = CBUtility.getOrientation();
        closeRequested = false;
    }

    public boolean isFullscreen() {
        return false;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public float getMinScale() {
        return 0.0F;
    }

    public float getMaxScale() {
        return 0.0F;
    }

    /**
     * Drops any runnable already queued for this view from both the handler and the map, so only
     * the latest request's cleanup runs. The post happens after the map update, so the runnable's
     * self-removal always finds its entry.
     */
    public void scheduleAnimation(View view, Runnable runnable, long delay) {
        synchronized (this.pendingAnimations) {
            Runnable r = this.pendingAnimations.get(view);
            if (r != null) {
                handler.removeCallbacks(r);
            }

            this.pendingAnimations.put(view, runnable);
        }

        handler.postDelayed(runnable, delay);
    }

    public void reportError(final CBError.CBImpressionError errorType) {
        this.adModel.onImpressionError(errorType);
    }

    public void setViewVisibility(final boolean isVisible, final View view) {
        animateVisibility(isVisible, view, true);
    }

    public void animateVisibility(final boolean isVisible, final View view, boolean animated) {
        // Returns early only when the view is already in the target state and nothing is pending.
        // If a runnable is pending, it continues so this call overrides it: a pending hide
        // followed by a show while the view is still VISIBLE must cancel the hide.
        if (isVisible && view.getVisibility() == View.VISIBLE || !isVisible && view.getVisibility() == View.GONE) {
            synchronized (this.pendingAnimations) {
                if (!this.pendingAnimations.containsKey(view)) {
                    // No pending animation - we're already in the right state
                    return;
                }
            }
        }

        // The non-animated path changes state at once, after cancelling a pending runnable so
        // that an earlier animated hide cannot undo it.
        if (!animated) {
            synchronized (this.pendingAnimations) {
                Runnable pending = this.pendingAnimations.remove(view);
                if (pending != null) handler.removeCallbacks(pending);
            }
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            view.setClickable(isVisible);
            return;
        }

        // For a hide, the view stays visible during the animation and becomes GONE and unclickable
        // only when the delay ends. For a show, the runnable just clears the pending entry, and
        // the visible state comes from the animation queue.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!isVisible) {
                    view.setVisibility(View.GONE);
                    view.setClickable(false);
                }
                synchronized (BaseAdController.this.pendingAnimations) {
                    BaseAdController.this.pendingAnimations.remove(view);
                }
            }
        };

        // The same 500 ms is passed to the animation and to the scheduled cleanup, so the view is
        // hidden and the map entry removed as the animation finishes.
        long duration = 500L;
        adModel.presenter.animationQueue.animate(isVisible, view, duration);

        scheduleAnimation(view, r, duration);
    }

    /**
     * Picks the sub-object stored under responseKey(). If it is absent, the field becomes an empty
     * object, a message is logged, INVALID_RESPONSE is reported to the model, and the method
     * returns false.
     */
    public boolean parseResponse(JSONObject response) {
        this.response = JsonHelper.getJsonObject(response, responseKey());
        if (this.response == null) {
            this.response = new JSONObject();
            CBLogging.logMessage(invalidResponseTag(),
                    invalidResponseMessage());
            reportError(CBError.CBImpressionError.INVALID_RESPONSE);
            return false;
        }

        return true;
    }

    public boolean isValidResponse(JSONObject json) {
        // The result is whatever the model's click method returns for the given JSON.
        return this.adModel.click(json);
    }

    /**
     * Returns null when the ad can be shown. Otherwise it returns the first failure found,
     * checking the host activity, then the orientation flags, then layout creation. The layout is
     * reused across calls and measured only for formatVersion 0; a failed measurement drops it so
     * the next call rebuilds it.
     */
    public CBError.CBImpressionError getPresentationError() {
        Activity activity = this.activityProvider.getImpressionActivity();
        if (activity == null) {
            this.adLayout = null;
            return CBError.CBImpressionError.NO_HOST_ACTIVITY;
        } else if (!this.allowsLandscape && !this.allowsPortrait) {
            return CBError.CBImpressionError.WRONG_ORIENTATION;
        } else {
            if (this.adLayout == null) {
                this.adLayout = this.createAdLayout(activity);
            }

            int mode = this.adModel.params.formatVersion;
            if(mode == 0) {
                if (!this.adLayout.measureAndLayout(activity)) {
                    this.adLayout = null;
                    return CBError.CBImpressionError.ERROR_CREATING_VIEW;
                }
            }

            return null;
        }
    }

    public void destroy() {
        // The layout is released before the queue is emptied; after this no pending hide runnable
        // can touch its views.
        this.releaseAdLayout();
        synchronized (this.pendingAnimations) {
            for (Runnable r : this.pendingAnimations.values()) {
                handler.removeCallbacks(r);
            }

            this.pendingAnimations.clear();
        }
    }

    public void dismiss() {
        // Both paths run through onDismiss, so a subclass overriding onDismiss changes dismiss as
        // well.
        this.onDismiss();
    }

    public AdLayout getAdLayout() {
        return this.adLayout;
    }

    public void releaseAdLayout() {
        // Tells the layout through its onHostChanged hook before dropping the reference; a null
        // layout is skipped.
        AdLayout layout = this.adLayout;
        if (layout != null) {
            layout.onHostChanged();
        }

        this.adLayout = null;
    }

    public JSONObject getResponse() {
        return this.response;
    }

    public void close() {
        if (closeRequested) {
            // We don't support calling this multiple times at present.
            return;
        }

        closeRequested = true;
        this.adModel.attach();
    }

    public void onDismiss() {
        // The impression model is notified through notifyReady.
        this.adModel.notifyReady();
    }

    public abstract AdLayout createAdLayout(final Context context);

    /**
     * A layout that exists is re-laid out only if it never completed a layout or the device
     * orientation differs from the one cached at its last layout. The cache is left intact, and
     * tryLayout redoes the work because the orientation key no longer matches.
     */
    public void onResumeAd() {
        if (pausing) {
            pausing = false;
        }

        AdLayout layout = getAdLayout();
        if (layout != null) {
            Integer lastKey = layout.lastLayoutKey;
            if (lastKey == null || CBUtility.getOrientation() != lastKey.intValue()) {
                layout.refreshWithReset(false);
            }
        }
    }

    public void pause() {
        pausing = true;
    }

    /**
     * Returns 0 when the input is null or cannot be parsed. Input that does not start with
     * colorPrefix() is first tried as-is, which covers named colours; if that fails,
     * missingColorPrefix() is prepended. A string of 4 or 5 characters is then treated as a prefix
     * plus 3 or 4 digits and expanded.
     */
    public static int parseColor(String row) {
        int defaultColor = 0;
        if (row != null) {
            if (!row.startsWith(colorPrefix())) {
                try {
                    return Color.parseColor(row);
                } catch (IllegalArgumentException e) {
                    row = missingColorPrefix() + row;
                }
            }

            if (row.length() == 4 || row.length() == 5) {
                // Expand the short form by doubling every digit
                StringBuilder colorBuilder = new StringBuilder(row.length() * 2 + 1);
                colorBuilder.append(expandedColorPrefix());

                // Starts reading at index 1, so the first character is replaced by
                // expandedColorPrefix(). For a prefix followed by a, b and c, the result is the
                // new prefix followed by aabbcc, which is 7 characters in all.
                for (int colorValue = 0; colorValue < row.length() - 1; ++colorValue) {
                    colorBuilder.append(row.charAt(colorValue + 1));
                    colorBuilder.append(row.charAt(colorValue + 1));
                }

                row = colorBuilder.toString();
            }

            try {
                return Color.parseColor(row);
            } catch (IllegalArgumentException e) {
                // The warning includes the final string that was tried, which may already be
                // prefixed or expanded; the method then falls through and returns the default 0.
                CBLogging.logWarning(colorErrorTag(), colorErrorMessage() + row, e);
            }
        }

        return defaultColor;
    }

    public static boolean isExtraLargeScreen(Context context) {
        // Masks out the size bits of screenLayout and compares them with XLARGE, so only the
        // extra-large bucket returns true.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Returns a fixed one-character string computed from constants; parseColor checks the start of
     * its input against it to decide whether to try parsing unchanged.
     */
    public static String colorPrefix() {
        return String.valueOf(new char[]{(char) ((char) 205 ^ 0xee)});
    }

    /**
     * Returns a fixed one-character string that parseColor prepends when its first parse attempt
     * fails.
     */
    public static String missingColorPrefix() {
        return String.valueOf(new char[]{(char) (6265 / (char) 179)});
    }

    /**
     * Returns the fixed one-character string that starts an expanded short-form colour in
     * parseColor.
     */
    public static String expandedColorPrefix() {
        return String.valueOf(new char[]{(char) ((char) 235 ^ 0xc8)});
    }

    /**
     * Builds the tag for parseColor's warning character by character from a constant table; each
     * call allocates a new string.
     */
    public static String colorErrorTag() {
        char[] cs = {(char) 149, (char) 150, (char) 135, (char) 241, (char) 220, (char) 164, (char) 152,
                (char) 254, (char) 174, (char) 242, (char) 133, (char) 173, (char) 173, (char) 244};
        return String.valueOf(new char[]{(char) (9983 / cs[0]), (char) (9900 / cs[1]), (char) (cs[2] ^ 0xd1),
                (char) (-cs[3] + 346), (char) (-cs[4] + 321), (char) (-cs[5] + 283), (char) (cs[6] ^ 0xc8),
                (char) (28956 / cs[7]), (char) (cs[8] ^ 0xc1), (char) (cs[9] ^ 0x86), (char) (14763 / cs[10]),
                (char) (-cs[11] + 272), (char) (-cs[12] + 284), (char) (cs[13] ^ 0x98)});
    }

    /**
     * Builds the message text that parseColor places before the failing input in its warning.
     */
    public static String colorErrorMessage() {
        char[] cs = {(char) 208, (char) 176, (char) 158, (char) 179, (char) 245, (char) 198, (char) 205,
                (char) 247, (char) 208, (char) 242, (char) 208, (char) 210, (char) 173, (char) 141,
                (char) 230, (char) 160, (char) 139, (char) 242, (char) 174, (char) 230};
        return String.valueOf(new char[]{(char) (-cs[0] + 309), (char) (-cs[1] + 290), (char) (18012 / cs[2]),
                (char) (cs[3] ^ 0xdc), (char) (27930 / cs[4]), (char) (6336 / cs[5]), (char) (22960 / cs[6]),
                (char) (cs[7] ^ 0x96), (char) (cs[8] ^ 0xa2), (char) (cs[9] ^ 0x81), (char) (-cs[10] + 313),
                (char) (-cs[11] + 320), (char) (17819 / cs[12]), (char) (-cs[13] + 173), (char) (cs[14] ^ 0x85),
                (char) (17760 / cs[15]), (char) (-cs[16] + 247), (char) (-cs[17] + 353), (char) (cs[18] ^ 0xdc),
                (char) (-cs[19] + 262)});
    }

    /**
     * Builds the key under which parseResponse looks up this controller's section of the server
     * response.
     */
    public static String responseKey() {
        char[] cs = {(char) 183, (char) 208, (char) 135, (char) 203, (char) 240, (char) 255};
        return String.valueOf(new char[]{(char) (17751 / cs[0]), (char) (-cs[1] + 323), (char) (15525 / cs[2]),
                (char) (cs[3] ^ 0xae), (char) (-cs[4] + 356), (char) (cs[5] ^ 0x8c)});
    }

    /**
     * Builds the log tag used when parseResponse finds no section under responseKey().
     */
    public static String invalidResponseTag() {
        char[] cs = {(char) 236, (char) 131, (char) 131, (char) 246, (char) 131, (char) 138, (char) 129,
                (char) 231, (char) 135, (char) 160, (char) 207, (char) 147, (char) 169, (char) 252};
        return String.valueOf(new char[]{(char) (-cs[0] + 303), (char) (8646 / cs[1]), (char) (11266 / cs[2]),
                (char) (25830 / cs[3]), (char) (-cs[4] + 232), (char) (cs[5] ^ 0xfd), (char) (10320 / cs[6]),
                (char) (-cs[7] + 345), (char) (-cs[8] + 246), (char) (-cs[9] + 276), (char) (-cs[10] + 318),
                (char) (14553 / cs[11]), (char) (cs[12] ^ 0xc6), (char) (-cs[13] + 360)});
    }

    /**
     * Builds the log message paired with invalidResponseTag() in parseResponse.
     */
    public static String invalidResponseMessage() {
        char[] cs = {(char) 228, (char) 221, (char) 144, (char) 161, (char) 148, (char) 191, (char) 196,
                (char) 135, (char) 191, (char) 130, (char) 232, (char) 239, (char) 228, (char) 226,
                (char) 242, (char) 236, (char) 202, (char) 132, (char) 210, (char) 128, (char) 195,
                (char) 159, (char) 249, (char) 253, (char) 133, (char) 244, (char) 134, (char) 149,
                (char) 254, (char) 219, (char) 207, (char) 170, (char) 252, (char) 229, (char) 246,
                (char) 212, (char) 127, (char) 187, (char) 201, (char) 210, (char) 232, (char) 184,
                (char) 226, (char) 244};
        return String.valueOf(new char[]{(char) (-cs[0] + 305), (char) (22321 / cs[1]), (char) (cs[2] ^ 0xf4),
                (char) (16905 / cs[3]), (char) (cs[4] ^ 0xf5), (char) (6112 / cs[5]), (char) (-cs[6] + 299),
                (char) (cs[7] ^ 0xe8), (char) (22156 / cs[8]), (char) (-cs[9] + 162), (char) (-cs[10] + 334),
                (char) (-cs[11] + 353), (char) (25308 / cs[12]), (char) (cs[13] ^ 0x8f), (char) (cs[14] ^ 0xd2),
                (char) (cs[15] ^ 0x98), (char) (21008 / cs[16]), (char) (cs[17] ^ 0xe1), (char) (6720 / cs[18]),
                (char) (cs[19] ^ 0xf2), (char) (-cs[20] + 296), (char) (18285 / cs[21]), (char) (-cs[22] + 361),
                (char) (-cs[23] + 364), (char) (-cs[24] + 243), (char) (28060 / cs[25]), (char) (-cs[26] + 235),
                (char) (4768 / cs[27]), (char) (-cs[28] + 359), (char) (cs[29] ^ 0xa8), (char) (6624 / cs[30]),
                (char) (-cs[31] + 280), (char) (cs[32] ^ 0x89), (char) (-cs[33] + 337), (char) (-cs[34] + 354),
                (char) (-cs[35] + 244), (char) (-cs[36] + 238), (char) (cs[37] ^ 0xc9), (char) (6432 / cs[38]),
                (char) (21210 / cs[39]), (char) (-cs[40] + 341), (char) (cs[41] ^ 0xc8), (char) (-cs[42] + 342),
                (char) (29524 / cs[43])});
    }

    /**
     * An inner, non-static class, so each layout reads and writes its controller's orientation
     * flags, model and pending-animation map.
     */
    public abstract class AdLayout extends RelativeLayout {
        /**
         * Guards tryLayout against re-entry; a nested call made while layoutContent is running
         * returns false.
         */
        public boolean layoutInProgress = false;
        public int lastWidth = -1;
        public int lastHeight = -1;
        /**
         * A value of -1 means not yet measured; measureAndLayout fills these once, and
         * onSizeChanged updates them afterwards.
         */
        public int width = -1;
        public int height = -1;
        /**
         * The orientation of the last successful layout; null means no layout has completed yet or
         * a reset was requested.
         */
        public Integer lastLayoutKey = null;

        public AdLayout(Context context) {
            super(context);
            // Lets the layout take focus even in touch mode and claims it at once.
            this.setFocusableInTouchMode(true);
            this.requestFocus();
        }

        public abstract void layoutContent(int width, int height);

        public final void assignViewId(View view) {
            int firstId = this.getId();
            // The search starts at 200, or at 201 when the layout's own id is 200, because
            // findViewById also matches the layout itself.
            int conflictingId = firstId == 200 ? 201 : 200;

            int nextId;
            // Moves upward until an id is found that no descendant uses. For example, with the
            // search starting at 200 and ids 200 and 201 taken, the view gets 202.
            for (nextId = conflictingId; this.findViewById(nextId) != null; ++nextId) {
            }

            view.setId(nextId);
            // Leaves generated ids out of saved instance state.
            view.setSaveEnabled(false);
        }

        private boolean tryLayout(int width, int height) {
            ImpressionController model = BaseAdController.this.adModel;
            // formatVersion 1 skips all layout work and reports success. A null model is handled
            // by the normal layout path.
            if (model == null || model.params.formatVersion != 1) {
                if (layoutInProgress) {
                    return false;
                }

                int orientation = CBUtility.getOrientation();
                if (lastWidth == width && lastHeight == height && lastLayoutKey != null
                        && lastLayoutKey.intValue() == orientation) {
                    return true;
                }

                layoutInProgress = true;

                boolean success;
                try {
                    if (BaseAdController.this.allowsPortrait && CBUtility.isPortrait(orientation)) {
                        BaseAdController.this.orientation = orientation;
                    } else if (BaseAdController.this.allowsLandscape && CBUtility.isLandscape(orientation)) {
                        BaseAdController.this.orientation = orientation;
                    }

                    this.layoutContent(width, height);
                    // The requestLayout is posted instead of called directly, so it runs after the
                    // current layout pass finishes.
                    this.post(new Runnable() {
                        @Override
                        public void run() {
                            AdLayout.this.requestLayout();
                        }
                    });
                    // The cache is written only after layoutContent returns. A failed attempt
                    // leaves the old values, so the next call retries.
                    lastWidth = width;
                    lastHeight = height;
                    lastLayoutKey = orientation;
                    success = true;
                } catch (Exception e) {
                    success = false;
                    CBLogging.logError(TextResources.layoutErrorTag(), TextResources.layoutErrorMessage(), e);
                    ErrorTracker.trackException(this.getClass(), TextResources.layoutTrackingMessage(), e);
                }

                layoutInProgress = false;
                return success;
            } else {
                return true;
            }
        }

        public final void refresh() {
            this.refreshWithReset(false);
        }

        public final void refreshWithReset(boolean reset) {
            // Clearing the orientation key defeats the cache check in tryLayout, forcing a full
            // layout even when the size is unchanged.
            if (reset) {
                this.lastLayoutKey = null;
            }

            // The layout's context must be an Activity, because it is cast here without a check.
            this.measureAndLayout((Activity) this.getContext());
        }

        public boolean measureAndLayout(Activity activity) {
            // The size is worked out only while either dimension is unset. It tries the view's own
            // size first, then the window's content view or decor view, and finally the display
            // metrics; exceptions along the way are swallowed.
            if (this.width == -1 || this.height == -1) {
                int width = 0;
                int height = 0;

                try {
                    width = this.getWidth();
                    height = this.getHeight();
                    // Before the first layout pass getWidth() returns 0, so the host window's
                    // content area is used instead.
                    if (width == 0 || height == 0) {
                        View content = activity.getWindow().findViewById(android.R.id.content);
                        if (content == null) {
                            content = activity.getWindow().getDecorView();
                        }

                        width = content.getWidth();
                        height = content.getHeight();
                    }
                } catch (Exception ignored) {
                    // Falls back to the display metrics below
                }

                if (width == 0 || height == 0) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    width = metrics.widthPixels;
                    height = metrics.heightPixels;
                }

                this.width = width;
                this.height = height;
            }

            return this.tryLayout(this.width, this.height);
        }

        /**
         * An empty hook that releaseAdLayout calls before dropping this layout.
         */
        public void onHostChanged() {
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // Once detached, queued hide runnables are cancelled and forgotten, matching what
            // destroy does.
            synchronized (BaseAdController.this.pendingAnimations) {
                for (Runnable r : BaseAdController.this.pendingAnimations.values()) {
                    BaseAdController.this.handler.removeCallbacks(r);
                }

                BaseAdController.this.pendingAnimations.clear();
            }
        }

        @Override
        public void onSizeChanged(int width, int height, int previousWidth, int previousHeight) {
            super.onSizeChanged(width, height, previousWidth, previousHeight);
            this.width = width;
            this.height = height;
            // Re-lays out only after one successful layout and only for formatVersion 0. The
            // refresh then reaches tryLayout with the new size, which misses the cache.
            if (this.lastWidth != -1 && this.lastHeight != -1) {
                ImpressionController model = BaseAdController.this.adModel;
                if (model != null && model.params.formatVersion == 0) {
                    this.refresh();
                }
            }
        }
    }
}
