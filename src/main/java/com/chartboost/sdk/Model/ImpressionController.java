/*
 * Runs a single ad impression from view creation to teardown, and reports its clicks and closes.
 * createView picks a view class and a mode from the response format version and the host ad type,
 * then hands the response source to that view. click checks the impression state and the label
 * URI, then handleClick notifies the host, builds a click TrackingRequest and passes the chosen
 * URI to the UriHandler. onVideoCompleted and reportClosed send a close request. The public flags
 * (state, clicked, active, suspended, ready, viewPaused) are shared with callers and gate these
 * paths. The static helpers build request names, parameter keys, log tags and messages at runtime
 * from char arrays.
 */
package com.chartboost.sdk.Model;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.chartboost.sdk.ActivityTracker;
import com.chartboost.sdk.BaseAdController;
import com.chartboost.sdk.ImpressionPresenter;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.SdkSettings;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.Environment;
import com.chartboost.sdk.Tracking.ErrorTracker;
import com.chartboost.sdk.impl.ImpressionAdapter;
import com.chartboost.sdk.impl.ImpressionHost;
import com.chartboost.sdk.impl.ImpressionView;
import com.chartboost.sdk.impl.ConfigManager;
import com.chartboost.sdk.impl.DeviceInfo;
import com.chartboost.sdk.impl.NativeImpressionView;
import com.chartboost.sdk.impl.RequestSender;
import com.chartboost.sdk.impl.TrackingRequest;
import com.chartboost.sdk.impl.UriHandler;
import com.chartboost.sdk.impl.VideoImpressionView;
import com.chartboost.sdk.impl.WebImpressionView;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Holds the collaborators and mutable flags for one impression, so one instance serves one ad
 * response.
 */
public class ImpressionController {

    public final Environment environment;
    public final ErrorTracker errorTracker;
    public final RequestSender sender;
    public final SharedPreferences prefs;
    public final ImpressionListener listener;
    public final DeviceInfo deviceInfo;

    public final UriHandler uriHandler;
    public final ImpressionHost host;
    public final String location;
    public final String adId;
    public final ResponseModel params;

    public final Handler handler;
    public final ActivityTracker activityTracker;
    public final ImpressionPresenter presenter;

    public final ImpressionAdapter adapter;
    /**
     * The view chosen by createView. It is null until createView runs, and destroy nulls it again
     * once started is true.
     */
    public BaseAdController impressionView;
    /**
     * The container the ad layout is attached to. It is assigned outside this class, and
     * removeView cleans it up and sets it to null.
     */
    public ImpressionView viewContainer;

    /**
     * Run once by resume and then cleared, so a callback set while suspended fires on the next
     * resume only.
     */
    public Runnable completionCallback;
    /**
     * The latest click request built by handleClick. It is stored on this controller before the
     * URI is opened, and this class never sends it.
     */
    public TrackingRequest trackingRequest;

    /**
     * destroy tears the view down only when this is true. Otherwise it just detaches the view and
     * leaves impressionView in place.
     */
    public boolean started;
    /**
     * Starts at 3. createView sets it to 0, 1 or 2, and handleClick adds scale parameters only for
     * 1 and 2.
     */
    public int mode;

    /**
     * Three states: null means the label URI was never checked. TRUE or FALSE is the last result
     * of uriHandler.canOpen in click.
     */
    public Boolean uriValid = null;

    /**
     * Reset to 0 by createView. click and handleClick act only when it equals 2, so another
     * component must advance it.
     */
    public int state;
    public boolean suspended = false;
    public boolean completed = false;
    public boolean dismissed = false;

    /**
     * Cleared by createView for the modes that need a web or mode-1/mode-2 video view, and set
     * back to true by onVideoCompleted. handleClick presents the impression again only while it is
     * true.
     */
    public boolean ready;
    /**
     * Blocks repeat clicks. It is cleared by resetClick and by onWindowShown.
     */
    public boolean clicked;
    public boolean active;
    /**
     * Records that pause was sent to the view, so pause and onResumeAd each run once per hide/show
     * cycle.
     */
    public boolean viewPaused = false;

    /**
     * Must be checked before isUriValid, because unboxing a null uriValid throws
     * NullPointerException.
     */
    private boolean isUriChecked() { return uriValid != null; }
    private boolean isUriValid() { return uriValid; }

    /**
     * Only stores collaborators and sets the initial flags: state 0, mode 3, ready and active
     * true, not clicked or started. No view exists until createView is called.
     */
    public ImpressionController(ResponseModel params, ImpressionListener listener, Environment environment, RequestSender sender, DeviceInfo deviceInfo, SharedPreferences prefs, ErrorTracker errorTracker, Handler handler, ActivityTracker activityTracker, UriHandler uriHandler, ImpressionPresenter presenter, ImpressionAdapter adapter, ImpressionHost host, String location, String adId) {
        this.params = params;
        this.host = host;
        this.environment = environment;
        this.sender = sender;
        this.deviceInfo = deviceInfo;
        this.errorTracker = errorTracker;
        this.handler = handler;
        this.activityTracker = activityTracker;
        this.uriHandler = uriHandler;
        this.presenter = presenter;
        this.adapter = adapter;
        this.listener = listener;
        this.state = 0;
        this.started = false;
        this.clicked = false;
        this.active = true;
        this.mode = 3;
        this.location = location;
        this.adId = adId;
        this.ready = true;
        this.prefs = prefs;
    }

    /**
     * Forwards the error to the listener unchanged, with this controller as the source.
     */
    public void onImpressionError(CBError.CBImpressionError error) {
        listener.onImpressionError(this, error);
    }

    /**
     * Replaces any earlier callback. Only the last one set before resume runs.
     */
    public void setCompletionCallback(Runnable r) {
        completionCallback = r;
    }

    /**
     * Records and opens a click. A blocked URI never reaches open and is reported as URI_INVALID
     * instead. The error tracker counts the click in both cases.
     */
    public void handleClick(String finalUri, JSONObject customParam) {
        // Posting to the handler runs the host callback (code 1 for this location) on the
        // handler's thread, not inline.
        handler.post(host.new HostCallback(1, location, null));

        // The local presenter comes from the activity tracker and shadows the field. The
        // impression is re-presented only when ready is true and state is 2.
        if (isReady() && state == 2) {
            ImpressionPresenter presenter = activityTracker.getPresenter();
            if (presenter != null) {
                presenter.presentImpression(this);
            }
        }

        if (!ConfigManager.getInstance().isUriBlocked(finalUri)) {
            // A fresh request per click. It replaces the trackingRequest field at the end, so an
            // earlier click's request is dropped.
            TrackingRequest trackingRequest = new TrackingRequest(clickRequestName(), deviceInfo, errorTracker, 2, null);
            // The id, path, type and hash fields are each added only when non-empty. They must be
            // non-null, or isEmpty throws.
            if (!params.id.isEmpty()) {
                trackingRequest.addParam(adIdKey(), params.id);
            }

            if (!params.path.isEmpty()) {
                trackingRequest.addParam(pathKey(), params.path);
            }

            if (!params.type.isEmpty()) {
                trackingRequest.addParam(clickTypeKey(), params.type);
            }

            if (!params.hash.isEmpty()) {
                trackingRequest.addParam(hashKey(), params.hash);
            }

            // Mode 0 (native or non-web video) and the initial mode 3 send no scale values.
            if (mode == 1 || mode == 2) {
                BaseAdController view = null;
                // For format 0, modes 1 and 2 are only reached through createView's
                // WebImpressionView branches, and for format 1 createView always builds a
                // VideoImpressionView, so each cast matches the view made. Any other format
                // version leaves view null and skips scaling.
                if (params.formatVersion == 0 && getViewWidget() != null) {
                    view = (WebImpressionView) getImpressionView();
                } else if (params.formatVersion == 1 && getViewWidget() != null) {
                    view = (VideoImpressionView) getImpressionView();
                }

                if (view != null) {
                    float maxScale = view.getMaxScale();
                    float minScale = view.getMinScale();
                    CBLogging.debug(ImpressionController.class.getSimpleName(), String.format(Locale.US, clickLogFormat(), minScale, maxScale));
                    // Raw scales are divided by 1000. For example, min 1500 and max 2500 send 1.5
                    // and 2.5, while min 1500 and max 0 send 1.5 under both the min key and the
                    // missing-max key.
                    trackingRequest.addParam(clickMinScaleKey(), minScale / 1000.0F);
                    if (maxScale <= 0.0F) {
                        trackingRequest.addParam(clickMissingMaxScaleKey(), minScale / 1000.0F);
                    } else {
                        trackingRequest.addParam(clickMaxScaleKey(), maxScale / 1000.0F);
                    }
                }
            }

            // A null custom parameter is simply left out. A non-null one is added as the
            // JSONObject itself.
            if (customParam != null) {
                trackingRequest.addParam(customParamKey(), customParam);
            }

            trackingRequest.addParam(clickLocationKey(), location);

            // Added only after click has run canOpen on a non-empty label, so a click without a
            // label carries no validity field.
            if (isUriChecked()) {
                trackingRequest.addParam(uriValidKey(), Boolean.valueOf(isUriValid()));
            }

            // Stored before open, because open receives this controller and runs after the request
            // is complete.
            this.trackingRequest = trackingRequest;
            this.uriHandler.open(this, finalUri, null);
        } else {
            // Blocked URIs are reported as a failed click without opening anything. clicked stays
            // true until resetClick or onWindowShown.
            this.uriHandler.reportClickResult(this, false, finalUri, CBError.CBClickError.URI_INVALID, null);
        }

        // Runs for both branches, so blocked clicks are still counted with the ad type name for
        // this format version.
        this.errorTracker.trackClick(host.getAdTypeName(params.formatVersion), this.location, this.getAdId());
    }

    /**
     * Returns true only when state is 2, the impression is not suspended and no click is pending.
     * The label is checked before the duplicate test, so a rejected repeat click can still update
     * uriValid.
     */
    public boolean click(JSONObject customParam) {
        if (state == 2 && !suspended) {
            // The category is the fallback target. The label replaces it only when canOpen accepts
            // it.
            String uri = this.params.category;
            String finalUri = this.params.label;
            // The label URI is used only when the handler can open it.
            if (!finalUri.isEmpty()) {
                // If canOpen throws, the exception is tracked, uriValid keeps its previous value
                // and the category URI is used.
                try {
                    if (this.uriHandler.canOpen(finalUri)) {
                        this.uriValid = Boolean.TRUE;
                        uri = finalUri;
                    } else {
                        this.uriValid = Boolean.FALSE;
                    }
                } catch (Exception e) {
                    ErrorTracker.trackException(ImpressionController.class, uriCheckErrorMessage(), e);
                }
            }

            // A second click before resetClick or onWindowShown is refused here without sending
            // any request.
            if (clicked) {
                return false;
            }

            // The flags are set before handleClick, so a re-entrant click during handling is
            // already refused and isActive reports false.
            clicked = true;
            active = false;
            handleClick(uri, customParam);
            return true;
        } else {
            return false;
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reactivates the impression, then notifies the activity tracker before the listener.
     */
    public void attach() {
        active = true;
        activityTracker.onImpressionEvent(this);
        listener.onImpressionAttached(this);
    }

    public void notifyReady() {
        listener.onImpressionReady(this);
    }

    /**
     * For ad type 1, the SDK delegate is told the rewarded video finished, with
     * params.defaultIndex, when a delegate is set. The close request is sent for every ad type.
     */
    public void onVideoCompleted() {
        this.completed = true;
        this.ready = true;
        if (host.adType == 1) {
            ChartboostDelegate reward = SdkSettings.delegate;
            if (reward != null) {
                reward.didCompleteRewardedVideo(location, params.defaultIndex);
            }
        }
        reportClosed();
    }

    public void markDismissed() {
        this.dismissed = true;
    }

    /**
     * Picks the view from format version and ad type. Format 0 with ad type 0 gives a
     * WebImpressionView in mode 1 when extra equals webModeExtra, else a NativeImpressionView in
     * mode 0. Format 0 with ad type 1 gives a WebImpressionView in mode 2. Other formats always
     * get a VideoImpressionView, with mode 1 or 0 from videoModeExtra for type 0 and mode 2 for
     * type 1. The result is the view's parseResponse verdict on params.source.
     */
    public boolean createView() {
        // Calling createView again starts the state over at 0 and drops any earlier view reference
        // without destroying it.
        state = 0;
        if (params.formatVersion == 0) {
            switch (host.adType) {
                case 0:
                    // Calls equals on params.extra, so extra must be non-null for ad type 0.
                    if (params.extra.equals(webModeExtra())) {
                        mode = 1;
                        impressionView = new WebImpressionView(this, environment, handler, activityTracker);
                        this.ready = false;
                    } else {
                        mode = 0;
                        impressionView = new NativeImpressionView(this, handler, activityTracker);
                    }
                    break;
                case 1:
                    mode = 2;
                    impressionView = new WebImpressionView(this, environment, handler, activityTracker);
                    this.ready = false;
                    break;
            }
        } else { // any other format version
            switch (host.adType) {
                case 0:
                    if (params.extra.equals(videoModeExtra())) {
                        mode = 1;
                        this.ready = false;
                    } else {
                        mode = 0;
                    }
                    break;
                case 1:
                    mode = 2;
                    this.ready = false;
                    break;
            }
            // The video view, unlike the web and native ones, also gets the sender, preferences,
            // error tracker and presenter.
            impressionView = new VideoImpressionView(this, environment, sender, prefs, errorTracker, handler, activityTracker, presenter);
        }

        return impressionView.parseResponse(params.source);
    }

    /**
     * Returns true only when a view exists and still has an ad layout after its dismiss call. A
     * missing view logs a warning, and every false result logs a verbose message.
     */
    public boolean showView() {
        if (impressionView != null) {
            impressionView.dismiss();
            if (impressionView.getAdLayout() != null) {
                return true;
            }
        } else {
            CBLogging.warn(showViewTag(), missingViewMessage());
        }

        CBLogging.verbose(showViewFailedTag(), showViewFailedMessage());
        return false;
    }

    /**
     * Detaches first in every case. The view is destroyed and released only when started is true,
     * otherwise impressionView survives for reuse.
     */
    public void destroy() {
        removeView();

        if (!started) {
            return;
        }

        if (impressionView != null) {
            impressionView.destroy();
        }

        impressionView = null;
        CBLogging.verbose(destroyTag(), destroyMessage());
    }

    /**
     * Detaches in a fixed order: container cleanUp, layout removal, then releaseAdLayout on the
     * view.
     */
    public void removeView() {

        // Without a container, only releaseAdLayout and the log below run.
        if (viewContainer != null) {
            viewContainer.cleanUp();

            try {
                // Removes the layout only when it still has a parent, which avoids removing a view
                // that is already detached.
                if (impressionView != null && impressionView.getAdLayout() != null && impressionView.getAdLayout().getParent() != null) {
                    viewContainer.removeView(impressionView.getAdLayout());
                }
            } catch (Exception e) {
                // A failed removal is logged and tracked but not rethrown, so the container is
                // still cleared below.
                CBLogging.error(removeViewErrorTag(), removeViewErrorMessage(), e);
                ErrorTracker.trackException(ImpressionController.class, removeViewTrackingMessage(), e);
            }

            // Cleared after every cleanup, even when removal threw, so the next call skips this
            // block.
            viewContainer = null;
        }

        // releaseAdLayout is called even when there was no container to detach from.
        if (impressionView != null) {
            impressionView.releaseAdLayout();
        }

        CBLogging.verbose(removeViewTag(), removeViewMessage());
    }

    /**
     * Returns the view's own presentation error when a view exists. With no view, or if that call
     * throws, the result is ERROR_CREATING_VIEW.
     */
    public CBError.CBImpressionError getError() {
        try {
            if (impressionView != null) {
                return impressionView.getPresentationError();
            }
        } catch (Exception e) {
            ErrorTracker.trackException(ImpressionController.class, getErrorTrackingMessage(), e);
        }

        return CBError.CBImpressionError.ERROR_CREATING_VIEW;
    }

    /**
     * Null when no view exists or the view has no layout. handleClick and reportClosed use this to
     * decide whether scale values are read.
     */
    public BaseAdController.AdLayout getViewWidget() {
        if (impressionView != null) {
            return impressionView.getAdLayout();
        }
        return null;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the layout takes no space while hidden. Nothing happens
     * without a view or layout.
     */
    public void hideView() {
        if (impressionView != null && impressionView.getAdLayout() != null) {
            impressionView.getAdLayout().setVisibility(View.GONE);
        }
    }

    /**
     * While set, click returns false without sending anything.
     */
    public void suspend() {
        suspended = true;
    }

    /**
     * The callback runs while suspended is still true, so a click attempted inside it is refused.
     * It is then cleared, so it runs at most once.
     */
    public void resume() {
        if (completionCallback != null) {
            completionCallback.run();
            completionCallback = null;
        }
        suspended = false;
    }

    /**
     * The id from the response model. It is used as the ad id in both tracking requests and in the
     * error tracker calls.
     */
    public String getAdId() {
        return params.id;
    }

    public void notifyDestroyed() {
        listener.onImpressionDestroyed(this);
    }

    /**
     * False when no view exists. Otherwise it is the view's own fullscreen report.
     */
    public boolean isVisible() {
        return impressionView != null && impressionView.isFullscreen();
    }

    /**
     * Clears clicked on every show. The view resumes only if onWindowHidden paused it earlier.
     */
    public void onWindowShown() {
        clicked = false;
        if (impressionView != null && viewPaused) {
            viewPaused = false;
            impressionView.onResumeAd();
        }
    }

    public void resetClick() { clicked = false; }

    /**
     * Pauses the view once. A second hide without a show in between does nothing.
     */
    public void onWindowHidden() {
        if (impressionView != null && !viewPaused) {
            viewPaused = true;
            impressionView.pause();
        }
    }

    /**
     * The same object as the impressionView field, possibly null.
     */
    public BaseAdController getImpressionView() {
        return impressionView;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Sends the close request at once through the sender, unlike the click request, which is only
     * stored. It carries location, defaultIndex, defaultValue, the ad id, a constant false flag
     * and the type when non-empty.
     */
    public void reportClosed() {
        TrackingRequest trackingRequest = new TrackingRequest(closeRequestName(), deviceInfo, errorTracker, 2, null);
        trackingRequest.addParam(closeLocationKey(), location);
        trackingRequest.addParam(closeIndexKey(), params.defaultIndex);
        trackingRequest.addParam(closeValueKey(), params.defaultValue);
        trackingRequest.addParam(closeAdIdKey(), getAdId());
        // Always false in this path.
        trackingRequest.addParam(closeFlagKey(), false);

        if (!params.type.isEmpty()) {
            trackingRequest.addParam(closeTypeKey(), params.type);
        }

        BaseAdController video = null;
        // Unlike handleClick, this reads scale values whenever a layout exists, whatever the mode
        // or format.
        if (getViewWidget() != null) {
            video = getImpressionView();
        }

        if (video != null) {
            float maxScale = video.getMaxScale();
            float minScale = video.getMinScale();
            CBLogging.debug(ImpressionController.class.getSimpleName(), String.format(Locale.US, closeLogFormat(), minScale, maxScale));
            // Same scaling as clicks. Min 800 and max 0 send 0.8 under the min key and 0.8 under
            // the missing-max key, while max 1200 would send 1.2 under the max key.
            trackingRequest.addParam(closeMinScaleKey(), minScale / 1000.0F);
            if (maxScale <= 0.0F) {
                trackingRequest.addParam(closeMissingMaxScaleKey(), minScale / 1000.0F);
            } else {
                trackingRequest.addParam(closeMaxScaleKey(), maxScale / 1000.0F);
            }
        }

        // Sent before the error tracker logs the close, which uses the format's ad type name and
        // the ad id.
        sender.send(trackingRequest);
        errorTracker.trackClose(host.getAdTypeName(params.formatVersion), getAdId());
    }

    // The methods below decode obfuscated string constants at runtime.

    public static String clickRequestName() {
        // Each helper below builds its string one character at a time. Every character comes from
        // one array element by XOR with, subtraction from, or integer division of a fixed
        // constant, so the array length equals the string length. This one names the click
        // TrackingRequest created in handleClick.
        char[] c = new char[] {224, 131, 212, 203, 167, 209, 141, 239, 240, 146};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 207), (char) (c[1] ^ 226), (char) (324 - c[2]), (char) (c[3] ^ 162),
                (char) (c[4] ^ 136), (char) (308 - c[5]), (char) (15228 / c[6]), (char) (c[7] ^ 134),
                (char) (23760 / c[8]), (char) (15622 / c[9])
        });
    }

    /**
     * Key for params.id in the click request. The close request uses closeAdIdKey instead.
     */
    public static String adIdKey() {
        char[] c = new char[] {162, 200, 227, 198, 130};
        return String.valueOf(new char[] {
                (char) (259 - c[0]), (char) (20000 / c[1]), (char) (21565 / c[2]), (char) (303 - c[3]),
                (char) (c[4] ^ 230)
        });
    }

    /**
     * Key under which handleClick adds params.path when it is non-empty.
     */
    public static String pathKey() {
        char[] c = new char[] {180, 200};
        return String.valueOf(new char[] {
                (char) (20880 / c[0]), (char) (311 - c[1])
        });
    }

    /**
     * Key for params.type in the click request. closeTypeKey plays that role for closes.
     */
    public static String clickTypeKey() {
        char[] c = new char[] {162, 139, 240};
        return String.valueOf(new char[] {
                (char) (261 - c[0]), (char) (c[1] ^ 236), (char) (c[2] ^ 158)
        });
    }

    /**
     * Key under which handleClick adds params.hash when it is non-empty.
     */
    public static String hashKey() {
        char[] c = new char[] {201, 141, 144, 230, 244, 178, 160, 203};
        return String.valueOf(new char[] {
                (char) (300 - c[0]), (char) (c[1] ^ 255), (char) (c[2] ^ 245), (char) (22310 / c[3]),
                (char) (c[4] ^ 128), (char) (283 - c[5]), (char) (278 - c[6]), (char) (20503 / c[7])
        });
    }

    /**
     * Format string passed to String.format with Locale.US and the min and max scale floats when a
     * click is logged.
     */
    public static String clickLogFormat() {
        char[] c = new char[] {216, 191, 173, 182, 186, 197, 145, 155, 196, 181, 185, 148, 249,
                220, 149, 250, 173, 244, 178, 160, 251, 238, 133, 216, 136, 133, 169, 247, 191, 164,
                174, 251, 153, 255};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 140), (char) (c[1] ^ 208), (char) (c[2] ^ 217), (char) (17654 / c[3]),
                (char) (c[4] ^ 214), (char) (265 - c[5]), (char) (16965 / c[6]), (char) (17670 / c[7]),
                (char) (19012 / c[8]), (char) (297 - c[9]), (char) (c[10] ^ 208), (char) (c[11] ^ 251),
                (char) (27390 / c[12]), (char) (12760 / c[13]), (char) (4768 / c[14]), (char) (c[15] ^ 223),
                (char) (c[16] ^ 203), (char) (7808 / c[17]), (char) (14240 / c[18]), (char) (268 - c[19]),
                (char) (348 - c[20]), (char) (28798 / c[21]), (char) (13034 / c[22]), (char) (313 - c[23]),
                (char) (13464 / c[24]), (char) (240 - c[25]), (char) (c[26] ^ 253), (char) (c[27] ^ 158),
                (char) (20819 / c[28]), (char) (16564 / c[29]), (char) (10092 / c[30]), (char) (c[31] ^ 219),
                (char) (5661 / c[32]), (char) (26010 / c[33])
        });
    }

    /**
     * Key for the click's minimum scale, sent after division by 1000.
     */
    public static String clickMinScaleKey() {
        char[] c = new char[] {247, 179, 147, 163, 194, 195, 233, 212, 140, 156};
        return String.valueOf(new char[] {
                (char) (28652 / c[0]), (char) (290 - c[1]), (char) (263 - c[2]), (char) (260 - c[3]),
                (char) (20952 / c[4]), (char) (18525 / c[5]), (char) (27028 / c[6]), (char) (22260 / c[7]),
                (char) (c[8] ^ 225), (char) (c[9] ^ 249)
        });
    }

    /**
     * Key used in clicks instead of the max key when the view reports a max scale of zero or less.
     * It carries the scaled minimum.
     */
    public static String clickMissingMaxScaleKey() {
        char[] c = new char[] {200, 233, 211, 194, 192, 206, 248, 222, 187, 146, 154, 128, 138};
        return String.valueOf(new char[] {
                (char) (312 - c[0]), (char) (c[1] ^ 133), (char) (20467 / c[2]), (char) (315 - c[3]),
                (char) (290 - c[4]), (char) (303 - c[5]), (char) (347 - c[6]), (char) (c[7] ^ 181),
                (char) (c[8] ^ 228), (char) (c[9] ^ 230), (char) (c[10] ^ 243), (char) (13952 / c[11]),
                (char) (13938 / c[12])
        });
    }

    /**
     * Key for the caller's JSONObject in the click request, used only when that object is
     * non-null.
     */
    public static String customParamKey() {
        char[] c = new char[] {217, 140, 149, 226, 175, 228, 202, 198, 129, 181, 233, 241, 162, 205, 147, 155, 152};
        return String.valueOf(new char[] {
                (char) (21483 / c[0]), (char) (c[1] ^ 224), (char) (15645 / c[2]), (char) (22374 / c[3]),
                (char) (282 - c[4]), (char) (323 - c[5]), (char) (301 - c[6]), (char) (309 - c[7]),
                (char) (14319 / c[8]), (char) (20634 / c[9]), (char) (23300 / c[10]), (char) (25305 / c[11]),
                (char) (c[12] ^ 204), (char) (c[13] ^ 172), (char) (17052 / c[14]), (char) (15655 / c[15]),
                (char) (c[16] ^ 235)
        });
    }

    /**
     * Key for the location string, which every unblocked click request carries.
     */
    public static String clickLocationKey() {
        char[] c = new char[] {166, 207, 131, 234, 161, 246, 234, 211};
        return String.valueOf(new char[] {
                (char) (274 - c[0]), (char) (22977 / c[1]), (char) (c[2] ^ 224), (char) (c[3] ^ 139),
                (char) (277 - c[4]), (char) (25830 / c[5]), (char) (c[6] ^ 133), (char) (321 - c[7])
        });
    }

    /**
     * Key for the Boolean from canOpen, added only after the label URI was checked.
     */
    public static String uriValidKey() {
        char[] c = new char[] {159, 196, 149, 234, 243, 206, 221, 137, 180, 238, 224, 252, 240, 169, 199, 200, 150, 188};
        return String.valueOf(new char[] {
                (char) (273 - c[0]), (char) (19796 / c[1]), (char) (265 - c[2]), (char) (c[3] ^ 139),
                (char) (c[4] ^ 129), (char) (309 - c[5]), (char) (22321 / c[6]), (char) (253 - c[7]),
                (char) (17100 / c[8]), (char) (c[9] ^ 156), (char) (22624 / c[10]), (char) (26460 / c[11]),
                (char) (c[12] ^ 158), (char) (284 - c[13]), (char) (c[14] ^ 179), (char) (19400 / c[15]),
                (char) (c[16] ^ 250), (char) (c[17] ^ 208)
        });
    }

    /**
     * Key for the click's maximum scale, used only when the raw value is above zero.
     */
    public static String clickMaxScaleKey() {
        char[] c = new char[] {133, 194, 243, 242, 158, 200, 224, 251, 234, 181, 226, 180, 197};
        return String.valueOf(new char[] {
                (char) (14896 / c[0]), (char) (20952 / c[1]), (char) (23571 / c[2]), (char) (29282 / c[3]),
                (char) (256 - c[4]), (char) (19400 / c[5]), (char) (22176 / c[6]), (char) (26857 / c[7]),
                (char) (329 - c[8]), (char) (20996 / c[9]), (char) (c[10] ^ 139), (char) (289 - c[11]),
                (char) (298 - c[12])
        });
    }

    /**
     * Compared with params.extra in createView for format 0 and ad type 0. A match selects the web
     * view in mode 1.
     */
    public static String webModeExtra() {
        char[] c = new char[] {169, 248, 156, 159, 127};
        return String.valueOf(new char[] {
                (char) (287 - c[0]), (char) (c[1] ^ 145), (char) (c[2] ^ 248), (char) (c[3] ^ 250),
                (char) (14097 / c[4])
        });
    }

    /**
     * Compared with params.extra for non-zero formats and ad type 0. A match selects mode 1 and
     * clears ready.
     */
    public static String videoModeExtra() {
        char[] c = new char[] {201, 240, 211, 217, 138};
        return String.valueOf(new char[] {
                (char) (319 - c[0]), (char) (c[1] ^ 153), (char) (311 - c[2]), (char) (c[3] ^ 188),
                (char) (249 - c[4])
        });
    }

    /**
     * Message passed to ErrorTracker.trackException when canOpen throws in click.
     */
    public static String uriCheckErrorMessage() {
        char[] c = new char[] {139, 230, 152, 240, 164, 129, 205};
        return String.valueOf(new char[] {
                (char) (15429 / c[0]), (char) (c[1] ^ 136), (char) (10184 / c[2]), (char) (348 - c[3]),
                (char) (17220 / c[4]), (char) (12771 / c[5]), (char) (c[6] ^ 166)
        });
    }

    /**
     * Log tag for the warning showView writes when no view exists.
     */
    public static String showViewTag() {
        char[] c = new char[] {178, 246, 190, 181, 237, 221, 157, 203, 235, 144, 162, 228};
        return String.valueOf(new char[] {
                (char) (245 - c[0]), (char) (c[1] ^ 180), (char) (13870 / c[2]), (char) (19729 / c[3]),
                (char) (349 - c[4]), (char) (c[5] ^ 175), (char) (15857 / c[6]), (char) (23345 / c[7]),
                (char) (350 - c[8]), (char) (c[9] ^ 249), (char) (273 - c[10]), (char) (25080 / c[11])
        });
    }

    /**
     * Warning text logged by showView when impressionView is null.
     */
    public static String missingViewMessage() {
        char[] c = new char[] {175, 211, 147, 178, 236, 239, 230, 165, 138, 195, 149, 152, 158,
                206, 153, 157, 212, 228, 187, 141, 160, 234, 127, 254, 187, 199, 167, 150, 252,
                134, 240, 182, 191, 231, 215, 239, 232, 160, 150, 246, 180, 238, 246};
        return String.valueOf(new char[] {
                (char) (289 - c[0]), (char) (21311 / c[1]), (char) (c[2] ^ 250), (char) (288 - c[3]),
                (char) (c[4] ^ 133), (char) (27724 / c[5]), (char) (24150 / c[6]), (char) (262 - c[7]),
                (char) (c[8] ^ 230), (char) (c[9] ^ 170), (char) (c[10] ^ 239), (char) (15960 / c[11]),
                (char) (c[12] ^ 240), (char) (c[13] ^ 169), (char) (4896 / c[14]), (char) (202 - c[15]),
                (char) (257 - c[16]), (char) (c[17] ^ 196), (char) (20570 / c[18]), (char) (c[19] ^ 226),
                (char) (192 - c[20]), (char) (352 - c[21]), (char) (13335 / c[22]), (char) (c[23] ^ 155),
                (char) (22253 / c[24]), (char) (6368 / c[25]), (char) (279 - c[26]), (char) (c[27] ^ 228),
                (char) (363 - c[28]), (char) (15544 / c[29]), (char) (351 - c[30]), (char) (c[31] ^ 213),
                (char) (21201 / c[32]), (char) (24948 / c[33]), (char) (c[34] ^ 247), (char) (c[35] ^ 138),
                (char) (352 - c[36]), (char) (c[37] ^ 201), (char) (c[38] ^ 229), (char) (28536 / c[39]),
                (char) (c[40] ^ 199), (char) (271 - c[41]), (char) (c[42] ^ 215)
        });
    }

    /**
     * Log tag for the verbose message written whenever showView returns false.
     */
    public static String showViewFailedTag() {
        char[] c = new char[] {136, 211, 211, 129, 233, 205, 181, 137, 198, 215, 191, 175};
        return String.valueOf(new char[] {
                (char) (203 - c[0]), (char) (13926 / c[1]), (char) (284 - c[2]), (char) (14061 / c[3]),
                (char) (345 - c[4]), (char) (c[5] ^ 191), (char) (c[6] ^ 208), (char) (15755 / c[7]),
                (char) (22770 / c[8]), (char) (c[9] ^ 190), (char) (c[10] ^ 208), (char) (c[11] ^ 193)
        });
    }

    /**
     * Verbose text logged on each false result of showView.
     */
    public static String showViewFailedMessage() {
        char[] c = new char[] {202, 202, 230, 244, 166, 240, 161, 165, 246, 166, 188, 180, 168,
                226, 208, 207, 207, 149, 228, 176, 179, 172, 172, 168, 246, 226, 244, 205, 254,
                220, 250, 196, 213, 248, 253, 149, 173, 183};
        return String.valueOf(new char[] {
                (char) (23028 / c[0]), (char) (c[1] ^ 175), (char) (24150 / c[2]), (char) (26840 / c[3]),
                (char) (271 - c[4]), (char) (c[5] ^ 132), (char) (c[6] ^ 200), (char) (c[7] ^ 196),
                (char) (354 - c[8]), (char) (c[9] ^ 207), (char) (310 - c[10]), (char) (c[11] ^ 221),
                (char) (278 - c[12]), (char) (23278 / c[13]), (char) (240 - c[14]), (char) (c[15] ^ 226),
                (char) (c[16] ^ 226), (char) (c[17] ^ 181), (char) (c[18] ^ 146), (char) (281 - c[19]),
                (char) (280 - c[20]), (char) (291 - c[21]), (char) (5504 / c[22]), (char) (278 - c[23]),
                (char) (357 - c[24]), (char) (c[25] ^ 150), (char) (7808 / c[26]), (char) (24805 / c[27]),
                (char) (25654 / c[28]), (char) (336 - c[29]), (char) (282 - c[30]), (char) (295 - c[31]),
                (char) (24282 / c[32]), (char) (349 - c[33]), (char) (c[34] ^ 156), (char) (17284 / c[35]),
                (char) (c[36] ^ 200), (char) (18300 / c[37])
        });
    }

    /**
     * Log tag used by destroy after the view is released.
     */
    public static String destroyTag() {
        char[] c = new char[] {173, 176, 238, 155, 169, 144, 181, 196, 229, 183, 185, 165};
        return String.valueOf(new char[] {
                (char) (240 - c[0]), (char) (242 - c[1]), (char) (311 - c[2]), (char) (264 - c[3]),
                (char) (281 - c[4]), (char) (258 - c[5]), (char) (c[6] ^ 208), (char) (311 - c[7]),
                (char) (c[8] ^ 150), (char) (19215 / c[9]), (char) (20535 / c[10]), (char) (18150 / c[11])
        });
    }

    /**
     * Verbose text logged once destroy has nulled the view.
     */
    public static String destroyMessage() {
        char[] c = new char[] {184, 231, 194, 219, 249, 215, 188, 149, 135, 222, 171, 140, 227,
                223, 174, 248, 194, 136, 234, 176, 194, 220, 144, 239, 241, 171, 138, 227, 213, 205, 149, 203, 176};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 252), (char) (c[1] ^ 130), (char) (309 - c[2]), (char) (c[3] ^ 175),
                (char) (28386 / c[4]), (char) (c[5] ^ 184), (char) (309 - c[6]), (char) (15645 / c[7]),
                (char) (c[8] ^ 233), (char) (c[9] ^ 185), (char) (203 - c[10]), (char) (16240 / c[11]),
                (char) (331 - c[12]), (char) (c[13] ^ 186), (char) (5568 / c[14]), (char) (29264 / c[15]),
                (char) (c[16] ^ 171), (char) (c[17] ^ 237), (char) (353 - c[18]), (char) (208 - c[19]),
                (char) (18818 / c[20]), (char) (24200 / c[21]), (char) (c[22] ^ 244), (char) (7648 / c[23]),
                (char) (28438 / c[24]), (char) (c[25] ^ 194), (char) (13938 / c[26]), (char) (c[27] ^ 148),
                (char) (245 - c[28]), (char) (305 - c[29]), (char) (14453 / c[30]), (char) (23548 / c[31]),
                (char) (c[32] ^ 209)
        });
    }

    /**
     * Log tag for the message removeView writes on every call.
     */
    public static String removeViewTag() {
        char[] c = new char[] {152, 167, 233, 147, 255, 254, 213, 232, 170, 223, 156, 217};
        return String.valueOf(new char[] {
                (char) (10184 / c[0]), (char) (233 - c[1]), (char) (306 - c[2]), (char) (256 - c[3]),
                (char) (c[4] ^ 143), (char) (c[5] ^ 140), (char) (c[6] ^ 176), (char) (347 - c[7]),
                (char) (19550 / c[8]), (char) (23415 / c[9]), (char) (17316 / c[10]), (char) (23870 / c[11])
        });
    }

    /**
     * Verbose text logged at the end of each removeView call.
     */
    public static String removeViewMessage() {
        char[] c = new char[] {234, 245, 185, 232, 195, 239, 193, 255, 137, 230, 132, 128, 220, 178, 148, 158, 205, 128, 164};
        return String.valueOf(new char[] {
                (char) (302 - c[0]), (char) (24745 / c[1]), (char) (21275 / c[2]), (char) (26912 / c[3]),
                (char) (c[4] ^ 177), (char) (350 - c[5]), (char) (c[6] ^ 184), (char) (c[7] ^ 150),
                (char) (15070 / c[8]), (char) (c[9] ^ 129), (char) (4224 / c[10]), (char) (c[11] ^ 244),
                (char) (22880 / c[12]), (char) (17978 / c[13]), (char) (4736 / c[14]), (char) (c[15] ^ 232),
                (char) (310 - c[16]), (char) (229 - c[17]), (char) (c[18] ^ 211)
        });
    }

    /**
     * Log tag for the error logged when detaching the layout throws.
     */
    public static String removeViewErrorTag() {
        char[] c = new char[] {254, 175, 197, 207, 215, 217, 170, 127, 167, 167, 175, 195};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 189), (char) (11550 / c[1]), (char) (270 - c[2]), (char) (22563 / c[3]),
                (char) (c[4] ^ 167), (char) (331 - c[5]), (char) (17170 / c[6]), (char) (c[7] ^ 12),
                (char) (c[8] ^ 212), (char) (c[9] ^ 206), (char) (19425 / c[10]), (char) (c[11] ^ 173)
        });
    }

    /**
     * Error text logged alongside the exception from a failed layout removal.
     */
    public static String removeViewErrorMessage() {
        char[] c = new char[] {179, 138, 217, 172, 193, 147, 131, 212, 236, 247, 153, 193, 135, 198,
                201, 213, 180, 171, 231, 224, 147, 237, 176, 174, 159, 138, 153, 207, 220, 191, 202, 191, 157, 220, 187, 146, 134, 165, 187, 173};
        return String.valueOf(new char[] {
                (char) (248 - c[0]), (char) (258 - c[1]), (char) (316 - c[2]), (char) (17372 / c[3]),
                (char) (305 - c[4]), (char) (17052 / c[5]), (char) (236 - c[6]), (char) (c[7] ^ 187),
                (char) (346 - c[8]), (char) (279 - c[9]), (char) (17442 / c[10]), (char) (18721 / c[11]),
                (char) (c[12] ^ 238), (char) (c[13] ^ 181), (char) (20301 / c[14]), (char) (c[15] ^ 177),
                (char) (c[16] ^ 148), (char) (20349 / c[17]), (char) (c[18] ^ 143), (char) (329 - c[19]),
                (char) (15876 / c[20]), (char) (c[21] ^ 136), (char) (c[22] ^ 144), (char) (17226 / c[23]),
                (char) (267 - c[24]), (char) (13938 / c[25]), (char) (14841 / c[26]), (char) (317 - c[27]),
                (char) (325 - c[28]), (char) (301 - c[29]), (char) (c[30] ^ 173), (char) (223 - c[31]),
                (char) (274 - c[32]), (char) (24640 / c[33]), (char) (5984 / c[34]), (char) (17228 / c[35]),
                (char) (c[36] ^ 239), (char) (266 - c[37]), (char) (306 - c[38]), (char) (c[39] ^ 222)
        });
    }

    /**
     * Message passed to ErrorTracker.trackException for a failed layout removal.
     */
    public static String removeViewTrackingMessage() {
        char[] c = new char[] {251, 135, 161, 188, 166, 180, 172, 179, 198, 215, 231, 204};
        return String.valueOf(new char[] {
                (char) (24849 / c[0]), (char) (14580 / c[1]), (char) (262 - c[2]), (char) (c[3] ^ 221),
                (char) (c[4] ^ 200), (char) (15300 / c[5]), (char) (19264 / c[6]), (char) (15394 / c[7]),
                (char) (c[8] ^ 175), (char) (c[9] ^ 178), (char) (27489 / c[10]), (char) (319 - c[11])
        });
    }

    /**
     * Message passed to ErrorTracker.trackException when getPresentationError throws.
     */
    public static String getErrorTrackingMessage() {
        char[] c = new char[] {247, 189, 220, 157, 176, 190, 190, 240, 236, 147, 212, 170, 192, 161, 206};
        return String.valueOf(new char[] {
                (char) (28652 / c[0]), (char) (303 - c[1]), (char) (26620 / c[2]), (char) (224 - c[3]),
                (char) (290 - c[4]), (char) (19190 / c[5]), (char) (c[6] ^ 223), (char) (27840 / c[7]),
                (char) (341 - c[8]), (char) (c[9] ^ 253), (char) (315 - c[10]), (char) (14620 / c[11]),
                (char) (20160 / c[12]), (char) (262 - c[13]), (char) (c[14] ^ 185)
        });
    }

    /**
     * Name of the TrackingRequest that reportClosed sends.
     */
    public static String closeRequestName() {
        char[] c = new char[] {138, 209, 235, 131, 167, 206, 216, 240, 180, 171, 134, 136, 185,
                213, 226, 235, 169, 195, 138};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 165), (char) (20273 / c[1]), (char) (26320 / c[2]), (char) (c[3] ^ 234),
                (char) (c[4] ^ 136), (char) (24308 / c[5]), (char) (22680 / c[6]), (char) (24000 / c[7]),
                (char) (281 - c[8]), (char) (c[9] ^ 196), (char) (c[10] ^ 171), (char) (c[11] ^ 235),
                (char) (c[12] ^ 214), (char) (c[13] ^ 184), (char) (25312 / c[14]), (char) (c[15] ^ 135),
                (char) (270 - c[16]), (char) (c[17] ^ 183), (char) (239 - c[18])
        });
    }

    /**
     * Key for the location string in the close request.
     */
    public static String closeLocationKey() {
        char[] c = new char[] {156, 199, 237, 154, 247, 159, 180, 160};
        return String.valueOf(new char[] {
                (char) (16848 / c[0]), (char) (310 - c[1]), (char) (336 - c[2]), (char) (c[3] ^ 251),
                (char) (28652 / c[4]), (char) (264 - c[5]), (char) (291 - c[6]), (char) (270 - c[7])
        });
    }

    /**
     * Key for params.defaultIndex in the close request.
     */
    public static String closeIndexKey() {
        char[] c = new char[] {153, 240, 221, 250, 208, 235};
        return String.valueOf(new char[] {
                (char) (267 - c[0]), (char) (c[1] ^ 149), (char) (26299 / c[2]), (char) (347 - c[3]),
                (char) (23712 / c[4]), (char) (335 - c[5])
        });
    }

    /**
     * Key for params.defaultValue in the close request.
     */
    public static String closeValueKey() {
        char[] c = new char[] {248, 180, 200, 131, 143, 243, 161, 174, 182, 128, 132, 216, 222};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 155), (char) (c[1] ^ 193), (char) (22800 / c[2]), (char) (c[3] ^ 241),
                (char) (244 - c[4]), (char) (c[5] ^ 157), (char) (c[6] ^ 194), (char) (295 - c[7]),
                (char) (227 - c[8]), (char) (c[9] ^ 238), (char) (c[10] ^ 229), (char) (325 - c[11]),
                (char) (c[12] ^ 187)
        });
    }

    /**
     * Key for the ad id from getAdId in the close request.
     */
    public static String closeAdIdKey() {
        char[] c = new char[] {172, 224, 239, 156, 176};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 205), (char) (c[1] ^ 132), (char) (c[2] ^ 176), (char) (261 - c[3]),
                (char) (276 - c[4])
        });
    }

    /**
     * Key for the constant false value added to every close request.
     */
    public static String closeFlagKey() {
        char[] c = new char[] {217, 169, 179, 197, 162, 235, 207, 248, 128, 243, 151};
        return String.valueOf(new char[] {
                (char) (319 - c[0]), (char) (c[1] ^ 198), (char) (293 - c[2]), (char) (19503 / c[3]),
                (char) (c[4] ^ 199), (char) (22325 / c[5]), (char) (306 - c[6]), (char) (356 - c[7]),
                (char) (239 - c[8]), (char) (358 - c[9]), (char) (c[10] ^ 242)
        });
    }

    /**
     * Key for params.type in the close request, added only when non-empty.
     */
    public static String closeTypeKey() {
        char[] c = new char[] {214, 182, 198};
        return String.valueOf(new char[] {
                (char) (21186 / c[0]), (char) (18746 / c[1]), (char) (308 - c[2])
        });
    }

    /**
     * Format string for the min and max scale debug log in reportClosed.
     */
    public static String closeLogFormat() {
        char[] c = new char[] {189, 242, 238, 136, 193, 178, 178, 184, 175, 163, 223, 241, 255,
                144, 177, 248, 240, 212, 227, 180, 241, 235, 179, 134, 164, 184, 212, 220, 127, 150, 255, 147, 148, 132};
        return String.valueOf(new char[] {
                (char) (15876 / c[0]), (char) (353 - c[1]), (char) (27608 / c[2]), (char) (233 - c[3]),
                (char) (20844 / c[4]), (char) (246 - c[5]), (char) (295 - c[6]), (char) (298 - c[7]),
                (char) (272 - c[8]), (char) (279 - c[9]), (char) (c[10] ^ 182), (char) (352 - c[11]),
                (char) (365 - c[12]), (char) (8352 / c[13]), (char) (209 - c[14]), (char) (285 - c[15]),
                (char) (342 - c[16]), (char) (6784 / c[17]), (char) (307 - c[18]), (char) (19440 / c[19]),
                (char) (338 - c[20]), (char) (28435 / c[21]), (char) (c[22] ^ 209), (char) (231 - c[23]),
                (char) (c[24] ^ 199), (char) (c[25] ^ 211), (char) (296 - c[26]), (char) (325 - c[27]),
                (char) (c[28] ^ 18), (char) (c[29] ^ 243), (char) (313 - c[30]), (char) (179 - c[31]),
                (char) (c[32] ^ 177), (char) (c[33] ^ 226)
        });
    }

    /**
     * Key for the close request's minimum scale divided by 1000.
     */
    public static String closeMinScaleKey() {
        char[] c = new char[] {201, 147, 215, 213, 224, 241, 150, 253, 239, 230};
        return String.valueOf(new char[] {
                (char) (317 - c[0]), (char) (c[1] ^ 252), (char) (331 - c[2]), (char) (310 - c[3]),
                (char) (332 - c[4]), (char) (c[5] ^ 174), (char) (c[6] ^ 226), (char) (26565 / c[7]),
                (char) (26051 / c[8]), (char) (331 - c[9])
        });
    }

    /**
     * Key used in closes instead of the max key when the max scale is zero or less. It carries the
     * scaled minimum.
     */
    public static String closeMissingMaxScaleKey() {
        char[] c = new char[] {226, 250, 152, 217, 215, 190, 246, 158, 229, 127, 237, 157, 254};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 146), (char) (c[1] ^ 150), (char) (c[2] ^ 249), (char) (26257 / c[3]),
                (char) (21070 / c[4]), (char) (287 - c[5]), (char) (345 - c[6]), (char) (265 - c[7]),
                (char) (21755 / c[8]), (char) (c[9] ^ 11), (char) (342 - c[10]), (char) (17113 / c[11]),
                (char) (c[12] ^ 155)
        });
    }

    /**
     * Key for the close request's maximum scale, used only when the raw value is above zero.
     */
    public static String closeMaxScaleKey() {
        char[] c = new char[] {171, 152, 219, 178, 127, 136, 196, 247, 161, 249, 166, 235, 157};
        return String.valueOf(new char[] {
                (char) (c[0] ^ 219), (char) (260 - c[1]), (char) (21243 / c[2]), (char) (c[3] ^ 203),
                (char) (12446 / c[4]), (char) (233 - c[5]), (char) (c[6] ^ 167), (char) (354 - c[7]),
                (char) (256 - c[8]), (char) (365 - c[9]), (char) (271 - c[10]), (char) (c[11] ^ 134),
                (char) (c[12] ^ 248)
        });
    }
}
