/*
 * Turns MoPub banner callbacks for one step of an ad-network chain into reports, log lines and
 * calls on a shared AdEventCallback. Each handler that acts first reports an event keyed by
 * adUnitId, then logs a message built from adUnitId and slot, and only then acts. A click or load
 * reaches callback. A failure either calls BannerWaterfall.Loader.loadAd with this step's context,
 * index, networks, callback, adUnitId, wrapper and bootstrap, or, when index is not below
 * networks.size(), reports exhaustion and calls onAdFailed. All fields are final, so any movement
 * through networks happens outside this class, and every event name, log tag, label and message
 * piece is rebuilt by a static method on each call.
 */
package ads.banner.waterfall;

import android.content.Context;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;


import java.util.ArrayList;

/**
 * Banner listener for one step of a fallback chain. A failure either hands off to the next entry
 * in networks or, when none remain, reports the failure to callback. A load or click is reported
 * and forwarded to callback.
 */
public final class BannerFallbackListener implements MoPubView.BannerAdListener {

    /**
     * Position checked against networks.size() on failure. This class only reads it and never
     * changes it, and it is passed to BannerWaterfall.Loader.loadAd exactly as received.
     */
    public final int index;
    /**
     * The view whose ad info is recorded on load. onBannerLoaded reads this field rather than the
     * view MoPub passes in, and no other handler touches it.
     */
    public final MoPubView bannerView;
    /**
     * Used only as decimal text in the log messages, appended after the slot part; it plays no
     * role in choosing the next network.
     */
    public final int slot;
    /**
     * Read by no handler except as the first argument of the fallback call in onBannerFailed.
     */
    public final Context context;
    /**
     * Key for every report and part of every log message. It is also passed unchanged to the
     * fallback call.
     */
    public final String adUnitId;
    /**
     * Receives at most one call per handler run: onAdClicked, onAdLoaded or onAdFailed. A failure
     * that hands off to the next entry calls nothing on it. The same reference is passed to the
     * fallback call.
     */
    public final AdEventCallback callback;
    /**
     * A raw ArrayList, so element types are not checked here. This class only calls size() on it
     * and passes the same reference onward, so changes made to the list elsewhere affect the
     * exhaustion check.
     */
    public final ArrayList networks;
    /**
     * Only forwarded to loadAd; no handler here calls anything on it.
     */
    public final SdkBootstrap bootstrap;
    /**
     * The same instance is given ad info and then handed to onAdLoaded, and it is passed to the
     * fallback call on failure.
     */
    public final AdWrapper wrapper;


    /**
     * Parameters arrive in a different order than the fields are declared, so callers must follow
     * this signature. slot and index are both int and sit apart, so swapping them would still
     * compile but would mix the logged slot with the fallback position. Nothing is validated or
     * copied; each field holds the caller's reference, and a null only surfaces when a handler
     * dereferences it.
     */
    public BannerFallbackListener(String adUnitId, int slot, AdWrapper wrapper, MoPubView bannerView, AdEventCallback callback, int index, ArrayList networks, Context context, SdkBootstrap bootstrap) {
        this.adUnitId = adUnitId;
        this.slot = slot;
        this.wrapper = wrapper;
        this.bannerView = bannerView;
        this.callback = callback;
        this.index = index;
        this.networks = networks;
        this.context = context;
        this.bootstrap = bootstrap;
    }

    // The following methods build their strings at runtime from encoded char data.
    public static java.lang.String clickedEvent() {
        // Fills an 11-char array with constants, then sets each output char by one fixed operation
        // on the matching input: XOR with a constant, subtraction from a constant, or integer
        // division of a constant. Every divisor in the array is nonzero, so no ArithmeticException
        // can occur. A new String is built on each call and nothing is cached. The result is the
        // click event name given to reportPairEvent.
        char[] src = new char[11];
        src[0] = (char) 161;
        src[1] = (char) 139;
        src[2] = (char) 227;
        src[3] = (char) 129;
        src[4] = (char) 192;
        src[5] = (char) 232;
        src[6] = (char) 223;
        src[7] = (char) 226;
        src[8] = (char) 184;
        src[9] = (char) 136;
        src[10] = (char) 208;
        char[] out = new char[11];
        out[0] = (char) (src[0] ^ 236);
        out[1] = (char) (250 - src[1]);
        out[2] = (char) (18160 / src[2]);
        out[3] = (char) (15093 / src[3]);
        out[4] = (char) (18816 / src[4]);
        out[5] = (char) (298 - src[5]);
        out[6] = (char) (21631 / src[6]);
        out[7] = (char) (src[7] ^ 140);
        out[8] = (char) (294 - src[8]);
        out[9] = (char) (13736 / src[9]);
        out[10] = (char) (src[10] ^ 162);
        return java.lang.String.valueOf(out);
    }

    /**
     * Same scheme with 12 positions; the result is the first argument of the Logger.log call in
     * onBannerClicked. Integer division truncates, so a divided position yields its char only
     * through that exact constant and divisor pair; changing either changes the output.
     */
    public static java.lang.String clickedLogTag() {
        char[] src = new char[12];
        src[0] = (char) 189;
        src[1] = (char) 156;
        src[2] = (char) 173;
        src[3] = (char) 195;
        src[4] = (char) 191;
        src[5] = (char) 131;
        src[6] = (char) 253;
        src[7] = (char) 214;
        src[8] = (char) 211;
        src[9] = (char) 199;
        src[10] = (char) 149;
        src[11] = (char) 127;
        char[] out = new char[12];
        out[0] = (char) (12474 / src[0]);
        out[1] = (char) (253 ^ src[1]);
        out[2] = (char) (19030 / src[2]);
        out[3] = (char) (21450 / src[3]);
        out[4] = (char) (src[4] ^ 218);
        out[5] = (char) (14934 / src[5]);
        out[6] = (char) (19228 / src[6]);
        out[7] = (char) (23754 / src[7]);
        out[8] = (char) (308 - src[8]);
        out[9] = (char) (19900 / src[9]);
        out[10] = (char) (250 - src[10]);
        out[11] = (char) (14478 / src[11]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 15 positions; the result is the second Logger.log argument for clicks. Output length always
     * equals the input array length, since each index gets exactly one assignment.
     */
    public static java.lang.String clickedLogLabel() {
        char[] src = new char[15];
        src[0] = (char) 206;
        src[1] = (char) 253;
        src[2] = (char) 208;
        src[3] = (char) 224;
        src[4] = (char) 163;
        src[5] = (char) 220;
        src[6] = (char) 128;
        src[7] = (char) 176;
        src[8] = (char) 163;
        src[9] = (char) 247;
        src[10] = (char) 176;
        src[11] = (char) 127;
        src[12] = (char) 181;
        src[13] = (char) 143;
        src[14] = (char) 130;
        char[] out = new char[15];
        out[0] = (char) (22248 / src[0]);
        out[1] = (char) (28083 / src[1]);
        out[2] = (char) (305 - src[2]);
        out[3] = (char) (324 - src[3]);
        out[4] = (char) (238 ^ src[4]);
        out[5] = (char) (331 - src[5]);
        out[6] = (char) (src[6] ^ 240);
        out[7] = (char) (293 - src[7]);
        out[8] = (char) (15974 / src[8]);
        out[9] = (char) (src[9] ^ 181);
        out[10] = (char) (src[10] ^ 209);
        out[11] = (char) (237 - src[11]);
        out[12] = (char) (291 - src[12]);
        out[13] = (char) (244 - src[13]);
        out[14] = (char) (src[14] ^ 240);
        return java.lang.String.valueOf(out);
    }

    /**
     * 21 positions; the result begins the click log message. onBannerClicked follows it directly
     * with adUnitId and adds no separator, so any spacing must come from this string itself.
     */
    public static java.lang.String clickedLogPrefix() {
        char[] src = new char[21];
        src[0] = (char) 170;
        src[1] = (char) 223;
        src[2] = (char) 200;
        src[3] = (char) 191;
        src[4] = (char) 201;
        src[5] = (char) 167;
        src[6] = (char) 249;
        src[7] = (char) 253;
        src[8] = (char) 181;
        src[9] = (char) 235;
        src[10] = (char) 209;
        src[11] = (char) 195;
        src[12] = (char) 145;
        src[13] = (char) 202;
        src[14] = (char) 166;
        src[15] = (char) 172;
        src[16] = (char) 200;
        src[17] = (char) 252;
        src[18] = (char) 252;
        src[19] = (char) 236;
        src[20] = (char) 200;
        char[] out = new char[21];
        out[0] = (char) (281 - src[0]);
        out[1] = (char) (333 - src[1]);
        out[2] = (char) (src[2] ^ 137);
        out[3] = (char) (src[3] ^ 219);
        out[4] = (char) (268 - src[4]);
        out[5] = (char) (src[5] ^ 203);
        out[6] = (char) (26145 / src[6]);
        out[7] = (char) (25047 / src[7]);
        out[8] = (char) (src[8] ^ 222);
        out[9] = (char) (23735 / src[9]);
        out[10] = (char) (src[10] ^ 181);
        out[11] = (char) (src[11] ^ 239);
        out[12] = (char) (260 - src[12]);
        out[13] = (char) (310 - src[13]);
        out[14] = (char) (277 - src[14]);
        out[15] = (char) (src[15] ^ 216);
        out[16] = (char) (src[16] ^ 129);
        out[17] = (char) (src[17] ^ 152);
        out[18] = (char) (src[18] ^ 220);
        out[19] = (char) (297 - src[19]);
        out[20] = (char) (src[20] ^ 232);
        return java.lang.String.valueOf(out);
    }

    /**
     * 10 positions; the result sits between adUnitId and slot in the click message. For adUnitId
     * "u" and slot 3, the message is clickedLogPrefix() + "u" + this result + "3".
     */
    public static java.lang.String clickedLogSlotPart() {
        char[] src = new char[10];
        src[0] = (char) 237;
        src[1] = (char) 132;
        src[2] = (char) 179;
        src[3] = (char) 143;
        src[4] = (char) 204;
        src[5] = (char) 181;
        src[6] = (char) 131;
        src[7] = (char) 225;
        src[8] = (char) 136;
        src[9] = (char) 206;
        char[] out = new char[10];
        out[0] = (char) (src[0] ^ 193);
        out[1] = (char) (src[1] ^ 231);
        out[2] = (char) (20943 / src[2]);
        out[3] = (char) (16302 / src[3]);
        out[4] = (char) (319 - src[4]);
        out[5] = (char) (20091 / src[5]);
        out[6] = (char) (14934 / src[6]);
        out[7] = (char) (7200 / src[7]);
        out[8] = (char) (8296 / src[8]);
        out[9] = (char) (src[9] ^ 238);
        return java.lang.String.valueOf(out);
    }

    /**
     * 11 positions; the result is the event name passed with adUnitId and the error code text to
     * reportTripleEvent on every failure, whether the chain continues or not.
     */
    public static java.lang.String failedEvent() {
        char[] src = new char[11];
        src[0] = (char) 200;
        src[1] = (char) 206;
        src[2] = (char) 148;
        src[3] = (char) 206;
        src[4] = (char) 215;
        src[5] = (char) 208;
        src[6] = (char) 255;
        src[7] = (char) 238;
        src[8] = (char) 170;
        src[9] = (char) 236;
        src[10] = (char) 231;
        char[] out = new char[11];
        out[0] = (char) (src[0] ^ 133);
        out[1] = (char) (22866 / src[1]);
        out[2] = (char) (src[2] ^ 196);
        out[3] = (char) (src[3] ^ 187);
        out[4] = (char) (313 - src[4]);
        out[5] = (char) (src[5] ^ 146);
        out[6] = (char) (src[6] ^ 158);
        out[7] = (char) (26180 / src[7]);
        out[8] = (char) (18700 / src[8]);
        out[9] = (char) (23836 / src[9]);
        out[10] = (char) (src[10] ^ 149);
        return java.lang.String.valueOf(out);
    }

    /**
     * 12 positions; the result is the failure log tag. The clicked, failed and loaded helpers each
     * use their own arrays, so editing one event's strings leaves the others untouched.
     */
    public static java.lang.String failedLogTag() {
        char[] src = new char[12];
        src[0] = (char) 200;
        src[1] = (char) 146;
        src[2] = (char) 253;
        src[3] = (char) 226;
        src[4] = (char) 127;
        src[5] = (char) 193;
        src[6] = (char) 242;
        src[7] = (char) 255;
        src[8] = (char) 223;
        src[9] = (char) 142;
        src[10] = (char) 165;
        src[11] = (char) 226;
        char[] out = new char[12];
        out[0] = (char) (13200 / src[0]);
        out[1] = (char) (243 - src[1]);
        out[2] = (char) (363 - src[2]);
        out[3] = (char) (src[3] ^ 140);
        out[4] = (char) (12827 / src[4]);
        out[5] = (char) (307 - src[5]);
        out[6] = (char) (src[6] ^ 190);
        out[7] = (char) (28305 / src[7]);
        out[8] = (char) (320 - src[8]);
        out[9] = (char) (242 - src[9]);
        out[10] = (char) (src[10] ^ 192);
        out[11] = (char) (25764 / src[11]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 15 positions, mostly built by XOR; the result is the second argument of the failure log
     * call.
     */
    public static java.lang.String failedLogLabel() {
        char[] src = new char[15];
        src[0] = (char) 185;
        src[1] = (char) 242;
        src[2] = (char) 245;
        src[3] = (char) 190;
        src[4] = (char) 206;
        src[5] = (char) 250;
        src[6] = (char) 127;
        src[7] = (char) 168;
        src[8] = (char) 183;
        src[9] = (char) 195;
        src[10] = (char) 236;
        src[11] = (char) 154;
        src[12] = (char) 193;
        src[13] = (char) 213;
        src[14] = (char) 162;
        char[] out = new char[15];
        out[0] = (char) (src[0] ^ 213);
        out[1] = (char) (src[1] ^ 157);
        out[2] = (char) (src[2] ^ 148);
        out[3] = (char) (19000 / src[3]);
        out[4] = (char) (src[4] ^ 131);
        out[5] = (char) (src[5] ^ 149);
        out[6] = (char) (src[6] ^ 15);
        out[7] = (char) (src[7] ^ 221);
        out[8] = (char) (src[8] ^ 213);
        out[9] = (char) (src[9] ^ 129);
        out[10] = (char) (333 - src[10]);
        out[11] = (char) (src[11] ^ 244);
        out[12] = (char) (src[12] ^ 175);
        out[13] = (char) (21513 / src[13]);
        out[14] = (char) (src[14] ^ 208);
        return java.lang.String.valueOf(out);
    }

    /**
     * 26 positions, the longest array here; the result begins the failure log message and is
     * followed directly by adUnitId.
     */
    public static java.lang.String failedLogPrefix() {
        char[] src = new char[26];
        src[0] = (char) 238;
        src[1] = (char) 158;
        src[2] = (char) 183;
        src[3] = (char) 196;
        src[4] = (char) 148;
        src[5] = (char) 252;
        src[6] = (char) 219;
        src[7] = (char) 165;
        src[8] = (char) 185;
        src[9] = (char) 193;
        src[10] = (char) 253;
        src[11] = (char) 178;
        src[12] = (char) 211;
        src[13] = (char) 212;
        src[14] = (char) 139;
        src[15] = (char) 138;
        src[16] = (char) 166;
        src[17] = (char) 198;
        src[18] = (char) 238;
        src[19] = (char) 208;
        src[20] = (char) 241;
        src[21] = (char) 195;
        src[22] = (char) 145;
        src[23] = (char) 227;
        src[24] = (char) 191;
        src[25] = (char) 219;
        char[] out = new char[26];
        out[0] = (char) (src[0] ^ 129);
        out[1] = (char) (src[1] ^ 240);
        out[2] = (char) (11895 / src[2]);
        out[3] = (char) (19600 / src[3]);
        out[4] = (char) (src[4] ^ 210);
        out[5] = (char) (349 - src[5]);
        out[6] = (char) (src[6] ^ 178);
        out[7] = (char) (src[7] ^ 201);
        out[8] = (char) (18685 / src[8]);
        out[9] = (char) (src[9] ^ 165);
        out[10] = (char) (21252 / src[10]);
        out[11] = (char) (src[11] ^ 221);
        out[12] = (char) (src[12] ^ 159);
        out[13] = (char) (323 - src[13]);
        out[14] = (char) (13483 / src[14]);
        out[15] = (char) (13800 / src[15]);
        out[16] = (char) (7304 / src[16]);
        out[17] = (char) (22770 / src[17]);
        out[18] = (char) (346 - src[18]);
        out[19] = (char) (319 - src[19]);
        out[20] = (char) (src[20] ^ 133);
        out[21] = (char) (src[21] ^ 138);
        out[22] = (char) (245 - src[22]);
        out[23] = (char) (src[23] ^ 195);
        out[24] = (char) (11651 / src[24]);
        out[25] = (char) (7008 / src[25]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 10 positions; the result is placed between adUnitId and slot in the failure message.
     */
    public static java.lang.String failedLogSlotPart() {
        char[] src = new char[10];
        src[0] = (char) 174;
        src[1] = (char) 193;
        src[2] = (char) 213;
        src[3] = (char) 228;
        src[4] = (char) 229;
        src[5] = (char) 230;
        src[6] = (char) 228;
        src[7] = (char) 145;
        src[8] = (char) 176;
        src[9] = (char) 237;
        char[] out = new char[10];
        out[0] = (char) (7656 / src[0]);
        out[1] = (char) (292 - src[1]);
        out[2] = (char) (330 - src[2]);
        out[3] = (char) (342 - src[3]);
        out[4] = (char) (344 - src[4]);
        out[5] = (char) (25530 / src[5]);
        out[6] = (char) (25992 / src[6]);
        out[7] = (char) (177 - src[7]);
        out[8] = (char) (10736 / src[8]);
        out[9] = (char) (269 - src[9]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 10 positions; the result is placed between slot and the error code text. For slot 2 and an
     * error code whose toString is "X", the message ends with "2" + this result + "X".
     */
    public static java.lang.String failedLogErrorPart() {
        char[] src = new char[10];
        src[0] = (char) 203;
        src[1] = (char) 175;
        src[2] = (char) 243;
        src[3] = (char) 254;
        src[4] = (char) 254;
        src[5] = (char) 241;
        src[6] = (char) 170;
        src[7] = (char) 223;
        src[8] = (char) 206;
        src[9] = (char) 242;
        char[] out = new char[10];
        out[0] = (char) (src[0] ^ 231);
        out[1] = (char) (19950 / src[1]);
        out[2] = (char) (src[2] ^ 150);
        out[3] = (char) (24638 / src[3]);
        out[4] = (char) (29210 / src[4]);
        out[5] = (char) (352 - src[5]);
        out[6] = (char) (src[6] ^ 196);
        out[7] = (char) (7136 / src[7]);
        out[8] = (char) (src[8] ^ 244);
        out[9] = (char) (7744 / src[9]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 11 positions; the result is reported only when a failure finds no remaining entry. That
     * report comes after the failed event for the same failure, so the final step produces two
     * reports.
     */
    public static java.lang.String exhaustedEvent() {
        char[] src = new char[11];
        src[0] = (char) 251;
        src[1] = (char) 206;
        src[2] = (char) 191;
        src[3] = (char) 130;
        src[4] = (char) 171;
        src[5] = (char) 165;
        src[6] = (char) 130;
        src[7] = (char) 173;
        src[8] = (char) 190;
        src[9] = (char) 131;
        src[10] = (char) 225;
        char[] out = new char[11];
        out[0] = (char) (328 - src[0]);
        out[1] = (char) (src[1] ^ 161);
        out[2] = (char) (15280 / src[2]);
        out[3] = (char) (247 - src[3]);
        out[4] = (char) (src[4] ^ 201);
        out[5] = (char) (231 - src[5]);
        out[6] = (char) (12610 / src[6]);
        out[7] = (char) (src[7] ^ 195);
        out[8] = (char) (src[8] ^ 208);
        out[9] = (char) (232 - src[9]);
        out[10] = (char) (339 - src[10]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 11 positions; the result is the load event name sent through reportEventWithTag.
     */
    public static java.lang.String loadedEvent() {
        char[] src = new char[11];
        src[0] = (char) 164;
        src[1] = (char) 172;
        src[2] = (char) 129;
        src[3] = (char) 235;
        src[4] = (char) 205;
        src[5] = (char) 212;
        src[6] = (char) 196;
        src[7] = (char) 204;
        src[8] = (char) 191;
        src[9] = (char) 142;
        src[10] = (char) 179;
        char[] out = new char[11];
        out[0] = (char) (12628 / src[0]);
        out[1] = (char) (283 - src[1]);
        out[2] = (char) (209 - src[2]);
        out[3] = (char) (27495 / src[3]);
        out[4] = (char) (20090 / src[4]);
        out[5] = (char) (13992 / src[5]);
        out[6] = (char) (src[6] ^ 165);
        out[7] = (char) (22440 / src[7]);
        out[8] = (char) (21010 / src[8]);
        out[9] = (char) (14342 / src[9]);
        out[10] = (char) (src[10] ^ 193);
        return java.lang.String.valueOf(out);
    }

    /**
     * 12 positions; the result is the load log tag.
     */
    public static java.lang.String loadedLogTag() {
        char[] src = new char[12];
        src[0] = (char) 136;
        src[1] = (char) 220;
        src[2] = (char) 142;
        src[3] = (char) 179;
        src[4] = (char) 177;
        src[5] = (char) 181;
        src[6] = (char) 252;
        src[7] = (char) 172;
        src[8] = (char) 236;
        src[9] = (char) 244;
        src[10] = (char) 201;
        src[11] = (char) 156;
        char[] out = new char[12];
        out[0] = (char) (src[0] ^ 202);
        out[1] = (char) (317 - src[1]);
        out[2] = (char) (src[2] ^ 224);
        out[3] = (char) (19690 / src[3]);
        out[4] = (char) (17877 / src[4]);
        out[5] = (char) (295 - src[5]);
        out[6] = (char) (src[6] ^ 176);
        out[7] = (char) (src[7] ^ 195);
        out[8] = (char) (22892 / src[8]);
        out[9] = (char) (src[9] ^ 144);
        out[10] = (char) (302 - src[10]);
        out[11] = (char) (17784 / src[11]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 15 positions; the result is the load log label, the second Logger.log argument.
     */
    public static java.lang.String loadedLogLabel() {
        char[] src = new char[15];
        src[0] = (char) 213;
        src[1] = (char) 131;
        src[2] = (char) 128;
        src[3] = (char) 247;
        src[4] = (char) 238;
        src[5] = (char) 149;
        src[6] = (char) 169;
        src[7] = (char) 159;
        src[8] = (char) 233;
        src[9] = (char) 173;
        src[10] = (char) 234;
        src[11] = (char) 250;
        src[12] = (char) 197;
        src[13] = (char) 162;
        src[14] = (char) 185;
        char[] out = new char[15];
        out[0] = (char) (321 - src[0]);
        out[1] = (char) (242 - src[1]);
        out[2] = (char) (12416 / src[2]);
        out[3] = (char) (24700 / src[3]);
        out[4] = (char) (315 - src[4]);
        out[5] = (char) (16539 / src[5]);
        out[6] = (char) (18928 / src[6]);
        out[7] = (char) (18603 / src[7]);
        out[8] = (char) (22834 / src[8]);
        out[9] = (char) (239 - src[9]);
        out[10] = (char) (src[10] ^ 139);
        out[11] = (char) (src[11] ^ 148);
        out[12] = (char) (21670 / src[12]);
        out[13] = (char) (16362 / src[13]);
        out[14] = (char) (src[14] ^ 203);
        return java.lang.String.valueOf(out);
    }

    /**
     * 20 positions; the result begins the load message and is followed directly by adUnitId.
     */
    public static java.lang.String loadedLogPrefix() {
        char[] src = new char[20];
        src[0] = (char) 189;
        src[1] = (char) 152;
        src[2] = (char) 250;
        src[3] = (char) 153;
        src[4] = (char) 208;
        src[5] = (char) 232;
        src[6] = (char) 194;
        src[7] = (char) 200;
        src[8] = (char) 209;
        src[9] = (char) 149;
        src[10] = (char) 152;
        src[11] = (char) 242;
        src[12] = (char) 232;
        src[13] = (char) 224;
        src[14] = (char) 138;
        src[15] = (char) 252;
        src[16] = (char) 150;
        src[17] = (char) 167;
        src[18] = (char) 224;
        src[19] = (char) 223;
        char[] out = new char[20];
        out[0] = (char) (src[0] ^ 210);
        out[1] = (char) (262 - src[1]);
        out[2] = (char) (src[2] ^ 187);
        out[3] = (char) (15300 / src[3]);
        out[4] = (char) (15808 / src[4]);
        out[5] = (char) (src[5] ^ 135);
        out[6] = (char) (291 - src[6]);
        out[7] = (char) (300 - src[7]);
        out[8] = (char) (310 - src[8]);
        out[9] = (char) (249 - src[9]);
        out[10] = (char) (196 - src[10]);
        out[11] = (char) (27830 / src[11]);
        out[12] = (char) (25056 / src[12]);
        out[13] = (char) (335 - src[13]);
        out[14] = (char) (src[14] ^ 254);
        out[15] = (char) (18396 / src[15]);
        out[16] = (char) (src[16] ^ 242);
        out[17] = (char) (199 - src[17]);
        out[18] = (char) (src[18] ^ 221);
        out[19] = (char) (7136 / src[19]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 10 positions; the result sits between adUnitId and slot in the load message.
     */
    public static java.lang.String loadedLogSlotPart() {
        char[] src = new char[10];
        src[0] = (char) 128;
        src[1] = (char) 143;
        src[2] = (char) 225;
        src[3] = (char) 210;
        src[4] = (char) 132;
        src[5] = (char) 236;
        src[6] = (char) 155;
        src[7] = (char) 191;
        src[8] = (char) 186;
        src[9] = (char) 137;
        char[] out = new char[10];
        out[0] = (char) (172 - src[0]);
        out[1] = (char) (242 - src[1]);
        out[2] = (char) (src[2] ^ 148);
        out[3] = (char) (23940 / src[3]);
        out[4] = (char) (247 - src[4]);
        out[5] = (char) (src[5] ^ 131);
        out[6] = (char) (src[6] ^ 233);
        out[7] = (char) (src[7] ^ 159);
        out[8] = (char) (11346 / src[8]);
        out[9] = (char) (169 - src[9]);
        return java.lang.String.valueOf(out);
    }

    /**
     * 11 positions; the result is neither logged nor reported. It is only the second argument to
     * wrapper.setAdInfo, paired with bannerView.
     */
    public static java.lang.String loadedAdInfo() {
        char[] src = new char[11];
        src[0] = (char) 145;
        src[1] = (char) 233;
        src[2] = (char) 239;
        src[3] = (char) 239;
        src[4] = (char) 206;
        src[5] = (char) 175;
        src[6] = (char) 165;
        src[7] = (char) 174;
        src[8] = (char) 223;
        src[9] = (char) 237;
        src[10] = (char) 155;
        char[] out = new char[11];
        out[0] = (char) (src[0] ^ 220);
        out[1] = (char) (src[1] ^ 134);
        out[2] = (char) (319 - src[2]);
        out[3] = (char) (27963 / src[3]);
        out[4] = (char) (src[4] ^ 172);
        out[5] = (char) (11550 / src[5]);
        out[6] = (char) (src[6] ^ 196);
        out[7] = (char) (284 - src[7]);
        out[8] = (char) (24530 / src[8]);
        out[9] = (char) (338 - src[9]);
        out[10] = (char) (src[10] ^ 233);
        return java.lang.String.valueOf(out);
    }

    /**
     * The order is report, log, then callback.onAdClicked, so both the event and the log line exist
     * even if the callback throws. The slot int is appended as decimal text; for example,
     * slot 3 adds "3".
     */
    @Override
    public void onBannerClicked(MoPubView moPubView) {
        // The moPubView argument is ignored, so the click is attributed to this listener's
        // adUnitId and slot whatever view fired it.
        EventReporter.reportPairEvent(this.adUnitId, clickedEvent());
        Logger.log(clickedLogTag(), clickedLogLabel(), clickedLogPrefix() + this.adUnitId + clickedLogSlotPart() + this.slot);
        // Called with no arguments, so neither the clicked view nor the unit id is passed on.
        this.callback.onAdClicked();
    }

    /**
     * Collapsing the banner is neither reported nor forwarded to callback.
     */
    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
    }

    /**
     * Expanding the banner is neither reported nor forwarded to callback.
     */
    @Override
    public void onBannerExpanded(MoPubView moPubView) {
    }

    /**
     * moPubErrorCode.toString() is called up to three times with no null check. A null error code
     * throws a NullPointerException at the first report, before either the fallback or callback
     * is reached.
     */
    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        // Reporting and logging run before the index check, so an exception thrown by either one
        // also stops the fallback and the callback.
        EventReporter.reportTripleEvent(this.adUnitId, failedEvent(), moPubErrorCode.toString());
        // adUnitId is concatenated directly. A null unit id appears as the text null in the
        // message, by Java string concatenation.
        Logger.log(failedLogTag(), failedLogLabel(), failedLogPrefix() + this.adUnitId + failedLogSlotPart() + this.slot + failedLogErrorPart() + moPubErrorCode.toString());
        // Try the next network in the list; give up once none remain.
        if (this.index < this.networks.size()) {
            // The method returns right after the handoff. callback hears nothing about this
            // failure, and the exhausted event is not sent, as long as an entry remains. With an
            // empty networks list the check fails at once, and the first failure goes straight to
            // the exhausted path.
            BannerWaterfall.Loader.loadAd(this.context, this.index, this.networks, this.callback, this.adUnitId, this.wrapper, this.bootstrap);
            // Without this return, a handoff would also send the exhausted event and call
            // onAdFailed, so callback could hear of a failure while a later network is still
            // loading.
            return;
        }
        // callback receives only the last error code. Codes from earlier steps reach only the
        // reporter and the log.
        EventReporter.reportEventWithKind(this.adUnitId, exhaustedEvent());
        // Reached only when index is at or past networks.size(), for example index 3 with three
        // entries. A negative index never gets here, since it is below any size. The exhausted
        // report sent just before carries no error code.
        this.callback.onAdFailed(moPubErrorCode.toString());
    }

    /**
     * setAdInfo runs before onAdLoaded, so whatever it records on the wrapper is already in place
     * when the callback receives that wrapper.
     */
    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        // The steps run in the order report, log, wrapper setup, then callback. The moPubView
        // argument is unused here as well.
        EventReporter.reportEventWithTag(this.adUnitId, loadedEvent());
        Logger.log(loadedLogTag(), loadedLogLabel(), loadedLogPrefix() + this.adUnitId + loadedLogSlotPart() + this.slot);
        // The bannerView field is used, not the moPubView argument, so the view recorded is the
        // one supplied at construction.
        this.wrapper.setAdInfo(this.bannerView, loadedAdInfo());
        // callback is given the wrapper supplied at construction, not the view.
        this.callback.onAdLoaded(this.wrapper);
    }
}
