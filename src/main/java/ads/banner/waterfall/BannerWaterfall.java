/*
 * Runs a banner ad waterfall that tries configured ad units in order until one network's SDK is
 * asked for a banner. A caller creates the wrapper with a context and placement tag, may attach a
 * listener, and calls load, which hands off to the static Loader. Loader has an SdkBootstrap load
 * the unit list for the placement, then walks it from index 0: each unit must pass processEntry
 * and a quota check, and is then sent by its network name to an AdMob, Facebook or MoPub banner
 * view. Units that fail the quota check or name an unknown network are skipped at once, and
 * running past the last unit sends a failure to the listener. Loads that reach an SDK go on in
 * per-network listeners, which are given the next index, the list and the shared bootstrap.
 */
package ads.banner.waterfall;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

/**
 * Keeps the application context and placement tag in fields inherited from AdWrapper, adds a
 * listener, and passes itself as the wrapper argument through the Loader into every network
 * listener it creates.
 */
public class BannerWaterfall extends AdWrapper {

    /**
     * Read only at the moment load runs, so it must be set before load; null is allowed, and each
     * onAdFailed call the loader makes itself is then skipped.
     */
    public AdEventCallback.EventPayload listener;

    /**
     * Stores the application context instead of the given one, so the wrapper holds no Activity or
     * other short-lived context; that same context is later used to build every banner view.
     */
    public BannerWaterfall(Context context, String tag) {
        this.context = context.getApplicationContext();
        this.tag = tag;
    }

    /**
     * The basic way to fetch ad
     * @param context - context
     * @param tag - ad placement identifier
     * @return Instance of the builder for further configuration
     */
    public static BannerWaterfall create(Context context, String tag) {
        // Does no loading; load must still be called, after any setListener.
        return new BannerWaterfall(context, tag);
    }

    /**
     * Set ad listener
     * @param listener - Ad events listener.
     * @return Instance of the builder for further configuration
     */
    public BannerWaterfall setListener(AdEventCallback.EventPayload listener) {
        this.listener = listener;
        // Returns this object, so calls chain whether it came from create or the constructor.
        return this;
    }

    /**
     * Start loading ad
     */
    public void load() {
        // Passes the listener field as it is now, so a listener set after this call is not seen by
        // this load. Each call creates a fresh SdkBootstrap and starts again from the first unit.
        Loader.begin(context, tag, listener, this);
    }

    /**
     * Static helpers with no fields; the only per-load state is the SdkBootstrap made in start,
     * passed with the unit list and current index through every step.
     */
    static class Loader {

        // Encoded string constants

        public static String quotaCheckName() {
            // Returns a fixed 12-character name that loadAdAt passes to checkQuota; each character
            // is computed from a constant by subtraction, division or XOR at call time, so each
            // call returns a new String with equal content.
            char[] a = new char[12];
            return String.valueOf(new char[]{(char)(237 - (a[0] = (char) 171)), (char)(276 - (a[1] = (char) 179)), (char)(0x9e ^ (a[2] = (char) 240)), (char)(0x97 ^ (a[3] = (char) 249)), (char)(299 - (a[4] = (char) 198)), (char)(0x9d ^ (a[5] = (char) 239)), (char)(0x9c ^ (a[6] = (char) 208)), (char)(14541 / (a[7] = (char) 131)), (char)(14744 / (a[8] = (char) 152)), (char)(0xef ^ (a[9] = (char) 139)), (char)(0xd4 ^ (a[10] = (char) 177)), (char)(27360 / (a[11] = (char) 240))});
        }

        /**
         * Same as loadAdAt but takes a raw ArrayList, which Java passes to the typed parameter
         * with an unchecked conversion; an element that is not a ConfigManager.AdUnit fails with
         * ClassCastException where it is first read as one.
         */
        public static void loadAd(Context context, int index, ArrayList adUnits, AdEventCallback listener, String tag, AdWrapper wrapper, SdkBootstrap bootstrap) {
            loadAdAt(context, index, adUnits, listener, tag, wrapper, bootstrap);
        }

        /**
         * Entry point used by BannerWaterfall.load; passes its arguments unchanged to start.
         */
        public static void begin(Context context, String tag, AdEventCallback listener, AdWrapper wrapper) {
            start(context, tag, listener, wrapper);
        }

        /**
         * 19-character event name reported through EventReporter when the quota check fails on the
         * last unit.
         */
        public static String exhaustedEventName() {
            char[] a = new char[19];
            return String.valueOf(new char[]{(char)(20467 / (a[0] = (char) 211)), (char)(329 - (a[1] = (char) 229)), (char)(349 - (a[2] = (char) 254)), (char)(0xb0 ^ (a[3] = (char) 194)), (char)(16564 / (a[4] = (char) 164)), (char)(0x8f ^ (a[5] = (char) 254)), (char)(0xec ^ (a[6] = (char) 153)), (char)(0xb7 ^ (a[7] = (char) 210)), (char)(25645 / (a[8] = (char) 223)), (char)(14848 / (a[9] = (char) 128)), (char)(12825 / (a[10] = (char) 135)), (char)(0xb4 ^ (a[11] = (char) 192)), (char)(14097 / (a[12] = (char) 127)), (char)(0xc9 ^ (a[13] = (char) 166)), (char)(0xe3 ^ (a[14] = (char) 188)), (char)(316 - (a[15] = (char) 207)), (char)(361 - (a[16] = (char) 244)), (char)(0xad ^ (a[17] = (char) 206)), (char)(0xb8 ^ (a[18] = (char) 208))});
        }

        /**
         * 12-character tag for the log entry written in that same case, where the quota check
         * fails on the last unit.
         */
        public static String exhaustedLogTag() {
            char[] a = new char[12];
            return String.valueOf(new char[]{(char)(273 - (a[0] = (char) 207)), (char)(18333 / (a[1] = (char) 189)), (char)(27060 / (a[2] = (char) 246)), (char)(14080 / (a[3] = (char) 128)), (char)(0xff ^ (a[4] = (char) 154)), (char)(0xe9 ^ (a[5] = (char) 155)), (char)(13148 / (a[6] = (char) 173)), (char)(0xd1 ^ (a[7] = (char) 190)), (char)(305 - (a[8] = (char) 208)), (char)(323 - (a[9] = (char) 223)), (char)(17069 / (a[10] = (char) 169)), (char)(363 - (a[11] = (char) 249))});
        }

        /**
         * 6-character category for the log entry written when the quota check fails on the last
         * unit.
         */
        public static String exhaustedLogCategory() {
            char[] a = new char[6];
            return String.valueOf(new char[]{(char)(0x88 ^ (a[0] = (char) 228)), (char)(0xe9 ^ (a[1] = (char) 134)), (char)(17557 / (a[2] = (char) 181)), (char)(341 - (a[3] = (char) 241)), (char)(299 - (a[4] = (char) 234)), (char)(15700 / (a[5] = (char) 157))});
        }

        /**
         * 55-character text; the placement tag is appended to it for the log entry written when
         * the quota check fails on the last unit.
         */
        public static String exhaustedLogMessage() {
            char[] a = new char[55];
            return String.valueOf(new char[]{(char)(20196 / (a[0] = (char) 204)), (char)(0x8d ^ (a[1] = (char) 248)), (char)(0xbf ^ (a[2] = (char) 205)), (char)(25878 / (a[3] = (char) 227)), (char)(24644 / (a[4] = (char) 244)), (char)(287 - (a[5] = (char) 177)), (char)(0xd6 ^ (a[6] = (char) 162)), (char)(7360 / (a[7] = (char) 230)), (char)(349 - (a[8] = (char) 234)), (char)(0xd0 ^ (a[9] = (char) 188)), (char)(19980 / (a[10] = (char) 180)), (char)(0xf2 ^ (a[11] = (char) 134)), (char)(0x87 ^ (a[12] = (char) 206)), (char)(334 - (a[13] = (char) 234)), (char)(6208 / (a[14] = (char) 194)), (char)(251 - (a[15] = (char) 154)), (char)(27324 / (a[16] = (char) 253)), (char)(21888 / (a[17] = (char) 192)), (char)(0xa6 ^ (a[18] = (char) 195)), (char)(0xb4 ^ (a[19] = (char) 213)), (char)(264 - (a[20] = (char) 164)), (char)(0xe1 ^ (a[21] = (char) 152)), (char)(0x8c ^ (a[22] = (char) 172)), (char)(22300 / (a[23] = (char) 223)), (char)(0xb9 ^ (a[24] = (char) 214)), (char)(0xdd ^ (a[25] = (char) 253)), (char)(17864 / (a[26] = (char) 154)), (char)(22644 / (a[27] = (char) 204)), (char)(25086 / (a[28] = (char) 226)), (char)(221 - (a[29] = (char) 189)), (char)(0x8e ^ (a[30] = (char) 227)), (char)(19188 / (a[31] = (char) 164)), (char)(0xa3 ^ (a[32] = (char) 192)), (char)(16536 / (a[33] = (char) 159)), (char)(219 - (a[34] = (char) 187)), (char)(0xf8 ^ (a[35] = (char) 153)), (char)(346 - (a[36] = (char) 246)), (char)(5792 / (a[37] = (char) 181)), (char)(299 - (a[38] = (char) 185)), (char)(19998 / (a[39] = (char) 198)), (char)(346 - (a[40] = (char) 233)), (char)(0x8f ^ (a[41] = (char) 250)), (char)(20402 / (a[42] = (char) 202)), (char)(319 - (a[43] = (char) 204)), (char)(21692 / (a[44] = (char) 187)), (char)(0x92 ^ (a[45] = (char) 178)), (char)(24610 / (a[46] = (char) 214)), (char)(283 - (a[47] = (char) 175)), (char)(18204 / (a[48] = (char) 164)), (char)(343 - (a[49] = (char) 227)), (char)(244 - (a[50] = (char) 171)), (char)(14800 / (a[51] = (char) 148)), (char)(5248 / (a[52] = (char) 164)), (char)(7598 / (a[53] = (char) 131)), (char)(0xe4 ^ (a[54] = (char) 196))});
        }

        /**
         * 55-character text; the tag is appended to it for onAdFailed when no unit remains, on
         * both the quota path and the unknown-network path.
         */
        public static String exhaustedErrorMessage() {
            char[] a = new char[55];
            return String.valueOf(new char[]{(char)(0xc2 ^ (a[0] = (char) 161)), (char)(21996 / (a[1] = (char) 188)), (char)(0xc7 ^ (a[2] = (char) 181)), (char)(20634 / (a[3] = (char) 181)), (char)(15756 / (a[4] = (char) 156)), (char)(21560 / (a[5] = (char) 196)), (char)(294 - (a[6] = (char) 178)), (char)(5472 / (a[7] = (char) 171)), (char)(0xf5 ^ (a[8] = (char) 134)), (char)(23328 / (a[9] = (char) 216)), (char)(21756 / (a[10] = (char) 196)), (char)(0xa6 ^ (a[11] = (char) 210)), (char)(206 - (a[12] = (char) 133)), (char)(0xe4 ^ (a[13] = (char) 128)), (char)(231 - (a[14] = (char) 199)), (char)(283 - (a[15] = (char) 186)), (char)(27000 / (a[16] = (char) 250)), (char)(0xae ^ (a[17] = (char) 220)), (char)(0xe8 ^ (a[18] = (char) 141)), (char)(316 - (a[19] = (char) 219)), (char)(18400 / (a[20] = (char) 184)), (char)(284 - (a[21] = (char) 163)), (char)(4064 / (a[22] = (char) 127)), (char)(245 - (a[23] = (char) 145)), (char)(19425 / (a[24] = (char) 175)), (char)(8000 / (a[25] = (char) 250)), (char)(22620 / (a[26] = (char) 195)), (char)(0xba ^ (a[27] = (char) 213)), (char)(362 - (a[28] = (char) 251)), (char)(175 - (a[29] = (char) 143)), (char)(262 - (a[30] = (char) 153)), (char)(0xeb ^ (a[31] = (char) 158)), (char)(301 - (a[32] = (char) 202)), (char)(0xe1 ^ (a[33] = (char) 137)), (char)(0xf3 ^ (a[34] = (char) 211)), (char)(309 - (a[35] = (char) 212)), (char)(0xff ^ (a[36] = (char) 155)), (char)(0xd1 ^ (a[37] = (char) 241)), (char)(16530 / (a[38] = (char) 145)), (char)(0xbd ^ (a[39] = (char) 216)), (char)(298 - (a[40] = (char) 185)), (char)(21411 / (a[41] = (char) 183)), (char)(19796 / (a[42] = (char) 196)), (char)(19320 / (a[43] = (char) 168)), (char)(0xf0 ^ (a[44] = (char) 132)), (char)(7296 / (a[45] = (char) 228)), (char)(352 - (a[46] = (char) 237)), (char)(320 - (a[47] = (char) 212)), (char)(366 - (a[48] = (char) 255)), (char)(19836 / (a[49] = (char) 171)), (char)(0x95 ^ (a[50] = (char) 220)), (char)(14600 / (a[51] = (char) 146)), (char)(277 - (a[52] = (char) 245)), (char)(287 - (a[53] = (char) 229)), (char)(7808 / (a[54] = (char) 244))});
        }

        /**
         * 12-character tag for the log entry written when a unit's network name matches none of
         * the three comparisons in loadAdAt.
         */
        public static String unknownNetworkLogTag() {
            char[] a = new char[12];
            return String.valueOf(new char[]{(char)(0x98 ^ (a[0] = (char) 218)), (char)(266 - (a[1] = (char) 169)), (char)(0x80 ^ (a[2] = (char) 238)), (char)(21560 / (a[3] = (char) 196)), (char)(24947 / (a[4] = (char) 247)), (char)(0x9f ^ (a[5] = (char) 237)), (char)(19380 / (a[6] = (char) 255)), (char)(288 - (a[7] = (char) 177)), (char)(19497 / (a[8] = (char) 201)), (char)(22600 / (a[9] = (char) 226)), (char)(13938 / (a[10] = (char) 138)), (char)(0xa7 ^ (a[11] = (char) 213))});
        }

        /**
         * 6-character category for the unknown-network log entry.
         */
        public static String unknownNetworkLogCategory() {
            char[] a = new char[6];
            return String.valueOf(new char[]{(char)(0x96 ^ (a[0] = (char) 250)), (char)(14430 / (a[1] = (char) 130)), (char)(273 - (a[2] = (char) 176)), (char)(24100 / (a[3] = (char) 241)), (char)(201 - (a[4] = (char) 136)), (char)(23400 / (a[5] = (char) 234))});
        }

        /**
         * The unknown-network message is this 19-character prefix, then the unit's network name,
         * then the 10-character infix, then the tag.
         */
        public static String unknownNetworkMessagePrefix() {
            char[] a = new char[19];
            return String.valueOf(new char[]{(char)(18954 / (a[0] = (char) 162)), (char)(0xfc ^ (a[1] = (char) 146)), (char)(0xf7 ^ (a[2] = (char) 156)), (char)(0xca ^ (a[3] = (char) 164)), (char)(284 - (a[4] = (char) 173)), (char)(344 - (a[5] = (char) 225)), (char)(327 - (a[6] = (char) 217)), (char)(0xf5 ^ (a[7] = (char) 213)), (char)(17100 / (a[8] = (char) 171)), (char)(23460 / (a[9] = (char) 204)), (char)(22064 / (a[10] = (char) 197)), (char)(4416 / (a[11] = (char) 138)), (char)(346 - (a[12] = (char) 236)), (char)(295 - (a[13] = (char) 198)), (char)(14061 / (a[14] = (char) 129)), (char)(22826 / (a[15] = (char) 226)), (char)(0xa8 ^ (a[16] = (char) 136)), (char)(12993 / (a[17] = (char) 213)), (char)(6560 / (a[18] = (char) 205))});
        }

        /**
         * Placed between the network name and the tag in the unknown-network message.
         */
        public static String unknownNetworkMessageInfix() {
            char[] a = new char[10];
            return String.valueOf(new char[]{(char)(0x93 ^ (a[0] = (char) 191)), (char)(0xb1 ^ (a[1] = (char) 194)), (char)(25488 / (a[2] = (char) 236)), (char)(243 - (a[3] = (char) 132)), (char)(302 - (a[4] = (char) 186)), (char)(318 - (a[5] = (char) 245)), (char)(282 - (a[6] = (char) 182)), (char)(221 - (a[7] = (char) 189)), (char)(253 - (a[8] = (char) 192)), (char)(0xbb ^ (a[9] = (char) 155))});
        }

        /**
         * 11-character name compared by equals with each unit's dspName; a match sends the unit to
         * loadAdMob.
         */
        public static String adMobNetworkName() {
            char[] a = new char[11];
            return String.valueOf(new char[]{(char)(306 - (a[0] = (char) 241)), (char)(0x8d ^ (a[1] = (char) 233)), (char)(0xd2 ^ (a[2] = (char) 191)), (char)(19980 / (a[3] = (char) 180)), (char)(0x8c ^ (a[4] = (char) 238)), (char)(0x84 ^ (a[5] = (char) 198)), (char)(0x9f ^ (a[6] = (char) 254)), (char)(299 - (a[7] = (char) 189)), (char)(311 - (a[8] = (char) 201)), (char)(289 - (a[9] = (char) 188)), (char)(357 - (a[10] = (char) 243))});
        }

        /**
         * 14-character name; a match sends the unit to loadFacebook.
         */
        public static String facebookNetworkName() {
            char[] a = new char[14];
            return String.valueOf(new char[]{(char)(231 - (a[0] = (char) 161)), (char)(264 - (a[1] = (char) 167)), (char)(15642 / (a[2] = (char) 158)), (char)(24341 / (a[3] = (char) 241)), (char)(0xc7 ^ (a[4] = (char) 165)), (char)(283 - (a[5] = (char) 172)), (char)(0xff ^ (a[6] = (char) 144)), (char)(0x8e ^ (a[7] = (char) 229)), (char)(0xa1 ^ (a[8] = (char) 227)), (char)(0xed ^ (a[9] = (char) 140)), (char)(291 - (a[10] = (char) 181)), (char)(0xec ^ (a[11] = (char) 130)), (char)(14746 / (a[12] = (char) 146)), (char)(0x9b ^ (a[13] = (char) 233))});
        }

        /**
         * 11-character name; a match makes loadAdAt call SdkBootstrap.initSdk with the unit's id,
         * then loadMoPub.
         */
        public static String moPubNetworkName() {
            char[] a = new char[11];
            return String.valueOf(new char[]{(char)(280 - (a[0] = (char) 203)), (char)(277 - (a[1] = (char) 166)), (char)(257 - (a[2] = (char) 177)), (char)(0xaf ^ (a[3] = (char) 218)), (char)(22932 / (a[4] = (char) 234)), (char)(0xcd ^ (a[5] = (char) 143)), (char)(347 - (a[6] = (char) 250)), (char)(20790 / (a[7] = (char) 189)), (char)(280 - (a[8] = (char) 170)), (char)(323 - (a[9] = (char) 222)), (char)(0xcf ^ (a[10] = (char) 189))});
        }

        /**
         * 12-character key that start passes to SdkBootstrap.loadEntries when the unit list is
         * read.
         */
        public static String configKey() {
            char[] a = new char[12];
            return String.valueOf(new char[]{(char)(0x96 ^ (a[0] = (char) 212)), (char)(0xf5 ^ (a[1] = (char) 148)), (char)(14850 / (a[2] = (char) 135)), (char)(328 - (a[3] = (char) 218)), (char)(325 - (a[4] = (char) 224)), (char)(359 - (a[5] = (char) 245)), (char)(14896 / (a[6] = (char) 196)), (char)(0xb6 ^ (a[7] = (char) 217)), (char)(0xcd ^ (a[8] = (char) 172)), (char)(259 - (a[9] = (char) 159)), (char)(238 - (a[10] = (char) 137)), (char)(21888 / (a[11] = (char) 192))});
        }

        public static void start(final Context context, final String tag, final AdEventCallback listener, final AdWrapper wrapper) {
            // One bootstrap per load; every later step and every network listener of this load
            // works with this same instance.
            final SdkBootstrap bootstrap = new SdkBootstrap();
            // When loadEntries returns false, start returns at once: no unit is tried and no
            // listener call is made here, though loadEntries itself receives the listener and tag.
            if(!bootstrap.loadEntries(tag, listener, configKey())) return;
            // The list from getEntries sets the waterfall order, and index 0 is tried first.
            loadAdAt(context, 0, bootstrap.getEntries(), listener, tag, wrapper, bootstrap);
        }

        /**
         * Tries the unit at index and, on a skip, calls itself with index + 1 before any SDK
         * request starts, so one call can pass over several units; the depth is at most the list
         * size.
         */
        public static void loadAdAt(final Context context, int index, ArrayList<ConfigManager.AdUnit> adUnits, final AdEventCallback listener, final String tag, final AdWrapper wrapper, final SdkBootstrap bootstrap) {
            // processEntry gets the list and index before this method reads an element; when it
            // returns false this unit is dropped and no later unit is tried.
            if(!bootstrap.processEntry(context, index, adUnits, listener, tag, wrapper)) return;

            final String dspName = adUnits.get(index).dspName; //Name of the DSP
            // A false result skips this unit without creating any view.
            if(!bootstrap.checkQuota(quotaCheckName(), dspName, tag)) {
                int nextIndex = index + 1;
                // Example: with 3 units, a quota failure at index 2 gives nextIndex 3, and 3 >= 3
                // ends the waterfall. The event is reported, the message is logged, and onAdFailed
                // receives a text ending in the tag.
                if(nextIndex >= adUnits.size()) {
                    EventReporter.reportEventWithLabel(tag, dspName, exhaustedEventName());
                    Logger.log(exhaustedLogTag(), exhaustedLogCategory(), exhaustedLogMessage() + tag);
                    // A load started without a listener has no one to tell.
                    if (listener != null) listener.onAdFailed(exhaustedErrorMessage() + tag);
                    return;
                }
                // Recurses instead of looping, so each skipped unit adds one stack frame.
                loadAdAt(context, nextIndex, adUnits, listener, tag, wrapper, bootstrap);
                return;
            }

            // Pick the SDK matching the unit's network
            if (dspName.equals(adMobNetworkName())) {
                loadAdMob(context, index, adUnits, listener, tag, wrapper, bootstrap);
            } else if (dspName.equals(facebookNetworkName())) {
                loadFacebook(context, index, adUnits, listener, tag, wrapper, bootstrap);
            } else if (dspName.equals(moPubNetworkName())) {
                // Only MoPub gets an initSdk call here, made with this unit's ad unit id just
                // before its view is built; AdMob and Facebook units go straight to their loaders.
                SdkBootstrap.initSdk(adUnits.get(index).adUnitId);
                loadMoPub(context, index, adUnits, listener, tag, wrapper, bootstrap);
            } else {
                // An unrecognised network name is logged and skipped: the next unit is tried, and
                // after the last one the listener gets the error.
                Logger.log(unknownNetworkLogTag(), unknownNetworkLogCategory(), unknownNetworkMessagePrefix() + dspName + unknownNetworkMessageInfix() + tag);
                // Unlike the quota path, reaching the end here sends only onAdFailed, without the
                // EventReporter event or the log entry for the last unit.
                if (index + 1 < adUnits.size()) loadAdAt(context, index + 1, adUnits, listener, tag, wrapper, bootstrap);
                else if (listener != null) listener.onAdFailed(exhaustedErrorMessage() + tag);
            }
        }

        /**
         * Builds a MoPub banner for the unit and gives the result to BannerFallbackListener, which
         * receives currentIndex + 1, the list, the context and the bootstrap, the same arguments
         * loadAdAt takes for the next unit.
         */
        public static void loadMoPub(final Context context, final int currentIndex, final ArrayList<ConfigManager.AdUnit> adUnits, final AdEventCallback listener, final String tag, final AdWrapper wrapper, final SdkBootstrap bootstrap) {
            // Each attempt builds a new view; views from earlier units are not reused here.
            final MoPubView banner = new MoPubView(context);
            banner.setAdUnitId(adUnits.get(currentIndex).adUnitId);
            // The listener is attached before loadAd so no callback of this request is missed.
            banner.setBannerAdListener(new BannerFallbackListener(tag, currentIndex, wrapper, banner, listener, currentIndex + 1, adUnits, context, bootstrap));
            // With auto-refresh off the view makes one request per load instead of reloading on a
            // timer, which would fire the listener's callbacks again.
            banner.setAutorefreshEnabled(false);
            banner.loadAd();
        }

        /**
         * Builds a Facebook banner 50 dp high for the unit's placement id; FacebookAdListener gets
         * this index, the next index, the list and the shared bootstrap.
         */
        public static void loadFacebook(final Context context, final int currentIndex, final ArrayList<ConfigManager.AdUnit> adUnits, final AdEventCallback listener, final String tag, final AdWrapper wrapper, final SdkBootstrap bootstrap) {
            AdView banner = new AdView(context, adUnits.get(currentIndex).adUnitId, AdSize.BANNER_HEIGHT_50);

            banner.setAdListener(new FacebookAdListener(tag, currentIndex, currentIndex + 1, adUnits, listener, context, wrapper, bootstrap, banner));

            banner.loadAd();
        }

        /**
         * Builds a Google Mobile Ads banner of the standard BANNER size; GoogleAdListener gets the
         * next index, the list and the shared bootstrap.
         */
        public static void loadAdMob(final Context context, final int currentIndex, final ArrayList<ConfigManager.AdUnit> adUnits, final AdEventCallback listener, final String tag, final AdWrapper wrapper, final SdkBootstrap bootstrap) {

            com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(context);
            // The unit id and the size must both be set before loadAd, as the Google Mobile Ads
            // SDK requires.
            banner.setAdUnitId(adUnits.get(currentIndex).adUnitId);

            banner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            banner.setAdListener(new GoogleAdListener(tag, currentIndex, listener, wrapper, banner, currentIndex + 1, adUnits, context, bootstrap));

            // Each attempt sends a default request with no extras.
            banner.loadAd(new AdRequest.Builder().build());
        }
    }
}
