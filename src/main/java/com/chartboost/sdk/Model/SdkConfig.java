/*
 * Turns one JSON configuration object into a set of public final fields covering ad placements, ad
 * formats, request limits, caching, URLs and privacy flags. The constructor reads top-level values
 * first, then the placement, format and cache sections, and then a privacy object nested inside a
 * meta section. A missing placement, format or cache section is replaced by an empty object, so
 * every read in it falls back to its default. Every JSON key, the base-URL fallback, the URL
 * format strings and the version-parsing patterns come from static methods that compute their
 * characters from small char tables. Construction also reads Build, SdkSettings.consent and the OS
 * version held by ConfigManager, and ends by passing a list of privacy SDK names to
 * ConfigLoader.setPrivacySdks.
 */
package com.chartboost.sdk.Model;

import android.os.Build;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.SdkSettings;

import com.chartboost.sdk.impl.ConfigLoader;
import com.chartboost.sdk.impl.ConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkConfig {
    /** Defaults when the config gives none: a request timeout of 30 s and a cache life of 7 days. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 30000;
    /**
     * 7 * 24 * 60 * 60 = 604,800 seconds, which the constructor converts to 7 days for
     * cacheTtlDays.
     */
    public static final int DEFAULT_CACHE_TTL_SECONDS = 7 * 24 * 60 * 60;
    /**
     * Read from the cache section, falling back to defaultBaseUrl(); the three URL fields below
     * are formatted around it.
     */
    public final String  baseUrl;

    /**
     * Built once in the constructor from impressionUrlFormat(), impressionUrlPrefix(), baseUrl and
     * impressionUrlPath(), so it only changes when a new config is constructed.
     */
    public final String  impressionUrl;

    /**
     * Built the same way as impressionUrl, from the click format, prefix and path around baseUrl.
     */
    public final String  clickUrl;

    /**
     * Built the same way as impressionUrl, from the video format, prefix and path around baseUrl.
     */
    public final String  videoUrl;

    /**
     * Top-level string; an empty string when the key is absent, because optString without a
     * default returns one.
     */
    public final String  placementId;

    /**
     * Unmodifiable; holds the non-empty entries of the cache section's array in JSON order, and is
     * empty when that array is missing or not an array.
     */
    public final List<String> prefetchIds;

    /**
     * Unmodifiable; holds the non-empty entries of the top-level array in JSON order, and is empty
     * when that array is missing.
     */
    public final List<String> blockedIds;

    /**
     * Defaults to 100 * 1024 * 1024 = 104,857,600; unlike the entry count, a zero or negative
     * value from the config is kept as given.
     */
    public final int     cacheSizeBytes;

    /**
     * At least 1: a missing, zero or negative value is replaced by 10.
     */
    public final int     maxCacheEntries;

    /**
     * Starts from the SdkSettings.consent check and may be overridden by the privacy section.
     */
    public final boolean personalizedAds;

    /**
     * Top-level int, 5 when absent; no lower bound is applied.
     */
    public final int     maxAttempts;

    /**
     * False when the top-level key is absent.
     */
    public final boolean autoCacheEnabled;

    /**
     * False when the top-level key is absent.
     */
    public final boolean trackingEnabled;

    /**
     * True only when the manufacturer and release check passes and the cache section's flag, whose
     * default is isNewerSdkVersion(), is true.
     */
    public final boolean cachingAllowed;

    /**
     * Defaults to true when the cache section or key is missing.
     */
    public final boolean clearOnStart;

    /**
     * Defaults to true when the cache section or key is missing.
     */
    public final boolean trimEnabled;

    /**
     * Always positive: a missing, zero or negative value becomes 3.
     */
    public final int     maxConcurrentLoads;

    /**
     * Defaults to true when the cache section or key is missing.
     */
    public final boolean fileLockEnabled;

    /**
     * Defaults to 3 but is not clamped, so 0 or a negative count from the config is stored as is.
     */
    public final int     threadCount;

    /**
     * Defaults to true when the cache section or key is missing.
     */
    public final boolean verboseLogging;

    /**
     * True only when the privacy section exists and its flag is true.
     */
    public final boolean ccpaOptOut;

    /**
     * Starts from the SdkSettings.consent check and may be overridden by the privacy section.
     */
    public final boolean gdprConsent;

    /**
     * Whole days, truncated from a seconds value; 7 with the default.
     */
    public final int     cacheTtlDays;

    /**
     * Banner, interstitial and rewarded all default to true when the placement section or their
     * key is missing.
     */
    public final boolean bannerEnabled;

    public final boolean interstitialEnabled;

    public final boolean rewardedEnabled;

    /**
     * Defaults to false, unlike the other placement flags.
     */
    public final boolean preloadEnabled;

    /**
     * Read from the placement section with default 3 and not clamped; separate from maxAttempts,
     * which is top-level with default 5.
     */
    public final int     retryLimit;

    /**
     * Defaults to true when the placement section or key is missing.
     */
    public final boolean autoPlayEnabled;

    /**
     * Defaults to true when the format section or key is missing.
     */
    public final boolean videoEnabled;

    /**
     * Defaults to true when the format section or key is missing.
     */
    public final boolean imageEnabled;

    /**
     * This flag and the five format flags after it default to false.
     */
    public final boolean nativeEnabled;

    public final boolean mraidEnabled;

    public final boolean htmlEnabled;

    public final boolean skipEnabled;

    public final boolean muteEnabled;

    public final boolean closeEnabled;

    /**
     * Top-level long, DEFAULT_TIMEOUT_MILLIS when absent; stored without any unit conversion,
     * unlike the cache lifetime.
     */
    public final long    timeoutMillis;

    /**
     * Reads everything from json in one pass and has side effects. It checks Build and
     * SdkSettings.consent, may call isNewerSdkVersion(), which reads ConfigManager, and calls
     * ConfigLoader.setPrivacySdks at the end. A null json throws NullPointerException at the first
     * read.
     */
    public SdkConfig(JSONObject json) {
        this.placementId = json.optString(placementIdKey());
        this.autoCacheEnabled = json.optBoolean(autoCacheKey());
        this.trackingEnabled = json.optBoolean(trackingKey());
        // Only non-empty strings are copied, so blockedIds never holds an empty entry; for example
        // ["a", "", "b"] gives [a, b].
        List tmpIds = new ArrayList();
        JSONArray pos = json.optJSONArray(blockedIdsKey());
        if (pos != null) {
            int len;
            int idx = 0;
            for (len = pos.length(); idx < len; idx++) {
                // optString turns non-string entries such as numbers into text and returns an
                // empty string for a missing index, which the check below skips.
                String idItem = pos.optString(idx);
                if (!idItem.isEmpty()) {
                    tmpIds.add(idItem);
                }
            }
        }
        // Wrapped so that holders of this config cannot add or remove ids.
        this.blockedIds = Collections.unmodifiableList(tmpIds);

        JSONObject placementObj = json.optJSONObject(placementSectionKey());
        // optJSONObject also returns null when the value is not an object, so a wrong type is
        // treated like a missing section and every read below uses its default.
        if (placementObj == null) placementObj = new JSONObject();

        this.bannerEnabled = placementObj.optBoolean(bannerKey(), true);
        this.interstitialEnabled = placementObj.optBoolean(interstitialKey(), true);
        this.rewardedEnabled = placementObj.optBoolean(rewardedKey(), true);
        this.preloadEnabled = placementObj.optBoolean(preloadKey());
        this.retryLimit = placementObj.optInt(retryLimitKey(), 3);
        this.autoPlayEnabled = placementObj.optBoolean(autoPlayKey(), true);

        JSONObject formatObj = json.optJSONObject(formatSectionKey());
        if (formatObj == null) formatObj = new JSONObject();
        this.videoEnabled = formatObj.optBoolean(videoKey(), true);
        this.imageEnabled = formatObj.optBoolean(imageKey(), true);
        this.nativeEnabled = formatObj.optBoolean(nativeKey());
        this.mraidEnabled = formatObj.optBoolean(mraidKey());
        this.htmlEnabled = formatObj.optBoolean(htmlKey());
        this.skipEnabled = formatObj.optBoolean(skipKey());
        this.muteEnabled = formatObj.optBoolean(muteKey());
        this.closeEnabled = formatObj.optBoolean(closeKey());

        this.timeoutMillis = json.optLong(timeoutKey(), DEFAULT_TIMEOUT_MILLIS);
        this.maxAttempts = json.optInt(maxAttemptsKey(), 5);

        JSONObject cacheConf = json.optJSONObject(cacheSectionKey());

        if (cacheConf == null) cacheConf = new JSONObject();
        // Caching is never allowed for one manufacturer on releases before Lollipop
        boolean enable = true;
        // Build.MANUFACTURER is compared ignoring case; on API level 21 and later this check never
        // disables caching.
        if (restrictedManufacturer().equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            enable = false;
        }
        this.cacheSizeBytes = cacheConf.optInt(cacheSizeKey(), 100 * 1024 * 1024);
        int cacheEntriesTemp = cacheConf.optInt(maxCacheEntriesKey(), 10);
        // For example, 0 or -4 becomes 10, while 25 stays 25.
        if (cacheEntriesTemp <= 0) {
            cacheEntriesTemp = 10;
        }
        this.maxCacheEntries = cacheEntriesTemp;
        // The config value is in seconds and is converted to whole days, truncating. For example,
        // 86,400 gives 1, 172,799 gives 1 and 86,399 gives 0. The default, DEFAULT_CACHE_TTL_SECONDS, is also
        // treated as seconds.
        this.cacheTtlDays = (int) TimeUnit.SECONDS.toDays(cacheConf.optInt(cacheTtlKey(), DEFAULT_CACHE_TTL_SECONDS));
        // Filtered like the blocked ids, but the array is read from the cache section rather than
        // the top level.
        List preFetchIDs = new ArrayList();
        JSONArray ar = cacheConf.optJSONArray(prefetchIdsKey());
        if (ar != null) {
            int len;
            int idx = 0;
            for (len = ar.length(); idx < len; idx++) {
                String itemId = ar.optString(idx);
                if (!itemId.isEmpty()) {
                    preFetchIDs.add(itemId);
                }
            }
        }
        this.prefetchIds = Collections.unmodifiableList(preFetchIDs);
        // && short-circuits, so when enable is false neither optBoolean nor isNewerSdkVersion()
        // runs. Otherwise isNewerSdkVersion() is evaluated as the default argument even when the
        // key is present.
        this.cachingAllowed = enable && cacheConf.optBoolean(cachingAllowedKey(), isNewerSdkVersion());
        this.clearOnStart = cacheConf.optBoolean(clearOnStartKey(), true);
        this.trimEnabled = cacheConf.optBoolean(trimKey(), true);
        int maxTemp = cacheConf.optInt(maxConcurrentLoadsKey(), 3);
        // For example, 0 or -2 becomes 3, while 8 stays 8.
        if (maxTemp <= 0) maxTemp = 3;
        this.maxConcurrentLoads = maxTemp;
        this.fileLockEnabled = cacheConf.optBoolean(fileLockKey(), true);
        // No lower bound here, unlike the two counts above.
        this.threadCount = cacheConf.optInt(threadCountKey(), 3);
        this.verboseLogging = cacheConf.optBoolean(verboseLoggingKey(), true);

        // The three URL fields below read this.baseUrl, so it has to be assigned before them.
        this.baseUrl = cacheConf.optString(baseUrlKey(), defaultBaseUrl());
        // A base URL supplied by the config therefore appears in the impression, click and video
        // URLs.
        this.impressionUrl = String.format(impressionUrlFormat(), impressionUrlPrefix(), this.baseUrl, impressionUrlPath());

        this.clickUrl = String.format(clickUrlFormat(), clickUrlPrefix(), this.baseUrl, clickUrlPath());
        this.videoUrl = String.format(videoUrlFormat(), videoUrlPrefix(), this.baseUrl, videoUrlPath());

        // This list is handed to ConfigLoader.setPrivacySdks at the end of the constructor.
        List enabledSdks = new ArrayList();
        // Both flags start from the same consent check on SdkSettings.consent. The privacy section can then
        // override each one independently.
        boolean allowGdpr = SdkSettings.consent != Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL;
        // A null consent also yields true, because only NO_BEHAVIORAL makes these false.
        boolean allowPersonal = SdkSettings.consent != Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL;

        boolean usCcpa = false;
        // The privacy object is looked up only inside the meta section, so a privacy object at the
        // top level is ignored.
        JSONObject meta = json.optJSONObject(metaSectionKey());
        if (meta != null) {
            JSONObject pri = meta.optJSONObject(privacySectionKey());
            if (pri != null) {
                // The name is added whenever the privacy object exists, even if it has none of the
                // three keys, so the list has at most one entry.
                enabledSdks.add(privacySdkName());
                // Without a privacy section, ccpaOptOut stays false and the other two keep the
                // value derived from SdkSettings.consent.
                usCcpa = pri.optBoolean(ccpaOptOutKey(), false);
                // The defaults are the consent-derived values, so a missing key leaves them
                // unchanged; with consent NO_BEHAVIORAL and this key set to true, gdprConsent ends
                // up true.
                allowGdpr = pri.optBoolean(gdprConsentKey(), allowGdpr);
                allowPersonal = pri.optBoolean(personalizedAdsKey(), allowPersonal);
            }
        }
        this.ccpaOptOut = usCcpa;
        this.gdprConsent = allowGdpr;
        this.personalizedAds = allowPersonal;

        // Called on every construction, with an empty list when there is no privacy object.
        ConfigLoader.setPrivacySdks(enabledSdks);
    }

    // Compares the reported version part by part against 4.4.2; unparsable parts count as not newer
    public static boolean isNewerSdkVersion() {
        // Only the first three parts are compared, so a version that splits into 4, 4, 2 and 9
        // stops after the third part and returns false.
        int[] referenceVersion = new int[]{4, 4, 2};

        // Reads the shared ConfigManager instance, so the result depends on its state at call
        // time.
        String osVersion = ConfigManager.getInstance().getOsVersion();

        // A null or empty version counts as not newer.
        if (null != osVersion && osVersion.length() > 0) {
            // Matches of versionStripPattern() are removed before the string is split on the
            // versionSeparator() regex.
            String[] parts = osVersion.replaceAll(versionStripPattern(), versionStripReplacement()).split(versionSeparator());
            // Stops at the shorter length, so a version with only the parts 4 and 4 ties on both
            // and falls through to false.
            for (int i = 0; i < parts.length && i < referenceVersion.length; i++) {
                try {
                    // The first part that differs decides: 5 and 0 returns true at the first part,
                    // and 4, 3 and 9 returns false at the second part because 3 < 4.
                    if (Integer.valueOf(parts[i]) > referenceVersion[i]) {
                        return true;
                    }
                    if (Integer.valueOf(parts[i]) < referenceVersion[i]) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    // A non-numeric or empty part ends the comparison with false, even when every
                    // earlier part was equal.
                    return false;
                }
            }
        }
        // Reached when every compared part equals the reference, so a version equal to 4.4.2 is
        // not newer.
        return false;

    }

    /**
     * Key for maxCacheEntries in the cache section; a key that matches nothing is not an error,
     * because optInt then falls back to 10.
     */
    public static String maxCacheEntriesKey() {
        char[] cs = {182, 159, 244, 127, 146, 211, 164, 207, 172, 242, 215, 134, 221};
        // Each character is computed from the table entry at the same index, by subtracting it
        // from a constant, XORing it with a mask, or dividing a constant by it with integer
        // division. Changing any entry or constant changes the key, and the lookup then falls back
        // to its default without any error.
        return new String(new char[]{(char) (-cs[0] + 281), (char) (cs[1] ^ 0xfe), (char) (-cs[2] + 343),
                (char) (cs[3] ^ 0x17), (char) (cs[4] ^ 0xf7), (char) (-cs[5] + 288), (char) (15908 / cs[6]),
                (char) (24840 / cs[7]), (char) (cs[8] ^ 0xf9), (char) (cs[9] ^ 0x9c), (char) (22575 / cs[10]),
                (char) (15544 / cs[11]), (char) (-cs[12] + 336)});
    }

    /**
     * Key for the cache lifetime in the cache section; the value is read as seconds and stored as
     * whole days in cacheTtlDays.
     */
    public static String cacheTtlKey() {
        char[] cs = {228, 146, 152, 171, 163, 221, 208, 156, 200};
        return new String(new char[]{(char) (22572 / cs[0]), (char) (cs[1] ^ 0xf3), (char) (-cs[2] + 251),
                (char) (cs[3] ^ 0xc3), (char) (cs[4] ^ 0xc6), (char) (18564 / cs[5]), (char) (17472 / cs[6]),
                (char) (-cs[7] + 232), (char) (cs[8] ^ 0xbb)});
    }

    /**
     * Key of the prefetch id array in the cache section; if it maps to anything other than an
     * array, prefetchIds is empty.
     */
    public static String prefetchIdsKey() {
        char[] cs = {232, 135, 131, 196, 229, 239, 153, 244, 144, 140, 165};
        return new String(new char[]{(char) (0x8c ^ cs[0]), (char) (-cs[1] + 240), (char) (cs[2] ^ 0xf1),
                (char) (cs[3] ^ 0xa1), (char) (cs[4] ^ 0x86), (char) (-cs[5] + 355), (char) (-cs[6] + 264),
                (char) (cs[7] ^ 0x86), (char) (cs[8] ^ 0xf9), (char) (-cs[9] + 241), (char) (18975 / cs[10])});
    }

    /**
     * Key of the cache section's caching flag; its default is isNewerSdkVersion(), and the result
     * is still ANDed with the manufacturer check.
     */
    public static String cachingAllowedKey() {
        char[] cs = {160, 238, 175, 135, 188, 157, 148};
        return new String(new char[]{(char) (cs[0] ^ 0xc5), (char) (26180 / cs[1]), (char) (cs[2] ^ 0xce),
                (char) (13230 / cs[3]), (char) (cs[4] ^ 0xd0), (char) (-cs[5] + 258), (char) (-cs[6] + 248)});
    }

    /**
     * Key for clearOnStart in the cache section, default true.
     */
    public static String clearOnStartKey() {
        char[] cs = {160, 251, 254, 249, 183, 233, 178, 165, 209, 209, 237, 173, 237};
        return new String(new char[]{(char) (cs[0] ^ 0xc9), (char) (27610 / cs[1]), (char) (-cs[2] + 366),
                (char) (-cs[3] + 357), (char) (-cs[4] + 280), (char) (-cs[5] + 354), (char) (-cs[6] + 247),
                (char) (18150 / cs[7]), (char) (-cs[8] + 306), (char) (20482 / cs[9]), (char) (25596 / cs[10]),
                (char) (-cs[11] + 274), (char) (-cs[12] + 337)});
    }

    /**
     * Key for trimEnabled in the cache section, default true.
     */
    public static String trimKey() {
        char[] cs = {250, 208, 231, 213, 137, 248, 207, 251, 144, 240, 142, 157, 158, 227, 157, 174, 249, 210, 145};
        return new String(new char[]{(char) (26250 / cs[0]), (char) (22880 / cs[1]), (char) (26796 / cs[2]),
                (char) (21513 / cs[3]), (char) (cs[4] ^ 0xfb), (char) (-cs[5] + 363), (char) (-cs[6] + 323),
                (char) (-cs[7] + 356), (char) (cs[8] ^ 0xe4), (char) (-cs[9] + 345), (char) (13774 / cs[10]),
                (char) (cs[11] ^ 0xf1), (char) (cs[12] ^ 0xdb), (char) (-cs[13] + 337), (char) (15229 / cs[14]),
                (char) (cs[15] ^ 0xcc), (char) (cs[16] ^ 0x95), (char) (cs[17] ^ 0xb7), (char) (cs[18] ^ 0xf5)});
    }

    /**
     * Key for maxConcurrentLoads in the cache section; values below 1 are replaced by 3.
     */
    public static String maxConcurrentLoadsKey() {
        char[] cs = {197, 226, 175, 208, 136, 172, 208, 141, 186, 165, 244, 224, 173, 155, 184, 207, 219, 231, 162,
                174, 232, 198, 211, 185, 138, 193, 221};
        return new String(new char[]{(char) (-cs[0] + 302), (char) (cs[1] ^ 0x8c), (char) (20650 / cs[2]),
                (char) (20176 / cs[3]), (char) (-cs[4] + 244), (char) (18060 / cs[5]), (char) (-cs[6] + 308),
                (char) (13677 / cs[7]), (char) (-cs[8] + 302), (char) (cs[9] ^ 0xc0), (char) (-cs[10] + 324),
                (char) (cs[11] ^ 0x85), (char) (cs[12] ^ 0xc3), (char) (15500 / cs[13]), (char) (19320 / cs[14]),
                (char) (cs[15] ^ 0xa1), (char) (22557 / cs[16]), (char) (cs[17] ^ 0xae), (char) (-cs[18] + 271),
                (char) (cs[19] ^ 0xde), (char) (26448 / cs[20]), (char) (19998 / cs[21]), (char) (-cs[22] + 326),
                (char) (-cs[23] + 300), (char) (14490 / cs[24]), (char) (cs[25] ^ 0xae), (char) (24310 / cs[26])});
    }

    /**
     * Key for fileLockEnabled in the cache section, default true.
     */
    public static String fileLockKey() {
        char[] cs = {165, 150, 218, 244, 204, 147, 176, 211, 211, 222, 174, 180, 248, 130, 213};
        return new String(new char[]{(char) (cs[0] ^ 0xc9), (char) (cs[1] ^ 0xf9), (char) (cs[2] ^ 0xb9),
                (char) (26108 / cs[3]), (char) (16116 / cs[4]), (char) (16758 / cs[5]), (char) (18480 / cs[6]),
                (char) (-cs[7] + 312), (char) (cs[8] ^ 0xbd), (char) (-cs[9] + 338), (char) (16878 / cs[10]),
                (char) (cs[11] ^ 0xc0), (char) (cs[12] ^ 0x91), (char) (cs[13] ^ 0xed), (char) (23430 / cs[14])});
    }

    /**
     * Key for threadCount in the cache section, default 3 and not clamped.
     */
    public static String threadCountKey() {
        char[] cs = {172, 135, 165, 213, 252, 187, 168, 153, 139, 161, 244, 216, 201, 131, 235};
        return new String(new char[]{(char) (cs[0] ^ 0xdc), (char) (cs[1] ^ 0xf5), (char) (-cs[2] + 266),
                (char) (-cs[3] + 315), (char) (-cs[4] + 353), (char) (21692 / cs[5]), (char) (cs[6] ^ 0xcb),
                (char) (15912 / cs[7]), (char) (cs[8] ^ 0xd8), (char) (16261 / cs[9]), (char) (-cs[10] + 359),
                (char) (24840 / cs[11]), (char) (21105 / cs[12]), (char) (14541 / cs[13]), (char) (-cs[14] + 345)});
    }

    /**
     * Key for verboseLogging in the cache section, default true.
     */
    public static String verboseLoggingKey() {
        char[] cs = {233, 133, 191, 145, 242, 135, 230, 132, 129, 127, 151, 204, 157, 129, 218, 195, 127, 135};
        return new String(new char[]{(char) (26562 / cs[0]), (char) (cs[1] ^ 0xe0), (char) (cs[2] ^ 0xc8),
                (char) (14065 / cs[3]), (char) (-cs[4] + 356), (char) (-cs[5] + 235), (char) (cs[6] ^ 0xb0),
                (char) (cs[7] ^ 0xed), (char) (cs[8] ^ 0xe5), (char) (cs[9] ^ 0x1a), (char) (cs[10] ^ 0xf8),
                (char) (-cs[11] + 273), (char) (17270 / cs[12]), (char) (cs[13] ^ 0xe0), (char) (21364 / cs[14]),
                (char) (cs[15] ^ 0xaf), (char) (12827 / cs[16]), (char) (13500 / cs[17])});
    }

    /**
     * Key for the base URL in the cache section; its value becomes the middle format argument of
     * all three URLs.
     */
    public static String baseUrlKey() {
        char[] cs = {180, 217, 146, 220, 232, 137, 245};
        return new String(new char[]{(char) (21240 / cs[0]), (char) (cs[1] ^ 0xbc), (char) (16644 / cs[2]),
                (char) (cs[3] ^ 0xaf), (char) (24360 / cs[4]), (char) (-cs[5] + 248), (char) (cs[6] ^ 0x9b)});
    }

    /**
     * Fallback base URL used when the cache section has no base URL key; it is built the same way
     * as the keys.
     */
    public static String defaultBaseUrl() {
        char[] cs = {143, 246};
        return new String(new char[]{(char) (cs[0] ^ 0xf9), (char) (-cs[1] + 296)});
    }

    /**
     * Format string for impressionUrl; String.format applies it to impressionUrlPrefix(), the base
     * URL and impressionUrlPath(), passed in that order.
     */
    public static String impressionUrlFormat() {
        char[] cs = {217, 217, 163, 145, 243, 138, 232};
        return new String(new char[]{(char) (cs[0] ^ 0xfc), (char) (24955 / cs[1]), (char) (-cs[2] + 210),
                (char) (-cs[3] + 182), (char) (-cs[4] + 358), (char) (5106 / cs[5]), (char) (26680 / cs[6])});
    }

    /**
     * First format argument for impressionUrl.
     */
    public static String impressionUrlPrefix() {
        char[] cs = {140, 168, 225, 166, 245, 169, 168};
        return new String(new char[]{(char) (16660 / cs[0]), (char) (-cs[1] + 269), (char) (22050 / cs[2]),
                (char) (19588 / cs[3]), (char) (-cs[4] + 350), (char) (17069 / cs[5]), (char) (19992 / cs[6])});
    }

    /**
     * Third format argument for impressionUrl, passed after the base URL.
     */
    public static String impressionUrlPath() {
        char[] cs = {201, 147, 199, 245, 153, 215, 170, 219, 135, 252, 250, 172, 160, 246, 174, 132, 152};
        return new String(new char[]{(char) (9447 / cs[0]), (char) (-cs[1] + 252), (char) (21890 / cs[2]),
                (char) (-cs[3] + 361), (char) (15453 / cs[4]), (char) (-cs[5] + 329), (char) (-cs[6] + 285),
                (char) (cs[7] ^ 0xaf), (char) (14175 / cs[8]), (char) (-cs[9] + 368), (char) (26250 / cs[10]),
                (char) (-cs[11] + 269), (char) (-cs[12] + 268), (char) (11562 / cs[13]), (char) (cs[14] ^ 0xc9),
                (char) (-cs[15] + 233), (char) (17632 / cs[16])});
    }

    /**
     * Format string for clickUrl; it receives clickUrlPrefix(), the base URL and clickUrlPath() as
     * its arguments.
     */
    public static String clickUrlFormat() {
        char[] cs = {230, 172, 152, 130, 233, 140, 233, 160};
        return new String(new char[]{(char) (cs[0] ^ 0xc3), (char) (cs[1] ^ 0xdf), (char) (-cs[2] + 199),
                (char) (-cs[3] + 167), (char) (-cs[4] + 348), (char) (6580 / cs[5]), (char) (8621 / cs[6]),
                (char) (18400 / cs[7])});
    }

    /**
     * First format argument for clickUrl.
     */
    public static String clickUrlPrefix() {
        char[] cs = {128, 181, 229, 136, 192, 207, 250};
        return new String(new char[]{(char) (cs[0] ^ 0xf7), (char) (cs[1] ^ 0xd0), (char) (cs[2] ^ 0x87),
                (char) (cs[3] ^ 0xfe), (char) (-cs[4] + 297), (char) (20907 / cs[5]), (char) (-cs[6] + 369)});
    }

    /**
     * Third format argument for clickUrl, passed after the base URL.
     */
    public static String clickUrlPath() {
        char[] cs = {164, 232, 170, 247, 189, 251, 144, 138};
        return new String(new char[]{(char) (18368 / cs[0]), (char) (-cs[1] + 346), (char) (-cs[2] + 271),
                (char) (25194 / cs[3]), (char) (19089 / cs[4]), (char) (cs[5] ^ 0x8f), (char) (-cs[6] + 243),
                (char) (14352 / cs[7])});
    }

    /**
     * Format string for videoUrl; it receives videoUrlPrefix(), the base URL and videoUrlPath() as
     * its arguments.
     */
    public static String videoUrlFormat() {
        char[] cs = {234, 153, 158, 254, 127, 189, 188};
        return new String(new char[]{(char) (-cs[0] + 271), (char) (-cs[1] + 268), (char) (cs[2] ^ 0xb1),
                (char) (-cs[3] + 291), (char) (14605 / cs[4]), (char) (-cs[5] + 226), (char) (cs[6] ^ 0xcf)});
    }

    /**
     * First format argument for videoUrl.
     */
    public static String videoUrlPrefix() {
        char[] cs = {247, 144, 230, 162, 204, 253, 151};
        return new String(new char[]{(char) (-cs[0] + 366), (char) (-cs[1] + 245), (char) (22540 / cs[2]),
                (char) (cs[3] ^ 0xd4), (char) (-cs[4] + 309), (char) (-cs[5] + 354), (char) (17969 / cs[6])});
    }

    /**
     * Third format argument for videoUrl, passed after the base URL.
     */
    public static String videoUrlPath() {
        char[] cs = {179, 212, 203, 215, 169, 143, 197, 149, 150, 189, 148};
        return new String(new char[]{(char) (-cs[0] + 226), (char) (-cs[1] + 326), (char) (20503 / cs[2]),
                (char) (25585 / cs[3]), (char) (16393 / cs[4]), (char) (cs[5] ^ 0xfd), (char) (-cs[6] + 297),
                (char) (cs[7] ^ 0xba), (char) (cs[8] ^ 0xf1), (char) (19089 / cs[9]), (char) (-cs[10] + 264)});
    }

    /**
     * Top-level key of the object that holds the privacy object; when it is absent, no privacy
     * keys are read and the privacy SDK list stays empty.
     */
    public static String metaSectionKey() {
        char[] cs = {159, 192, 177, 176, 142, 174, 206, 205, 169, 195, 245, 237, 133, 246, 151, 135, 222, 143, 157,
                246, 245, 134};
        return new String(new char[]{(char) (cs[0] ^ 0xfc), (char) (cs[1] ^ 0xa5), (char) (20178 / cs[2]),
                (char) (20416 / cs[3]), (char) (cs[4] ^ 0xe7), (char) (cs[5] ^ 0xc8), (char) (-cs[6] + 311),
                (char) (20295 / cs[7]), (char) (-cs[8] + 266), (char) (cs[9] ^ 0xb7), (char) (cs[10] ^ 0x9c),
                (char) (cs[11] ^ 0x82), (char) (14630 / cs[12]), (char) (-cs[13] + 326), (char) (-cs[14] + 265),
                (char) (-cs[15] + 246), (char) (cs[16] ^ 0xa8), (char) (15015 / cs[17]), (char) (15700 / cs[18]),
                (char) (cs[19] ^ 0x93), (char) (-cs[20] + 359), (char) (cs[21] ^ 0xf5)});
    }

    /**
     * Key of the privacy object inside the meta section; its presence alone adds privacySdkName()
     * to the list sent to ConfigLoader.
     */
    public static String privacySectionKey() {
        char[] cs = {222, 211, 128, 131};
        return new String(new char[]{(char) (-cs[0] + 331), (char) (cs[1] ^ 0xbc), (char) (cs[2] ^ 0xe1),
                (char) (-cs[3] + 247)});
    }

    /**
     * Name added to the privacy SDK list; it is not used as a JSON key.
     */
    public static String privacySdkName() {
        char[] cs = {161, 167, 137, 180};
        return new String(new char[]{(char) (-cs[0] + 270), (char) (-cs[1] + 278), (char) (13289 / cs[2]),
                (char) (cs[3] ^ 0xc0)});
    }

    /**
     * Key for ccpaOptOut in the privacy object, default false.
     */
    public static String ccpaOptOutKey() {
        char[] cs = {223, 170, 185, 155, 201, 194, 169, 153, 154, 191, 190, 200, 160, 188};
        return new String(new char[]{(char) (24084 / cs[0]), (char) (cs[1] ^ 0xc5), (char) (19055 / cs[2]),
                (char) (15965 / cs[3]), (char) (21105 / cs[4]), (char) (21340 / cs[5]), (char) (cs[6] ^ 0xce),
                (char) (-cs[7] + 222), (char) (16940 / cs[8]), (char) (-cs[9] + 288), (char) (-cs[10] + 288),
                (char) (-cs[11] + 308), (char) (16160 / cs[12]), (char) (cs[13] ^ 0xd8)});
    }

    /**
     * Key for gdprConsent in the privacy object; its default is the value derived from
     * SdkSettings.consent.
     */
    public static String gdprConsentKey() {
        char[] cs = {142, 142, 152, 154, 164, 162, 242, 130, 181, 136, 202, 150, 241, 189, 178};
        return new String(new char[]{(char) (cs[0] ^ 0xe2), (char) (15762 / cs[1]), (char) (-cs[2] + 251),
                (char) (-cs[3] + 251), (char) (cs[4] ^ 0xd0), (char) (cs[5] ^ 0xcb), (char) (cs[6] ^ 0x9d),
                (char) (14300 / cs[7]), (char) (cs[8] ^ 0xf0), (char) (cs[9] ^ 0xe6), (char) (19594 / cs[10]),
                (char) (cs[11] ^ 0xf4), (char) (cs[12] ^ 0x9d), (char) (-cs[13] + 290), (char) (-cs[14] + 278)});
    }

    /**
     * Key for personalizedAds in the privacy object, with the same consent-derived default as
     * gdprConsent.
     */
    public static String personalizedAdsKey() {
        char[] cs = {154, 134, 186, 239, 141, 153, 212, 216, 141, 153, 174, 135, 161, 135, 235, 170, 155, 149, 136,
                175, 229};
        return new String(new char[]{(char) (16170 / cs[0]), (char) (cs[1] ^ 0xe2), (char) (18972 / cs[2]),
                (char) (cs[3] ^ 0x8e), (char) (cs[4] ^ 0xce), (char) (-cs[5] + 264), (char) (22896 / cs[6]),
                (char) (-cs[7] + 324), (char) (-cs[8] + 242), (char) (cs[9] ^ 0xfa), (char) (cs[10] ^ 0xda),
                (char) (-cs[11] + 240), (char) (-cs[12] + 272), (char) (cs[13] ^ 0xe9), (char) (16215 / cs[14]),
                (char) (18700 / cs[15]), (char) (cs[16] ^ 0xfa), (char) (cs[17] ^ 0xf7), (char) (cs[18] ^ 0xe4),
                (char) (-cs[19] + 276), (char) (cs[20] ^ 0x81)});
    }

    /**
     * Regex passed to replaceAll on the OS version before it is split.
     */
    public static String versionStripPattern() {
        char[] cs = {131, 131, 137, 208, 250, 241};
        return new String(new char[]{(char) (11921 / cs[0]), (char) (cs[1] ^ 0xdd), (char) (cs[2] ^ 0xd5),
                (char) (20800 / cs[3]), (char) (cs[4] ^ 0xd4), (char) (-cs[5] + 334)});
    }

    /**
     * Replacement used for versionStripPattern() matches; an empty char array gives an empty
     * string, so matches are deleted rather than substituted.
     */
    public static String versionStripReplacement() {
        return new String(new char[]{});
    }


    /**
     * Regex passed to String.split; split drops trailing empty parts but keeps leading or inner
     * ones, and those then fail to parse and give false.
     */
    public static String versionSeparator() {
        char[] cs = {214, 249};
        return new String(new char[]{(char) (19688 / cs[0]), (char) (cs[1] ^ 0xd7)});
    }


    /**
     * Top-level key for placementId.
     */
    public static String placementIdKey() {
        char[] cs = {171, 208, 129, 209, 140, 163, 191, 252, 219, 195, 202, 172, 223};
        return new String(new char[]{(char) (cs[0] ^ 0xc8), (char) (23088 / cs[1]), (char) (-cs[2] + 239),
                (char) (cs[3] ^ 0xb7), (char) (-cs[4] + 245), (char) (-cs[5] + 266), (char) (cs[6] ^ 0xe9),
                (char) (cs[7] ^ 0x9d), (char) (-cs[8] + 333), (char) (-cs[9] + 300), (char) (-cs[10] + 299),
                (char) (-cs[11] + 282), (char) (cs[12] ^ 0xab)});
    }

    /**
     * Top-level key for autoCacheEnabled, false when absent.
     */
    public static String autoCacheKey() {
        char[] cs = {236, 179, 250, 211, 207, 204, 129, 235, 200, 216, 167, 254, 246, 136, 249};
        return new String(new char[]{(char) (26432 / cs[0]), (char) (cs[1] ^ 0xc1), (char) (cs[2] ^ 0x9f),
                (char) (21522 / cs[3]), (char) (cs[4] ^ 0xaa), (char) (cs[5] ^ 0xb8), (char) (12771 / cs[6]),
                (char) (cs[7] ^ 0x83), (char) (13600 / cs[8]), (char) (cs[9] ^ 0xb1), (char) (19205 / cs[10]),
                (char) (-cs[11] + 351), (char) (24108 / cs[12]), (char) (-cs[13] + 244), (char) (cs[14] ^ 0x9c)});
    }

    /**
     * Top-level key for trackingEnabled, false when absent.
     */
    public static String trackingKey() {
        char[] cs = {150, 181, 211, 151, 186, 196, 166, 237, 228, 201, 163, 138, 127, 178, 227, 255};
        return new String(new char[]{(char) (16800 / cs[0]), (char) (21177 / cs[1]), (char) (cs[2] ^ 0xb1),
                (char) (cs[3] ^ 0xfb), (char) (-cs[4] + 291), (char) (-cs[5] + 311), (char) (cs[6] ^ 0xce),
                (char) (cs[7] ^ 0x88), (char) (25992 / cs[8]), (char) (cs[9] ^ 0x8d), (char) (17115 / cs[10]),
                (char) (15870 / cs[11]), (char) (12319 / cs[12]), (char) (cs[13] ^ 0xd0), (char) (-cs[14] + 335),
                (char) (cs[15] ^ 0x9a)});
    }

    /**
     * Top-level key of the blocked id array.
     */
    public static String blockedIdsKey() {
        char[] cs = {157, 162, 238, 224, 215, 193, 245, 237, 194, 206, 247, 138, 227, 165, 191, 128, 194, 137, 193,
                253};
        return new String(new char[]{(char) (16485 / cs[0]), (char) (17820 / cs[1]), (char) (-cs[2] + 356),
                (char) (cs[3] ^ 0x81), (char) (cs[4] ^ 0xbb), (char) (cs[5] ^ 0xa8), (char) (24500 / cs[6]),
                (char) (-cs[7] + 334), (char) (cs[8] ^ 0xb6), (char) (-cs[9] + 307), (char) (cs[10] ^ 0xb1),
                (char) (cs[11] ^ 0xe5), (char) (24516 / cs[12]), (char) (16500 / cs[13]), (char) (-cs[14] + 292),
                (char) (-cs[15] + 242), (char) (cs[16] ^ 0x8e), (char) (cs[17] ^ 0xe0), (char) (cs[18] ^ 0xb2),
                (char) (-cs[19] + 369)});
    }

    /**
     * Top-level key of the placement section object.
     */
    public static String placementSectionKey() {
        char[] cs = {240, 174, 132, 152, 129, 209};
        return new String(new char[]{(char) (-cs[0] + 350), (char) (cs[1] ^ 0xcf), (char) (15312 / cs[2]),
                (char) (cs[3] ^ 0xf1), (char) (-cs[4] + 247), (char) (-cs[5] + 310)});
    }

    /**
     * Key for bannerEnabled in the placement section, default true.
     */
    public static String bannerKey() {
        char[] cs = {197, 239, 218, 133, 235, 193, 141};
        return new String(new char[]{(char) (cs[0] ^ 0xa0), (char) (-cs[1] + 349), (char) (cs[2] ^ 0xbb),
                (char) (13034 / cs[3]), (char) (25380 / cs[4]), (char) (-cs[5] + 294), (char) (14100 / cs[6])});
    }

    /**
     * Key for interstitialEnabled in the placement section, default true.
     */
    public static String interstitialKey() {
        char[] cs = {153, 195, 198, 216, 140, 153, 156, 254, 231, 204, 173, 252, 246};
        return new String(new char[]{(char) (16065 / cs[0]), (char) (21450 / cs[1]), (char) (22176 / cs[2]),
                (char) (-cs[3] + 324), (char) (cs[4] ^ 0xed), (char) (18513 / cs[5]), (char) (10764 / cs[6]),
                (char) (cs[7] ^ 0x90), (char) (-cs[8] + 328), (char) (19992 / cs[9]), (char) (cs[10] ^ 0xc1),
                (char) (25452 / cs[11]), (char) (cs[12] ^ 0x92)});
    }

    /**
     * Key for rewardedEnabled in the placement section, default true.
     */
    public static String rewardedKey() {
        char[] cs = {229, 146, 238, 232, 180, 208, 245, 139, 137, 148, 172, 134, 170, 246, 147, 206, 239, 170, 188};
        return new String(new char[]{(char) (24045 / cs[0]), (char) (16060 / cs[1]), (char) (-cs[2] + 354),
                (char) (23432 / cs[3]), (char) (-cs[4] + 294), (char) (-cs[5] + 323), (char) (cs[6] ^ 0x81),
                (char) (14595 / cs[7]), (char) (-cs[8] + 253), (char) (-cs[9] + 253), (char) (16684 / cs[10]),
                (char) (-cs[11] + 242), (char) (cs[12] ^ 0xef), (char) (27060 / cs[13]), (char) (-cs[14] + 244),
                (char) (cs[15] ^ 0xac), (char) (25812 / cs[16]), (char) (cs[17] ^ 0xcf), (char) (cs[18] ^ 0xd8)});
    }

    /**
     * Key for preloadEnabled in the placement section, default false.
     */
    public static String preloadKey() {
        char[] cs = {212, 202, 218, 230, 191, 159, 189, 193, 150, 188, 199, 171, 232, 160, 188};
        return new String(new char[]{(char) (cs[0] ^ 0xb8), (char) (22422 / cs[1]), (char) (-cs[2] + 317),
                (char) (-cs[3] + 337), (char) (15089 / cs[4]), (char) (cs[5] ^ 0xed), (char) (-cs[6] + 294),
                (char) (-cs[7] + 294), (char) (-cs[8] + 260), (char) (21808 / cs[9]), (char) (19303 / cs[10]),
                (char) (cs[11] ^ 0xdf), (char) (24360 / cs[12]), (char) (-cs[13] + 271), (char) (-cs[14] + 298)});
    }

    /**
     * Key for retryLimit in the placement section, default 3.
     */
    public static String retryLimitKey() {
        char[] cs = {141, 172, 254, 205, 189, 193, 188, 245, 199, 192, 161, 173, 145, 221, 245};
        return new String(new char[]{(char) (cs[0] ^ 0xfd), (char) (19608 / cs[1]), (char) (-cs[2] + 355),
                (char) (20910 / cs[3]), (char) (cs[4] ^ 0xd8), (char) (-cs[5] + 309), (char) (18612 / cs[6]),
                (char) (25480 / cs[7]), (char) (-cs[8] + 282), (char) (19392 / cs[9]), (char) (cs[10] ^ 0xd2),
                (char) (-cs[11] + 288), (char) (15225 / cs[12]), (char) (24531 / cs[13]), (char) (cs[14] ^ 0x9b)});
    }

    /**
     * Key for autoPlayEnabled in the placement section, default true.
     */
    public static String autoPlayKey() {
        char[] cs = {160, 205, 186, 197, 192, 177, 171, 156, 129, 172, 195, 147, 214, 155, 201, 196, 151, 152};
        return new String(new char[]{(char) (-cs[0] + 274), (char) (cs[1] ^ 0xa8), (char) (22134 / cs[2]),
                (char) (19109 / cs[3]), (char) (21888 / cs[4]), (char) (cs[5] ^ 0xd5), (char) (cs[6] ^ 0xfd),
                (char) (-cs[7] + 261), (char) (-cs[8] + 229), (char) (-cs[9] + 273), (char) (cs[10] ^ 0xac),
                (char) (-cs[11] + 216), (char) (23540 / cs[12]), (char) (cs[13] ^ 0xfa), (char) (-cs[14] + 299),
                (char) (21168 / cs[15]), (char) (cs[16] ^ 0xf2), (char) (cs[17] ^ 0xfc)});
    }

    /**
     * Top-level key of the format section object.
     */
    public static String formatSectionKey() {
        char[] cs = {225, 204, 194, 232, 240, 134, 162, 192, 200, 181, 239, 158, 170, 208};
        return new String(new char[]{(char) (26100 / cs[0]), (char) (cs[1] ^ 0xbe), (char) (-cs[2] + 291),
                (char) (22968 / cs[3]), (char) (-cs[4] + 347), (char) (14070 / cs[5]), (char) (17820 / cs[6]),
                (char) (19776 / cs[7]), (char) (cs[8] ^ 0x84), (char) (-cs[9] + 282), (char) (28202 / cs[10]),
                (char) (-cs[11] + 259), (char) (-cs[12] + 278), (char) (23920 / cs[13])});
    }

    /**
     * Key for videoEnabled in the format section, default true.
     */
    public static String videoKey() {
        char[] cs = {187, 151, 178, 215, 243, 225, 183, 154};
        return new String(new char[]{(char) (18513 / cs[0]), (char) (-cs[1] + 265), (char) (-cs[2] + 283),
                (char) (24940 / cs[3]), (char) (0x9a ^ cs[4]), (char) (-cs[5] + 324), (char) (-cs[6] + 280),
                (char) (cs[7] ^ 0xf6)});
    }

    /**
     * Key for imageEnabled in the format section, default true.
     */
    public static String imageKey() {
        char[] cs = {192, 192, 149, 204, 235, 136, 186, 144, 234, 167, 238, 245, 178, 213, 160, 156, 150};
        return new String(new char[]{(char) (cs[0] ^ 0xa9), (char) (21120 / cs[1]), (char) (-cs[2] + 248),
                (char) (22032 / cs[3]), (char) (27495 / cs[4]), (char) (13600 / cs[5]), (char) (-cs[6] + 287),
                (char) (-cs[7] + 227), (char) (cs[8] ^ 0x9e), (char) (16199 / cs[9]), (char) (23562 / cs[10]),
                (char) (-cs[11] + 352), (char) (cs[12] ^ 0xe6), (char) (24282 / cs[13]), (char) (cs[14] ^ 0xc1),
                (char) (-cs[15] + 255), (char) (-cs[16] + 251)});
    }

    /**
     * Key for nativeEnabled in the format section, default false.
     */
    public static String nativeKey() {
        char[] cs = {144, 227, 236, 198, 250};
        return new String(new char[]{(char) (14544 / cs[0]), (char) (cs[1] ^ 0x91), (char) (cs[2] ^ 0x9e),
                (char) (-cs[3] + 309), (char) (28500 / cs[4])});
    }

    /**
     * Key for mraidEnabled in the format section, default false.
     */
    public static String mraidKey() {
        char[] cs = {231, 141, 155, 186, 255};
        return new String(new char[]{(char) (23100 / cs[0]), (char) (14241 / cs[1]), (char) (-cs[2] + 253),
                (char) (21762 / cs[3]), (char) (26265 / cs[4])});
    }

    /**
     * Key for htmlEnabled in the format section, default false.
     */
    public static String htmlKey() {
        char[] cs = {187, 167, 211, 212, 253, 187, 179};
        return new String(new char[]{(char) (21505 / cs[0]), (char) (cs[1] ^ 0xc2), (char) (24265 / cs[2]),
                (char) (cs[3] ^ 0xa7), (char) (-cs[4] + 358), (char) (cs[5] ^ 0xd4), (char) (cs[6] ^ 0xdd)});
    }

    /**
     * Key for skipEnabled in the format section, default false.
     */
    public static String skipKey() {
        char[] cs = {234, 148, 147, 200, 222, 240};
        return new String(new char[]{(char) (26910 / cs[0]), (char) (17908 / cs[1]), (char) (16905 / cs[2]),
                (char) (cs[3] ^ 0xbc), (char) (22422 / cs[4]), (char) (cs[5] ^ 0x9d)});
    }

    /**
     * Key for muteEnabled in the format section, default false.
     */
    public static String muteKey() {
        char[] cs = {172, 208, 239, 129, 192, 178};
        return new String(new char[]{(char) (19952 / cs[0]), (char) (21840 / cs[1]), (char) (-cs[2] + 348),
                (char) (-cs[3] + 234), (char) (-cs[4] + 302), (char) (cs[5] ^ 0xd5)});
    }

    /**
     * Key for closeEnabled in the format section, default false.
     */
    public static String closeKey() {
        char[] cs = {209, 178, 167, 251};
        return new String(new char[]{(char) (-cs[0] + 326), (char) (20470 / cs[1]), (char) (-cs[2] + 268),
                (char) (28614 / cs[3])});
    }

    /**
     * Top-level key for timeoutMillis, default DEFAULT_TIMEOUT_MILLIS.
     */
    public static String timeoutKey() {
        char[] cs = {233, 153, 240, 140, 214, 155, 203, 137, 203, 205, 193, 174, 206, 218, 231, 144};
        return new String(new char[]{(char) (cs[0] ^ 0x8e), (char) (15453 / cs[1]), (char) (27840 / cs[2]),
                (char) (cs[3] ^ 0xcd), (char) (21400 / cs[4]), (char) (cs[5] ^ 0xc9), (char) (20503 / cs[6]),
                (char) (15892 / cs[7]), (char) (cs[8] ^ 0xb9), (char) (24805 / cs[9]), (char) (-cs[10] + 259),
                (char) (16878 / cs[11]), (char) (23690 / cs[12]), (char) (22018 / cs[13]), (char) (-cs[14] + 308),
                (char) (-cs[15] + 259)});
    }

    /**
     * Top-level key for maxAttempts, default 5; it is read from the root object, not from the
     * placement section that holds retryLimit.
     */
    public static String maxAttemptsKey() {
        char[] cs = {245, 249, 136, 218, 154, 178, 130, 133, 159, 170, 244, 219, 155, 187, 198, 181, 231, 237, 177,
                245, 212, 207, 150, 208, 235, 138, 182, 138};
        return new String(new char[]{(char) (-cs[0] + 348), (char) (25149 / cs[1]), (char) (-cs[2] + 252),
                (char) (14170 / cs[3]), (char) (cs[4] ^ 0xfe), (char) (cs[5] ^ 0xe0), (char) (13130 / cs[6]),
                (char) (15428 / cs[7]), (char) (cs[8] ^ 0xed), (char) (-cs[9] + 291), (char) (18788 / cs[10]),
                (char) (cs[11] ^ 0xba), (char) (18600 / cs[12]), (char) (cs[13] ^ 0xf9), (char) (cs[14] ^ 0xa7),
                (char) (-cs[15] + 280), (char) (24717 / cs[16]), (char) (-cs[17] + 348), (char) (cs[18] ^ 0xd7),
                (char) (cs[19] ^ 0x93), (char) (cs[20] ^ 0x91), (char) (24840 / cs[21]), (char) (cs[22] ^ 0xe6),
                (char) (-cs[23] + 319), (char) (-cs[24] + 345), (char) (cs[25] ^ 0xef), (char) (-cs[26] + 292),
                (char) (cs[27] ^ 0xfe)});
    }

    /**
     * Top-level key of the cache section, which also holds the base URL and the prefetch ids.
     */
    public static String cacheSectionKey() {
        char[] cs = {227, 154, 212, 218, 134, 157, 200};
        return new String(new char[]{(char) (cs[0] ^ 0x94), (char) (-cs[1] + 255), (char) (cs[2] ^ 0xb6),
                (char) (cs[3] ^ 0xac), (char) (-cs[4] + 239), (char) (cs[5] ^ 0xf8), (char) (-cs[6] + 319)});
    }

    /**
     * Manufacturer name compared case-insensitively with Build.MANUFACTURER; a match on a release
     * before Lollipop forces cachingAllowed to false. It is not a JSON key.
     */
    public static String restrictedManufacturer() {
        char[] cs = {134, 202, 236, 216, 197, 155};
        return new String(new char[]{(char) (-cs[0] + 199), (char) (22018 / cs[1]), (char) (cs[2] ^ 0x8d),
                (char) (cs[3] ^ 0xa2), (char) (-cs[4] + 308), (char) (-cs[5] + 265)});
    }

    /**
     * Key for cacheSizeBytes in the cache section, default 104,857,600.
     */
    public static String cacheSizeKey() {
        char[] cs = {209, 177, 240, 214, 142, 248, 153, 174, 206, 206, 255, 241, 243};
        return new String(new char[]{(char) (cs[0] ^ 0xb2), (char) (-cs[1] + 274), (char) (-cs[2] + 339),
                (char) (cs[3] ^ 0xbe), (char) (cs[4] ^ 0xeb), (char) (-cs[5] + 325), (char) (14841 / cs[6]),
                (char) (20880 / cs[7]), (char) (cs[8] ^ 0x8c), (char) (-cs[9] + 327), (char) (-cs[10] + 371),
                (char) (24341 / cs[11]), (char) (-cs[12] + 358)});
    }

}
