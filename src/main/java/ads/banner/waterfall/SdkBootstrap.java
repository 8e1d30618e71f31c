/*
 * Keeps one waterfall's ad units and the checks each step passes. loadEntries fills the list from
 * ConfigManager for a tag and fails the callback at once when there are none. processEntry accepts
 * an index only if it falls within the list. checkQuota counts requests per domain, network and
 * tag against per-network caps; the caps and counts are static, so every instance shares them.
 */
package ads.banner.waterfall;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ads.nativeview.AdEventCallback;
import app.ads.nativeview.AdWrapper;

/**
 * Holds one waterfall's ad units and the gates each step passes: the unit list, the index and
 * the request caps per network.
 */
public class SdkBootstrap {

    /** Requests allowed per network and placement; a network with no cap is never skipped. */
    public static final Map<String, Integer> caps = new HashMap<>();
    /**
     * Request counts keyed as "domain/network/tag". Nothing here resets them, so they grow for as
     * long as the process runs.
     */
    public static final Map<String, Integer> requests = new HashMap<>();
    public ArrayList<ConfigManager.AdUnit> entries = new ArrayList<>();

    public static void initSdk(String adUnitId) {
        Logger.log("MoPub", "init", "sdk initialised for unit " + adUnitId);
    }

    public boolean loadEntries(String tag, AdEventCallback callback, String key) {
        entries = ConfigManager.getUnits(tag);
        // An empty list fails the callback and returns false, so the caller must not go on to
        // process entries.
        if (entries.isEmpty()) {
            Logger.log("Waterfall", key, "no ad units for " + tag);
            callback.onAdFailed("no ad units for " + tag);
            return false;
        }
        return true;
    }

    public ArrayList<ConfigManager.AdUnit> getEntries() {
        return entries;
    }

    public boolean processEntry(Context context, int index, ArrayList units, AdEventCallback callback, String tag, AdWrapper wrapper) {
        // True only for an index inside units: with 3 units, 0 to 2 pass and -1 or 3 fail.
        return index >= 0 && index < units.size();
    }

    public boolean checkQuota(String domain, String network, String tag) {
        Integer cap = caps.get(network);
        if (cap == null) {
            return true;
        }
        String key = domain + "/" + network + "/" + tag;
        // The request is counted before the cap is tested, so a refused request still raises the
        // count: with a cap of 2, the third call stores 3 and returns false, and so does every
        // later call.
        int count = requests.getOrDefault(key, 0) + 1;
        requests.put(key, count);
        return count <= cap;
    }
}
