/*
 * Handles the callbacks of one Facebook NativeAd request that is a step in a waterfall of ad
 * networks. A successful load fills the shared AdWrapper with the ad and passes that wrapper to
 * the AdEventCallback. A click is reported, logged and forwarded to the callback. The first error
 * for this handler either asks NativeAdLoader.AdWaterfall.tryNetwork to move on with the same
 * context, candidate list, callback, wrapper and bootstrap, or fails the callback once the index
 * has reached the end of the candidate list. Every event name and log text is rebuilt on each call
 * by static helpers that compute characters from stored char arrays.
 */
package ads.banner.waterfall;

import android.content.Context;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Handles Facebook native ad lifecycle events and falls back to the next
 * network of the waterfall when loading fails.
 */
public final class NativeAdHandler implements NativeAdListener {

    /**
     * Not read by any callback here except onError, which passes it on to tryNetwork for the next
     * network attempt.
     */
    public final Context context;
    /**
     * Used twice: given to the wrapper with the loaded ad in onAdLoaded, and passed on to
     * tryNetwork when this request fails.
     */
    public final NativeAdLoader.AdWaterfall.AdViewIds viewIds;
    /**
     * Key for every EventReporter call and part of every log message, so events from different
     * placements can be told apart.
     */
    public final String tag;
    /**
     * Appears only in log messages; it has no effect on reporting, on the callback or on fallback.
     */
    public final int slotId;
    /**
     * The same callback travels down the whole waterfall, so the caller gets exactly one outcome
     * through it: a loaded wrapper, a failure message, or the result of a later network.
     */
    public final AdEventCallback callback;
    /**
     * Compared with candidates.size() in onError to decide between fallback and exhaustion, and
     * passed unchanged to tryNetwork, so the value given to the constructor decides which
     * candidate comes next.
     */
    public final int index;
    /**
     * Raw list of the waterfall's remaining choices; this class reads only its size and hands it
     * to tryNetwork.
     */
    public final ArrayList candidates;
    /**
     * Shared with the caller and with later waterfall steps, so the ad data set on it in
     * onAdLoaded is what the callback sees.
     */
    public final AdWrapper wrapper;
    /**
     * Only forwarded to tryNetwork; this handler never calls it.
     */
    public final SdkBootstrap bootstrap;
    /**
     * The ad object whose events this listener receives; it is stored so onAdLoaded can attach it
     * to the wrapper.
     */
    public final NativeAd nativeAd;

    /**
     * Per-instance guard, so each handler, and thus each network attempt, reacts to at most one
     * error.
     */
    public boolean errorHandled;

    /**
     * Stores its arguments with no null checks; a null callback, wrapper or candidates list shows
     * up only later, inside a callback.
     */
    public NativeAdHandler(String tag, int slotId, int index, ArrayList candidates, AdEventCallback callback,
                    Context context, NativeAdLoader.AdWaterfall.AdViewIds viewIds, AdWrapper wrapper,
                    SdkBootstrap bootstrap, NativeAd nativeAd) {
        this.tag = tag;
        this.slotId = slotId;
        this.index = index;
        this.candidates = candidates;
        this.callback = callback;
        this.context = context;
        this.viewIds = viewIds;
        this.wrapper = wrapper;
        this.bootstrap = bootstrap;
        this.nativeAd = nativeAd;
        // Starts false so the first onError for this instance is processed.
        this.errorHandled = false;
    }

    /**
     * Impression and media-download events are ignored on purpose: nothing is reported, logged or
     * forwarded for them.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * Reports first, then logs, then tells the callback, so the report is made even if the
     * callback throws.
     */
    @Override
    public void onAdClicked(Ad ad) {
        EventReporter.reportPairEvent(tag, clickedEvent());
        // The message is the prefix, the tag, a slot part and the slot id, joined in that order;
        // the helpers give only the fixed text between the variable values.
        Logger.log(clickedLogTag(), clickedLogLabel(), clickedLogPrefix() + tag + clickedLogSlotPart() + slotId);
        this.callback.onAdClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The report and log happen before the wrapper is filled, so they record the load even if
        // setAdData or the callback throws.
        EventReporter.reportEventWithTag(tag, loadedEvent());
        Logger.log(loadedLogTag(), loadedLogLabel(), loadedLogPrefix() + tag + loadedLogSlotPart() + slotId);
        // Must run before onAdLoaded below: the callback receives the wrapper itself and expects it
        // to already carry the native ad.
        wrapper.setAdData(nativeAd, viewIds, loadedAdInfo());
        this.callback.onAdLoaded(wrapper);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the first error is handled for this request
        if (errorHandled) return;
        // Set before any reporting or fallback, so a repeated or nested onError that arrives while
        // the fallback is still starting returns at once and cannot start a second branch of the
        // waterfall.
        errorHandled = true;
        // The network's error message goes into both the report and the log, so failures of each
        // step are recorded even when a later network succeeds.
        EventReporter.reportTripleEvent(tag, failedEvent(), error.getErrorMessage());
        Logger.log(failedLogTag(), failedLogLabel(), failedLogPrefix() + tag + failedLogSlotPart() + slotId + failedLogErrorPart() + error.getErrorMessage());

        // True once the index is at or past the list's size. With 3 candidates, index 3 makes the
        // waterfall give up, while index 2 still calls tryNetwork. An empty list always gives up.
        if (this.index >= this.candidates.size()) {
            // Exhaustion is reported on its own, apart from the per-step failure event above, so a
            // single request can give several step failures followed by one exhausted event.
            EventReporter.reportEventWithKind(tag, exhaustedEvent());
            // Only the last network's message reaches the caller; messages from earlier steps go
            // only to the reporter and the log.
            this.callback.onAdFailed(error.getErrorMessage());
        } else {
            // The next attempt gets the same wrapper and callback, so a success further down still
            // reaches the original caller through the same objects.
            NativeAdLoader.AdWaterfall.tryNetwork(this.context, this.index, this.viewIds, this.candidates, this.callback, this.tag, this.wrapper, this.bootstrap);
        }
    }

    /**
     * Builds the 14-character event name that onAdClicked reports with the tag. Each output
     * character depends only on the stored value at the same index, which is divided into,
     * subtracted from or XORed with a constant for that position. The result is the same on every
     * call, and a new String is built each time.
     */
    public static String clickedEvent() {
        char[] chars = new char[14];
        chars[0] = 191;
        chars[1] = 208;
        chars[2] = 240;
        chars[3] = 224;
        chars[4] = 194;
        chars[5] = 201;
        chars[6] = 171;
        chars[7] = 221;
        chars[8] = 209;
        chars[9] = 173;
        chars[10] = 251;
        chars[11] = 172;
        chars[12] = 210;
        chars[13] = 227;
        // The (int) cast widens each stored char before the arithmetic, and the (char) cast keeps
        // the low 16 bits of the result.
        char[] decoded = new char[14];
        // Integer division truncates toward zero, so at a division position the constant must
        // divide the stored value to the intended code, or the character changes.
        decoded[0] = (char) (13370 / (int) chars[0]);
        decoded[1] = (char) (305 - (int) chars[1]);
        decoded[2] = (char) (147 ^ (int) chars[2]);
        decoded[3] = (char) (325 - (int) chars[3]);
        decoded[4] = (char) (292 - (int) chars[4]);
        decoded[5] = (char) (22311 / (int) chars[5]);
        decoded[6] = (char) (196 ^ (int) chars[6]);
        decoded[7] = (char) (328 - (int) chars[7]);
        decoded[8] = (char) (159 ^ (int) chars[8]);
        decoded[9] = (char) (204 ^ (int) chars[9]);
        decoded[10] = (char) (29116 / (int) chars[10]);
        decoded[11] = (char) (277 - (int) chars[11]);
        decoded[12] = (char) (328 - (int) chars[12]);
        decoded[13] = (char) (328 - (int) chars[13]);
        return String.valueOf(decoded);
    }

    /**
     * Log tag for the click message: 12 characters built the same per-position way. Changing one
     * stored value or its constant changes only that character.
     */
    public static String clickedLogTag() {
        char[] chars = new char[12];
        chars[0] = 165;
        chars[1] = 181;
        chars[2] = 189;
        chars[3] = 177;
        chars[4] = 130;
        chars[5] = 233;
        chars[6] = 214;
        chars[7] = 229;
        chars[8] = 133;
        chars[9] = 237;
        chars[10] = 243;
        chars[11] = 197;
        char[] decoded = new char[12];
        decoded[0] = (char) (12870 / (int) chars[0]);
        decoded[1] = (char) (212 ^ (int) chars[1]);
        decoded[2] = (char) (21924 / (int) chars[2]);
        decoded[3] = (char) (282 - (int) chars[3]);
        decoded[4] = (char) (244 ^ (int) chars[4]);
        decoded[5] = (char) (140 ^ (int) chars[5]);
        decoded[6] = (char) (290 - (int) chars[6]);
        decoded[7] = (char) (25419 / (int) chars[7]);
        decoded[8] = (char) (230 - (int) chars[8]);
        decoded[9] = (char) (137 ^ (int) chars[9]);
        decoded[10] = (char) (344 - (int) chars[10]);
        decoded[11] = (char) (311 - (int) chars[11]);
        return String.valueOf(decoded);
    }

    /**
     * Label passed to Logger.log with the click message; 12 characters, computed fresh on each
     * click.
     */
    public static String clickedLogLabel() {
        char[] chars = new char[12];
        chars[0] = 182;
        chars[1] = 170;
        chars[2] = 195;
        chars[3] = 136;
        chars[4] = 247;
        chars[5] = 137;
        chars[6] = 198;
        chars[7] = 211;
        chars[8] = 220;
        chars[9] = 255;
        chars[10] = 239;
        chars[11] = 157;
        char[] decoded = new char[12];
        decoded[0] = (char) (218 ^ (int) chars[0]);
        decoded[1] = (char) (18870 / (int) chars[1]);
        decoded[2] = (char) (18915 / (int) chars[2]);
        decoded[3] = (char) (236 ^ (int) chars[3]);
        decoded[4] = (char) (177 ^ (int) chars[4]);
        decoded[5] = (char) (235 - (int) chars[5]);
        decoded[6] = (char) (276 - (int) chars[6]);
        decoded[7] = (char) (178 ^ (int) chars[7]);
        decoded[8] = (char) (25520 / (int) chars[8]);
        decoded[9] = (char) (360 - (int) chars[9]);
        decoded[10] = (char) (357 - (int) chars[10]);
        decoded[11] = (char) (15857 / (int) chars[11]);
        return String.valueOf(decoded);
    }

    /**
     * Fixed 21-character text placed before the tag in the click log message. Its last character
     * comes from a division, like several others.
     */
    public static String clickedLogPrefix() {
        char[] chars = new char[21];
        chars[0] = 189;
        chars[1] = 139;
        chars[2] = 226;
        chars[3] = 190;
        chars[4] = 129;
        chars[5] = 187;
        chars[6] = 161;
        chars[7] = 173;
        chars[8] = 177;
        chars[9] = 247;
        chars[10] = 182;
        chars[11] = 210;
        chars[12] = 140;
        chars[13] = 151;
        chars[14] = 180;
        chars[15] = 178;
        chars[16] = 235;
        chars[17] = 217;
        chars[18] = 249;
        chars[19] = 251;
        chars[20] = 158;
        char[] decoded = new char[21];
        decoded[0] = (char) (300 - (int) chars[0]);
        decoded[1] = (char) (229 ^ (int) chars[1]);
        decoded[2] = (char) (163 ^ (int) chars[2]);
        decoded[3] = (char) (19000 / (int) chars[3]);
        decoded[4] = (char) (196 - (int) chars[4]);
        decoded[5] = (char) (20196 / (int) chars[5]);
        decoded[6] = (char) (266 - (int) chars[6]);
        decoded[7] = (char) (206 ^ (int) chars[7]);
        decoded[8] = (char) (218 ^ (int) chars[8]);
        decoded[9] = (char) (348 - (int) chars[9]);
        decoded[10] = (char) (18200 / (int) chars[10]);
        decoded[11] = (char) (254 ^ (int) chars[11]);
        decoded[12] = (char) (255 ^ (int) chars[12]);
        decoded[13] = (char) (251 ^ (int) chars[13]);
        decoded[14] = (char) (19980 / (int) chars[14]);
        decoded[15] = (char) (20648 / (int) chars[15]);
        decoded[16] = (char) (308 - (int) chars[16]);
        decoded[17] = (char) (317 - (int) chars[17]);
        decoded[18] = (char) (7968 / (int) chars[18]);
        decoded[19] = (char) (312 - (int) chars[19]);
        decoded[20] = (char) (5056 / (int) chars[20]);
        return String.valueOf(decoded);
    }

    /**
     * Ten-character text placed between the tag and the slot id in the click log message.
     */
    public static String clickedLogSlotPart() {
        char[] chars = new char[10];
        chars[0] = 146;
        chars[1] = 177;
        chars[2] = 217;
        chars[3] = 132;
        chars[4] = 148;
        chars[5] = 145;
        chars[6] = 196;
        chars[7] = 156;
        chars[8] = 207;
        chars[9] = 231;
        char[] decoded = new char[10];
        decoded[0] = (char) (6424 / (int) chars[0]);
        decoded[1] = (char) (17523 / (int) chars[1]);
        decoded[2] = (char) (334 - (int) chars[2]);
        decoded[3] = (char) (15048 / (int) chars[3]);
        decoded[4] = (char) (231 ^ (int) chars[4]);
        decoded[5] = (char) (16095 / (int) chars[5]);
        decoded[6] = (char) (22344 / (int) chars[6]);
        decoded[7] = (char) (188 - (int) chars[7]);
        decoded[8] = (char) (12627 / (int) chars[8]);
        decoded[9] = (char) (199 ^ (int) chars[9]);
        return String.valueOf(decoded);
    }

    /**
     * Fourteen-character event name that onAdLoaded passes to EventReporter.reportEventWithTag
     * with the tag. The other event helpers report through different EventReporter methods.
     */
    public static String loadedEvent() {
        char[] chars = new char[14];
        chars[0] = 176;
        chars[1] = 147;
        chars[2] = 205;
        chars[3] = 128;
        chars[4] = 181;
        chars[5] = 204;
        chars[6] = 138;
        chars[7] = 248;
        chars[8] = 184;
        chars[9] = 160;
        chars[10] = 219;
        chars[11] = 184;
        chars[12] = 128;
        chars[13] = 184;
        char[] decoded = new char[14];
        // Positions are decoded one at a time, so the arrays must have the same length and every
        // index up to 13 must be filled. An unset stored value stays 0 and would make its division
        // position throw ArithmeticException.
        decoded[0] = (char) (246 - (int) chars[0]);
        decoded[1] = (char) (244 - (int) chars[1]);
        decoded[2] = (char) (20295 / (int) chars[2]);
        decoded[3] = (char) (12928 / (int) chars[3]);
        decoded[4] = (char) (215 ^ (int) chars[4]);
        decoded[5] = (char) (315 - (int) chars[5]);
        decoded[6] = (char) (249 - (int) chars[6]);
        decoded[7] = (char) (355 - (int) chars[7]);
        decoded[8] = (char) (14352 / (int) chars[8]);
        decoded[9] = (char) (257 - (int) chars[9]);
        decoded[10] = (char) (25404 / (int) chars[10]);
        decoded[11] = (char) (19320 / (int) chars[11]);
        decoded[12] = (char) (246 ^ (int) chars[12]);
        decoded[13] = (char) (18584 / (int) chars[13]);
        return String.valueOf(decoded);
    }

    /**
     * Log tag for the load message, 12 characters long. Only subtraction, XOR and division are
     * used, each with its own constant per position.
     */
    public static String loadedLogTag() {
        char[] chars = new char[12];
        chars[0] = 180;
        chars[1] = 219;
        chars[2] = 170;
        chars[3] = 210;
        chars[4] = 163;
        chars[5] = 189;
        chars[6] = 145;
        chars[7] = 145;
        chars[8] = 208;
        chars[9] = 129;
        chars[10] = 212;
        chars[11] = 176;
        char[] decoded = new char[12];
        decoded[0] = (char) (250 ^ (int) chars[0]);
        decoded[1] = (char) (186 ^ (int) chars[1]);
        decoded[2] = (char) (222 ^ (int) chars[2]);
        decoded[3] = (char) (315 - (int) chars[3]);
        decoded[4] = (char) (213 ^ (int) chars[4]);
        decoded[5] = (char) (216 ^ (int) chars[5]);
        decoded[6] = (char) (221 - (int) chars[6]);
        decoded[7] = (char) (254 ^ (int) chars[7]);
        decoded[8] = (char) (20176 / (int) chars[8]);
        decoded[9] = (char) (12900 / (int) chars[9]);
        decoded[10] = (char) (21412 / (int) chars[10]);
        decoded[11] = (char) (20064 / (int) chars[11]);
        return String.valueOf(decoded);
    }

    /**
     * Label given to Logger.log for the load message; built on every load and not cached.
     */
    public static String loadedLogLabel() {
        char[] chars = new char[12];
        chars[0] = 216;
        chars[1] = 178;
        chars[2] = 213;
        chars[3] = 187;
        chars[4] = 143;
        chars[5] = 140;
        chars[6] = 211;
        chars[7] = 176;
        chars[8] = 238;
        chars[9] = 141;
        chars[10] = 234;
        chars[11] = 229;
        char[] decoded = new char[12];
        decoded[0] = (char) (180 ^ (int) chars[0]);
        decoded[1] = (char) (19758 / (int) chars[1]);
        decoded[2] = (char) (20661 / (int) chars[2]);
        decoded[3] = (char) (287 - (int) chars[3]);
        decoded[4] = (char) (10010 / (int) chars[4]);
        decoded[5] = (char) (238 ^ (int) chars[5]);
        decoded[6] = (char) (16458 / (int) chars[6]);
        decoded[7] = (char) (17072 / (int) chars[7]);
        decoded[8] = (char) (154 ^ (int) chars[8]);
        decoded[9] = (char) (246 - (int) chars[9]);
        decoded[10] = (char) (156 ^ (int) chars[10]);
        decoded[11] = (char) (330 - (int) chars[11]);
        return String.valueOf(decoded);
    }

    /**
     * Twenty-character text placed before the tag in the load log message. Positions 8 and 9
     * subtract from the same constant, yet their stored values differ, so the characters differ.
     */
    public static String loadedLogPrefix() {
        char[] chars = new char[20];
        chars[0] = 158;
        chars[1] = 165;
        chars[2] = 255;
        chars[3] = 172;
        chars[4] = 187;
        chars[5] = 216;
        chars[6] = 254;
        chars[7] = 187;
        chars[8] = 127;
        chars[9] = 128;
        chars[10] = 193;
        chars[11] = 190;
        chars[12] = 134;
        chars[13] = 245;
        chars[14] = 246;
        chars[15] = 199;
        chars[16] = 148;
        chars[17] = 198;
        chars[18] = 237;
        chars[19] = 209;
        char[] decoded = new char[20];
        decoded[0] = (char) (241 ^ (int) chars[0]);
        decoded[1] = (char) (275 - (int) chars[1]);
        decoded[2] = (char) (190 ^ (int) chars[2]);
        decoded[3] = (char) (17200 / (int) chars[3]);
        decoded[4] = (char) (14212 / (int) chars[4]);
        decoded[5] = (char) (183 ^ (int) chars[5]);
        decoded[6] = (char) (351 - (int) chars[6]);
        decoded[7] = (char) (18700 / (int) chars[7]);
        decoded[8] = (char) (228 - (int) chars[8]);
        decoded[9] = (char) (228 - (int) chars[9]);
        decoded[10] = (char) (237 ^ (int) chars[10]);
        decoded[11] = (char) (305 - (int) chars[11]);
        decoded[12] = (char) (234 ^ (int) chars[12]);
        decoded[13] = (char) (27195 / (int) chars[13]);
        decoded[14] = (char) (362 - (int) chars[14]);
        decoded[15] = (char) (14527 / (int) chars[15]);
        decoded[16] = (char) (248 - (int) chars[16]);
        decoded[17] = (char) (230 - (int) chars[17]);
        decoded[18] = (char) (14457 / (int) chars[18]);
        decoded[19] = (char) (241 - (int) chars[19]);
        return String.valueOf(decoded);
    }

    /**
     * Ten-character text placed between the tag and the slot id in the load log message.
     */
    public static String loadedLogSlotPart() {
        char[] chars = new char[10];
        chars[0] = 219;
        chars[1] = 193;
        chars[2] = 242;
        chars[3] = 233;
        chars[4] = 202;
        chars[5] = 162;
        chars[6] = 227;
        chars[7] = 152;
        chars[8] = 139;
        chars[9] = 225;
        char[] decoded = new char[10];
        decoded[0] = (char) (9636 / (int) chars[0]);
        decoded[1] = (char) (292 - (int) chars[1]);
        decoded[2] = (char) (28314 / (int) chars[2]);
        decoded[3] = (char) (347 - (int) chars[3]);
        decoded[4] = (char) (317 - (int) chars[4]);
        decoded[5] = (char) (205 ^ (int) chars[5]);
        decoded[6] = (char) (145 ^ (int) chars[6]);
        decoded[7] = (char) (4864 / (int) chars[7]);
        decoded[8] = (char) (8479 / (int) chars[8]);
        decoded[9] = (char) (7200 / (int) chars[9]);
        return String.valueOf(decoded);
    }

    /**
     * Third argument to wrapper.setAdData in onAdLoaded, built right before the wrapper is handed
     * to the callback. Its 14 characters are computed the same per-position way as the event
     * names.
     */
    public static String loadedAdInfo() {
        char[] chars = new char[14];
        chars[0] = 177;
        chars[1] = 232;
        chars[2] = 174;
        chars[3] = 236;
        chars[4] = 201;
        chars[5] = 186;
        chars[6] = 180;
        chars[7] = 180;
        chars[8] = 145;
        chars[9] = 179;
        chars[10] = 223;
        chars[11] = 144;
        chars[12] = 211;
        chars[13] = 188;
        char[] decoded = new char[14];
        decoded[0] = (char) (247 ^ (int) chars[0]);
        decoded[1] = (char) (137 ^ (int) chars[1]);
        decoded[2] = (char) (17226 / (int) chars[2]);
        decoded[3] = (char) (23836 / (int) chars[3]);
        decoded[4] = (char) (171 ^ (int) chars[4]);
        decoded[5] = (char) (213 ^ (int) chars[5]);
        decoded[6] = (char) (291 - (int) chars[6]);
        decoded[7] = (char) (19260 / (int) chars[7]);
        decoded[8] = (char) (11310 / (int) chars[8]);
        decoded[9] = (char) (210 ^ (int) chars[9]);
        decoded[10] = (char) (171 ^ (int) chars[10]);
        decoded[11] = (char) (249 ^ (int) chars[11]);
        decoded[12] = (char) (329 - (int) chars[12]);
        decoded[13] = (char) (217 ^ (int) chars[13]);
        return String.valueOf(decoded);
    }

    /**
     * Fourteen-character event name reported with the tag and the network's error message by
     * reportTripleEvent. It is sent for every handled error, whether or not a fallback follows.
     */
    public static String failedEvent() {
        char[] chars = new char[14];
        chars[0] = 229;
        chars[1] = 143;
        chars[2] = 128;
        chars[3] = 200;
        chars[4] = 146;
        chars[5] = 206;
        chars[6] = 172;
        chars[7] = 147;
        chars[8] = 245;
        chars[9] = 135;
        chars[10] = 157;
        chars[11] = 214;
        chars[12] = 127;
        chars[13] = 183;
        char[] decoded = new char[14];
        decoded[0] = (char) (163 ^ (int) chars[0]);
        decoded[1] = (char) (238 ^ (int) chars[1]);
        decoded[2] = (char) (12672 / (int) chars[2]);
        decoded[3] = (char) (173 ^ (int) chars[3]);
        decoded[4] = (char) (240 ^ (int) chars[4]);
        decoded[5] = (char) (161 ^ (int) chars[5]);
        decoded[6] = (char) (283 - (int) chars[6]);
        decoded[7] = (char) (248 ^ (int) chars[7]);
        decoded[8] = (char) (323 - (int) chars[8]);
        decoded[9] = (char) (232 - (int) chars[9]);
        decoded[10] = (char) (273 - (int) chars[10]);
        decoded[11] = (char) (22470 / (int) chars[11]);
        decoded[12] = (char) (245 - (int) chars[12]);
        decoded[13] = (char) (284 - (int) chars[13]);
        return String.valueOf(decoded);
    }

    /**
     * Log tag for the failure message, 12 characters long and decoded per position like the
     * others.
     */
    public static String failedLogTag() {
        char[] chars = new char[12];
        chars[0] = 212;
        chars[1] = 167;
        chars[2] = 232;
        chars[3] = 142;
        chars[4] = 226;
        chars[5] = 161;
        chars[6] = 198;
        chars[7] = 248;
        chars[8] = 249;
        chars[9] = 221;
        chars[10] = 246;
        chars[11] = 250;
        char[] decoded = new char[12];
        decoded[0] = (char) (290 - (int) chars[0]);
        decoded[1] = (char) (198 ^ (int) chars[1]);
        decoded[2] = (char) (156 ^ (int) chars[2]);
        decoded[3] = (char) (231 ^ (int) chars[3]);
        decoded[4] = (char) (148 ^ (int) chars[4]);
        decoded[5] = (char) (196 ^ (int) chars[5]);
        decoded[6] = (char) (138 ^ (int) chars[6]);
        decoded[7] = (char) (27528 / (int) chars[7]);
        decoded[8] = (char) (152 ^ (int) chars[8]);
        decoded[9] = (char) (185 ^ (int) chars[9]);
        decoded[10] = (char) (347 - (int) chars[10]);
        decoded[11] = (char) (136 ^ (int) chars[11]);
        return String.valueOf(decoded);
    }

    /**
     * Label passed to Logger.log with the failure message; built only for the first error of each
     * handler.
     */
    public static String failedLogLabel() {
        char[] chars = new char[12];
        chars[0] = 177;
        chars[1] = 176;
        chars[2] = 247;
        chars[3] = 211;
        chars[4] = 218;
        chars[5] = 145;
        chars[6] = 197;
        chars[7] = 197;
        chars[8] = 206;
        chars[9] = 240;
        chars[10] = 183;
        chars[11] = 215;
        char[] decoded = new char[12];
        decoded[0] = (char) (221 ^ (int) chars[0]);
        decoded[1] = (char) (19536 / (int) chars[1]);
        decoded[2] = (char) (23959 / (int) chars[2]);
        decoded[3] = (char) (21100 / (int) chars[3]);
        decoded[4] = (char) (156 ^ (int) chars[4]);
        decoded[5] = (char) (243 ^ (int) chars[5]);
        decoded[6] = (char) (15366 / (int) chars[6]);
        decoded[7] = (char) (294 - (int) chars[7]);
        decoded[8] = (char) (23896 / (int) chars[8]);
        decoded[9] = (char) (153 ^ (int) chars[9]);
        decoded[10] = (char) (301 - (int) chars[10]);
        decoded[11] = (char) (316 - (int) chars[11]);
        return String.valueOf(decoded);
    }

    /**
     * The longest fixed text here, 26 characters, placed before the tag in the failure log
     * message.
     */
    public static String failedLogPrefix() {
        char[] chars = new char[26];
        chars[0] = 248;
        chars[1] = 223;
        chars[2] = 177;
        chars[3] = 170;
        chars[4] = 219;
        chars[5] = 228;
        chars[6] = 241;
        chars[7] = 129;
        chars[8] = 137;
        chars[9] = 197;
        chars[10] = 245;
        chars[11] = 148;
        chars[12] = 208;
        chars[13] = 223;
        chars[14] = 171;
        chars[15] = 151;
        chars[16] = 172;
        chars[17] = 134;
        chars[18] = 187;
        chars[19] = 174;
        chars[20] = 250;
        chars[21] = 144;
        chars[22] = 131;
        chars[23] = 191;
        chars[24] = 227;
        chars[25] = 127;
        char[] decoded = new char[26];
        decoded[0] = (char) (151 ^ (int) chars[0]);
        decoded[1] = (char) (24530 / (int) chars[1]);
        decoded[2] = (char) (11505 / (int) chars[2]);
        decoded[3] = (char) (17000 / (int) chars[3]);
        decoded[4] = (char) (15330 / (int) chars[4]);
        decoded[5] = (char) (22116 / (int) chars[5]);
        decoded[6] = (char) (25305 / (int) chars[6]);
        decoded[7] = (char) (237 - (int) chars[7]);
        decoded[8] = (char) (238 - (int) chars[8]);
        decoded[9] = (char) (161 ^ (int) chars[9]);
        decoded[10] = (char) (20580 / (int) chars[10]);
        decoded[11] = (char) (259 - (int) chars[11]);
        decoded[12] = (char) (156 ^ (int) chars[12]);
        decoded[13] = (char) (176 ^ (int) chars[13]);
        decoded[14] = (char) (202 ^ (int) chars[14]);
        decoded[15] = (char) (251 - (int) chars[15]);
        decoded[16] = (char) (128 ^ (int) chars[16]);
        decoded[17] = (char) (245 ^ (int) chars[17]);
        decoded[18] = (char) (20196 / (int) chars[18]);
        decoded[19] = (char) (285 - (int) chars[19]);
        decoded[20] = (char) (29000 / (int) chars[20]);
        decoded[21] = (char) (217 - (int) chars[21]);
        decoded[22] = (char) (13100 / (int) chars[22]);
        decoded[23] = (char) (159 ^ (int) chars[23]);
        decoded[24] = (char) (13847 / (int) chars[24]);
        // Like every position, this one uses its own constant, so the code values differ across
        // positions even where the stored values are equal.
        decoded[25] = (char) (95 ^ (int) chars[25]);
        return String.valueOf(decoded);
    }

    /**
     * Ten-character text placed between the tag and the slot id in the failure log message.
     */
    public static String failedLogSlotPart() {
        char[] chars = new char[10];
        chars[0] = 127;
        chars[1] = 132;
        chars[2] = 221;
        chars[3] = 177;
        chars[4] = 176;
        chars[5] = 213;
        chars[6] = 158;
        chars[7] = 210;
        chars[8] = 162;
        chars[9] = 243;
        char[] decoded = new char[10];
        decoded[0] = (char) (5588 / (int) chars[0]);
        decoded[1] = (char) (231 ^ (int) chars[1]);
        decoded[2] = (char) (25857 / (int) chars[2]);
        decoded[3] = (char) (20178 / (int) chars[3]);
        decoded[4] = (char) (291 - (int) chars[4]);
        decoded[5] = (char) (186 ^ (int) chars[5]);
        decoded[6] = (char) (272 - (int) chars[6]);
        decoded[7] = (char) (6720 / (int) chars[7]);
        decoded[8] = (char) (159 ^ (int) chars[8]);
        decoded[9] = (char) (7776 / (int) chars[9]);
        return String.valueOf(decoded);
    }

    /**
     * Ten-character text placed between the slot id and the error message. It appears only in
     * failure log messages.
     */
    public static String failedLogErrorPart() {
        char[] chars = new char[10];
        chars[0] = 165;
        chars[1] = 249;
        chars[2] = 146;
        chars[3] = 210;
        chars[4] = 136;
        chars[5] = 134;
        chars[6] = 246;
        chars[7] = 128;
        chars[8] = 235;
        chars[9] = 145;
        char[] decoded = new char[10];
        decoded[0] = (char) (7260 / (int) chars[0]);
        decoded[1] = (char) (28386 / (int) chars[1]);
        decoded[2] = (char) (247 ^ (int) chars[2]);
        decoded[3] = (char) (307 - (int) chars[3]);
        decoded[4] = (char) (251 - (int) chars[4]);
        decoded[5] = (char) (14874 / (int) chars[5]);
        decoded[6] = (char) (152 ^ (int) chars[6]);
        decoded[7] = (char) (160 - (int) chars[7]);
        decoded[8] = (char) (209 ^ (int) chars[8]);
        decoded[9] = (char) (177 ^ (int) chars[9]);
        return String.valueOf(decoded);
    }

    /**
     * Fourteen-character event name, reported only when the index has reached the end of the
     * candidate list and just before the callback is failed. It is not sent when a fallback
     * starts.
     */
    public static String exhaustedEvent() {
        char[] chars = new char[14];
        chars[0] = 132;
        chars[1] = 171;
        chars[2] = 139;
        chars[3] = 246;
        chars[4] = 175;
        chars[5] = 197;
        chars[6] = 237;
        chars[7] = 181;
        chars[8] = 235;
        chars[9] = 176;
        chars[10] = 247;
        chars[11] = 227;
        chars[12] = 200;
        chars[13] = 222;
        char[] decoded = new char[14];
        // As in the other helpers, each decoded position reads only the stored value at the same
        // index, so the arrays can be edited one position at a time.
        decoded[0] = (char) (202 - (int) chars[0]);
        decoded[1] = (char) (202 ^ (int) chars[1]);
        decoded[2] = (char) (232 ^ (int) chars[2]);
        decoded[3] = (char) (347 - (int) chars[3]);
        decoded[4] = (char) (273 - (int) chars[4]);
        decoded[5] = (char) (21867 / (int) chars[5]);
        decoded[6] = (char) (348 - (int) chars[6]);
        decoded[7] = (char) (288 - (int) chars[7]);
        decoded[8] = (char) (165 ^ (int) chars[8]);
        decoded[9] = (char) (17072 / (int) chars[9]);
        decoded[10] = (char) (363 - (int) chars[10]);
        decoded[11] = (char) (332 - (int) chars[11]);
        decoded[12] = (char) (23600 / (int) chars[12]);
        decoded[13] = (char) (22422 / (int) chars[13]);
        return String.valueOf(decoded);
    }
}
