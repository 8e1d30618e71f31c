/*
 * Parses JSON into maps of CacheEntry values, each a group, a name and a location, and turns an
 * entry into a file path under a root directory. parseEntries reads one flat array into the
 * default group, while parseGroupedEntries walks a groups object and, for one special key, runs
 * asset arrays through buildAssetJson and then parseNestedEntries. The two entry parsers report
 * JSONException through ErrorTracker instead of throwing it, so a caller gets back an empty or
 * partial map. Every JSON key, group name and error label comes from a static method that rebuilds
 * its string from a char array on each call.
 */
package com.chartboost.sdk.Model;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chartboost.sdk.Libraries.JsonHelper;
import com.chartboost.sdk.Tracking.ErrorTracker;

/**
 * Instances cannot change after construction, since all three fields are final Strings. No equals
 * or hashCode is defined, so the maps built here are keyed by strings, never by entries.
 */
public class CacheEntry {

    public final String group;
    /**
     * The map key in every parser except the nested one, where this field holds the URL value
     * instead.
     */
    public final String name;
    /**
     * Holds a path, a URL or a checksum, depending on which parser built the entry.
     */
    public final String location;

    public CacheEntry(String group, String name, String location) {
        this.group = group;
        this.name = name;
        this.location = location;
    }

    /**
     * Joins group and name with the one-character separator into a single child path of rootDir,
     * so a name that itself contains that character adds extra directory levels. With a null
     * rootDir, java.io.File treats the child string as a path of its own.
     */
    public File resolveFile(File rootDir) {
        return new File(rootDir, group + separator() + name);
    }

    /**
     * Reads one array from the session object and files every element under defaultGroup(), keyed
     * by its id field, with the path field as location.
     */
    public static Map<String, CacheEntry> parseEntries(JSONObject sessionJson) {
        Map<String, CacheEntry> result = new HashMap<>();
        try {
            // If this array key is missing or not an array, the outer catch logs it and an empty
            // map is returned.
            JSONArray jsonArray = sessionJson.getJSONArray(listKey());

            for (int i = 0, len = jsonArray.length(); i < len; i++){
                try {
                    JSONObject messageObj = jsonArray.getJSONObject(i);
                    String name = messageObj.getString(idKey());
                    String location = messageObj.getString(pathKey());
                    // On a duplicate id the later element replaces the earlier one, because
                    // HashMap.put overwrites.
                    result.put(name, new CacheEntry(defaultGroup(), name, location));
                } catch (JSONException e) {
                    // A bad element, for example one missing its id or path field, is logged and
                    // skipped; parsing continues with the next index.
                    ErrorTracker.trackException(CacheEntry.class, innerParseError(), e);
                }
            }
        } catch (JSONException e) {
            ErrorTracker.trackException(CacheEntry.class, outerParseError(), e);
        }
        return result;
    }

    /**
     * Builds entries from a groups object, where each key is a group name. For ordinary keys each
     * value is an array of name/value objects. The special key instead triggers the asset path,
     * and limit caps how many item objects it processes.
     */
    public static Map<String, CacheEntry> parseGroupedEntries(JSONObject jsonObject, int limit) {
        Map<String, CacheEntry> result = new HashMap<>();

        try {
            JSONObject groups = jsonObject.getJSONObject(groupsKey());
            Iterator<String> keysIterator = groups.keys();

            while (keysIterator.hasNext()) {
                String groupName = keysIterator.next();
                // Entries from later keys overwrite earlier ones with the same name, so the result
                // depends on the key order of the JSON object.
                if (groupName.equals(specialKey())) {
                    // The items array is looked up in the same groups object, not inside the
                    // special key's value. optJSONArray gives null when it is absent or not an
                    // array, and that case simply adds nothing.
                    JSONArray groupsEntriesObj = groups.optJSONArray(itemsKey());

                    if (groupsEntriesObj != null) {
                        // Example: limit 3 with 5 items processes indices 0 to 2; limit 0 or a
                        // negative limit processes none.
                        int maxSize = Math.min(limit, groupsEntriesObj.length());
                        for (int i = 0; i < maxSize; i++) {
                            JSONObject groupEntry = groupsEntriesObj.getJSONObject(i);
                            JSONArray groupEntries = groupEntry.getJSONArray(entriesKey());
                            JSONObject deduped = buildAssetJson(groupEntries);
                            // Each item's entries array is reshaped into a library-to-key object
                            // and then flattened into entries, one item at a time.
                            Map<String, CacheEntry> dedupedMap = parseNestedEntries(deduped);

                            // These entries are re-keyed by their name field, which in
                            // parseNestedEntries holds the URL value, not the nested entry key
                            // that dedupedMap itself uses. Two assets that share a URL therefore
                            // collapse into one.
                            for (CacheEntry dedupedEntry : dedupedMap.values()) {
                                result.put(dedupedEntry.name, dedupedEntry);
                            }
                        }
                    }
                } else {
                    // getJSONArray throws if an ordinary group's value is not an array. That
                    // exception leaves the whole while loop, so all later groups are skipped.
                    JSONArray groupEntries = groups.getJSONArray(groupName);
                    for (int i = 0; i < groupEntries.length(); i++) {
                        JSONObject entryObj = groupEntries.getJSONObject(i);
                        String name = entryObj.getString(nameKey());
                        String url = entryObj.getString(valueKey());
                        // The group name becomes the entry's group and the value field becomes its
                        // location.
                        result.put(name, new CacheEntry(groupName, name, url));
                    }
                }
            }
        } catch (JSONException e) {
            // Entries put before the failure stay in the returned map, so the result can be
            // partial.
            ErrorTracker.trackException(CacheEntry.class, groupParseError(), e);
        }

        return result;
    }

    /**
     * Walks a two-level object, outer keys as groups and inner keys as entries, and throws on the
     * first malformed level instead of logging it. The map is keyed by inner key, so the same
     * inner key under two groups keeps only the later one.
     */
    public static Map<String, CacheEntry> parseNestedEntries(JSONObject jsonObject) throws JSONException {
        Map<String, CacheEntry> result = new HashMap<>();
        Iterator<String> groupKeys = jsonObject.keys();

        while (groupKeys.hasNext()) {
            String groupKey = groupKeys.next();
            JSONObject groupJson = jsonObject.getJSONObject(groupKey);
            Iterator<String> entryKeys = groupJson.keys();

            while (entryKeys.hasNext()) {
                String entryKey = entryKeys.next();
                JSONObject entryJson = groupJson.getJSONObject(entryKey);
                String url = entryJson.getString(urlKey());
                String checksum = entryJson.getString(checksumKey());
                // The constructor's name slot receives the URL value and its location slot
                // receives the checksum value, with the outer key as group.
                result.put(entryKey, new CacheEntry(groupKey, url, checksum));
            }
        }

        return result;
    }

    /**
     * Folds an array of asset objects into one object keyed by library. Each library maps target
     * keys to small objects built by JsonHelper from the base directory with the category and the
     * version suffix with the version.
     */
    public static JSONObject buildAssetJson(JSONArray jsonArray) throws JSONException {
        JSONObject resultObj = JsonHelper.jsonObject();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            // optString yields an empty string for a missing field, so absent fields become ""
            // rather than causing an exception.
            String category = obj.optString(categoryKey());
            String library = obj.optString(libraryKey());
            String version = obj.optString(versionKey());
            String status = obj.optString(statusKey());

            // Skips the excluded library and any asset with a non-empty status. Only assets whose
            // status is missing or empty are kept.
            if (library.equals(excludedLibrary()) || !status.isEmpty()) continue;

            String basePath = primaryLibrary();

            // A library's sub-object is created on first sight and reused for later assets of the
            // same library.
            JSONObject mixedKey = resultObj.optJSONObject(library);
            if (mixedKey == null) {
                mixedKey = JsonHelper.jsonObject();
                resultObj.put(library, mixedKey);
            }

            // Assets of the primary library all go under the single primary key, while other
            // libraries key by category. For example, two primary-library assets in categories a
            // and b both write the primary key, and b's object replaces a's.
            String targetPath = library.equals(basePath) ? primaryKey() : category;
            String baseDir = baseDirKey();
            String path = JsonHelper.entry(baseDir, category);
            String versionSuffixStr = versionSuffix();
            String versionedPath = JsonHelper.entry(versionSuffixStr, version);
            // put replaces any earlier value under the same target key, so within one library the
            // last matching asset wins.
            mixedKey.put(targetPath, JsonHelper.jsonObject(path, versionedPath));
        }
        return resultObj;
    }


    // Obfuscated string constants, decoded on each call.
    public static String separator() {
        // A one-element array produces a one-character string from negation plus a constant. That
        // character is what resolveFile places between group and name.
        char[] chars = new char[]{188};
        return String.valueOf(new char[]{(char) (chars[0] * -1 + 235)});
    }

    public static String listKey() {
        char[] chars = new char[]{231, 162, 132, 248, 193, 220};
        // Each position uses its own operation, XOR or integer division, against the matching
        // array element. Changing one array value or constant alters only that character, and the
        // key then no longer matches the JSON field it reads.
        return String.valueOf(new char[]{(char) (chars[0] ^ 145), (char) (chars[1] ^ 203), (char) (chars[2] ^ 224), (char) (25048 / chars[3]), (char) (21423 / chars[4]), (char) (25300 / chars[5])});
    }

    public static String idKey() {
        char[] chars = new char[]{191, 174};
        // Used as the field that supplies both the map key and the entry name in parseEntries.
        return String.valueOf(new char[]{(char) (chars[0] ^ 214), (char) (17400 / chars[1])});
    }

    public static String pathKey() {
        char[] chars = new char[]{134, 215, 194, 131, 251};
        // Supplies the field read as each flat entry's location.
        return String.valueOf(new char[]{(char) (chars[0] ^ 240), (char) (320 + -1 * chars[1]), (char) (19400 / chars[2]), (char) (chars[3] ^ 230), (char) (27861 / chars[4])});
    }

    public static String defaultGroup() {
        char[] chars = new char[]{167, 148, 218, 219, 208, 251};
        // Becomes the group of every entry built by parseEntries.
        return String.valueOf(new char[]{(char) (19706 / chars[0]), (char) (chars[1] ^ 253), (char) (chars[2] ^ 190), (char) (chars[3] ^ 190), (char) (23088 / chars[4]), (char) (chars[5] ^ 136)});
    }

    public static String innerParseError() {
        char[] chars = new char[]{248, 230, 166, 151, 180, 211, 142, 133, 195, 188, 158, 219, 194, 173, 150, 201, 196, 179, 177, 153, 205, 171, 179, 216, 238, 171, 150, 196, 140, 177};
        // This label and the next one are only passed to ErrorTracker, so editing them changes log
        // text but not parsing.
        return String.valueOf(new char[]{(char) (24800 / chars[0]), (char) (23230 / chars[1]), (char) (281 + -1 * chars[2]), (char) (252 + -1 * chars[3]), (char) (294 + -1 * chars[4]), (char) (316 + -1 * chars[5]), (char) (chars[6] * -1 + 257 - 18), (char) (chars[7] ^ 233), (char) (chars[8] * -1 + 155 - -145), (char) (310 + -1 * chars[9]), (char) (chars[10] ^ 251), (char) (297 + -1 * chars[11]), (char) (291 + -1 * chars[12]), (char) (289 + -1 * chars[13]), (char) (15750 / chars[14]), (char) (23718 / chars[15]), (char) (19796 / chars[16]), (char) (chars[17] * -1 + 265), (char) (18585 / chars[18]), (char) (15300 / chars[19]), (char) (chars[20] * -1 + 306), (char) (chars[21] ^ 196), (char) (20585 / chars[22]), (char) (chars[23] ^ 248), (char) (chars[24] * -1 + 298 - 20), (char) (chars[25] ^ 205), (char) (255 + -1 * chars[26]), (char) (304 + -1 * chars[27]), (char) (chars[28] * -1 + 241 - 0), (char) (7257 / chars[29])});
    }

    public static String outerParseError() {
        char[] chars = new char[]{160, 241, 227, 188, 145, 199, 221, 142, 132, 135, 187, 176, 217, 167, 212, 132, 142, 191, 192, 192, 133, 202, 168, 149, 249, 255, 162, 129, 254, 146, 193, 151, 148, 141, 156, 200, 165, 230};
        return String.valueOf(new char[]{(char) (16000 / chars[0]), (char) (342 + -1 * chars[1]), (char) (chars[2] ^ 144), (char) (18988 / chars[3]), (char) (259 + -1 * chars[4]), (char) (20895 / chars[5]), (char) (chars[6] ^ 188), (char) (chars[7] ^ 226), (char) (13860 / chars[8]), (char) (chars[9] ^ 253), (char) (18887 / chars[10]), (char) (13728 / chars[11]), (char) (21049 / chars[12]), (char) (19372 / chars[13]), (char) (22260 / chars[14]), (char) (15576 / chars[15]), (char) (14342 / chars[16]), (char) (16426 / chars[17]), (char) (20160 / chars[18]), (char) (292 + -1 * chars[19]), (char) (chars[20] ^ 224), (char) (313 + -1 * chars[21]), (char) (19320 / chars[22]), (char) (4768 / chars[23]), (char) (chars[24] ^ 209), (char) (373 + -1 * chars[25]), (char) (267 + -1 * chars[26]), (char) (229 + -1 * chars[27]), (char) (355 + -1 * chars[28]), (char) (16206 / chars[29]), (char) (308 + -1 * chars[30]), (char) (chars[31] ^ 183), (char) (14356 / chars[32]), (char) (16074 / chars[33]), (char) (chars[34] ^ 238), (char) (19400 / chars[35]), (char) (19965 / chars[36]), (char) (chars[37] * -1 + 271)});
    }

    public static String groupsKey() {
        char[] chars = new char[]{164, 231, 165, 180, 131, 151, 239, 192, 159, 138, 227, 253};
        // The top-level object key that parseGroupedEntries opens before iterating group names.
        return String.valueOf(new char[]{(char) (263 + -1 * chars[0]), (char) (22407 / chars[1]), (char) (16335 / chars[2]), (char) (284 + -1 * chars[3]), (char) (232 + -1 * chars[4]), (char) (246 + -1 * chars[5]), (char) (23183 / chars[6]), (char) (307 + -1 * chars[7]), (char) (chars[8] ^ 236), (char) (chars[9] ^ 239), (char) (chars[10] ^ 151), (char) (chars[11] * -1 + 368)});
    }

    public static String specialKey() {
        char[] chars = new char[]{195, 164, 253, 211, 128, 162, 202, 159, 142};
        // Compared with equals against each group name to choose the asset branch.
        return String.valueOf(new char[]{(char) (22620 / chars[0]), (char) (chars[1] ^ 193), (char) (27577 / chars[2]), (char) (chars[3] * -1 + 357 - 34), (char) (chars[4] ^ 236), (char) (15714 / chars[5]), (char) (23432 / chars[6]), (char) (16059 / chars[7]), (char) (chars[8] * -1 + 257)});
    }

    public static String itemsKey() {
        char[] chars = new char[]{223, 219, 234, 210, 131, 188, 147, 240, 181};
        // Looked up in the groups object itself as the item array.
        return String.valueOf(new char[]{(char) (chars[0] * -1 + 403 - 64), (char) (chars[1] * -1 + 368 - 48), (char) (25506 / chars[2]), (char) (322 + -1 * chars[3]), (char) (14148 / chars[4]), (char) (chars[5] * -1 + 336 - 51), (char) (263 + -1 * chars[6]), (char) (24240 / chars[7]), (char) (296 + -1 * chars[8])});
    }

    public static String entriesKey() {
        char[] chars = new char[]{191, 156, 244, 165, 200, 128, 185, 188};
        // Names the array inside each item that buildAssetJson receives.
        return String.valueOf(new char[]{(char) (292 + -1 * chars[0]), (char) (chars[1] ^ 240), (char) (chars[2] ^ 145), (char) (chars[3] ^ 200), (char) (301 + -1 * chars[4]), (char) (chars[5] ^ 238), (char) (21460 / chars[6]), (char) (chars[7] ^ 207)});
    }

    public static String groupParseError() {
        char[] chars = new char[]{209, 194, 218, 149, 208, 195, 247, 129, 227, 195, 193, 251, 232, 127, 183, 156, 159, 190};
        // Reported when any step of grouped parsing throws.
        return String.valueOf(new char[]{(char) (327 + -1 * chars[0]), (char) (9700 / chars[1]), (char) (chars[2] ^ 138), (char) (263 + -1 * chars[3]), (char) (309 + -1 * chars[4]), (char) (chars[5] * -1 + 297 - 0), (char) (348 + -1 * chars[6]), (char) (14964 / chars[7]), (char) (326 + -1 * chars[8]), (char) (20280 / chars[9]), (char) (277 + -1 * chars[10]), (char) (362 + -1 * chars[11]), (char) (297 + -1 * chars[12]), (char) (chars[13] ^ 12), (char) (chars[14] ^ 196), (char) (257 + -1 * chars[15]), (char) (275 + -1 * chars[16]), (char) (21850 / chars[17])});
    }

    public static String nameKey() {
        char[] chars = new char[]{232, 147, 144, 127};
        // Name and value fields read from ordinary group elements.
        return String.valueOf(new char[]{(char) (25520 / chars[0]), (char) (14259 / chars[1]), (char) (chars[2] ^ 253), (char) (chars[3] ^ 26)});
    }

    public static String valueKey() {
        char[] chars = new char[]{237, 255, 231, 203, 236};
        return String.valueOf(new char[]{(char) (chars[0] ^ 155), (char) (24735 / chars[1]), (char) (24948 / chars[2]), (char) (23751 / chars[3]), (char) (chars[4] ^ 137)});
    }

    public static String categoryKey() {
        char[] chars = new char[]{181, 136, 184, 205};
        // The four optional asset fields read by buildAssetJson come from this method and the next
        // three.
        return String.valueOf(new char[]{(char) (291 + -1 * chars[0]), (char) (233 + -1 * chars[1]), (char) (293 + -1 * chars[2]), (char) (306 + -1 * chars[3])});
    }

    public static String libraryKey() {
        char[] chars = new char[]{160, 137, 233, 154};
        return String.valueOf(new char[]{(char) (18560 / chars[0]), (char) (16577 / chars[1]), (char) (345 + -1 * chars[2]), (char) (255 + -1 * chars[3])});
    }

    public static String versionKey() {
        char[] chars = new char[]{162, 148, 166, 149, 186};
        return String.valueOf(new char[]{(char) (280 + -1 * chars[0]), (char) (chars[1] ^ 245), (char) (chars[2] ^ 202), (char) (17433 / chars[3]), (char) (chars[4] ^ 223)});
    }

    public static String statusKey() {
        char[] chars = new char[]{150, 173, 241, 143, 250};
        return String.valueOf(new char[]{(char) (chars[0] ^ 230), (char) (16781 / chars[1]), (char) (27474 / chars[2]), (char) (240 + -1 * chars[3]), (char) (chars[4] ^ 151)});
    }

    public static String excludedLibrary() {
        char[] chars = new char[]{189, 165, 129, 145, 132};
        // Library value whose assets are dropped outright.
        return String.valueOf(new char[]{(char) (21168 / chars[0]), (char) (chars[1] ^ 196), (char) (243 + -1 * chars[2]), (char) (14065 / chars[3]), (char) (241 + -1 * chars[4])});
    }

    public static String primaryLibrary() {
        char[] chars = new char[]{149, 205, 200, 242};
        // Library value that switches the target key from the category to primaryKey().
        return String.valueOf(new char[]{(char) (chars[0] ^ 253), (char) (321 + -1 * chars[1]), (char) (chars[2] ^ 165), (char) (350 + -1 * chars[3])});
    }

    public static String primaryKey() {
        char[] chars = new char[]{181, 213, 202, 186};
        return String.valueOf(new char[]{(char) (chars[0] ^ 215), (char) (324 + -1 * chars[1]), (char) (chars[2] ^ 174), (char) (chars[3] ^ 195)});
    }

    public static String baseDirKey() {
        char[] chars = new char[]{197, 164, 215, 147, 205, 145, 242, 241};
        // First argument to JsonHelper.entry, paired with the category.
        return String.valueOf(new char[]{(char) (chars[0] ^ 163), (char) (269 + -1 * chars[1]), (char) (23220 / chars[2]), (char) (248 + -1 * chars[3]), (char) (chars[4] ^ 163), (char) (chars[5] ^ 240), (char) (chars[6] ^ 159), (char) (342 + -1 * chars[7])});
    }

    public static String versionSuffix() {
        char[] chars = new char[]{198, 208, 173};
        // First argument to JsonHelper.entry, paired with the version.
        return String.valueOf(new char[]{(char) (23166 / chars[0]), (char) (chars[1] ^ 162), (char) (chars[2] ^ 193)});
    }

    public static String urlKey() {
        char[] chars = new char[]{248, 226, 238, 220, 202, 233, 191, 236};
        // The nested fields read by parseNestedEntries; a missing one throws and ends that call.
        return String.valueOf(new char[]{(char) (chars[0] ^ 158), (char) (chars[1] ^ 139), (char) (25704 / chars[2]), (char) (chars[3] ^ 185), (char) (chars[4] ^ 164), (char) (330 + -1 * chars[5]), (char) (chars[6] ^ 210), (char) (23836 / chars[7])});
    }

    public static String checksumKey() {
        char[] chars = new char[]{207, 166, 234};
        return String.valueOf(new char[]{(char) (324 + -1 * chars[0]), (char) (chars[1] ^ 212), (char) (342 + -1 * chars[2])});
    }

}
