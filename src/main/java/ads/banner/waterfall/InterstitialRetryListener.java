/*
 * Handles AdMob failures and openings for a load started by NativeAdLoader.AdWaterfall. A failed
 * load maps the error code to a message, reports and logs it with InterstitialMessages pieces,
 * then either calls AdWaterfall.tryNetwork with the stored index, view ids, fallback list, wrapper
 * and bootstrap or, when the index has reached the list size, ends with callback.onAdFailed. An
 * opening is reported and logged, then passed to the callback as a click. Load success is not
 * overridden here, so the base AdListener behaviour applies to it.
 */
package ads.banner.waterfall;

import android.content.Context;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

/**
 * AdMob listener used in the {@link NativeAdLoader} waterfall chain. On failure
 * it tries the next network in the fallback list; when no fallbacks remain the
 * last error is propagated to the callback.
 */
public final class InterstitialRetryListener extends AdListener {

    public final String unitId;
    public final int position;
    public final int index;
    public final ArrayList fallbacks;
    public final AdEventCallback callback;
    public final Context context;
    public final NativeAdLoader.AdWaterfall.AdViewIds viewIds;
    public final AdWrapper wrapper;
    public final SdkBootstrap bootstrap;

    /**
     * Keeps every argument as given; index is the slot handed to tryNetwork if this load fails.
     */
    public InterstitialRetryListener(String unitId, int position,
                                     int index, ArrayList fallbacks,
                                     AdEventCallback callback, Context context,
                                     NativeAdLoader.AdWaterfall.AdViewIds viewIds,
                                     AdWrapper wrapper, SdkBootstrap bootstrap) {
        this.unitId = unitId;
        this.position = position;
        this.index = index;
        this.fallbacks = fallbacks;
        this.callback = callback;
        this.context = context;
        this.viewIds = viewIds;
        this.wrapper = wrapper;
        this.bootstrap = bootstrap;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // The code-to-message choice comes from AdMessages, while every reported label and log
        // piece below comes from InterstitialMessages. Codes outside 0 to 3 keep the default
        // message.
        String errorMessage = AdMessages.defaultErrorMessage();
        if (errorCode == 0) {
            errorMessage = AdMessages.internalErrorMessage();
        } else if (errorCode == 1) {
            errorMessage = AdMessages.invalidRequestMessage();
        } else if (errorCode == 2) {
            errorMessage = AdMessages.networkErrorMessage();
        } else if (errorCode == 3) {
            errorMessage = AdMessages.noFillMessage();
        }
        EventReporter.reportTripleEvent(unitId, InterstitialMessages.failedEventLabel(), errorMessage);
        Logger.log(InterstitialMessages.failedLogTag(), InterstitialMessages.failedLogCategory(),
                InterstitialMessages.failedUnitPrefix() + unitId + InterstitialMessages.failedPositionPart() + position
                        + InterstitialMessages.failedErrorPart() + errorMessage);

        // Example: fallbacks of size 2 and index 2 end the chain with onAdFailed; index 1 calls
        // tryNetwork with index 1 unchanged, so whatever runs next is decided there.
        if (index >= fallbacks.size()) {
            EventReporter.reportEventWithKind(unitId, InterstitialMessages.chainExhaustedMessage());
            callback.onAdFailed(errorMessage);
        } else {
            NativeAdLoader.AdWaterfall.tryNetwork(context, index, viewIds, fallbacks, callback, unitId, wrapper, bootstrap);
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        EventReporter.reportPairEvent(unitId, InterstitialMessages.openedMessage());
        Logger.log(InterstitialMessages.openedLogTag(), InterstitialMessages.openedLogCategory(),
                InterstitialMessages.openedUnitPrefix() + unitId + InterstitialMessages.openedPositionPart() + position);
        // Opening the ad is passed to the callback as a click.
        callback.onAdClicked();
    }
}
