/*
 * Runs an interstitial waterfall. A wrapper object holds the context, the id and the result
 * callback, and load() hands them to static helpers that prepare the unit list through a fresh
 * SdkBootstrap and walk it from index 0. Each step checks the unit's quota, picks AdMob, Facebook
 * or MoPub by comparing the unit's network name, and builds that network's interstitial with a
 * listener that carries index + 1 and the whole chain state. Log texts and network names are
 * rebuilt from numeric tables on every call.
 */
package ads.banner.waterfall;

import android.app.Activity;
import android.content.Context;

import app.ads.AppLifecycle;
import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

import com.android.jdc.tiger.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Wrapper that loads one interstitial request by walking a configured list of ad units in order,
 * trying the next unit when the current network may not be used.
 */
public class InterstitialAdLoader extends AdWrapper {

    /**
     * Null until setCallback runs. load passes the current value, so setting it after load does
     * not affect that load.
     */
    public AdEventCallback.ResultListener callback;

    public InterstitialAdLoader(Context ctx, String id) {
        // Only the application context is kept, so the wrapper does not hold on to an Activity
        // passed in as ctx.
        this.context = ctx.getApplicationContext();
        // context and tag are inherited from AdWrapper. The id stored as tag is passed on as the
        // id to every step of the chain.
        this.tag = id;

    }

    /**
     * setCallback returns the same wrapper, so calls can be chained, as in create(ctx,
     * id).setCallback(l).load().
     */
    public static InterstitialAdLoader create(Context ctx, String id){
        // Performs no other setup, so the callback is still null on the returned wrapper.
        return new InterstitialAdLoader(ctx,id);
    }

    /**
     * Must be called before load(): load passes this field on, and the failure paths call
     * callback.onAdFailed on it.
     */
    public InterstitialAdLoader setCallback(AdEventCallback.ResultListener callback) {
        this.callback = callback;
        // Returns this wrapper, so calls chain whether it came from create() or the constructor.
        return this;
    }

    /**
     * Passes the wrapper itself down the chain, so each network listener can report against the
     * same object.
     */
    public void load() {
        // The context and tag passed here are the values the constructor set.
        AdLoaders.loadAds(context, tag, callback, this);
    }

    /**
     * Static helpers for the waterfall. Every step gets the full state (context, index, unit list,
     * callback, id, wrapper, strategy) as arguments, because nothing is stored between attempts.
     */
    public static class AdLoaders{
        /**
         * Passes straight through to startLoad with the same arguments, so both entry points
         * behave alike.
         */
        public static void loadAds(Context ctx, String id, AdEventCallback callback, AdWrapper wrapper){
            startLoad(ctx, id, callback, wrapper);
        }

        public static void startLoad(Context ctx, String id, AdEventCallback callback, AdWrapper wrapper){
            // A new SdkBootstrap is made for each load, so unit entries and quota state held by it
            // are not shared between separate load() calls.
            SdkBootstrap strategy = new SdkBootstrap();
            // When loadEntries returns false, nothing is requested and the chain never starts. Any
            // reporting for that case is left to loadEntries, which receives the callback.
            if (strategy.loadEntries(id, callback, configKey())) {
                // The chain always starts at the first unit, index 0.
                loadNetworkChain(ctx, 0, strategy.getEntries(), callback, id, wrapper, strategy);
            }
        }

        // Moves on to the next ad unit while the current network may not be used; fails once the list is exhausted.
        public static void loadNetworkChain(final Context ctx, final int index, final ArrayList<ConfigManager.AdUnit> units,
                                             final AdEventCallback callback, final String id, final AdWrapper wrapper, final SdkBootstrap strategy) {
            // processEntry can stop the chain before the unit at index is read. The rest of this
            // method assumes index is a valid position in units once it returns true.
            if (!strategy.processEntry(ctx, index, units, callback, id, wrapper))
                return;

            // dspName picks the network. It is compared with the strings built by adMobNetworkName, facebookNetworkName
            // and moPubNetworkName to choose the loader below.
            String curDsp = units.get(index).dspName;
            // The domain is rebuilt on every call and does not depend on the index or the unit.
            String domain = quotaCheckName();
            // A failed quota check skips this unit without making any network request.
            if (!strategy.checkQuota(domain, curDsp, id)) {
                // j is the next position. With 3 units and index 2, j is 3, which equals
                // units.size(), so the list is exhausted and the whole request fails.
                int j = index + 1;
                if (j >= units.size()) {
                    // The event is reported under the last unit's network name before the failure
                    // reaches the callback.
                    EventReporter.reportEventWithLabel(id, curDsp, exhaustedEventName());

                    // Logged after the event report and before the callback runs.
                    Logger.log(exhaustedLogTag(), exhaustedLogCategory(), exhaustedLogMessage() + id);
                    // onAdFailed is called at most once from this branch, and only after every
                    // remaining unit has been skipped; a load without a callback tells no one.
                    if (callback != null) callback.onAdFailed(exhaustedErrorMessage() + id);
                } else {
                    // Recursion depth grows by one per skipped unit, so it is bounded by the
                    // length of the unit list.
                    loadNetworkChain(ctx, j, units, callback, id, wrapper, strategy);
                }

                // Returning here keeps a skipped unit from falling through to the network
                // selection below.
                return;
            }

            // equals compares contents, which matters because each name method returns a new
            // String on every call, so == would not match.
            if (curDsp.equals(adMobNetworkName())) {
                // Each loader only starts a request and returns. What happens afterwards is up to
                // the listener it installs.
                loadAdmob(ctx, index, units, callback, id, wrapper, strategy);
            } else if (curDsp.equals(facebookNetworkName())) {
                // The Facebook request needs only ctx, not an Activity.
                loadFacebook(ctx, index, units, callback, id, wrapper, strategy);
            } else if (curDsp.equals(moPubNetworkName())) {
                // MoPub is the only network whose SDK is set up here, using the current unit's id,
                // and this happens immediately before its load.
                SdkBootstrap.initSdk(units.get(index).adUnitId);
                // loadMopub can still fail the whole request without reaching MoPub when no
                // Activity is available.
                loadMopub(ctx, index, units, callback, id, wrapper, strategy);
            } else {
                // An unrecognised network is logged and skipped: the next unit is tried, and after
                // the last one the callback gets the failure.
                Logger.log(unknownNetworkLogTag(), unknownNetworkLogCategory(),
                        unknownNetworkMessagePrefix() +curDsp+ unknownNetworkMessageInfix() + id);
                // This branch reports no event and, unlike the quota path, logs no exhaustion
                // line, so for a last unit only the callback learns of the failure.
                if (index + 1 < units.size()) loadNetworkChain(ctx, index + 1, units, callback, id, wrapper, strategy);
                else if (callback != null) callback.onAdFailed(exhaustedErrorMessage() + id);
            }
        }


        /**
         * Makes a new AdMob interstitial for each attempt. The listener gets the next position,
         * index + 1, along with the list and strategy, so it has what it needs to continue at the
         * next unit. For example, an attempt at index 0 hands over 1.
         */
        public static void loadAdmob(final Context ctx, final int index, final ArrayList<ConfigManager.AdUnit> dspList, final AdEventCallback callback, final String id, final AdWrapper wrapper, final SdkBootstrap strategy) {
            // A fresh InterstitialAd is made per attempt and bound to ctx. When the chain starts
            // through load(), ctx is the application context the wrapper stored.
            InterstitialAd ad = new InterstitialAd(ctx);
            // The unit id comes from the entry at index, which processEntry is relied on to have
            // kept in range.
            ad.setAdUnitId(dspList.get(index).adUnitId);
            ad.setAdListener(new InterstitialListener(id, index, callback, wrapper, ad, index + 1, dspList, ctx, strategy));
            // A default request with no extra targeting.
            AdRequest request = new AdRequest.Builder().build();
            ad.loadAd(request);
        }

        /**
         * Same pattern for Facebook. The unit id goes into the constructor, and the listener
         * receives index + 1 plus the rest of the chain state.
         */
        public static void loadFacebook(final Context ctx, final int index, final ArrayList<ConfigManager.AdUnit> dspList, final AdEventCallback callback, final String id, final AdWrapper wrapper, final SdkBootstrap strategy) {
            // Here the unit id is given at construction, whereas the AdMob path sets it after
            // construction.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(ctx, dspList.get(index).adUnitId);
            // The Facebook listener takes the wrapper after ctx and also receives the ad object
            // itself.
            interstitialAd.setAdListener(new InterstitialAdTracker(id, index, callback, index + 1, dspList, ctx, wrapper, strategy, interstitialAd));
            interstitialAd.loadAd();
        }

        /**
         * MoPub interstitials are built from an Activity rather than the stored context, so the
         * current foreground Activity is fetched first.
         */
        public static void loadMopub(final Context ctx, final int index, final ArrayList<ConfigManager.AdUnit> dspList, final AdEventCallback callback, final String id, final AdWrapper wrapper, final SdkBootstrap strategy) {
            // The Activity comes from the app-wide AppController instance, not from ctx.
            Activity currentActivity = AppLifecycle.AppController.getInstance().getCurrentActivity();
            // With no current Activity the whole request fails at once through onAdFailed. Later
            // units in the list are not tried.
            if (currentActivity == null) {
                // The log names both the id and the index, so it shows which position could not
                // load.
                Logger.log(noActivityLogTag(), noActivityLogCategory(),
                        noActivityMessagePrefix() + id + noActivityMessageInfix() + index);
                // The failure message carries only the id, not the index.
                callback.onAdFailed(noActivityErrorMessage() + id);
                // Returning here keeps a MoPubInterstitial from being built without an Activity.
                return;
            }

            // The unit id comes from the same index position as in the other two loaders.
            MoPubInterstitial interstitial = new MoPubInterstitial(currentActivity, dspList.get(index).adUnitId);
            // The listener gets both the wrapper and index + 1, mirroring the other two loaders,
            // with arguments in a different order.
            interstitial.setInterstitialAdListener(new InterstitialAdHandler(id, index, wrapper, callback, index + 1, dspList, ctx, strategy));
            // load() returns at once, and results arrive through InterstitialAdHandler.
            interstitial.load();
        }

        /**
         * Builds a string at call time from the table. Each output character pairs one table entry
         * with its own operation (xor, subtraction from a constant, or a constant divided by the
         * entry), so entries and operations must stay aligned index by index. The result is used
         * as the domain in the quota check.
         */
        public static String quotaCheckName() {
            // Eighteen table entries feed eighteen output characters, so the domain is always 18
            // characters long.
            char[] cs = {(char) 213, (char) 186, (char) 189, (char) 244, (char) 143, (char) 148, (char) 131, (char) 135,
                    (char) 191, (char) 178, (char) 169, (char) 219, (char) 192, (char) 136, (char) 199, (char) 143,
                    (char) 213, (char) 161};
            // Every divisor here is a nonzero table entry, so the integer divisions cannot throw.
            // Each result is cast to char, which keeps the low 16 bits of the int.
            return String.valueOf(new char[]{(char) (15549 / cs[0]), (char) (-cs[1] + 296), (char) (-cs[2] + 305),
                    (char) (cs[3] ^ 0x91), (char) (-cs[4] + 257), (char) (cs[5] ^ 0xe7), (char) (15196 / cs[6]),
                    (char) (cs[7] ^ 0xee), (char) (-cs[8] + 307), (char) (18690 / cs[9]), (char) (-cs[10] + 266),
                    (char) (23652 / cs[11]), (char) (-cs[12] + 268), (char) (cs[13] ^ 0xe7), (char) (19303 / cs[14]),
                    (char) (14300 / cs[15]), (char) (cs[16] ^ 0xb0), (char) (cs[17] ^ 0xd3)});
        }

        /**
         * Same scheme as quotaCheckName. The result is the event label reported when every unit has been
         * skipped.
         */
        public static String exhaustedEventName() {
            // Nineteen entries give nineteen characters, so the label is always 19 characters
            // long.
            char[] cs = {(char) 139, (char) 223, (char) 209, (char) 168, (char) 169, (char) 209, (char) 205, (char) 226,
                    (char) 179, (char) 187, (char) 188, (char) 190, (char) 143, (char) 143, (char) 216, (char) 174,
                    (char) 234, (char) 235, (char) 215};
            // Integer division truncates, so each divisor entry must go into its constant to give
            // the intended code, and changing such an entry by one can change the character it
            // yields.
            return String.valueOf(new char[]{(char) (-cs[0] + 236), (char) (cs[1] ^ 0xbb), (char) (cs[2] ^ 0x8e),
                    (char) (-cs[3] + 282), (char) (cs[4] ^ 0xcc), (char) (-cs[5] + 322), (char) (-cs[6] + 322),
                    (char) (-cs[7] + 327), (char) (20585 / cs[8]), (char) (cs[9] ^ 0xcf), (char) (cs[10] ^ 0xe3),
                    (char) (cs[11] ^ 0xca), (char) (15873 / cs[12]), (char) (15873 / cs[13]), (char) (20520 / cs[14]),
                    (char) (18966 / cs[15]), (char) (-cs[16] + 351), (char) (23265 / cs[17]), (char) (22360 / cs[18])});
        }

        /**
         * Same scheme. The result is the first log argument in the exhausted-list path.
         */
        public static String exhaustedLogTag() {
            // Eighteen entries give an 18-character tag, rebuilt on each call.
            char[] cs = {(char) 190, (char) 210, (char) 182, (char) 200, (char) 133, (char) 145, (char) 172, (char) 139,
                    (char) 228, (char) 153, (char) 146, (char) 129, (char) 172, (char) 224, (char) 194, (char) 249,
                    (char) 207, (char) 148};
            // Subtraction, xor and division are mixed within one expression, so the operation at
            // each position must stay with its own entry.
            return String.valueOf(new char[]{(char) (13870 / cs[0]), (char) (-cs[1] + 320), (char) (cs[2] ^ 0xc2),
                    (char) (cs[3] ^ 0xad), (char) (15162 / cs[4]), (char) (-cs[5] + 260), (char) (-cs[6] + 288),
                    (char) (-cs[7] + 244), (char) (cs[8] ^ 0x90), (char) (-cs[9] + 258), (char) (14162 / cs[10]),
                    (char) (-cs[11] + 237), (char) (-cs[12] + 248), (char) (cs[13] ^ 0x8f), (char) (18818 / cs[14]),
                    (char) (24900 / cs[15]), (char) (-cs[16] + 308), (char) (16872 / cs[17])});
        }

        /**
         * Same scheme with a six-entry table. The result is the second log argument in the
         * exhausted-list path.
         */
        public static String exhaustedLogCategory() {
            // Six entries give a six-character category.
            char[] cs = {(char) 143, (char) 240, (char) 144, (char) 209, (char) 223, (char) 247};
            // Only cs[4] is used as a divisor in this expression. The other positions use
            // subtraction or xor.
            return String.valueOf(new char[]{(char) (-cs[0] + 251), (char) (cs[1] ^ 0x9f), (char) (cs[2] ^ 0xf1),
                    (char) (cs[3] ^ 0xb5), (char) (14495 / cs[4]), (char) (cs[5] ^ 0x93)});
        }

        /**
         * Same scheme. The result is the prefix placed before the id in the exhausted-list log
         * message.
         */
        public static String exhaustedLogMessage() {
            // Fifty-five entries make this one of the two longest tables here, the other being
            // exhaustedErrorMessage.
            char[] cs = {(char) 150, (char) 187, (char) 190, (char) 197, (char) 176, (char) 156, (char) 150, (char) 175,
                    (char) 204, (char) 170, (char) 161, (char) 142, (char) 184, (char) 181, (char) 254, (char) 245,
                    (char) 198, (char) 223, (char) 189, (char) 156, (char) 228, (char) 209, (char) 146, (char) 192,
                    (char) 221, (char) 244, (char) 152, (char) 214, (char) 249, (char) 178, (char) 170, (char) 143,
                    (char) 190, (char) 200, (char) 230, (char) 195, (char) 221, (char) 248, (char) 194, (char) 215,
                    (char) 200, (char) 144, (char) 209, (char) 131, (char) 206, (char) 170, (char) 128, (char) 219,
                    (char) 161, (char) 181, (char) 225, (char) 166, (char) 231, (char) 163, (char) 136};
            // The output has as many characters as the table, and the id is appended after it in
            // the exhausted log line.
            return String.valueOf(new char[]{(char) (cs[0] ^ 0xf5), (char) (-cs[1] + 304), (char) (cs[2] ^ 0xcc),
                    (char) (cs[3] ^ 0xb7), (char) (cs[4] ^ 0xd5), (char) (-cs[5] + 266), (char) (cs[6] ^ 0xe2),
                    (char) (5600 / cs[7]), (char) (cs[8] ^ 0xbf), (char) (-cs[9] + 278), (char) (cs[10] ^ 0xce),
                    (char) (-cs[11] + 258), (char) (13432 / cs[12]), (char) (-cs[13] + 281), (char) (-cs[14] + 286),
                    (char) (23765 / cs[15]), (char) (21384 / cs[16]), (char) (cs[17] ^ 0xad), (char) (-cs[18] + 290),
                    (char) (-cs[19] + 253), (char) (cs[20] ^ 0x80), (char) (25289 / cs[21]), (char) (cs[22] ^ 0xb2),
                    (char) (19200 / cs[23]), (char) (24531 / cs[24]), (char) (cs[25] ^ 0xd4), (char) (cs[26] ^ 0xec),
                    (char) (cs[27] ^ 0xb9), (char) (cs[28] ^ 0x96), (char) (cs[29] ^ 0x92), (char) (cs[30] ^ 0xc7),
                    (char) (16731 / cs[31]), (char) (18810 / cs[32]), (char) (20800 / cs[33]), (char) (7360 / cs[34]),
                    (char) (cs[35] ^ 0xa2), (char) (-cs[36] + 321), (char) (cs[37] ^ 0xd8), (char) (-cs[38] + 308),
                    (char) (-cs[39] + 316), (char) (cs[40] ^ 0xb9), (char) (cs[41] ^ 0xe5), (char) (cs[42] ^ 0xb4),
                    (char) (15065 / cs[43]), (char) (cs[44] ^ 0xba), (char) (5440 / cs[45]), (char) (14720 / cs[46]),
                    (char) (-cs[47] + 327), (char) (cs[48] ^ 0xce), (char) (cs[49] ^ 0xc1), (char) (-cs[50] + 298),
                    (char) (16600 / cs[51]), (char) (7392 / cs[52]), (char) (cs[53] ^ 0x99), (char) (4352 / cs[54])});
        }

        /**
         * Same scheme. The result is the prefix placed before the id in the message passed to
         * onAdFailed when the list is exhausted.
         */
        public static String exhaustedErrorMessage() {
            // Fifty-five entries give a 55-character prefix, to which loadNetworkChain appends the
            // id.
            char[] cs = {(char) 191, (char) 127, (char) 249, (char) 165, (char) 226, (char) 218, (char) 130, (char) 237,
                    (char) 246, (char) 148, (char) 205, (char) 227, (char) 186, (char) 134, (char) 171, (char) 185,
                    (char) 129, (char) 139, (char) 233, (char) 150, (char) 156, (char) 220, (char) 169, (char) 228,
                    (char) 205, (char) 147, (char) 238, (char) 132, (char) 162, (char) 215, (char) 252, (char) 212,
                    (char) 188, (char) 226, (char) 158, (char) 235, (char) 183, (char) 181, (char) 193, (char) 180,
                    (char) 255, (char) 203, (char) 160, (char) 216, (char) 204, (char) 160, (char) 251, (char) 164,
                    (char) 235, (char) 140, (char) 167, (char) 183, (char) 210, (char) 158, (char) 184};
            // Built fresh on every call, so each failure message is a new String object even
            // though its text is always the same.
            return String.valueOf(new char[]{(char) (-cs[0] + 290), (char) (cs[1] ^ 0xa), (char) (cs[2] ^ 0x8b),
                    (char) (18810 / cs[3]), (char) (22826 / cs[4]), (char) (23980 / cs[5]), (char) (cs[6] ^ 0xf6),
                    (char) (cs[7] ^ 0xcd), (char) (28290 / cs[8]), (char) (-cs[9] + 256), (char) (-cs[10] + 316),
                    (char) (cs[11] ^ 0x97), (char) (-cs[12] + 259), (char) (-cs[13] + 234), (char) (cs[14] ^ 0x8b),
                    (char) (17945 / cs[15]), (char) (13932 / cs[16]), (char) (15846 / cs[17]), (char) (23533 / cs[18]),
                    (char) (cs[19] ^ 0xf7), (char) (15600 / cs[20]), (char) (cs[21] ^ 0xa5), (char) (cs[22] ^ 0x89),
                    (char) (22800 / cs[23]), (char) (-cs[24] + 316), (char) (4704 / cs[25]), (char) (cs[26] ^ 0x9a),
                    (char) (14652 / cs[27]), (char) (cs[28] ^ 0xcd), (char) (-cs[29] + 247), (char) (-cs[30] + 361),
                    (char) (cs[31] ^ 0xa1), (char) (cs[32] ^ 0xdf), (char) (cs[33] ^ 0x8a), (char) (-cs[34] + 190),
                    (char) (-cs[35] + 332), (char) (-cs[36] + 283), (char) (cs[37] ^ 0x95), (char) (cs[38] ^ 0xb3),
                    (char) (18180 / cs[39]), (char) (-cs[40] + 368), (char) (-cs[41] + 320), (char) (cs[42] ^ 0xc5),
                    (char) (cs[43] ^ 0xab), (char) (-cs[44] + 320), (char) (-cs[45] + 192), (char) (28865 / cs[46]),
                    (char) (cs[47] ^ 0xc8), (char) (26085 / cs[48]), (char) (cs[49] ^ 0xf8), (char) (12191 / cs[50]),
                    (char) (-cs[51] + 283), (char) (6720 / cs[52]), (char) (-cs[53] + 216), (char) (-cs[54] + 216)});
        }

        /**
         * Same scheme. The result is the first log argument used for an unrecognised network name.
         */
        public static String unknownNetworkLogTag() {
            // Eighteen entries give an 18-character tag for the unrecognised-network log.
            char[] cs = {(char) 221, (char) 255, (char) 167, (char) 161, (char) 160, (char) 217, (char) 169, (char) 237,
                    (char) 221, (char) 141, (char) 184, (char) 171, (char) 255, (char) 129, (char) 179, (char) 204,
                    (char) 230, (char) 132};
            // Each position applies exactly one operation to exactly one entry, so reordering the
            // table alone would change the output.
            return String.valueOf(new char[]{(char) (cs[0] ^ 0x94), (char) (-cs[1] + 365), (char) (-cs[2] + 283),
                    (char) (-cs[3] + 262), (char) (cs[4] ^ 0xd2), (char) (24955 / cs[5]), (char) (-cs[6] + 285),
                    (char) (-cs[7] + 342), (char) (-cs[8] + 337), (char) (14805 / cs[9]), (char) (17848 / cs[10]),
                    (char) (18468 / cs[11]), (char) (-cs[12] + 331), (char) (14319 / cs[13]), (char) (17363 / cs[14]),
                    (char) (20400 / cs[15]), (char) (cs[16] ^ 0x83), (char) (-cs[17] + 246)});
        }

        /**
         * Same scheme. The result is the second log argument used for an unrecognised network
         * name.
         */
        public static String unknownNetworkLogCategory() {
            // Six entries give a six-character category.
            char[] cs = {(char) 186, (char) 233, (char) 198, (char) 222, (char) 167, (char) 246};
            // No division appears here, only subtraction and xor. Writing 0xba ^ cs[3] gives the
            // same result as cs[3] ^ 0xba.
            return String.valueOf(new char[]{(char) (-cs[0] + 294), (char) (cs[1] ^ 0x86), (char) (-cs[2] + 295),
                    (char) (0xba ^ cs[3]), (char) (-cs[4] + 232), (char) (cs[5] ^ 0x92)});
        }

        /**
         * Same scheme. The result is the text placed before the network name in the
         * unrecognised-name message.
         */
        public static String unknownNetworkMessagePrefix() {
            // Nineteen entries give a 19-character prefix, followed in the log by the unrecognised
            // network name.
            char[] cs = {(char) 245, (char) 255, (char) 156, (char) 225, (char) 130, (char) 191, (char) 234, (char) 231,
                    (char) 131, (char) 169, (char) 152, (char) 136, (char) 243, (char) 249, (char) 166, (char) 177,
                    (char) 141, (char) 145, (char) 176};
            // The log line is built as this prefix, then the name, then the infix, then the id.
            return String.valueOf(new char[]{(char) (28665 / cs[0]), (char) (-cs[1] + 365), (char) (cs[2] ^ 0xf7),
                    (char) (24750 / cs[3]), (char) (-cs[4] + 241), (char) (cs[5] ^ 0xc8), (char) (-cs[6] + 344),
                    (char) (-cs[7] + 263), (char) (cs[8] ^ 0xe7), (char) (19435 / cs[9]), (char) (cs[10] ^ 0xe8),
                    (char) (-cs[11] + 168), (char) (26730 / cs[12]), (char) (24153 / cs[13]), (char) (cs[14] ^ 0xcb),
                    (char) (-cs[15] + 278), (char) (cs[16] ^ 0xad), (char) (cs[17] ^ 0xac), (char) (-cs[18] + 208)});
        }

        /**
         * Same scheme. The result is the text placed between the network name and the id in that
         * message.
         */
        public static String unknownNetworkMessageInfix() {
            // Ten entries give the 10-character text placed between the name and the id.
            char[] cs = {(char) 128, (char) 211, (char) 242, (char) 231, (char) 252, (char) 228, (char) 128, (char) 166,
                    (char) 154, (char) 199};
            // Three positions divide a constant by an entry, and the rest use xor or subtraction.
            return String.valueOf(new char[]{(char) (cs[0] ^ 0xac), (char) (cs[1] ^ 0xa0), (char) (26136 / cs[2]),
                    (char) (cs[3] ^ 0x88), (char) (-cs[4] + 368), (char) (16644 / cs[5]), (char) (cs[6] ^ 0xe4),
                    (char) (cs[7] ^ 0x86), (char) (-cs[8] + 215), (char) (6368 / cs[9])});
        }

        /**
         * Same scheme. dspName must equal this result exactly (case-sensitive equals) to take the
         * AdMob branch.
         */
        public static String adMobNetworkName() {
            // Eleven entries give an 11-character name. ConfigManager's 710001 units are labelled
            // by calling this same method, so they match the AdMob branch.
            char[] cs = {(char) 204, (char) 215, (char) 254, (char) 211, (char) 209, (char) 242, (char) 208, (char) 237,
                    (char) 180, (char) 225, (char) 211};
            // Because the AdMob branch needs exact equality, any change to one entry or its
            // constant breaks the match for every unit made before the change.
            return String.valueOf(new char[]{(char) (cs[0] ^ 0x8d), (char) (cs[1] ^ 0xb3), (char) (-cs[2] + 363),
                    (char) (cs[3] ^ 0xbc), (char) (cs[4] ^ 0xb3), (char) (-cs[5] + 315), (char) (22880 / cs[6]),
                    (char) (27492 / cs[7]), (char) (-cs[8] + 281), (char) (cs[9] ^ 0x93), (char) (cs[10] ^ 0xa0)});
        }

        /**
         * Same scheme. Matching this result selects the Facebook branch.
         */
        public static String facebookNetworkName() {
            // Fourteen entries give a 14-character name, which ConfigManager also uses for the
            // Facebook unit of tag 710001.
            char[] cs = {(char) 148, (char) 246, (char) 250, (char) 178, (char) 186, (char) 206, (char) 233, (char) 185,
                    (char) 240, (char) 245, (char) 210, (char) 168, (char) 166, (char) 231};
            // Most positions here divide a constant by an entry, and none of those entries is
            // zero.
            return String.valueOf(new char[]{(char) (10360 / cs[0]), (char) (-cs[1] + 343), (char) (cs[2] ^ 0x99),
                    (char) (17978 / cs[3]), (char) (18228 / cs[4]), (char) (22866 / cs[5]), (char) (25863 / cs[6]),
                    (char) (19795 / cs[7]), (char) (cs[8] ^ 0xb9), (char) (26950 / cs[9]), (char) (cs[10] ^ 0xa6),
                    (char) (16968 / cs[11]), (char) (18924 / cs[12]), (char) (-cs[13] + 346)});
        }

        /**
         * Same scheme. Matching this result selects the MoPub branch.
         */
        public static String moPubNetworkName() {
            // Eleven entries give an 11-character name, which ConfigManager also uses for the
            // MoPub unit of tag 710001.
            char[] cs = {(char) 188, (char) 245, (char) 188, (char) 209, (char) 172, (char) 161, (char) 197, (char) 154,
                    (char) 171, (char) 142, (char) 240};
            // Selecting the MoPub branch also triggers SdkBootstrap.initSdk before the load.
            return String.valueOf(new char[]{(char) (-cs[0] + 265), (char) (27195 / cs[1]), (char) (15040 / cs[2]),
                    (char) (24453 / cs[3]), (char) (-cs[4] + 270), (char) (-cs[5] + 234), (char) (21670 / cs[6]),
                    (char) (-cs[7] + 270), (char) (cs[8] ^ 0xce), (char) (-cs[9] + 256), (char) (cs[10] ^ 0x83)});
        }

        /**
         * Same scheme. The result is passed to loadEntries when the unit list is prepared.
         */
        public static String configKey() {
            // Eighteen entries give an 18-character key, rebuilt for every load.
            char[] cs = {(char) 128, (char) 161, (char) 157, (char) 218, (char) 144, (char) 227, (char) 229, (char) 251,
                    (char) 214, (char) 197, (char) 168, (char) 252, (char) 197, (char) 177, (char) 152, (char) 178,
                    (char) 176, (char) 149};
            // The key is passed with the id and the callback to loadEntries in startLoad. Writing
            // 0x90 ^ cs[11] gives the same result as cs[11] ^ 0x90.
            return String.valueOf(new char[]{(char) (-cs[0] + 201), (char) (-cs[1] + 271), (char) (-cs[2] + 273),
                    (char) (-cs[3] + 319), (char) (16416 / cs[4]), (char) (cs[5] ^ 0x90), (char) (cs[6] ^ 0x91),
                    (char) (-cs[7] + 356), (char) (24824 / cs[8]), (char) (-cs[9] + 302), (char) (-cs[10] + 265),
                    (char) (0x90 ^ cs[11]), (char) (-cs[12] + 273), (char) (cs[13] ^ 0xde), (char) (14744 / cs[14]),
                    (char) (cs[15] ^ 0xd6), (char) (-cs[16] + 277), (char) (16986 / cs[17])});
        }

        /**
         * Same scheme. The result is the first log argument when no Activity is available for
         * MoPub.
         */
        public static String noActivityLogTag() {
            // Eighteen entries give the 18-character tag used when MoPub finds no current
            // Activity.
            char[] cs = {(char) 133, (char) 210, (char) 139, (char) 235, (char) 214, (char) 234, (char) 207, (char) 143,
                    (char) 199, (char) 183, (char) 215, (char) 161, (char) 206, (char) 202, (char) 243, (char) 140,
                    (char) 137, (char) 171};
            // Division, xor and subtraction positions alternate irregularly, so each entry must
            // stay paired with its own expression.
            return String.valueOf(new char[]{(char) (cs[0] ^ 0xcc), (char) (23100 / cs[1]), (char) (-cs[2] + 255),
                    (char) (23735 / cs[3]), (char) (-cs[4] + 328), (char) (cs[5] ^ 0x99), (char) (24012 / cs[6]),
                    (char) (-cs[7] + 248), (char) (cs[8] ^ 0xb3), (char) (cs[9] ^ 0xde), (char) (20855 / cs[10]),
                    (char) (cs[11] ^ 0xcd), (char) (-cs[12] + 282), (char) (-cs[13] + 313), (char) (cs[14] ^ 0x92),
                    (char) (14000 / cs[15]), (char) (13837 / cs[16]), (char) (19494 / cs[17])});
        }

        /**
         * Same scheme. The result is the second log argument in that case.
         */
        public static String noActivityLogCategory() {
            // Twenty-one entries give the 21-character category for the missing-Activity log.
            char[] cs = {(char) 182, (char) 211, (char) 199, (char) 204, (char) 173, (char) 194, (char) 253, (char) 233,
                    (char) 171, (char) 207, (char) 206, (char) 131, (char) 170, (char) 192, (char) 201, (char) 226,
                    (char) 201, (char) 176, (char) 215, (char) 230, (char) 224};
            // This string is rebuilt each time the missing-Activity branch logs.
            return String.valueOf(new char[]{(char) (-cs[0] + 290), (char) (cs[1] ^ 0xbc), (char) (cs[2] ^ 0xa6),
                    (char) (-cs[3] + 304), (char) (-cs[4] + 250), (char) (-cs[5] + 305), (char) (-cs[6] + 365),
                    (char) (27261 / cs[7]), (char) (-cs[8] + 269), (char) (cs[9] ^ 0x86), (char) (cs[10] ^ 0xa0),
                    (char) (15196 / cs[11]), (char) (-cs[12] + 271), (char) (cs[13] ^ 0xb2), (char) (cs[14] ^ 0xba),
                    (char) (-cs[15] + 342), (char) (21105 / cs[16]), (char) (-cs[17] + 292), (char) (-cs[18] + 320),
                    (char) (cs[19] ^ 0x87), (char) (cs[20] ^ 0x8c)});
        }

        /**
         * Same scheme. The result is the text placed before the id in the missing-Activity
         * message.
         */
        public static String noActivityMessagePrefix() {
            // Forty-two entries give a 42-character prefix, followed in the log by the id.
            char[] cs = {(char) 147, (char) 153, (char) 159, (char) 172, (char) 129, (char) 226, (char) 194, (char) 249,
                    (char) 165, (char) 153, (char) 209, (char) 188, (char) 133, (char) 155, (char) 152, (char) 244,
                    (char) 230, (char) 236, (char) 229, (char) 136, (char) 199, (char) 220, (char) 178, (char) 204,
                    (char) 235, (char) 208, (char) 151, (char) 198, (char) 173, (char) 144, (char) 147, (char) 152,
                    (char) 145, (char) 175, (char) 128, (char) 164, (char) 140, (char) 245, (char) 156, (char) 148,
                    (char) 235, (char) 243};
            // The missing-Activity log line reads this prefix, then the id, then the infix, then
            // the index.
            return String.valueOf(new char[]{(char) (-cs[0] + 246), (char) (-cs[1] + 270), (char) (-cs[2] + 273),
                    (char) (cs[3] ^ 0xde), (char) (-cs[4] + 230), (char) (24860 / cs[5]), (char) (-cs[6] + 310),
                    (char) (-cs[7] + 281), (char) (16500 / cs[8]), (char) (16065 / cs[9]), (char) (cs[10] ^ 0xa2),
                    (char) (cs[11] ^ 0xcc), (char) (14364 / cs[12]), (char) (-cs[13] + 252), (char) (18392 / cs[14]),
                    (char) (7808 / cs[15]), (char) (cs[16] ^ 0x87), (char) (-cs[17] + 335), (char) (-cs[18] + 345),
                    (char) (cs[19] ^ 0xe1), (char) (23482 / cs[20]), (char) (23100 / cs[21]), (char) (cs[22] ^ 0xc6),
                    (char) (-cs[23] + 325), (char) (7520 / cs[24]), (char) (cs[25] ^ 0xb9), (char) (cs[26] ^ 0xe4),
                    (char) (6336 / cs[27]), (char) (-cs[28] + 283), (char) (16848 / cs[29]), (char) (cs[30] ^ 0xff),
                    (char) (-cs[31] + 260), (char) (6380 / cs[32]), (char) (cs[33] ^ 0xdc), (char) (-cs[34] + 236),
                    (char) (18204 / cs[35]), (char) (cs[36] ^ 0xf8), (char) (cs[37] ^ 0xbc), (char) (cs[38] ^ 0xf8),
                    (char) (cs[39] ^ 0xb4), (char) (-cs[40] + 296), (char) (7776 / cs[41])});
        }

        /**
         * Same scheme. The result is the text placed between the id and the index in that message.
         */
        public static String noActivityMessageInfix() {
            // Ten entries give the 10-character text placed between the id and the index.
            char[] cs = {(char) 213, (char) 210, (char) 213, (char) 218, (char) 162, (char) 168, (char) 169, (char) 218,
                    (char) 242, (char) 248};
            // Only cs[4] is used as a divisor in this expression.
            return String.valueOf(new char[]{(char) (cs[0] ^ 0xf9), (char) (cs[1] ^ 0xb1), (char) (-cs[2] + 330),
                    (char) (-cs[3] + 332), (char) (18630 / cs[4]), (char) (-cs[5] + 279), (char) (-cs[6] + 283),
                    (char) (cs[7] ^ 0xfa), (char) (cs[8] ^ 0xcf), (char) (-cs[9] + 280)});
        }

        /**
         * Same scheme. The result is the prefix placed before the id in the message passed to
         * onAdFailed when no Activity is available.
         */
        public static String noActivityErrorMessage() {
            // Forty entries give a 40-character prefix for the failure passed to onAdFailed.
            char[] cs = {(char) 168, (char) 251, (char) 187, (char) 153, (char) 157, (char) 146, (char) 167, (char) 251,
                    (char) 185, (char) 134, (char) 146, (char) 210, (char) 212, (char) 198, (char) 232, (char) 238,
                    (char) 202, (char) 141, (char) 133, (char) 152, (char) 134, (char) 212, (char) 211, (char) 255,
                    (char) 217, (char) 169, (char) 192, (char) 127, (char) 175, (char) 205, (char) 141, (char) 233,
                    (char) 161, (char) 228, (char) 148, (char) 137, (char) 245, (char) 232, (char) 200, (char) 132};
            // The failure text is this prefix followed by the id, with no index.
            return String.valueOf(new char[]{(char) (16632 / cs[0]), (char) (29367 / cs[1]), (char) (-cs[2] + 301),
                    (char) (cs[3] ^ 0xeb), (char) (cs[4] ^ 0xf8), (char) (16060 / cs[5]), (char) (cs[6] ^ 0xd3),
                    (char) (-cs[7] + 283), (char) (cs[8] ^ 0xdd), (char) (-cs[9] + 239), (char) (-cs[10] + 261),
                    (char) (23520 / cs[11]), (char) (cs[12] ^ 0xb8), (char) (cs[13] ^ 0xa7), (char) (28072 / cs[14]),
                    (char) (-cs[15] + 270), (char) (cs[16] ^ 0xab), (char) (13959 / cs[17]), (char) (cs[18] ^ 0xf1),
                    (char) (-cs[19] + 257), (char) (15812 / cs[20]), (char) (cs[21] ^ 0xbd), (char) (24476 / cs[22]),
                    (char) (30855 / cs[23]), (char) (-cs[24] + 249), (char) (-cs[25] + 274), (char) (cs[26] ^ 0xb3),
                    (char) (-cs[27] + 159), (char) (-cs[28] + 285), (char) (23985 / cs[29]), (char) (15228 / cs[30]),
                    (char) (cs[31] ^ 0x85), (char) (-cs[32] + 193), (char) (26220 / cs[33]), (char) (-cs[34] + 256),
                    (char) (cs[35] ^ 0xe6), (char) (-cs[36] + 361), (char) (16936 / cs[37]), (char) (cs[38] ^ 0xac),
                    (char) (cs[39] ^ 0xbe)});
        }
    }

    /**
     * Helpers for MoPub native ads that use this app's tiger_native_ad layout ids.
     */
    public static class NativeAds {

        /**
         * The action text id is given in two positions, so one view serves both of those slots.
         * The layout passed in must contain every id listed.
         */
        public static NativeAdLoader.AdWaterfall.AdViewIds createViewBinder(int layoutId) {
            // Eight ids are passed: the layout plus seven view ids, with the action text id
            // appearing both fourth and last.
            return new NativeAdLoader.AdWaterfall.AdViewIds(layoutId,
                    R.id.tiger_native_ad_title_text,
                    R.id.tiger_native_ad_subtitle_text,
                    R.id.tiger_native_ad_action_text,
                    R.id.tiger_native_ad_media,
                    R.id.tiger_native_ad_icon_image,
                    R.id.tiger_native_ad_choices_image,
                    R.id.tiger_native_ad_action_text);
        }

        /**
         * EnumSet.copyOf throws on an empty non-EnumSet collection, so this list must keep at
         * least one asset. Adding the same asset twice has no effect, since the set holds each
         * value once.
         */
        public static EnumSet<RequestParameters.NativeAdAsset> requestedAssets() {
            // A plain List gathers the assets and is then copied into an EnumSet.
            List<RequestParameters.NativeAdAsset> assets = new ArrayList<>();
            assets.add(RequestParameters.NativeAdAsset.MAIN_IMAGE);
            assets.add(RequestParameters.NativeAdAsset.ICON_IMAGE);
            assets.add(RequestParameters.NativeAdAsset.TITLE);
            assets.add(RequestParameters.NativeAdAsset.TEXT);
            assets.add(RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
            assets.add(RequestParameters.NativeAdAsset.STAR_RATING);
            // Returns a new set holding six assets on each call, so a caller may change it without
            // affecting later calls.
            return EnumSet.copyOf(assets);
        }

        /**
         * Sends one request that asks only for the given assets. An empty set from the caller is
         * passed through as is.
         */
        public static void requestAds(MoPubNative adRequest, EnumSet<RequestParameters.NativeAdAsset> assets) {
            // A new RequestParameters object is built for each request, and only the desired
            // assets are set on it.
            adRequest.makeRequest(new RequestParameters.Builder().desiredAssets(assets).build());
        }
    }


}
