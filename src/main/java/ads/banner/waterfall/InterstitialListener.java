/*
 * Relays the AdMob interstitial lifecycle for one ad unit. Each callback first runs the AdListener
 * base method, then reports an event through EventReporter, writes a Logger line built from
 * AdMessages pieces with the unit id and position, and finally notifies the AdEventCallback. A
 * failed load either hands the stored index, fallback list, context, wrapper and bootstrap to
 * InterstitialAdLoader.AdLoaders.loadNetworkChain or, once the index reaches the list size, ends
 * with callback.onAdFailed. A successful load fills the AdWrapper before the callback sees it.
 */
package ads.banner.waterfall;

import android.content.Context;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * AdMob interstitial ad listener. Reports ad lifecycle events (loaded, failed,
 * closed, left application) through {@link EventReporter},
 * {@link Logger}, and the provided {@link AdEventCallback}. Chains to the next
 * network on failure.
 */
public final class InterstitialListener extends AdListener {

    /**
     * All fields are final. The chain state (index, fallbacks, context, bootstrap) is kept only so
     * it can be handed to the next loader when this load fails.
     */
    public final String unitId;
    public final int position;
    public final AdEventCallback callback;
    public final AdWrapper wrapper;
    public final InterstitialAd interstitialAd;
    public final int index;
    public final ArrayList fallbacks;
    public final Context context;
    public final SdkBootstrap bootstrap;

    /**
     * Stores every argument as given; the fallback list is kept by reference, so the chain works
     * on the same list object the caller passed in.
     */
    public InterstitialListener(String unitId, int position,
                                AdEventCallback callback, AdWrapper wrapper,
                                InterstitialAd interstitialAd,
                                int index, ArrayList fallbacks,
                                Context context, SdkBootstrap bootstrap) {
        this.unitId = unitId;
        this.position = position;
        this.callback = callback;
        this.wrapper = wrapper;
        this.interstitialAd = interstitialAd;
        this.index = index;
        this.fallbacks = fallbacks;
        this.context = context;
        this.bootstrap = bootstrap;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Each event goes through a different EventReporter method: closes use
        // reportWithDefaultTag, failures reportTripleEvent, an exhausted chain
        // reportEventWithKind, leaving the app reportPairEvent and loads reportEventWithTag.
        EventReporter.reportWithDefaultTag(unitId, AdMessages.closedMessage());
        Logger.log(AdMessages.closedLogTag(), AdMessages.closedLogCategory(),
                AdMessages.closedUnitPrefix() + unitId + AdMessages.closedPositionPart() + position);
        // The close reaches the callback only after it has been reported and logged.
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // Codes 0 to 3 each pick a specific message; any other code, such as 7 or a negative
        // value, keeps the default message.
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
        EventReporter.reportTripleEvent(unitId, AdMessages.failedEventLabel(), errorMessage);
        Logger.log(AdMessages.failedLogTag(), AdMessages.failedLogCategory(),
                AdMessages.failedUnitPrefix() + unitId + AdMessages.failedPositionPart() + position
                        + AdMessages.failedErrorPart() + errorMessage);

        // With a fallback list of size 3, an index of 3 or more reports the exhausted chain and
        // fails with the message just chosen; an index of 2 calls loadNetworkChain with index 2
        // and the same list.
        if (index >= fallbacks.size()) {
            EventReporter.reportEventWithKind(unitId, AdMessages.chainExhaustedMessage());
            callback.onAdFailed(errorMessage);
        } else {
            InterstitialAdLoader.AdLoaders.loadNetworkChain(context, index, fallbacks, callback, unitId, wrapper, bootstrap);
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        EventReporter.reportPairEvent(unitId, AdMessages.leftApplicationMessage());
        Logger.log(AdMessages.leftApplicationLogTag(), AdMessages.leftApplicationLogCategory(),
                AdMessages.leftApplicationUnitPrefix() + unitId + AdMessages.leftApplicationPositionPart() + position);
        // Leaving the application is passed to the callback as a click; this listener sends no
        // other click signal.
        callback.onAdClicked();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        EventReporter.reportEventWithTag(unitId, AdMessages.loadedMessage());
        Logger.log(AdMessages.loadedLogTag(), AdMessages.loadedLogCategory(),
                AdMessages.loadedUnitPrefix() + unitId + AdMessages.loadedPositionPart() + position);
        // The callback receives the wrapper only after setAdInfo has run on it.
        wrapper.setAdInfo(interstitialAd, AdMessages.adSourceLabel());
        // Only the load path hands the wrapper to the callback, holding the interstitial that was
        // stored at construction.
        callback.onAdLoaded(wrapper);
    }
}
