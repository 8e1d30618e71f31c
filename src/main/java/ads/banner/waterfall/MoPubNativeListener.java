/*
 * Receives the MoPub native load result for one step of the NativeAdLoader.AdWaterfall chain. On
 * failure it reports and logs the MoPub error, then either asks AdWaterfall.tryNetwork to load the
 * next slot (position plus one) with the same view ids, fallback list, wrapper and bootstrap, or,
 * when that slot is past the end of the list, reports exhaustion and calls callback.onAdFailed. On
 * success it attaches a NativeEventListener built on this instance, fills the wrapper and passes
 * it to the callback. The static helpers each rebuild one fixed label, log tag or message piece
 * from a char table at call time.
 */
package ads.banner.waterfall;

import android.content.Context;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

import java.util.ArrayList;

/**
 * MoPub native ad network listener for the waterfall chain.
 * Tries the next network in the fallback chain when the current one fails to load.
 */
public final class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {

    public final String unitId;
    public final int position;
    public final AdEventCallback callback;
    public final AdWrapper wrapper;
    public final NativeAdLoader.AdWaterfall.AdViewIds viewIds;
    public final ArrayList fallbacks;
    public final Context context;
    public final SdkBootstrap bootstrap;

    /**
     * Unlike the AdMob listeners, no separate index is taken; position serves as the chain slot,
     * and the next slot is derived from it on failure.
     */
    public MoPubNativeListener(String unitId, int position,
                               AdEventCallback callback, AdWrapper wrapper,
                               NativeAdLoader.AdWaterfall.AdViewIds viewIds,
                               ArrayList fallbacks,
                               Context context, SdkBootstrap bootstrap) {
        this.unitId = unitId;
        this.position = position;
        this.callback = callback;
        this.wrapper = wrapper;
        this.viewIds = viewIds;
        this.fallbacks = fallbacks;
        this.context = context;
        this.bootstrap = bootstrap;
    }

    // The following methods build their strings from encoded character codes.
    public static String failEventLabel() {
        // Builds the label reported as the event name when a load fails. Each of the 11 output
        // chars comes from one table entry through a fixed XOR, a subtraction from a constant or
        // an integer division, and the first and last entries share one value.
        char[] cs = new char[11];
        char repeated = cs[0] = (char) 207;
        cs[1] = (char) 167;
        cs[2] = (char) 192;
        cs[3] = (char) 232;
        cs[4] = (char) 140;
        cs[5] = (char) 203;
        cs[6] = (char) 230;
        cs[7] = (char) 138;
        cs[8] = (char) 165;
        cs[9] = (char) 219;
        cs[10] = repeated;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0x82), (char) (-cs[1] + 278), (char) (-cs[2] + 304),
                (char) (-cs[3] + 349), (char) (13720 / cs[4]), (char) (-cs[5] + 281), (char) (22310 / cs[6]),
                (char) (16008 / cs[7]), (char) (cs[8] ^ 0xcc), (char) (-cs[9] + 337), (char) (20907 / cs[10])});
    }

    /**
     * Log tag for the failure line; the 12 entries, given as an array literal, are converted one
     * by one in the same way.
     */
    public static String failLogTag() {
        char[] cs = {(char) 230, (char) 152, (char) 184, (char) 140, (char) 141, (char) 203, (char) 227, (char) 170,
                (char) 242, (char) 190, (char) 239, (char) 200};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xa8), (char) (14744 / cs[1]), (char) (-cs[2] + 300),
                (char) (14700 / cs[3]), (char) (-cs[4] + 259), (char) (20503 / cs[5]), (char) (cs[6] ^ 0xaf),
                (char) (18870 / cs[7]), (char) (23474 / cs[8]), (char) (cs[9] ^ 0xda), (char) (24139 / cs[10]),
                (char) (-cs[11] + 314)});
    }

    /**
     * Log category for the failure line, produced from a 15-entry table and passed as the second
     * Logger.log argument.
     */
    public static String failLogCategory() {
        char[] cs = {(char) 242, (char) 220, (char) 155, (char) 207, (char) 223, (char) 200, (char) 128, (char) 159,
                (char) 136, (char) 241, (char) 212, (char) 222, (char) 135, (char) 141, (char) 167};
        return String.valueOf(new char[]{(char) (-cs[0] + 350), (char) (-cs[1] + 331), (char) (cs[2] ^ 0xfa),
                (char) (cs[3] ^ 0xab), (char) (-cs[4] + 300), (char) (cs[5] ^ 0xa7), (char) (14336 / cs[6]),
                (char) (18603 / cs[7]), (char) (-cs[8] + 234), (char) (-cs[9] + 319), (char) (20564 / cs[10]),
                (char) (cs[11] ^ 0xaa), (char) (14175 / cs[12]), (char) (cs[13] ^ 0xfb), (char) (cs[14] ^ 0xc2)});
    }

    /**
     * Text placed before the unit id in the failure log line. The 26-entry table reuses two
     * values: entries 5 and 14 share one, and entries 15 and 18 share another. Each position still
     * applies its own operation, so equal entries need not give equal chars.
     */
    public static String failUnitPrefix() {
        char[] cs = new char[26];
        cs[0] = (char) 149;
        cs[1] = (char) 139;
        cs[2] = (char) 165;
        cs[3] = (char) 194;
        cs[4] = (char) 203;
        char sharedFirst = cs[5] = (char) 153;
        cs[6] = (char) 250;
        cs[7] = (char) 161;
        cs[8] = (char) 208;
        cs[9] = (char) 138;
        cs[10] = (char) 175;
        cs[11] = (char) 132;
        cs[12] = (char) 156;
        cs[13] = (char) 190;
        cs[14] = sharedFirst;
        char sharedSecond = cs[15] = (char) 209;
        cs[16] = (char) 246;
        cs[17] = (char) 225;
        cs[18] = sharedSecond;
        cs[19] = (char) 133;
        cs[20] = (char) 176;
        cs[21] = (char) 130;
        cs[22] = (char) 219;
        cs[23] = (char) 158;
        cs[24] = (char) 204;
        cs[25] = (char) 129;
        return String.valueOf(new char[]{(char) (16539 / cs[0]), (char) (-cs[1] + 249), (char) (10725 / cs[2]),
                (char) (cs[3] ^ 0xa6), (char) (-cs[4] + 273), (char) (14841 / cs[5]), (char) (cs[6] ^ 0x93),
                (char) (-cs[7] + 269), (char) (21008 / cs[8]), (char) (cs[9] ^ 0xee), (char) (14700 / cs[10]),
                (char) (cs[11] ^ 0xeb), (char) (-cs[12] + 232), (char) (-cs[13] + 301), (char) (-cs[14] + 250),
                (char) (20900 / cs[15]), (char) (cs[16] ^ 0xda), (char) (cs[17] ^ 0x92), (char) (22572 / cs[18]),
                (char) (14763 / cs[19]), (char) (20416 / cs[20]), (char) (cs[21] ^ 0xcb), (char) (cs[22] ^ 0xbf),
                (char) (5056 / cs[23]), (char) (-cs[24] + 265), (char) (cs[25] ^ 0xa1)});
    }

    /**
     * Text placed between the unit id and the position in the failure log line; entry 2 has the
     * constant on the left of the XOR, which gives the same result as the other order.
     */
    public static String failPositionPart() {
        char[] cs = {(char) 210, (char) 134, (char) 167, (char) 159, (char) 244, (char) 254, (char) 231, (char) 143,
                (char) 220, (char) 207};
        return String.valueOf(new char[]{(char) (9240 / cs[0]), (char) (13266 / cs[1]), (char) (0xd2 ^ cs[2]),
                (char) (cs[3] ^ 0xed), (char) (28060 / cs[4]), (char) (28194 / cs[5]), (char) (26334 / cs[6]),
                (char) (4576 / cs[7]), (char) (cs[8] ^ 0xe1), (char) (6624 / cs[9])});
    }

    /**
     * Text placed between the position and the error text in the failure log line.
     */
    public static String failErrorPart() {
        char[] cs = {(char) 193, (char) 183, (char) 202, (char) 179, (char) 178, (char) 206, (char) 159, (char) 200,
                (char) 171, (char) 136};
        return String.valueOf(new char[]{(char) (8492 / cs[0]), (char) (-cs[1] + 297), (char) (20402 / cs[2]),
                (char) (17363 / cs[3]), (char) (0xc1 ^ cs[4]), (char) (-cs[5] + 317), (char) (-cs[6] + 269),
                (char) (6400 / cs[7]), (char) (cs[8] ^ 0x91), (char) (4352 / cs[9])});
    }

    /**
     * Message reported through reportEventWithKind when no later slot remains.
     */
    public static String chainExhaustedMessage() {
        char[] cs = {(char) 213, (char) 145, (char) 132, (char) 182, (char) 239, (char) 173, (char) 181, (char) 223,
                (char) 150, (char) 140, (char) 170};
        return String.valueOf(new char[]{(char) (-cs[0] + 290), (char) (-cs[1] + 256), (char) (cs[2] ^ 0xf4),
                (char) (21294 / cs[3]), (char) (cs[4] ^ 0x8d), (char) (13494 / cs[5]), (char) (17557 / cs[6]),
                (char) (cs[7] ^ 0xab), (char) (-cs[8] + 255), (char) (16520 / cs[9]), (char) (cs[10] ^ 0xcf)});
    }

    /**
     * Message reported when the native ad loads; entries 6 and 9 share a value but go through XOR
     * and subtraction respectively, so they give different chars.
     */
    public static String loadedMessage() {
        char[] cs = new char[11];
        cs[0] = (char) 206;
        cs[1] = (char) 232;
        cs[2] = (char) 173;
        cs[3] = (char) 158;
        cs[4] = (char) 132;
        cs[5] = (char) 224;
        char repeated = cs[6] = (char) 167;
        cs[7] = (char) 134;
        cs[8] = (char) 197;
        cs[9] = repeated;
        cs[10] = (char) 155;
        return String.valueOf(new char[]{(char) (15862 / cs[0]), (char) (cs[1] ^ 0x87), (char) (-cs[2] + 285),
                (char) (-cs[3] + 275), (char) (12936 / cs[4]), (char) (cs[5] ^ 0xae), (char) (cs[6] ^ 0xc6),
                (char) (cs[7] ^ 0xf2), (char) (cs[8] ^ 0xac), (char) (-cs[9] + 285), (char) (15655 / cs[10])});
    }

    /**
     * Source label stored in the wrapper together with the loaded ad.
     */
    public static String adSourceLabel() {
        char[] cs = {(char) 163, (char) 165, (char) 249, (char) 223, (char) 136, (char) 137, (char) 189, (char) 170,
                (char) 242, (char) 229, (char) 219};
        return String.valueOf(new char[]{(char) (-cs[0] + 240), (char) (cs[1] ^ 0xca), (char) (-cs[2] + 361),
                (char) (0xaa ^ cs[3]), (char) (13328 / cs[4]), (char) (10686 / cs[5]), (char) (18333 / cs[6]),
                (char) (-cs[7] + 286), (char) (25410 / cs[8]), (char) (cs[9] ^ 0x93), (char) (22119 / cs[10])});
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // The error is reported in its toString form; the same text is logged and, at the end of
        // the chain, passed to onAdFailed.
        EventReporter.reportTripleEvent(unitId, failEventLabel(), errorCode.toString());
        // The next slot is position plus one. With three fallbacks, position 1 gives 2 and
        // tryNetwork runs slot 2; position 2 gives 3, which equals the size, so the chain ends.
        int nextPosition = position + 1;
        // The log line shows the current position, not the next slot.
        Logger.log(failLogTag(), failLogCategory(),
                failUnitPrefix() + unitId + failPositionPart() + position + failErrorPart() + errorCode.toString());

        if (nextPosition >= fallbacks.size()) {
            EventReporter.reportEventWithKind(unitId, chainExhaustedMessage());
            callback.onAdFailed(errorCode.toString());
        } else {
            // The same view ids and wrapper travel along the chain, so every later network
            // fills the same wrapper.
            NativeAdLoader.AdWaterfall.tryNetwork(context, nextPosition, viewIds, fallbacks, callback, unitId, wrapper, bootstrap);
        }
    }

    @Override
    public void onNativeLoad(final NativeAd nativeAd) {
        // The ad receives a NativeEventListener built on this instance before it is stored in the
        // wrapper and handed to the callback.
        nativeAd.setMoPubNativeEventListener(new NativeEventListener(this));

        // Success is reported but not logged, unlike the failure path.
        EventReporter.reportEventWithTag(unitId, loadedMessage());
        // The wrapper gets the ad, the view ids and the source label before onAdLoaded hands it
        // on.
        wrapper.setAdData(nativeAd, viewIds, adSourceLabel());
        callback.onAdLoaded(wrapper);
    }
}
