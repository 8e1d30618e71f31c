/*
 * Shows a single full-screen ad impression view inside a host activity, then animates, hides and
 * tears it down while moving the controller through numeric states (2 shown, 4 presenting, 5
 * dismissed). display hands any controller whose state is not 0 to showImpression, which checks
 * for a host activity and controller errors, attaches one shared view, locks orientation,
 * snapshots system UI flags and, on a first transition, suspends the controller and queues an
 * entry animation. presentImpression queues the next animation, deferring it while the controller
 * is suspended. finishImpression, removeImpressionView, dismissImpression and closeActivity undo
 * this work by restoring flags, dropping the view, posting callbacks to the main handler and
 * finishing the activity. The view reference and the saved flags are shared by all of these calls,
 * and -1 marks that no flags are saved.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.CBUtility;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Model.ImpressionController;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.Tracking.ErrorTracker;
import com.chartboost.sdk.impl.AnimationQueue;
import com.chartboost.sdk.impl.ConfigManager;
import com.chartboost.sdk.impl.ImpressionView;
import com.chartboost.sdk.impl.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one impression view at a time, shared across calls for different controllers. The
 * static methods at the end build the log tags and messages used by the instance methods.
 */
public class ImpressionPresenter {
    /**
     * The only attached impression view, or null when none is attached. showImpression sets it,
     * and removeImpressionView and dismissImpression clear it. While it is non-null, any other
     * controller is refused.
     */
    public ImpressionView impressionView = null;
    /**
     * System UI visibility flags saved before an impression changed them, or -1 when nothing is
     * saved. Because showImpression saves only while the value is -1, repeated shows keep the
     * first snapshot until finishImpression restores it.
     */
    public int savedSystemUiVisibility = -1;
    public final AnimationQueue animationQueue;
    public final Scheduler scheduler;
    /**
     * Read with get() each time orientation is locked or unlocked, so a config swapped into the
     * reference is picked up by the next call rather than fixed at construction.
     */
    public final AtomicReference<SdkConfig> config;
    /**
     * Delayed activity tasks and host callbacks are posted here rather than run inline, so they
     * run after the current method returns, in the order they were posted.
     */
    public final Handler mainHandler;

    /**
     * Only stores the collaborators. No view exists until the first successful showImpression.
     */
    public ImpressionPresenter(AnimationQueue queue, Scheduler scheduler, AtomicReference<SdkConfig> config, Handler mainHandler) {
        this.animationQueue = queue;
        this.scheduler = scheduler;
        this.config = config;
        this.mainHandler = mainHandler;
    }

    /**
     * Rejects a different controller while a view is held, then reports NO_HOST_ACTIVITY or the
     * controller's own error before anything is attached. Only after these checks does it attach
     * or reuse the view and start the entry animation.
     */
    private void showImpression(ImpressionController controller) {
        // A repeat call for the controller that already owns the view passes this check and reuses
        // the view. Only a second, different controller is refused.
        if (impressionView != null && impressionView.getController() != controller) {
            CBLogging.warn(alreadyVisibleTag(), alreadyVisibleMessage());
            controller.onImpressionError(CBError.CBImpressionError.IMPRESSION_ALREADY_VISIBLE);
            return;
        }
        // Captured before state is overwritten with 2. A controller arriving with state 1 yields
        // true and gets the animation and scheduler notice. A repeat call with state already 2
        // yields false and only re-prepares the view.
        boolean checkTransition = controller.state != 2;
        controller.state = 2;
        Activity activity = controller.activityTracker.getImpressionActivity();
        // A missing activity takes precedence, so controller.getError() is consulted only when an
        // activity exists.
        CBError.CBImpressionError error = activity == null ? CBError.CBImpressionError.NO_HOST_ACTIVITY : null;
        if (error == null) {
            error = controller.getError();
        }
        if (error != null) {
            CBLogging.warn(impressionErrorTag(), impressionErrorMessage());
            controller.onImpressionError(error);
            return;
        }
        // The view is built and attached only once. Later shows reuse it until
        // removeImpressionView or dismissImpression clears the field. The view fills the
        // activity's content area.
        if (impressionView == null) {
            // The field keeps whatever the factory returns for the new view, and that object is
            // what gets attached and reused.
            impressionView = ViewFactory.getInstance().create(new ImpressionView(activity, controller));
            activity.addContentView(impressionView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Uses the format version and the current config snapshot. finishImpression calls
        // unlockOrientation with the same two inputs to reverse it.
        CBUtility.lockOrientation(activity, controller.params.formatVersion, config.get());
        // Remember the current system UI flags so they can be restored when the impression finishes
        if (ConfigManager.getInstance().isApiLevelAtLeast(11) && savedSystemUiVisibility == -1 && (controller.mode == 1 || controller.mode == 2)) {
            savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Called after the snapshot, so the saved value holds the flags from before these
            // attributes were applied.
            Chartboost.setActivityAttrs(activity);
        }

        // Runs on every show, including when an existing view is reused.
        impressionView.prepare();
        CBLogging.verbose(showTag(), showMessage());
        // The controller receives the view as its container before any animation is queued for it.
        controller.viewContainer = impressionView;
        if (checkTransition) {
            // Only format version 0 binds the content holder to the animation queue, using the
            // controller's params.
            if (controller.params.formatVersion == 0) {
                impressionView.getContentHolder().bindAnimation(animationQueue, controller.params);
            }
            // Format version 1 defaults to animation type 6 and every other version defaults to 1.
            // A type found in extraInfo overrides either default. For example, format 1 with no
            // type in extraInfo gives 6, while format 0 whose extraInfo yields 3 gives 3.
            int defaultAnimation = controller.params.formatVersion == 1 ? 6 : 1;
            Integer impressionAnimationType = AnimationQueue.typeFor(controller.params.extraInfo);
            int animationType = impressionAnimationType != null ? impressionAnimationType.intValue() : defaultAnimation;
            // Marks the controller suspended before animating. While that flag is set,
            // presentImpression stores its work as a completion callback instead of running it.
            controller.suspend();
            ImpressionController delayedController = controller;
            // An inner task of the controller's activity tracker, created with code 12 and
            // carrying the controller as its model. The queue receives this presenter along with
            // the task.
            ActivityTracker.DelayedActivityTask delayedPresentTask = controller.activityTracker.new DelayedActivityTask(12);
            delayedPresentTask.adModel = delayedController;
            animationQueue.animateWithPresenter(animationType, delayedController, delayedPresentTask, this);
            // Reached only on a first transition, so the scheduler hears of each impression once,
            // not on every re-show.
            scheduler.onImpressionShown();
        }
    }

    public ImpressionView getImpressionView() {
        return impressionView;
    }

    /**
     * A controller in state 0 is ignored silently, with no error callback. Any other state goes
     * through the full show path.
     */
    public void display(ImpressionController controller) {
        if (controller.state != 0) {
            showImpression(controller);
        }
    }

    /**
     * The hide task with code 14 is posted, so it runs after hideView, which runs inline here. The
     * given activity, not the tracker's, is used for unlocking and restoring flags, and it is
     * dereferenced whenever saved flags are restored.
     */
    public void finishImpression(ImpressionController controller, Activity activityRef) {
        Activity activity = activityRef;
        ImpressionController sessionImpression = controller;
        ActivityTracker.DelayedActivityTask impressionHideTask = controller.activityTracker.new DelayedActivityTask(14);
        impressionHideTask.adModel = sessionImpression;
        mainHandler.post(impressionHideTask);
        sessionImpression.hideView();
        CBUtility.unlockOrientation(activity, sessionImpression.params.formatVersion, config.get());

        // Restores only when flags were saved and the mode is still 1 or 2. Resetting to -1 lets
        // the next show take a fresh snapshot. If the mode differs from 1 or 2 at this point, the
        // saved value stays and later shows skip the snapshot.
        if (savedSystemUiVisibility != -1 && (sessionImpression.mode == 1 || sessionImpression.mode == 2)) {
            activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
            savedSystemUiVisibility = -1;
        }
    }

    /**
     * Finishes the tracked activity only when it is a CBImpressionActivity. Any other activity
     * type, or a null one, is left as is.
     */
    public void closeActivity(ActivityTracker activityTrackerRef) {
        CBLogging.verbose(closeActivityTag(), closeActivityMessage());
        Activity impressionActivity = activityTrackerRef.getImpressionActivity();
        if (impressionActivity != null && (impressionActivity instanceof CBImpressionActivity)) {
            CBLogging.verbose(finishActivityTag(), finishActivityMessage());
            // The tracker's reference is cleared before finish() is called on the local copy.
            activityTrackerRef.clearImpressionActivity();
            impressionActivity.finish();
        }
    }

    /**
     * Moves the controller to state 4 and runs the presenting animation with a code-13 task. The
     * activity is captured now, so a deferred run still uses the activity that was current at this
     * call.
     */
    public void presentImpression(ImpressionController controller) {
        CBLogging.verbose(presentTag(), presentMessage());
        Activity activity = controller.activityTracker.getImpressionActivity();
        final Activity activityRef = activity;
        final ImpressionController controllerRef = controller;
        Runnable presentTask = new Runnable() {
            @Override
            public void run() {
                ImpressionController controller = controllerRef;
                controller.state = 4;
                // Same default choice as showImpression: 6 for format version 1, otherwise 1,
                // unless extraInfo supplies a type.
                int defaultAnimation = controller.params.formatVersion == 1 ? 6 : 1;
                Integer impressionAnimationType = AnimationQueue.typeFor(controllerRef.params.extraInfo);
                int animationType = impressionAnimationType != null ? impressionAnimationType.intValue() : defaultAnimation;
                // Unlike the code-12 task in showImpression, this task also carries the activity
                // captured when presentImpression was called.
                ActivityTracker.DelayedActivityTask delayedPresentTask = controllerRef.activityTracker.new DelayedActivityTask(13);
                delayedPresentTask.adModel = controllerRef;
                delayedPresentTask.activity = activityRef;
                animationQueue.animate(animationType, controllerRef, delayedPresentTask);
            }
        };
        // The flag is set by controller.suspend() in showImpression. While it is set, the task
        // goes to setCompletionCallback and state stays unchanged until that callback runs it.
        if (controller.suspended) {
            controller.setCompletionCallback(presentTask);
        } else {
            presentTask.run();
        }
    }

    /**
     * The controller removes its part first, then the view is detached from its parent. The field
     * is cleared even when detaching fails, so the next show builds and attaches a new view.
     */
    public void removeImpressionView(ImpressionController controller) {
        CBLogging.verbose(removeViewTag(), removeViewMessage());
        controller.removeView();
        // A null view, a null parent or a parent that is not a ViewGroup throws here. The
        // exception is logged and sent to the error tracker, and is not rethrown.
        try {
            ((ViewGroup)impressionView.getParent()).removeView(impressionView);
        } catch (Exception e) {
            CBLogging.error(removeViewErrorTag(), removeViewErrorMessage(), e);
            ErrorTracker.trackException(ImpressionPresenter.class, removeViewErrorTrackingMessage(), e);
        }
        impressionView = null;
    }

    /**
     * Order matters. State 5 is set before destroy, the view and scheduler are released, callbacks
     * are posted, and the activity is finished last, after every callback has been queued.
     */
    public void dismissImpression(ImpressionController controller) {
        CBLogging.verbose(dismissTag(), dismissMessage());
        controller.state = 5;
        controller.destroy();
        // destroy has already detached the view from the activity; the reference is dropped here.
        impressionView = null;
        scheduler.onImpressionDismissed();
        // Callback code 3 is always posted for the controller's location. Code 2 follows only if
        // the controller still reports itself active after destroy, and the handler runs them in
        // that order.
        mainHandler.post(controller.host.new HostCallback(3, controller.location, null));
        if (controller.isActive()) {
            mainHandler.post(controller.host.new HostCallback(2, controller.location, null));
        }
        // Only finishes the activity if it is a CBImpressionActivity, as checked in closeActivity.
        closeActivity(controller.activityTracker);
    }


    /**
     * Log tag for refusing a second controller. Each of the 16 characters comes from its own table
     * entry through one of three integer operations: XOR with a constant, subtraction from a
     * constant, or a constant divided by the entry. Every table entry is nonzero, so the divisions
     * cannot fail. A new string is built on each call, with nothing cached.
     */
    public static String alreadyVisibleTag() {
        char[] c = new char[16];
        c[0] = 139;
        c[1] = 167;
        c[2] = 231;
        c[3] = 202;
        c[4] = 244;
        c[5] = 216;
        c[6] = 144;
        c[7] = 177;
        c[8] = 216;
        c[9] = 239;
        c[10] = 222;
        c[11] = 218;
        c[12] = 141;
        c[13] = 233;
        c[14] = 171;
        c[15] = 127;
        // Each position has its own operation and constant, so changing one table entry changes
        // only that one output character.
        return String.valueOf(new char[]{(char) (c[0] ^ 0xc8), (char) (233 - c[1]), (char) (c[2] ^ 0xb1), (char) (c[3] ^ 0xa3), (char) (c[4] ^ 0x91), (char) (c[5] ^ 0xaf), (char) (211 - c[6]), (char) (288 - c[7]), (char) (c[8] ^ 0xb6), (char) (27724 / c[9]), (char) (25308 / c[10]), (char) (24198 / c[11]), (char) (249 - c[12]), (char) (c[13] ^ 0x85), (char) (272 - c[14]), (char) (14478 / c[15])});
    }

    /**
     * Message paired with alreadyVisibleTag. It is built the same way from a 26-entry table, with
     * one output character per entry.
     */
    public static String alreadyVisibleMessage() {
        char[] c = new char[26];
        c[0] = 194;
        c[1] = 140;
        c[2] = 221;
        c[3] = 251;
        c[4] = 152;
        c[5] = 168;
        c[6] = 176;
        c[7] = 243;
        c[8] = 186;
        c[9] = 127;
        c[10] = 162;
        c[11] = 137;
        c[12] = 251;
        c[13] = 210;
        c[14] = 169;
        c[15] = 248;
        c[16] = 192;
        c[17] = 254;
        c[18] = 238;
        c[19] = 198;
        c[20] = 230;
        c[21] = 228;
        c[22] = 138;
        c[23] = 244;
        c[24] = 253;
        c[25] = 145;
        // Divisions truncate toward zero as int arithmetic, and each result is narrowed back to
        // char before the string is formed.
        return String.valueOf(new char[]{(char) (c[0] ^ 0x8b), (char) (15260 / c[1]), (char) (24752 / c[2]), (char) (28614 / c[3]), (char) (15352 / c[4]), (char) (19320 / c[5]), (char) (291 - c[6]), (char) (c[7] ^ 0x9a), (char) (20646 / c[8]), (char) (237 - c[9]), (char) (194 - c[10]), (char) (13289 / c[11]), (char) (359 - c[12]), (char) (23940 / c[13]), (char) (17069 / c[14]), (char) (c[15] ^ 0x99), (char) (292 - c[16]), (char) (c[17] ^ 0x87), (char) (c[18] ^ 0xce), (char) (c[19] ^ 0xb0), (char) (c[20] ^ 0x8f), (char) (c[21] ^ 0x97), (char) (243 - c[22]), (char) (c[23] ^ 0x96), (char) (c[24] ^ 0x91), (char) (c[25] ^ 0xf4)});
    }

    /**
     * Tag logged when showImpression stops on a missing activity or a controller error. It is 16
     * characters long, each computed from the matching table entry.
     */
    public static String impressionErrorTag() {
        char[] c = new char[16];
        c[0] = 228;
        c[1] = 250;
        c[2] = 185;
        c[3] = 215;
        c[4] = 203;
        c[5] = 154;
        c[6] = 194;
        c[7] = 172;
        c[8] = 211;
        c[9] = 141;
        c[10] = 175;
        c[11] = 136;
        c[12] = 128;
        c[13] = 186;
        c[14] = 146;
        c[15] = 228;
        return String.valueOf(new char[]{(char) (15276 / c[0]), (char) (316 - c[1]), (char) (15910 / c[2]), (char) (c[3] ^ 0xbe), (char) (304 - c[4]), (char) (273 - c[5]), (char) (c[6] ^ 0x81), (char) (19092 / c[7]), (char) (321 - c[8]), (char) (16356 / c[9]), (char) (289 - c[10]), (char) (c[11] ^ 0xe7), (char) (c[12] ^ 0xec), (char) (20088 / c[13]), (char) (14746 / c[14]), (char) (342 - c[15])});
    }

    /**
     * The longest message here, 64 characters, logged beside impressionErrorTag. It mixes XOR,
     * subtraction and division per position like the other builders.
     */
    public static String impressionErrorMessage() {
        char[] c = new char[64];
        c[0] = 144;
        c[1] = 245;
        c[2] = 133;
        c[3] = 143;
        c[4] = 139;
        c[5] = 194;
        c[6] = 165;
        c[7] = 142;
        c[8] = 224;
        c[9] = 162;
        c[10] = 167;
        c[11] = 201;
        c[12] = 181;
        c[13] = 132;
        c[14] = 138;
        c[15] = 238;
        c[16] = 178;
        c[17] = 158;
        c[18] = 139;
        c[19] = 160;
        c[20] = 163;
        c[21] = 189;
        c[22] = 166;
        c[23] = 210;
        c[24] = 150;
        c[25] = 174;
        c[26] = 131;
        c[27] = 152;
        c[28] = 142;
        c[29] = 202;
        c[30] = 136;
        c[31] = 238;
        c[32] = 156;
        c[33] = 169;
        c[34] = 252;
        c[35] = 172;
        c[36] = 160;
        c[37] = 231;
        c[38] = 157;
        c[39] = 178;
        c[40] = 212;
        c[41] = 161;
        c[42] = 154;
        c[43] = 220;
        c[44] = 152;
        c[45] = 170;
        c[46] = 127;
        c[47] = 150;
        c[48] = 238;
        c[49] = 200;
        c[50] = 193;
        c[51] = 187;
        c[52] = 222;
        c[53] = 207;
        c[54] = 190;
        c[55] = 165;
        c[56] = 203;
        c[57] = 222;
        c[58] = 198;
        c[59] = 255;
        c[60] = 157;
        c[61] = 136;
        c[62] = 248;
        c[63] = 226;
        // Output length always equals the table length, because each table entry yields exactly
        // one character.
        return String.valueOf(new char[]{(char) (c[0] ^ 0xc5), (char) (c[1] ^ 0x9b), (char) (c[2] ^ 0xe4), (char) (c[3] ^ 0xed), (char) (15012 / c[4]), (char) (c[5] ^ 0xa7), (char) (c[6] ^ 0x85), (char) (c[7] ^ 0xfa), (char) (335 - c[8]), (char) (194 - c[9]), (char) (266 - c[10]), (char) (c[11] ^ 0xbb), (char) (c[12] ^ 0xd0), (char) (229 - c[13]), (char) (c[14] ^ 0xfe), (char) (c[15] ^ 0x8b), (char) (c[16] ^ 0x92), (char) (c[17] ^ 0xea), (char) (14456 / c[18]), (char) (261 - c[19]), (char) (c[20] ^ 0x83), (char) (307 - c[21]), (char) (17430 / c[22]), (char) (21210 / c[23]), (char) (c[24] ^ 0xe1), (char) (5568 / c[25]), (char) (c[26] ^ 0xf4), (char) (c[27] ^ 0xf0), (char) (14910 / c[28]), (char) (c[29] ^ 0xa6), (char) (c[30] ^ 0xed), (char) (c[31] ^ 0xce), (char) (18096 / c[32]), (char) (c[33] ^ 0xdb), (char) (30492 / c[34]), (char) (277 - c[35]), (char) (c[36] ^ 0xce), (char) (334 - c[37]), (char) (189 - c[38]), (char) (20648 / c[39]), (char) (316 - c[40]), (char) (c[41] ^ 0x81), (char) (254 - c[42]), (char) (c[43] ^ 0xb5), (char) (c[44] ^ 0xeb), (char) (c[45] ^ 0xda), (char) (235 - c[46]), (char) (c[47] ^ 0xf7), (char) (359 - c[48]), (char) (c[49] ^ 0xe8), (char) (309 - c[50]), (char) (19448 / c[51]), (char) (22422 / c[52]), (char) (c[53] ^ 0xef), (char) (c[54] ^ 0xd7), (char) (17985 / c[55]), (char) (c[56] ^ 0xbb), (char) (c[57] ^ 0xac), (char) (19998 / c[58]), (char) (c[59] ^ 0x8c), (char) (272 - c[60]), (char) (c[61] ^ 0xe1), (char) (359 - c[62]), (char) (c[63] ^ 0x8c)});
    }

    /**
     * Verbose tag logged in showImpression once the view is prepared, just before the controller
     * gets its container. Its 16 characters come from the table below.
     */
    public static String showTag() {
        char[] c = new char[16];
        c[0] = 215;
        c[1] = 166;
        c[2] = 138;
        c[3] = 201;
        c[4] = 255;
        c[5] = 220;
        c[6] = 254;
        c[7] = 172;
        c[8] = 147;
        c[9] = 216;
        c[10] = 183;
        c[11] = 213;
        c[12] = 213;
        c[13] = 218;
        c[14] = 195;
        c[15] = 152;
        return String.valueOf(new char[]{(char) (14405 / c[0]), (char) (232 - c[1]), (char) (224 - c[2]), (char) (21105 / c[3]), (char) (c[4] ^ 0x9a), (char) (26180 / c[5]), (char) (17018 / c[6]), (char) (19092 / c[7]), (char) (c[8] ^ 0xfd), (char) (332 - c[9]), (char) (297 - c[10]), (char) (324 - c[11]), (char) (c[12] ^ 0xb9), (char) (326 - c[13]), (char) (19695 / c[14]), (char) (c[15] ^ 0xea)});
    }

    /**
     * Verbose message paired with showTag, 25 characters, each computed from its table entry.
     */
    public static String showMessage() {
        char[] c = new char[25];
        c[0] = 228;
        c[1] = 134;
        c[2] = 172;
        c[3] = 159;
        c[4] = 219;
        c[5] = 222;
        c[6] = 175;
        c[7] = 171;
        c[8] = 245;
        c[9] = 172;
        c[10] = 136;
        c[11] = 147;
        c[12] = 184;
        c[13] = 153;
        c[14] = 235;
        c[15] = 230;
        c[16] = 195;
        c[17] = 202;
        c[18] = 135;
        c[19] = 129;
        c[20] = 235;
        c[21] = 222;
        c[22] = 129;
        c[23] = 149;
        c[24] = 143;
        return String.valueOf(new char[]{(char) (296 - c[0]), (char) (c[1] ^ 0xef), (char) (19780 / c[2]), (char) (c[3] ^ 0xef), (char) (327 - c[4]), (char) (c[5] ^ 0xbf), (char) (c[6] ^ 0xd6), (char) (276 - c[7]), (char) (c[8] ^ 0x9b), (char) (17716 / c[9]), (char) (c[10] ^ 0xa8), (char) (263 - c[11]), (char) (19136 / c[12]), (char) (254 - c[13]), (char) (7520 / c[14]), (char) (24150 / c[15]), (char) (c[16] ^ 0xae), (char) (314 - c[17]), (char) (15390 / c[18]), (char) (c[19] ^ 0xe4), (char) (350 - c[20]), (char) (c[21] ^ 0xad), (char) (c[22] ^ 0xe8), (char) (16539 / c[23]), (char) (15730 / c[24])});
    }

    /**
     * Tag for the verbose line closeActivity logs on entry, before any activity check. It is 16
     * characters long.
     */
    public static String closeActivityTag() {
        char[] c = new char[16];
        c[0] = 214;
        c[1] = 186;
        c[2] = 250;
        c[3] = 224;
        c[4] = 192;
        c[5] = 170;
        c[6] = 187;
        c[7] = 167;
        c[8] = 255;
        c[9] = 160;
        c[10] = 223;
        c[11] = 136;
        c[12] = 159;
        c[13] = 170;
        c[14] = 189;
        c[15] = 254;
        return String.valueOf(new char[]{(char) (14338 / c[0]), (char) (252 - c[1]), (char) (c[2] ^ 0xac), (char) (329 - c[3]), (char) (c[4] ^ 0xa5), (char) (c[5] ^ 0xdd), (char) (254 - c[6]), (char) (278 - c[7]), (char) (28050 / c[8]), (char) (18560 / c[9]), (char) (25422 / c[10]), (char) (15096 / c[11]), (char) (c[12] ^ 0xf3), (char) (278 - c[13]), (char) (290 - c[14]), (char) (c[15] ^ 0x8c)});
    }

    /**
     * 39-character message logged by closeActivity whether or not an activity is finished
     * afterwards.
     */
    public static String closeActivityMessage() {
        char[] c = new char[39];
        c[0] = 176;
        c[1] = 254;
        c[2] = 177;
        c[3] = 236;
        c[4] = 198;
        c[5] = 182;
        c[6] = 179;
        c[7] = 134;
        c[8] = 191;
        c[9] = 185;
        c[10] = 246;
        c[11] = 133;
        c[12] = 166;
        c[13] = 221;
        c[14] = 170;
        c[15] = 213;
        c[16] = 190;
        c[17] = 202;
        c[18] = 146;
        c[19] = 200;
        c[20] = 208;
        c[21] = 176;
        c[22] = 201;
        c[23] = 194;
        c[24] = 176;
        c[25] = 159;
        c[26] = 236;
        c[27] = 222;
        c[28] = 236;
        c[29] = 219;
        c[30] = 188;
        c[31] = 170;
        c[32] = 212;
        c[33] = 134;
        c[34] = 249;
        c[35] = 184;
        c[36] = 130;
        c[37] = 224;
        c[38] = 238;
        return String.valueOf(new char[]{(char) (241 - c[0]), (char) (370 - c[1]), (char) (20532 / c[2]), (char) (23836 / c[3]), (char) (21582 / c[4]), (char) (20384 / c[5]), (char) (20764 / c[6]), (char) (14070 / c[7]), (char) (301 - c[8]), (char) (c[9] ^ 0xde), (char) (7872 / c[10]), (char) (249 - c[11]), (char) (277 - c[12]), (char) (253 - c[13]), (char) (16830 / c[14]), (char) (c[15] ^ 0xb9), (char) (c[16] ^ 0xd1), (char) (317 - c[17]), (char) (14746 / c[18]), (char) (232 - c[19]), (char) (c[20] ^ 0xb9), (char) (285 - c[21]), (char) (22512 / c[22]), (char) (c[23] ^ 0xb0), (char) (17776 / c[24]), (char) (c[25] ^ 0xec), (char) (c[26] ^ 0x9f), (char) (327 - c[27]), (char) (26196 / c[28]), (char) (c[29] ^ 0xb5), (char) (6016 / c[30]), (char) (267 - c[31]), (char) (311 - c[32]), (char) (250 - c[33]), (char) (354 - c[34]), (char) (21712 / c[35]), (char) (c[36] ^ 0xeb), (char) (25984 / c[37]), (char) (c[38] ^ 0x97)});
    }

    /**
     * Tag logged only when closeActivity has found a CBImpressionActivity to finish. It is 16
     * characters long.
     */
    public static String finishActivityTag() {
        char[] c = new char[16];
        c[0] = 173;
        c[1] = 190;
        c[2] = 215;
        c[3] = 199;
        c[4] = 206;
        c[5] = 145;
        c[6] = 174;
        c[7] = 176;
        c[8] = 254;
        c[9] = 197;
        c[10] = 235;
        c[11] = 209;
        c[12] = 153;
        c[13] = 207;
        c[14] = 165;
        c[15] = 177;
        return String.valueOf(new char[]{(char) (c[0] ^ 0xee), (char) (12540 / c[1]), (char) (c[2] ^ 0x81), (char) (20895 / c[3]), (char) (307 - c[4]), (char) (264 - c[5]), (char) (241 - c[6]), (char) (287 - c[7]), (char) (364 - c[8]), (char) (22852 / c[9]), (char) (c[10] ^ 0x99), (char) (23199 / c[11]), (char) (261 - c[12]), (char) (22356 / c[13]), (char) (266 - c[14]), (char) (291 - c[15])});
    }

    /**
     * 27-character message paired with finishActivityTag, logged just before the tracker is
     * cleared.
     */
    public static String finishActivityMessage() {
        char[] c = new char[27];
        c[0] = 158;
        c[1] = 147;
        c[2] = 215;
        c[3] = 240;
        c[4] = 148;
        c[5] = 146;
        c[6] = 225;
        c[7] = 246;
        c[8] = 250;
        c[9] = 255;
        c[10] = 241;
        c[11] = 223;
        c[12] = 214;
        c[13] = 191;
        c[14] = 251;
        c[15] = 240;
        c[16] = 220;
        c[17] = 146;
        c[18] = 171;
        c[19] = 158;
        c[20] = 170;
        c[21] = 172;
        c[22] = 139;
        c[23] = 216;
        c[24] = 174;
        c[25] = 179;
        c[26] = 224;
        return String.valueOf(new char[]{(char) (225 - c[0]), (char) (255 - c[1]), (char) (326 - c[2]), (char) (355 - c[3]), (char) (15540 / c[4]), (char) (256 - c[5]), (char) (23175 / c[6]), (char) (7872 / c[7]), (char) (c[8] ^ 0x93), (char) (27795 / c[9]), (char) (c[10] ^ 0x81), (char) (25422 / c[11]), (char) (315 - c[12]), (char) (c[13] ^ 0xcc), (char) (c[14] ^ 0x88), (char) (c[15] ^ 0x99), (char) (331 - c[16]), (char) (16060 / c[17]), (char) (c[18] ^ 0x8b), (char) (c[19] ^ 0xff), (char) (269 - c[20]), (char) (288 - c[21]), (char) (c[22] ^ 0xe2), (char) (25488 / c[23]), (char) (18270 / c[24]), (char) (20764 / c[25]), (char) (345 - c[26])});
    }

    /**
     * Verbose tag logged at the start of presentImpression, before the suspended check decides
     * between deferring and running now. It is 16 characters long.
     */
    public static String presentTag() {
        char[] c = new char[16];
        c[0] = 155;
        c[1] = 170;
        c[2] = 250;
        c[3] = 199;
        c[4] = 194;
        c[5] = 213;
        c[6] = 198;
        c[7] = 234;
        c[8] = 237;
        c[9] = 150;
        c[10] = 164;
        c[11] = 170;
        c[12] = 155;
        c[13] = 128;
        c[14] = 197;
        c[15] = 230;
        return String.valueOf(new char[]{(char) (10385 / c[0]), (char) (236 - c[1]), (char) (c[2] ^ 0xac), (char) (c[3] ^ 0xae), (char) (295 - c[4]), (char) (332 - c[5]), (char) (265 - c[6]), (char) (25974 / c[7]), (char) (26070 / c[8]), (char) (c[9] ^ 0xe2), (char) (18696 / c[10]), (char) (c[11] ^ 0xc5), (char) (16740 / c[12]), (char) (c[13] ^ 0xec), (char) (298 - c[14]), (char) (344 - c[15])});
    }

    /**
     * 21-character message paired with presentTag, built one character per table entry.
     */
    public static String presentMessage() {
        char[] c = new char[21];
        c[0] = 152;
        c[1] = 234;
        c[2] = 128;
        c[3] = 148;
        c[4] = 237;
        c[5] = 181;
        c[6] = 188;
        c[7] = 234;
        c[8] = 204;
        c[9] = 178;
        c[10] = 222;
        c[11] = 255;
        c[12] = 163;
        c[13] = 172;
        c[14] = 182;
        c[15] = 142;
        c[16] = 158;
        c[17] = 243;
        c[18] = 154;
        c[19] = 255;
        c[20] = 246;
        return String.valueOf(new char[]{(char) (220 - c[0]), (char) (c[1] ^ 0x83), (char) (14720 / c[2]), (char) (c[3] ^ 0xf9), (char) (24885 / c[4]), (char) (20815 / c[5]), (char) (303 - c[6]), (char) (339 - c[7]), (char) (c[8] ^ 0xa2), (char) (281 - c[9]), (char) (7104 / c[10]), (char) (26775 / c[11]), (char) (c[12] ^ 0xce), (char) (284 - c[13]), (char) (c[14] ^ 0xc4), (char) (c[15] ^ 0xeb), (char) (273 - c[16]), (char) (27945 / c[17]), (char) (16170 / c[18]), (char) (366 - c[19]), (char) (27060 / c[20])});
    }

    /**
     * Tag logged on entry to removeImpressionView, before the controller removes its view. It is
     * 16 characters long.
     */
    public static String removeViewTag() {
        char[] c = new char[16];
        c[0] = 239;
        c[1] = 238;
        c[2] = 133;
        c[3] = 183;
        c[4] = 197;
        c[5] = 228;
        c[6] = 136;
        c[7] = 210;
        c[8] = 197;
        c[9] = 148;
        c[10] = 226;
        c[11] = 158;
        c[12] = 128;
        c[13] = 189;
        c[14] = 189;
        c[15] = 182;
        return String.valueOf(new char[]{(char) (c[0] ^ 0xac), (char) (15708 / c[1]), (char) (219 - c[2]), (char) (c[3] ^ 0xde), (char) (c[4] ^ 0xa0), (char) (c[5] ^ 0x93), (char) (9112 / c[6]), (char) (c[7] ^ 0xbd), (char) (307 - c[8]), (char) (c[9] ^ 0xe0), (char) (340 - c[10]), (char) (c[11] ^ 0xf1), (char) (c[12] ^ 0xec), (char) (297 - c[13]), (char) (19089 / c[14]), (char) (296 - c[15])});
    }

    /**
     * 28-character message logged with removeViewTag on every call, including calls where
     * detaching later fails.
     */
    public static String removeViewMessage() {
        char[] c = new char[28];
        c[0] = 128;
        c[1] = 235;
        c[2] = 254;
        c[3] = 208;
        c[4] = 189;
        c[5] = 234;
        c[6] = 135;
        c[7] = 170;
        c[8] = 217;
        c[9] = 194;
        c[10] = 248;
        c[11] = 127;
        c[12] = 131;
        c[13] = 246;
        c[14] = 237;
        c[15] = 244;
        c[16] = 250;
        c[17] = 205;
        c[18] = 179;
        c[19] = 234;
        c[20] = 230;
        c[21] = 140;
        c[22] = 140;
        c[23] = 159;
        c[24] = 161;
        c[25] = 212;
        c[26] = 190;
        c[27] = 145;
        return String.valueOf(new char[]{(char) (210 - c[0]), (char) (336 - c[1]), (char) (363 - c[2]), (char) (23088 / c[3]), (char) (c[4] ^ 0xcb), (char) (24570 / c[5]), (char) (245 - c[6]), (char) (c[7] ^ 0xcd), (char) (6944 / c[8]), (char) (20370 / c[9]), (char) (27032 / c[10]), (char) (c[11] ^ 0xf), (char) (245 - c[12]), (char) (347 - c[13]), (char) (352 - c[14]), (char) (28060 / c[15]), (char) (355 - c[16]), (char) (c[17] ^ 0xa2), (char) (c[18] ^ 0xdd), (char) (266 - c[19]), (char) (c[20] ^ 0x95), (char) (c[21] ^ 0xe5), (char) (c[22] ^ 0xe0), (char) (260 - c[23]), (char) (17710 / c[24]), (char) (24592 / c[25]), (char) (20520 / c[26]), (char) (266 - c[27])});
    }

    /**
     * Tag used only in the catch block of removeImpressionView when detaching throws. It is 16
     * characters long.
     */
    public static String removeViewErrorTag() {
        char[] c = new char[16];
        c[0] = 237;
        c[1] = 212;
        c[2] = 168;
        c[3] = 156;
        c[4] = 135;
        c[5] = 231;
        c[6] = 162;
        c[7] = 168;
        c[8] = 244;
        c[9] = 131;
        c[10] = 225;
        c[11] = 236;
        c[12] = 227;
        c[13] = 235;
        c[14] = 253;
        c[15] = 230;
        return String.valueOf(new char[]{(char) (304 - c[0]), (char) (c[1] ^ 0x96), (char) (14448 / c[2]), (char) (16380 / c[3]), (char) (236 - c[4]), (char) (27489 / c[5]), (char) (10854 / c[6]), (char) (18648 / c[7]), (char) (c[8] ^ 0x9a), (char) (c[9] ^ 0xf7), (char) (c[10] ^ 0x93), (char) (347 - c[11]), (char) (c[12] ^ 0x8f), (char) (343 - c[13]), (char) (354 - c[14]), (char) (c[15] ^ 0x94)});
    }

    /**
     * 38-character message logged with the caught exception in removeImpressionView.
     */
    public static String removeViewErrorMessage() {
        char[] c = new char[38];
        c[0] = 127;
        c[1] = 177;
        c[2] = 150;
        c[3] = 223;
        c[4] = 201;
        c[5] = 250;
        c[6] = 212;
        c[7] = 149;
        c[8] = 173;
        c[9] = 198;
        c[10] = 156;
        c[11] = 236;
        c[12] = 206;
        c[13] = 129;
        c[14] = 129;
        c[15] = 128;
        c[16] = 211;
        c[17] = 224;
        c[18] = 241;
        c[19] = 243;
        c[20] = 152;
        c[21] = 133;
        c[22] = 144;
        c[23] = 247;
        c[24] = 130;
        c[25] = 167;
        c[26] = 247;
        c[27] = 219;
        c[28] = 189;
        c[29] = 199;
        c[30] = 189;
        c[31] = 132;
        c[32] = 159;
        c[33] = 238;
        c[34] = 142;
        c[35] = 250;
        c[36] = 139;
        c[37] = 144;
        return String.valueOf(new char[]{(char) (196 - c[0]), (char) (297 - c[1]), (char) (14850 / c[2]), (char) (22523 / c[3]), (char) (c[4] ^ 0xb9), (char) (29000 / c[5]), (char) (c[6] ^ 0xbd), (char) (260 - c[7]), (char) (19030 / c[8]), (char) (230 - c[9]), (char) (17784 / c[10]), (char) (c[11] ^ 0x89), (char) (c[12] ^ 0xa3), (char) (c[13] ^ 0xee), (char) (c[14] ^ 0xf7), (char) (233 - c[15]), (char) (c[16] ^ 0xbd), (char) (c[17] ^ 0x87), (char) (7712 / c[18]), (char) (c[19] ^ 0x9a), (char) (261 - c[20]), (char) (245 - c[21]), (char) (16416 / c[22]), (char) (24947 / c[23]), (char) (245 - c[24]), (char) (19205 / c[25]), (char) (352 - c[26]), (char) (330 - c[27]), (char) (c[28] ^ 0xd3), (char) (231 - c[29]), (char) (c[30] ^ 0xce), (char) (c[31] ^ 0xed), (char) (267 - c[32]), (char) (339 - c[33]), (char) (15620 / c[34]), (char) (366 - c[35]), (char) (15012 / c[36]), (char) (17424 / c[37])});
    }

    /**
     * 24-character message passed to the error tracker along with this class and the caught
     * exception. It is separate from the log message above.
     */
    public static String removeViewErrorTrackingMessage() {
        char[] c = new char[24];
        c[0] = 179;
        c[1] = 146;
        c[2] = 248;
        c[3] = 249;
        c[4] = 227;
        c[5] = 214;
        c[6] = 149;
        c[7] = 147;
        c[8] = 235;
        c[9] = 131;
        c[10] = 200;
        c[11] = 168;
        c[12] = 143;
        c[13] = 168;
        c[14] = 183;
        c[15] = 144;
        c[16] = 235;
        c[17] = 137;
        c[18] = 154;
        c[19] = 250;
        c[20] = 222;
        c[21] = 184;
        c[22] = 184;
        c[23] = 226;
        return String.valueOf(new char[]{(char) (293 - c[0]), (char) (c[1] ^ 0xf7), (char) (27032 / c[2]), (char) (c[3] ^ 0x96), (char) (c[4] ^ 0x95), (char) (21614 / c[5]), (char) (c[6] ^ 0xdc), (char) (c[7] ^ 0xfe), (char) (26320 / c[8]), (char) (14934 / c[9]), (char) (20200 / c[10]), (char) (283 - c[11]), (char) (258 - c[12]), (char) (c[13] ^ 0xc1), (char) (20313 / c[14]), (char) (c[15] ^ 0xfe), (char) (318 - c[16]), (char) (242 - c[17]), (char) (262 - c[18]), (char) (c[19] ^ 0x9f), (char) (c[20] ^ 0xb0), (char) (300 - c[21]), (char) (19872 / c[22]), (char) (347 - c[23])});
    }

    /**
     * Verbose tag logged at the start of dismissImpression, before state is set to 5. It is 16
     * characters long.
     */
    public static String dismissTag() {
        char[] c = new char[16];
        c[0] = 162;
        c[1] = 233;
        c[2] = 180;
        c[3] = 209;
        c[4] = 208;
        c[5] = 184;
        c[6] = 159;
        c[7] = 246;
        c[8] = 215;
        c[9] = 191;
        c[10] = 205;
        c[11] = 224;
        c[12] = 249;
        c[13] = 242;
        c[14] = 138;
        c[15] = 127;
        return String.valueOf(new char[]{(char) (c[0] ^ 0xe1), (char) (299 - c[1]), (char) (c[2] ^ 0xe2), (char) (21945 / c[3]), (char) (c[4] ^ 0xb5), (char) (c[5] ^ 0xcf), (char) (c[6] ^ 0xdc), (char) (c[7] ^ 0x99), (char) (325 - c[8]), (char) (c[9] ^ 0xcb), (char) (23370 / c[10]), (char) (24864 / c[11]), (char) (357 - c[12]), (char) (26136 / c[13]), (char) (239 - c[14]), (char) (c[15] ^ 0xd)});
    }

    /**
     * 19-character message paired with dismissTag. One position writes the XOR operands in reverse
     * order, which gives the same result because XOR is commutative.
     */
    public static String dismissMessage() {
        char[] c = new char[19];
        c[0] = 207;
        c[1] = 182;
        c[2] = 235;
        c[3] = 173;
        c[4] = 169;
        c[5] = 243;
        c[6] = 207;
        c[7] = 211;
        c[8] = 177;
        c[9] = 213;
        c[10] = 226;
        c[11] = 175;
        c[12] = 173;
        c[13] = 254;
        c[14] = 251;
        c[15] = 175;
        c[16] = 223;
        c[17] = 203;
        c[18] = 254;
        return String.valueOf(new char[]{(char) (c[0] ^ 0x9d), (char) (283 - c[1]), (char) (25615 / c[2]), (char) (284 - c[3]), (char) (c[4] ^ 0xdf), (char) (348 - c[5]), (char) (c[6] ^ 0xa1), (char) (c[7] ^ 0xb4), (char) (5664 / c[8]), (char) (22365 / c[9]), (char) (24634 / c[10]), (char) (c[11] ^ 0xdf), (char) (0xdf ^ c[12]), (char) (25654 / c[13]), (char) (c[14] ^ 0x88), (char) (290 - c[15]), (char) (c[16] ^ 0xb6), (char) (c[17] ^ 0xa4), (char) (c[18] ^ 0x90)});
    }
}
