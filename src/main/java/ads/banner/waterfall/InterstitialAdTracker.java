/*
 * Implements the Audience Network InterstitialAdListener for one interstitial in an ad waterfall,
 * turning SDK events into EventReporter reports, Logger lines and calls on a shared
 * AdEventCallback. A load stores the interstitial in wrapper and then notifies the callback. The
 * first error either ends the waterfall with onAdFailed, when index has reached the size of
 * adList, or hands the same wrapper, bootstrap and callback to
 * InterstitialAdLoader.AdLoaders.loadNetworkChain to try the next entry. Each event kind goes
 * through a different EventReporter method, with event names, log tags, labels and message
 * fragments built by the static String methods at the bottom. The only mutable state is the
 * errored flag.
 */
package ads.banner.waterfall;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import java.util.ArrayList;

/**
 * Every field except errored is final and set only in the constructor, so one tracker serves
 * exactly one interstitial attempt. Starting a new attempt needs a new tracker.
 */
public final class InterstitialAdTracker implements InterstitialAdListener {

    public final Context context;
    /**
     * Passed as the first argument to every EventReporter call, written into each log line and
     * handed on unchanged to loadNetworkChain.
     */
    public final String placementId;
    /**
     * Read only when building log messages, never for reporting or for choosing the next network.
     */
    public final int adPosition;
    public final AdEventCallback callback;
    /**
     * Compared with adList.size() in onError to decide whether the waterfall is exhausted. It is
     * passed to loadNetworkChain exactly as stored, with no increment here.
     */
    public final int index;
    /**
     * Only its size is read in this class. The list itself is passed through to loadNetworkChain.
     */
    public final ArrayList adList;
    /**
     * Shared by every tracker in one chain, since onError hands this same instance on.
     */
    public final AdWrapper wrapper;
    /**
     * Not read in this class. It is kept only so onError can pass it to the next loader.
     */
    public final SdkBootstrap bootstrap;
    /**
     * The ad this tracker reports on. It is also the object handed to wrapper on load.
     */
    public final InterstitialAd interstitialAd;
    // Set on the first error so that later error callbacks are ignored.
    public boolean errored = false;

    /**
     * Stores the arguments without checks. The last parameter becomes interstitialAd, and the
     * tracker does not register itself with it.
     */
    public InterstitialAdTracker(String placementId, int adPosition,
                                 AdEventCallback callback, int index, ArrayList adList,
                                 Context context, AdWrapper wrapper, SdkBootstrap bootstrap, InterstitialAd interstitialPlacement) {
        this.placementId = placementId;
        this.adPosition = adPosition;
        this.callback = callback;
        this.index = index;
        this.adList = adList;
        this.context = context;
        this.wrapper = wrapper;
        this.bootstrap = bootstrap;
        this.interstitialAd = interstitialPlacement;
    }

    /**
     * The Ad argument is ignored. Reporting and logging happen before wrapper is filled and before
     * the callback runs, so the load is recorded even if the callback throws.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Load events use the reportEventWithTag variant, unlike the other events here.
        EventReporter.reportEventWithTag(placementId, loadedEvent());
        // The message is the prefix, then placementId, then the slot fragment, then adPosition.
        // For placementId "p1" and adPosition 2 it reads prefix + "p1" + fragment + "2".
        Logger.log(loadedLogTag(), loadedLogLabel(),
                loadedLogPrefix() + placementId + loadedLogSlotPart() + adPosition);
        // Stores the interstitialAd this tracker was built with, not the Ad argument. It must run
        // before onAdLoaded so the callback finds the ad already in wrapper.
        wrapper.setAdInfo(interstitialAd, loadedAdInfo());
        callback.onAdLoaded(wrapper);
    }
    /**
     * Left empty, so impressions are neither reported nor forwarded to the callback.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Runs at most once per tracker because of the errored guard. Every path reports and logs the
     * failure before deciding whether to stop or continue the chain.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // A repeated error callback returns here with no report, no log and no second hand-off.
        // This keeps one failure from starting two parallel chains or calling onAdFailed twice.
        if (errored) return;
        // Set before any reporting, so a second error arriving while this one is still being
        // handled is also dropped.
        errored = true;
        // Failures are the only event reported with a third value, the SDK's error message.
        EventReporter.reportTripleEvent(placementId, failedEvent(), adError.getErrorMessage());
        // Same layout as the load message, with failedLogErrorPart and the error message added
        // after adPosition.
        Logger.log(failedLogTag(), failedLogLabel(),
                failedLogPrefix() + placementId + failedLogSlotPart() + adPosition + failedLogErrorPart() + adError.getErrorMessage());

        // With adList of size 3, index 3 takes this branch and ends the waterfall, while index 1
        // falls through to loadNetworkChain. An empty adList makes any non-negative index end
        // here.
        if (index >= adList.size()) {
            // Recorded under reportEventWithKind, separately from the per-network failure reported
            // above, so an exhausted waterfall yields two reports.
            EventReporter.reportEventWithKind(placementId, exhaustedEvent());
            // The caller receives only the last network's error message. Earlier failures in the
            // chain are visible only through their own reports and logs.
            callback.onAdFailed(adError.getErrorMessage());
            return;
        }
        // Passes the same wrapper, bootstrap and callback on, so whichever network loads later fills
        // the same store and notifies the same caller. This tracker makes no callback on this
        // path.
        InterstitialAdLoader.AdLoaders.loadNetworkChain(context, index, adList, callback, placementId, wrapper, bootstrap);
    }

    /**
     * Reports and logs first, then forwards with no argument, so the callback cannot tell which
     * network was clicked.
     */
    @Override
    public void onAdClicked(Ad ad) {
        // Click events use the reportPairEvent variant.
        EventReporter.reportPairEvent(placementId, clickedEvent());
        Logger.log(clickedLogTag(), clickedLogLabel(),
                clickedLogPrefix() + placementId + clickedLogSlotPart() + adPosition);
        callback.onAdClicked();
    }

    /**
     * Left empty, so displays are neither reported nor forwarded to the callback.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Has no guard like errored, so each dismissal the SDK delivers is reported, logged and
     * forwarded as onAdClosed.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissals use the reportWithDefaultTag variant.
        EventReporter.reportWithDefaultTag(placementId, dismissedEvent());
        Logger.log(dismissedLogTag(), dismissedLogLabel(),
                dismissedLogPrefix() + placementId + dismissedLogSlotPart() + adPosition);
        callback.onAdClosed();
    }

    // Obfuscated string constants.
    public static String clickedEvent() {
        // The 14 entries give a 14-character result. Each character comes from its own expression,
        // either a constant minus the entry, a constant divided by the entry with integer
        // truncation, or the entry XOR a constant. Changing one entry or its expression changes
        // only that character, and the array must stay at least as long as the highest index read.
        char[] bytes = {251, 139, 150, 225, 224, 162, 159, 172, 136, 205, 194, 202, 165, 192};

        return String.valueOf(new char[]{(char) (-bytes[0] + 321), (char) (13483 / bytes[1]), (char) (-bytes[2] + 249), (char) (-bytes[3] + 326), (char) (bytes[4] ^ 0x82), (char) (17982 / bytes[5]), (char) (-bytes[6] + 270), (char) (18404 / bytes[7]), (char) (-bytes[8] + 209), (char) (-bytes[9] + 315), (char) (bytes[10] ^ 0xb6), (char) (-bytes[11] + 303), (char) (bytes[12] ^ 0xd7), (char) (-bytes[13] + 307)});
    }

    /**
     * Follows the same scheme as clickedEvent: one array entry per output character, decoded by
     * the expression at its index.
     */
    public static String clickedLogTag() {
        char[] bytes = {249, 247, 250, 192, 216, 228, 219, 136, 218, 189, 152, 232, 166, 193, 149, 173, 191, 247};

        return String.valueOf(new char[]{(char) (-bytes[0] + 322), (char) (-bytes[1] + 357), (char) (bytes[2] ^ 0x8e), (char) (-bytes[3] + 293), (char) (24624 / bytes[4]), (char) (bytes[5] ^ 0x97), (char) (25404 / bytes[6]), (char) (14280 / bytes[7]), (char) (25288 / bytes[8]), (char) (-bytes[9] + 294), (char) (14744 / bytes[10]), (char) (25056 / bytes[11]), (char) (-bytes[12] + 242), (char) (bytes[13] ^ 0xae), (char) (-bytes[14] + 246), (char) (17300 / bytes[15]), (char) (-bytes[16] + 292), (char) (-bytes[17] + 361)});
    }

    /**
     * Label argument for the click log line.
     */
    public static String clickedLogLabel() {
        char[] bytes = {131, 188, 201, 158, 220, 225, 146, 133, 137, 198, 192, 170, 252, 199, 241, 197, 253, 160};

        return String.valueOf(new char[]{(char) (14148 / bytes[0]), (char) (20868 / bytes[1]), (char) (bytes[2] ^ 0xa8), (char) (-bytes[3] + 258), (char) (-bytes[4] + 290), (char) (bytes[5] ^ 0x83), (char) (bytes[6] ^ 0xdb), (char) (-bytes[7] + 243), (char) (15892 / bytes[8]), (char) (bytes[9] ^ 0xa3), (char) (bytes[10] ^ 0xb2), (char) (bytes[11] ^ 0xd9), (char) (bytes[12] ^ 0x88), (char) (bytes[13] ^ 0xae), (char) (27956 / bytes[14]), (char) (20685 / bytes[15]), (char) (24541 / bytes[16]), (char) (-bytes[17] + 268)});
    }

    /**
     * Opens the click log message, immediately followed by placementId.
     */
    public static String clickedLogPrefix() {
        char[] bytes = {231, 232, 238, 131, 193, 141, 159, 174, 209, 213, 129, 223, 152, 145, 232, 249, 159, 131, 225, 130, 207};

        return String.valueOf(new char[]{(char) (25641 / bytes[0]), (char) (25520 / bytes[1]), (char) (15470 / bytes[2]), (char) (-bytes[3] + 231), (char) (bytes[4] ^ 0x82), (char) (15228 / bytes[5]), (char) (-bytes[6] + 264), (char) (bytes[7] ^ 0xcd), (char) (bytes[8] ^ 0xba), (char) (-bytes[9] + 314), (char) (12900 / bytes[10]), (char) (9812 / bytes[11]), (char) (bytes[12] ^ 0xeb), (char) (15660 / bytes[13]), (char) (bytes[14] ^ 0x87), (char) (28884 / bytes[15]), (char) (-bytes[16] + 232), (char) (13100 / bytes[17]), (char) (bytes[18] ^ 0xc1), (char) (bytes[19] ^ 0xbf), (char) (6624 / bytes[20])});
    }

    /**
     * Separates placementId from adPosition in the click log message.
     */
    public static String clickedLogSlotPart() {
        char[] bytes = {244, 199, 242, 229, 141, 207, 210, 239, 196, 215};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xd8), (char) (bytes[1] ^ 0xa4), (char) (-bytes[2] + 359), (char) (bytes[3] ^ 0x97), (char) (bytes[4] ^ 0xfe), (char) (-bytes[5] + 318), (char) (23940 / bytes[6]), (char) (7648 / bytes[7]), (char) (bytes[8] ^ 0xf9), (char) (6880 / bytes[9])});
    }

    /**
     * Event name sent through reportEventWithTag in onAdLoaded.
     */
    public static String loadedEvent() {
        char[] bytes = {206, 170, 213, 173, 200, 252, 208, 140, 223, 213, 234, 235, 210, 141};

        return String.valueOf(new char[]{(char) (14420 / bytes[0]), (char) (-bytes[1] + 267), (char) (-bytes[2] + 312), (char) (17473 / bytes[3]), (char) (-bytes[4] + 298), (char) (bytes[5] ^ 0x93), (char) (-bytes[6] + 319), (char) (-bytes[7] + 247), (char) (16279 / bytes[8]), (char) (-bytes[9] + 323), (char) (bytes[10] ^ 0x9e), (char) (bytes[11] ^ 0x8e), (char) (23940 / bytes[12]), (char) (16215 / bytes[13])});
    }

    /**
     * Tag argument for the load log line.
     */
    public static String loadedLogTag() {
        char[] bytes = {150, 145, 255, 142, 225, 136, 239, 218, 164, 200, 227, 245, 245, 202, 227, 197, 175, 143};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xdf), (char) (15950 / bytes[1]), (char) (29580 / bytes[2]), (char) (14342 / bytes[3]), (char) (25650 / bytes[4]), (char) (-bytes[5] + 251), (char) (bytes[6] ^ 0x9b), (char) (22890 / bytes[7]), (char) (19024 / bytes[8]), (char) (21000 / bytes[9]), (char) (bytes[10] ^ 0x82), (char) (-bytes[11] + 353), (char) (18620 / bytes[12]), (char) (22422 / bytes[13]), (char) (-bytes[14] + 324), (char) (-bytes[15] + 297), (char) (17675 / bytes[16]), (char) (-bytes[17] + 257)});
    }

    /**
     * Label argument for the load log line.
     */
    public static String loadedLogLabel() {
        char[] bytes = {156, 205, 168, 215, 228, 225, 213, 129, 154, 222, 228, 219, 151, 220, 160, 174, 185, 239};

        return String.valueOf(new char[]{(char) (-bytes[0] + 264), (char) (bytes[1] ^ 0xa2), (char) (-bytes[2] + 265), (char) (bytes[3] ^ 0xb3), (char) (bytes[4] ^ 0xa2), (char) (22050 / bytes[5]), (char) (bytes[6] ^ 0x9c), (char) (-bytes[7] + 239), (char) (bytes[8] ^ 0xee), (char) (22422 / bytes[9]), (char) (-bytes[10] + 342), (char) (bytes[11] ^ 0xa8), (char) (bytes[12] ^ 0xe3), (char) (bytes[13] ^ 0xb5), (char) (18560 / bytes[14]), (char) (bytes[15] ^ 0xc7), (char) (17945 / bytes[16]), (char) (-bytes[17] + 347)});
    }

    /**
     * Opens the load log message, immediately followed by placementId.
     */
    public static String loadedLogPrefix() {
        char[] bytes = {213, 150, 164, 176, 161, 142, 170, 219, 163, 234, 234, 252, 147, 138, 130, 180, 255, 207, 227, 186};

        return String.valueOf(new char[]{(char) (23643 / bytes[0]), (char) (bytes[1] ^ 0xf8), (char) (bytes[2] ^ 0xe5), (char) (17600 / bytes[3]), (char) (12236 / bytes[4]), (char) (-bytes[5] + 253), (char) (bytes[6] ^ 0xcb), (char) (bytes[7] ^ 0xbf), (char) (16463 / bytes[8]), (char) (23400 / bytes[9]), (char) (bytes[10] ^ 0xc6), (char) (28980 / bytes[11]), (char) (bytes[12] ^ 0xff), (char) (15318 / bytes[13]), (char) (15080 / bytes[14]), (char) (-bytes[15] + 253), (char) (25500 / bytes[16]), (char) (6624 / bytes[17]), (char) (-bytes[18] + 288), (char) (5952 / bytes[19])});
    }

    /**
     * Separates placementId from adPosition in the load log message.
     */
    public static String loadedLogSlotPart() {
        char[] bytes = {222, 213, 189, 253, 209, 171, 239, 169, 170, 158};

        return String.valueOf(new char[]{(char) (-bytes[0] + 266), (char) (-bytes[1] + 312), (char) (-bytes[2] + 306), (char) (bytes[3] ^ 0x8f), (char) (24035 / bytes[4]), (char) (bytes[5] ^ 0xc4), (char) (bytes[6] ^ 0x9d), (char) (bytes[7] ^ 0x89), (char) (bytes[8] ^ 0x97), (char) (-bytes[9] + 190)});
    }

    /**
     * Its result is the key under which wrapper holds the loaded interstitial. Changing it changes
     * where readers of wrapper must look.
     */
    public static String loadedAdInfo() {
        // String.valueOf builds a new String object on every call, so readers comparing this key
        // must use equals rather than identity.
        char[] bytes = {156, 218, 218, 176, 239, 174, 137, 227, 189, 195, 231, 189, 222, 165};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xda), (char) (21146 / bytes[1]), (char) (21582 / bytes[2]), (char) (17776 / bytes[3]), (char) (23422 / bytes[4]), (char) (-bytes[5] + 285), (char) (15207 / bytes[6]), (char) (-bytes[7] + 334), (char) (bytes[8] ^ 0xf4), (char) (21450 / bytes[9]), (char) (26796 / bytes[10]), (char) (19089 / bytes[11]), (char) (bytes[12] ^ 0xac), (char) (bytes[13] ^ 0xd6)});
    }

    /**
     * Event name sent with the error message through reportTripleEvent.
     */
    public static String failedEvent() {
        char[] bytes = {189, 231, 132, 177, 137, 208, 158, 140, 230, 209, 220, 144, 151, 143};

        return String.valueOf(new char[]{(char) (-bytes[0] + 259), (char) (-bytes[1] + 328), (char) (bytes[2] ^ 0xe7), (char) (17877 / bytes[3]), (char) (-bytes[4] + 235), (char) (bytes[5] ^ 0xbf), (char) (17538 / bytes[6]), (char) (bytes[7] ^ 0xe7), (char) (16790 / bytes[8]), (char) (bytes[9] ^ 0xbf), (char) (25520 / bytes[10]), (char) (-bytes[11] + 245), (char) (-bytes[12] + 265), (char) (bytes[13] ^ 0xfc)});
    }

    /**
     * Tag argument for the failure log line.
     */
    public static String failedLogTag() {
        char[] bytes = {186, 132, 208, 150, 241, 172, 235, 185, 233, 193, 227, 180, 129, 239, 217, 232, 205, 216};

        return String.valueOf(new char[]{(char) (13578 / bytes[0]), (char) (-bytes[1] + 242), (char) (24128 / bytes[2]), (char) (15150 / bytes[3]), (char) (bytes[4] ^ 0x83), (char) (bytes[5] ^ 0xdf), (char) (-bytes[6] + 351), (char) (-bytes[7] + 290), (char) (bytes[8] ^ 0x9d), (char) (-bytes[9] + 298), (char) (-bytes[10] + 324), (char) (-bytes[11] + 288), (char) (bytes[12] ^ 0xcd), (char) (26529 / bytes[13]), (char) (bytes[14] ^ 0xb8), (char) (bytes[15] ^ 0x8c), (char) (bytes[16] ^ 0xa8), (char) (bytes[17] ^ 0xaa)});
    }

    /**
     * Label argument for the failure log line.
     */
    public static String failedLogLabel() {
        char[] bytes = {195, 130, 209, 251, 136, 150, 134, 200, 133, 185, 136, 203, 149, 230, 227, 160, 137, 163};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xaf), (char) (bytes[1] ^ 0xed), (char) (20273 / bytes[2]), (char) (-bytes[3] + 351), (char) (bytes[4] ^ 0xce), (char) (bytes[5] ^ 0xf4), (char) (-bytes[6] + 207), (char) (-bytes[7] + 310), (char) (bytes[8] ^ 0xf1), (char) (bytes[9] ^ 0xdc), (char) (bytes[10] ^ 0xfa), (char) (bytes[11] ^ 0xb8), (char) (17284 / bytes[12]), (char) (-bytes[13] + 335), (char) (bytes[14] ^ 0x97), (char) (16800 / bytes[15]), (char) (-bytes[16] + 234), (char) (-bytes[17] + 271)});
    }

    /**
     * Opens the failure log message. Its array has 26 entries, the longest here, giving a
     * 26-character prefix.
     */
    public static String failedLogPrefix() {
        char[] bytes = {151, 137, 157, 191, 218, 154, 200, 208, 182, 183, 217, 252, 184, 206, 130, 247, 149, 251, 245, 243, 128, 175, 176, 237, 161, 252};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xf8), (char) (-bytes[1] + 247), (char) (10205 / bytes[2]), (char) (19100 / bytes[3]), (char) (bytes[4] ^ 0x9c), (char) (bytes[5] ^ 0xfb), (char) (21000 / bytes[6]), (char) (22464 / bytes[7]), (char) (bytes[8] ^ 0xd3), (char) (-bytes[9] + 283), (char) (18228 / bytes[10]), (char) (27972 / bytes[11]), (char) (bytes[12] ^ 0xf4), (char) (bytes[13] ^ 0xa1), (char) (bytes[14] ^ 0xe3), (char) (24700 / bytes[15]), (char) (-bytes[16] + 193), (char) (-bytes[17] + 366), (char) (26460 / bytes[18]), (char) (bytes[19] ^ 0x9c), (char) (14848 / bytes[20]), (char) (bytes[21] ^ 0xe6), (char) (-bytes[22] + 276), (char) (-bytes[23] + 269), (char) (-bytes[24] + 222), (char) (bytes[25] ^ 0xdc)});
    }

    /**
     * Separates placementId from adPosition in the failure log message.
     */
    public static String failedLogSlotPart() {
        char[] bytes = {130, 142, 155, 140, 188, 182, 179, 151, 137, 164};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xae), (char) (14058 / bytes[1]), (char) (bytes[2] ^ 0xee), (char) (15960 / bytes[3]), (char) (-bytes[4] + 303), (char) (-bytes[5] + 293), (char) (-bytes[6] + 293), (char) (-bytes[7] + 183), (char) (bytes[8] ^ 0xb4), (char) (5248 / bytes[9])});
    }

    /**
     * Separates adPosition from the SDK error message in the failure log message.
     */
    public static String failedLogErrorPart() {
        char[] bytes = {200, 175, 245, 250, 186, 159, 234, 215, 137, 200};

        return String.valueOf(new char[]{(char) (bytes[0] ^ 0xe4), (char) (19950 / bytes[1]), (char) (bytes[2] ^ 0x90), (char) (24250 / bytes[3]), (char) (21390 / bytes[4]), (char) (bytes[5] ^ 0xf0), (char) (25740 / bytes[6]), (char) (6880 / bytes[7]), (char) (bytes[8] ^ 0xb3), (char) (bytes[9] ^ 0xe8)});
    }

    /**
     * Reported only when the error ends the waterfall, just before callback.onAdFailed.
     */
    public static String exhaustedEvent() {
        // Fourteen entries, built the same way as the other event names. It is reported through
        // reportEventWithKind, which no other event in this class uses.
        char[] bytes = {204, 200, 172, 191, 206, 236, 154, 129, 237, 147, 240, 219, 194, 200};

        return String.valueOf(new char[]{(char) (14280 / bytes[0]), (char) (-bytes[1] + 297), (char) (bytes[2] ^ 0xcf), (char) (-bytes[3] + 292), (char) (-bytes[4] + 304), (char) (bytes[5] ^ 0x83), (char) (bytes[6] ^ 0xf5), (char) (-bytes[7] + 236), (char) (-bytes[8] + 310), (char) (bytes[9] ^ 0xfd), (char) (-bytes[10] + 356), (char) (22119 / bytes[11]), (char) (bytes[12] ^ 0xb0), (char) (23000 / bytes[13])});
    }

    /**
     * Event name sent through reportWithDefaultTag on every dismissal.
     */
    public static String dismissedEvent() {
        char[] bytes = {137, 253, 169, 241, 129, 224, 200, 128, 202, 127, 211, 215, 231, 210};

        return String.valueOf(new char[]{(char) (9590 / bytes[0]), (char) (bytes[1] ^ 0x9c), (char) (-bytes[2] + 268), (char) (bytes[3] ^ 0x94), (char) (12642 / bytes[4]), (char) (-bytes[5] + 335), (char) (bytes[6] ^ 0xa7), (char) (-bytes[7] + 235), (char) (14746 / bytes[8]), (char) (bytes[9] ^ 0x11), (char) (bytes[10] ^ 0xa7), (char) (-bytes[11] + 316), (char) (bytes[12] ^ 0x95), (char) (-bytes[13] + 325)});
    }

    /**
     * Tag argument for the dismissal log line.
     */
    public static String dismissedLogTag() {
        char[] bytes = {143, 249, 224, 186, 156, 157, 220, 190, 201, 196, 219, 132, 197, 163, 185, 216, 249, 179};

        return String.valueOf(new char[]{(char) (10439 / bytes[0]), (char) (27390 / bytes[1]), (char) (bytes[2] ^ 0x94), (char) (18786 / bytes[3]), (char) (-bytes[4] + 270), (char) (18055 / bytes[5]), (char) (25520 / bytes[6]), (char) (bytes[7] ^ 0xd7), (char) (bytes[8] ^ 0xbd), (char) (bytes[9] ^ 0xad), (char) (21243 / bytes[10]), (char) (bytes[11] ^ 0xe8), (char) (bytes[12] ^ 0x89), (char) (-bytes[13] + 274), (char) (bytes[14] ^ 0xd8), (char) (-bytes[15] + 316), (char) (-bytes[16] + 350), (char) (bytes[17] ^ 0xc1)});
    }

    /**
     * Label argument for the dismissal log line.
     */
    public static String dismissedLogLabel() {
        char[] bytes = {253, 195, 241, 144, 209, 178, 144, 242, 220, 228, 252, 192, 196, 209, 180, 131, 217, 145};

        return String.valueOf(new char[]{(char) (-bytes[0] + 361), (char) (-bytes[1] + 306), (char) (bytes[2] ^ 0x90), (char) (bytes[3] ^ 0xf4), (char) (bytes[4] ^ 0x97), (char) (bytes[5] ^ 0xd0), (char) (-bytes[6] + 217), (char) (bytes[7] ^ 0x9c), (char) (bytes[8] ^ 0xa8), (char) (-bytes[9] + 329), (char) (bytes[10] ^ 0x8e), (char) (22080 / bytes[11]), (char) (22736 / bytes[12]), (char) (bytes[13] ^ 0xb8), (char) (bytes[14] ^ 0xc0), (char) (13755 / bytes[15]), (char) (21049 / bytes[16]), (char) (bytes[17] ^ 0xfd)});
    }

    /**
     * Opens the dismissal log message, immediately followed by placementId.
     */
    public static String dismissedLogPrefix() {
        char[] bytes = {183, 187, 204, 213, 242, 243, 186, 193, 200, 128, 225, 172, 217, 177, 146, 237, 215, 214, 148, 238};

        return String.valueOf(new char[]{(char) (-bytes[0] + 294), (char) (-bytes[1] + 297), (char) (bytes[2] ^ 0x8d), (char) (bytes[3] ^ 0xb1), (char) (16214 / bytes[4]), (char) (bytes[5] ^ 0x9f), (char) (20646 / bytes[6]), (char) (-bytes[7] + 308), (char) (-bytes[8] + 301), (char) (12800 / bytes[9]), (char) (bytes[10] ^ 0xcd), (char) (19780 / bytes[11]), (char) (23436 / bytes[12]), (char) (19647 / bytes[13]), (char) (-bytes[14] + 262), (char) (17301 / bytes[15]), (char) (21500 / bytes[16]), (char) (bytes[17] ^ 0xf6), (char) (9028 / bytes[18]), (char) (7616 / bytes[19])});
    }

    /**
     * Separates placementId from adPosition in the dismissal log message, the last fragment this
     * class builds.
     */
    public static String dismissedLogSlotPart() {
        char[] bytes = {205, 135, 219, 127, 185, 168, 252, 164, 133, 207};

        return String.valueOf(new char[]{(char) (9020 / bytes[0]), (char) (-bytes[1] + 234), (char) (25623 / bytes[2]), (char) (-bytes[3] + 241), (char) (bytes[4] ^ 0xca), (char) (bytes[5] ^ 0xc7), (char) (-bytes[6] + 366), (char) (5248 / bytes[7]), (char) (bytes[8] ^ 0xb8), (char) (6624 / bytes[9])});
    }
}
