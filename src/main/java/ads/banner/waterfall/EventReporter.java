/*
 * Builds analytics events as string maps and hands each one to EventTracker.onEvent under an event
 * name. The public report* methods are thin wrappers. Each picks one of four posting routines
 * (postSimpleEvent, postEvent, postTrackedEvent or postEventParams) and fills its arguments from
 * fixed strings, or from caller input joined with one-character separators. Each posting routine
 * starts a new map with two fixed name/value entries, adds the entries derived from the caller,
 * and catches any Exception by logging it, so no failure reaches the caller. Every fixed string,
 * including entry names, event names, separators and log texts, is rebuilt on each call by a
 * static method that computes its characters from stored numbers. The class holds no fields or
 * shared state, so its methods can be called in any order.
 */
package ads.banner.waterfall;

import android.text.TextUtils;

import core.framework.analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    /**
     * Sends one event under a fixed name from simpleEventName. The label is msg followed by the
     * suffix from simpleEventSuffix. A null msg still posts, because Java string concatenation turns
     * null into the text "null".
     */
    public static void reportSimpleEvent(String msg) {
        // The label is assembled as an argument before postSimpleEvent runs, so the suffix lookup
        // and the concatenation happen outside that method's try block. The event then carries
        // postSimpleEvent's two fixed entries plus this label.
        postSimpleEvent(simpleEventName(),msg + simpleEventSuffix());
    }

    /**
     * Posts to a fixed event name from valueEventName. The label is name, then a one-character
     * separator from valueSeparator, then val. For example, name "a" and val "b" give "a", the
     * separator, then "b".
     */
    public static void reportEventWithValue(String name, String val) {
        // A null name or val shows up in the label as the text "null" and is not dropped. Both
        // values reach postSimpleEvent as one label string, so the receiver can only tell them
        // apart by the separator between them.
        postSimpleEvent(valueEventName(),name + valueSeparator() + val);
    }

    /**
     * Passes an empty key, so postEvent never adds its combined key-and-tag entry here. The
     * caller's val and src are joined with the one-character separator from labelSeparator and
     * sent as the tag.
     */
    public static void reportEventWithLabel(String name, String val, String src) {
        // The joined string goes into postEvent's tag slot, so it is stored under the tag entry
        // only. A null val or src becomes the text "null" inside that tag.
        postEvent(name, labelEventKey(),val + labelSeparator() + src);
    }

    /**
     * Unlike postEvent, this routine has no emptiness check. It writes the same five entries on
     * every call that gets as far as onEvent: two fixed name/value pairs, then key, tag and label
     * under their own names. Null arguments are stored as null values, which HashMap accepts.
     * reportTripleEvent calls it with a tag and a label that are both derived from one value.
     */
    public static void postEventParams(String name, String key, String tag, String label) {
        try {
            // A new map is built per call, so nothing carries over between events. If two of the
            // name methods ever returned the same text, the later put would replace the earlier
            // value, because a HashMap holds one value per key.
            Map<String, String> params = new HashMap<String, String>();
            params.put(paramsFirstName(), paramsFirstValue());
            params.put(paramsSecondName(), paramsSecondValue());
            params.put(paramsKeyName(), key);
            params.put(paramsTagName(), tag);
            params.put(paramsLabelName(), label);

            // onEvent is reached only after all five puts have completed. A failure while building
            // the map jumps to the catch block, so a partly filled map is never sent from here.
            EventTracker.onEvent(name, params);
        } catch (Exception ex) {
            // Any Exception from building the entries or from onEvent ends here. The event is not
            // resent and the caller returns normally. getMessage can return null, and then the
            // logged text ends with "null".
            Logger.log(paramsErrorLogTag(), paramsErrorLogCategory(), paramsErrorMessagePrefix() + ex.getMessage());
        }
    }

    /**
     * The boolean is appended to the prefix from flaggedEventPrefix. True and false therefore produce
     * two distinct event names, for example the prefix followed by "true". The key is sent as the
     * label.
     */
    public static void reportFlaggedEvent(boolean val, String key) {
        // key is passed through without concatenation, so a null key is stored as a null label
        // value rather than the text "null".
        postSimpleEvent(flaggedEventPrefix() + val, key);
    }

    /**
     * Posts to the fixed event name from messageEventName. The label is key followed by the suffix
     * from messageSuffix.
     */
    public static void reportMessage(String key) {
        // Concatenation turns a null key into the text "null" followed by the suffix, so the label
        // passed on is never null.
        postSimpleEvent(messageEventName(), key + messageSuffix());
    }

    /**
     * The caller's key becomes the event name and value becomes the key slot. The tag is always
     * the constant from pairEventTag, so the combined entry is added whenever value is
     * non-empty.
     */
    public static void reportPairEvent(String key, String value) {
        // Worked example: key "k" and value "v" post event "k" with these entries: key entry "v";
        // combined entry "v", the separator, then the pairEventTag text; and a tag entry holding
        // that same pairEventTag text.
        postEvent(key, value, pairEventTag());
    }

    /**
     * Sends value three ways through postEventParams: as the key, as the start of the tag, and as
     * the start of the label. For example, value "v" and extra "e" give key "v", then tag "v" plus
     * the tripleTagSeparator character plus the tripleTagSuffix text, then label "v" plus the
     * tripleLabelSeparator character plus "e". A null value is stored as null in the key slot but
     * as the text "null" at the start of the tag and the label.
     */
    public static void reportTripleEvent(String key, String value, String extra) {
        postEventParams(key, value, value + tripleTagSeparator() + tripleTagSuffix(), value + tripleLabelSeparator() + extra);
    }

    /**
     * Uses an empty key, so only the raw key entry (empty) and the tag from defaultsTag are
     * sent, with no combined entry.
     */
    public static void reportWithDefaults(String name) {
        // Nothing here comes from the caller except the event name, so repeated calls with the
        // same name send identical parameter sets.
        postEvent(name, defaultsKey(), defaultsTag());
    }

    /**
     * Forwards the caller's key with the fixed tag from defaultTag. A null or empty key drops
     * the combined entry.
     */
    public static void reportWithDefaultTag(String name, String key) {
        // Example: key "k" gives a combined entry of "k", postEvent's separator, then the
        // defaultTag text. The tag entry holds the defaultTag text alone.
        postEvent(name, key, defaultTag());
    }

    /**
     * Same shape as reportWithDefaults, but the tag comes from basicEventTag and the empty key
     * comes from basicEventKey.
     */
    public static void reportBasicEvent(String name) {
        postEvent(name, basicEventKey(), basicEventTag());
    }

    /**
     * Forwards key with the fixed tag from taggedEventTag.
     */
    public static void reportEventWithTag(String name, String key) {
        // Example: key "k" gives a combined entry of "k", postEvent's separator, then the
        // taggedEventTag text. An empty or null key leaves only the key and tag entries next to
        // the two fixed ones.
        postEvent(name, key, taggedEventTag());
    }

    /**
     * Posts name with up to six entries: two fixed pairs, the key under eventKeyName, the tag
     * under eventTagName, and a combined key-separator-tag entry only when the key is non-empty.
     * Nine of the report* wrappers funnel into this method with a fixed tag or a fixed zero-length
     * key, so changing one of its name methods changes what all nine send.
     */
    public static void postEvent(String name, String key, String tag) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(eventFirstName(), eventFirstValue());
            params.put(eventSecondName(), eventSecondValue());
            // The key is stored even when it is null or empty, so the key entry exists on every
            // call. Only the combined entry depends on the check below.
            params.put(eventKeyName(), key);

            // TextUtils.isEmpty treats both null and a zero-length string as empty. That is why
            // the wrappers passing the zero-length results of emptyKey, labelEventKey, defaultsKey
            // or basicEventKey never get a combined entry.
            if (!TextUtils.isEmpty(key)) {
                // A null tag here still concatenates, as the text "null". The separator comes from
                // eventSeparator. For example, key "k" and tag "t" give "k", separator, "t".
                params.put(eventCombinedName(), key + eventSeparator() + tag);
            }

            // The tag entry is written whatever the key check decided. A null tag is stored here
            // as a null value, while the combined entry above holds it as the text "null".
            params.put(eventTagName(), tag);

            // name is passed on unchecked, so a null or empty event name reaches onEvent as given.
            EventTracker.onEvent(name, params);
        } catch (Exception ex) {
            // The exception stops here, so callers of the nine postEvent wrappers cannot detect a
            // failed post. The log texts come from the event* builder methods, separate from those
            // the other routines use.
            Logger.log(eventErrorLogTag(), eventErrorLogCategory(), eventErrorMessagePrefix() + ex.getMessage());
        }
    }

    /**
     * Sends the caller's name as the label of the fixed event from namedEventName, not as the
     * event name.
     */
    public static void reportNamedEvent(String name) {
        // name is passed straight through without concatenation, so a null name is stored as a
        // null label value.
        postSimpleEvent(namedEventName(), name);
    }

    /**
     * Forwards kind into the key slot with the fixed tag from kindEventTag.
     */
    public static void reportEventWithKind(String name, String kind) {
        // A null or empty kind leaves out the combined entry, as with any empty key in postEvent.
        postEvent(name, kind, kindEventTag());
    }

    /**
     * Passes emptyKey's zero-length string as the key. postEvent then writes an empty key entry
     * and skips the combined entry, so only the caller's tag varies between calls.
     */
    public static void reportEventWithEmptyKey(String name, String tag) {
        postEvent(name, emptyKey(), tag);
    }

    /**
     * The caller's tag argument goes into postEvent's key slot. The constant from fallbackTag
     * goes into the tag slot, so the combined entry is key-first with the constant last.
     */
    public static void reportEventWithFallback(String name, String tag) {
        // Example: tag "t" yields a key entry "t", a combined entry of "t", postEvent's separator,
        // then the fallbackTag text, and a tag entry holding the fallbackTag text alone. An empty
        // tag argument drops the combined entry.
        postEvent(name, tag, fallbackTag());
    }

    /**
     * Routes through postTrackedEvent with the fixed category from modeCategory. src and tag
     * are passed through unchanged.
     */
    public static void reportEventWithMode(String src, String tag) {
        // Example: src "s" and tag "t" post under the modeCategory text as event name, with key
        // entry "s", combined entry "s" plus the trackedSeparator character plus "t", and tag
        // entry "t".
        postTrackedEvent(modeCategory(), src, tag);
    }

    /**
     * Same layout as postEvent, but category is the event name and src plays the key role. Its
     * entry names, separator and log texts come from their own tracked* methods, so changes to
     * postEvent's strings do not affect it.
     */
    public static void postTrackedEvent(String category, String src, String tag) {
        try {
            Map<String, String> params = new HashMap<String, String>();

            params.put(trackedFirstName(), trackedFirstValue());
            params.put(trackedSecondName(), trackedSecondValue());
            // src is stored even when it is null or empty. The combined entry below is the only
            // entry that depends on src having text.
            params.put(trackedKeyName(), src);

            // A null src and a zero-length src both skip the combined entry. When src has text, a
            // null tag still appears inside the combined entry as the text "null".
            if (!TextUtils.isEmpty(src)) {
                // The separator comes from trackedSeparator. For example, src "s" and tag "t" give
                // "s", separator, "t".
                params.put(trackedCombinedName(), src + trackedSeparator() + tag);
            }

            params.put(trackedTagName(), tag);

            // category is the event name given to onEvent. reportEventWithMode supplies the fixed
            // modeCategory text here, so every call through that wrapper shares one event name.
            EventTracker.onEvent(category, params);
        } catch (Exception ex) {
            // The exception ends here, as in the other routines, and the log line uses the
            // tracked* texts. The message is split across two lines, but it is one concatenated
            // argument.
            Logger.log(trackedErrorLogTag(), trackedErrorLogCategory(),
                    trackedErrorMessagePrefix() + ex.getMessage());
        }
    }

    /**
     * The smallest routine: two fixed pairs plus the label under simpleLabelName, with no key, tag
     * or combined entry. Five report* wrappers go through it, and each one fixes either the event
     * name or the shape of the label.
     */
    public static void postSimpleEvent(String eventName, String label) {
        try {
            Map<String, String> params = new HashMap<String, String>();

            params.put(simpleFirstName(), simpleFirstValue());
            params.put(simpleSecondName(), simpleSecondValue());
            // label is stored as given. Wrappers that concatenate never pass null here, but
            // reportFlaggedEvent and reportNamedEvent can pass a caller's null straight through.
            params.put(simpleLabelName(), label);

            EventTracker.onEvent(eventName, params);
        } catch (Exception ex) {
            // Exceptions stop here and are logged with the simple* texts, so the calling report*
            // method returns normally either way.
            Logger.log(simpleErrorLogTag(), simpleErrorLogCategory(), simpleErrorMessagePrefix() + ex.getMessage());
        }
    }

    // The strings below are kept encoded and rebuilt at run time.
    public static String eventSecondValue() {
        // Each slot of chars is written with a stored number and read once on the next line. There
        // it becomes one character by integer division of a constant by it, by subtraction of it
        // from a constant, or by XOR with a mask. The (char) cast keeps the low 16 bits, so a
        // negative difference would wrap. The last character is computed inside the return
        // expression. Nothing is cached, so each call rebuilds this five-character value for
        // postEvent's second fixed entry.
        char[] chars = new char[5];
        chars[0] = (char) 234;

        char char0 = (char) (11466 / (chars[0]));
        chars[1] = (char) 169;

        char char1 = (char) (chars[1] ^ 0x87);
        chars[2] = (char) 192;

        char char2 = (char) (chars[2] ^ 0xf0);
        chars[3] = (char) 198;

        char char3 = (char) (244 + (-chars[3]));
        chars[4] = (char) 133;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (7049 / (chars[4]))});
    }

    /**
     * Five characters, built slot by slot like eventSecondValue. postEvent stores the caller's key
     * under this name, so changing it renames the key entry in every event posted through
     * postEvent.
     */
    public static String eventKeyName() {
        char[] chars = new char[5];
        chars[0] = (char) 196;

        char char0 = (char) (23128 / (chars[0]));
        chars[1] = (char) 241;

        char char1 = (char) (338 + (-chars[1]));
        chars[2] = (char) 170;

        char char2 = (char) (18360 / (chars[2]));
        chars[3] = (char) 133;

        char char3 = (char) (15561 / (chars[3]));
        chars[4] = (char) 238;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (24038 / (chars[4]))});
    }

    /**
     * Seventeen characters, built with the same per-slot arithmetic. postEvent uses it as the name
     * of the combined key-separator-tag entry, which exists only when the key is non-empty.
     */
    public static String eventCombinedName() {
        char[] chars = new char[17];
        chars[0] = (char) 192;

        char char0 = (char) (chars[0] ^ 0xa1);
        chars[1] = (char) 192;

        char char1 = (char) (chars[1] ^ 0xa4);
        chars[2] = (char) 136;

        char char2 = (char) (chars[2] ^ 0xdc);
        chars[3] = (char) 239;

        char char3 = (char) (360 + (-chars[3]));
        chars[4] = (char) 155;

        char char4 = (char) (267 + (-chars[4]));
        chars[5] = (char) 149;

        char char5 = (char) (250 + (-chars[5]));
        chars[6] = (char) 242;

        char char6 = (char) (chars[6] ^ 0xbe);
        chars[7] = (char) 206;

        char char7 = (char) (chars[7] ^ 0xa1);
        chars[8] = (char) 208;

        char char8 = (char) (chars[8] ^ 0xb1);
        chars[9] = (char) 138;

        char char9 = (char) (13800 / (chars[9]));
        chars[10] = (char) 156;

        char char10 = (char) (236 + (-chars[10]));
        chars[11] = (char) 129;

        char char11 = (char) (14706 / (chars[11]));
        chars[12] = (char) 203;

        char char12 = (char) (22533 / (chars[12]));
        chars[13] = (char) 170;

        char char13 = (char) (16830 / (chars[13]));
        chars[14] = (char) 166;

        char char14 = (char) (16766 / (chars[14]));
        chars[15] = (char) 203;

        char char15 = (char) (23345 / (chars[15]));
        chars[16] = (char) 193;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, char15, (char) (22195 / (chars[16]))});
    }

    /**
     * One slot and one division give a one-character string. Only postEvent's combined entry uses
     * it, so changing it leaves the other routines untouched, since they have their own separator
     * methods.
     */
    public static String eventSeparator() {
        char[] chars = new char[1];
        chars[0] = (char) 240;

        return String.valueOf(new char[]{(char) (13920 / (chars[0]))});
    }

    /**
     * Seven characters naming postEvent's tag entry. The tag is written under this name on every
     * postEvent call, whether or not a combined entry is added.
     */
    public static String eventTagName() {
        char[] chars = new char[7];
        chars[0] = (char) 204;

        char char0 = (char) (chars[0] ^ 0xbc);
        chars[1] = (char) 129;

        char char1 = (char) (14706 / (chars[1]));
        chars[2] = (char) 219;

        char char2 = (char) (24309 / (chars[2]));
        chars[3] = (char) 193;

        char char3 = (char) (292 + (-chars[3]));
        chars[4] = (char) 150;

        char char4 = (char) (15150 / (chars[4]));
        chars[5] = (char) 239;

        char char5 = (char) (27485 / (chars[5]));
        chars[6] = (char) 235;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (27025 / (chars[6]))});
    }

    /**
     * Eight characters, the first argument to Logger.log when postEvent catches an exception. It
     * is only called inside that catch block, so successful posts never build it.
     */
    public static String eventErrorLogTag() {
        char[] chars = new char[8];
        chars[0] = (char) 142;

        char char0 = (char) (11644 / (chars[0]));
        chars[1] = (char) 234;

        char char1 = (char) (23634 / (chars[1]));
        chars[2] = (char) 244;

        char char2 = (char) (27328 / (chars[2]));
        chars[3] = (char) 198;

        char char3 = (char) (chars[3] ^ 0xa9);
        chars[4] = (char) 238;

        char char4 = (char) (chars[4] ^ 0x9c);
        chars[5] = (char) 175;

        char char5 = (char) (chars[5] ^ 0xdb);
        chars[6] = (char) 161;

        char char6 = (char) (16261 / (chars[6]));
        chars[7] = (char) 171;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (chars[7] ^ 0xd9)});
    }

    /**
     * Ten characters, the second Logger.log argument in postEvent's catch block. Like the log tag,
     * it is built only when a post fails.
     */
    public static String eventErrorLogCategory() {
        char[] chars = new char[10];
        chars[0] = (char) 143;

        char char0 = (char) (chars[0] ^ 0xfc);
        chars[1] = (char) 211;

        char char1 = (char) (312 + (-chars[1]));
        chars[2] = (char) 174;

        char char2 = (char) (chars[2] ^ 0xc0);
        chars[3] = (char) 250;

        char char3 = (char) (350 + (-chars[3]));
        chars[4] = (char) 184;

        char char4 = (char) (chars[4] ^ 0xfd);
        chars[5] = (char) 244;

        char char5 = (char) (chars[5] ^ 0x82);
        chars[6] = (char) 227;

        char char6 = (char) (chars[6] ^ 0x86);
        chars[7] = (char) 144;

        char char7 = (char) (15840 / (chars[7]));
        chars[8] = (char) 163;

        char char8 = (char) (279 + (-chars[8]));
        chars[9] = (char) 228;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (chars[9] ^ 0xaf)});
    }

    /**
     * Seven characters placed before the exception message in postEvent's log line. A null message
     * makes the line this prefix followed by "null".
     */
    public static String eventErrorMessagePrefix() {
        char[] chars = new char[7];
        chars[0] = (char) 178;

        char char0 = (char) (280 + (-chars[0]));
        chars[1] = (char) 136;

        char char1 = (char) (chars[1] ^ 0xe9);
        chars[2] = (char) 127;

        char char2 = (char) (chars[2] ^ 0x16);
        chars[3] = (char) 169;

        char char3 = (char) (chars[3] ^ 0xc5);
        chars[4] = (char) 135;

        char char4 = (char) (167 + (-chars[4]));
        chars[5] = (char) 241;

        char char5 = (char) (chars[5] ^ 0xcb);
        chars[6] = (char) 194;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (226 + (-chars[6]))});
    }

    /**
     * Twelve characters, the fixed event name used by reportNamedEvent, where the caller's text
     * becomes the label instead.
     */
    public static String namedEventName() {
        char[] chars = new char[12];
        chars[0] = (char) 191;

        char char0 = (char) (20055 / (chars[0]));
        chars[1] = (char) 197;

        char char1 = (char) (chars[1] ^ 0xab);
        chars[2] = (char) 217;

        char char2 = (char) (322 + (-chars[2]));
        chars[3] = (char) 220;

        char char3 = (char) (25520 / (chars[3]));
        chars[4] = (char) 143;

        char char4 = (char) (chars[4] ^ 0xdb);
        chars[5] = (char) 252;

        char char5 = (char) (357 + (-chars[5]));
        chars[6] = (char) 134;

        char char6 = (char) (13802 / (chars[6]));
        chars[7] = (char) 195;

        char char7 = (char) (chars[7] ^ 0xa6);
        chars[8] = (char) 181;

        char char8 = (char) (20634 / (chars[8]));
        chars[9] = (char) 225;

        char char9 = (char) (chars[9] ^ 0xb2);
        chars[10] = (char) 157;

        char char10 = (char) (257 + (-chars[10]));
        chars[11] = (char) 201;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10,
                (char) (21507 / (chars[11]))});
    }

    /**
     * Seven characters, the tag reportEventWithKind passes to postEvent. It lands in the tag entry
     * and, when kind is non-empty, after the separator in the combined entry.
     */
    public static String kindEventTag() {
        char[] chars = new char[7];
        chars[0] = (char) 136;

        char char0 = (char) (chars[0] ^ 0xe7);
        chars[1] = (char) 140;

        char char1 = (char) (chars[1] ^ 0xe2);
        chars[2] = (char) 131;

        char char2 = (char) (200 + (-chars[2]));
        chars[3] = (char) 172;

        char char3 = (char) (286 + (-chars[3]));
        chars[4] = (char) 168;

        char char4 = (char) (chars[4] ^ 0xda);
        chars[5] = (char) 137;

        char char5 = (char) (15207 / (chars[5]));
        chars[6] = (char) 151;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (17214 / (chars[6]))});
    }

    /**
     * A zero-length array gives a zero-length string. TextUtils.isEmpty reports that as empty,
     * which keeps postEvent from adding a combined entry for reportEventWithEmptyKey.
     */
    public static String emptyKey() {
        char[] chars = new char[0];
        return String.valueOf(chars);
    }

    /**
     * Eight characters. reportEventWithFallback passes this as postEvent's tag, so it comes last
     * in the combined entry and stands alone in the tag entry.
     */
    public static String fallbackTag() {
        char[] chars = new char[8];
        chars[0] = (char) 255;

        char char0 = (char) (366 + (-chars[0]));
        chars[1] = (char) 217;

        char char1 = (char) (327 + (-chars[1]));
        chars[2] = (char) 231;

        char char2 = (char) (15015 / (chars[2]));
        chars[3] = (char) 253;

        char char3 = (char) (353 + (-chars[3]));
        chars[4] = (char) 139;

        char char4 = (char) (222 + (-chars[4]));
        chars[5] = (char) 189;

        char char5 = (char) (chars[5] ^ 0xd5);
        chars[6] = (char) 175;

        char char6 = (char) (19425 / (chars[6]));
        chars[7] = (char) 246;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (365 + (-chars[7]))});
    }

    /**
     * Twenty-three characters, the longest of the builders. reportEventWithMode passes it to
     * postTrackedEvent, which uses it as the event name given to onEvent.
     */
    public static String modeCategory() {
        char[] chars = new char[23];
        chars[0] = (char) 132;

        char char0 = (char) (chars[0] ^ 0xf7);
        chars[1] = (char) 224;

        char char1 = (char) (25984 / (chars[1]));
        chars[2] = (char) 156;

        char char2 = (char) (chars[2] ^ 0xfd);
        chars[3] = (char) 215;

        char char3 = (char) (chars[3] ^ 0xa5);
        chars[4] = (char) 230;

        char char4 = (char) (346 + (-chars[4]));
        chars[5] = (char) 173;

        char char5 = (char) (chars[5] ^ 0xfe);
        chars[6] = (char) 253;

        char char6 = (char) (chars[6] ^ 0x95);
        chars[7] = (char) 219;

        char char7 = (char) (24309 / (chars[7]));
        chars[8] = (char) 196;

        char char8 = (char) (315 + (-chars[8]));
        chars[9] = (char) 164;

        char char9 = (char) (chars[9] ^ 0xc1);
        chars[10] = (char) 133;

        char char10 = (char) (247 + (-chars[10]));
        chars[11] = (char) 204;

        char char11 = (char) (chars[11] ^ 0x8d);
        chars[12] = (char) 169;

        char char12 = (char) (chars[12] ^ 0xca);
        chars[13] = (char) 207;

        char char13 = (char) (chars[13] ^ 0xbb);
        chars[14] = (char) 137;

        char char14 = (char) (chars[14] ^ 0xe0);
        chars[15] = (char) 251;

        char char15 = (char) (29618 / (chars[15]));
        chars[16] = (char) 178;

        char char16 = (char) (chars[16] ^ 0xdb);
        chars[17] = (char) 169;

        char char17 = (char) (19604 / (chars[17]));
        chars[18] = (char) 206;

        char char18 = (char) (24926 / (chars[18]));
        chars[19] = (char) 196;

        char char19 = (char) (266 + (-chars[19]));
        chars[20] = (char) 218;

        char char20 = (char) (315 + (-chars[20]));
        chars[21] = (char) 172;

        char char21 = (char) (18060 / (chars[21]));
        chars[22] = (char) 203;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, char15, char16, char17, char18, char19,
                char20, char21, (char) (chars[22] ^ 0xa7)});
    }

    /**
     * Seven characters, the name of postSimpleEvent's first fixed entry. It is paired with
     * simpleFirstValue as its value.
     */
    public static String simpleFirstName() {
        // This is the same per-slot arithmetic as the other builders, and no argument affects the
        // result. The pair it names is therefore identical in every event sent through
        // postSimpleEvent.
        char[] chars = new char[7];
        chars[0] = (char) 201;

        char char0 = (char) (chars[0] ^ 0xba);
        chars[1] = (char) 141;

        char char1 = (char) (241 + (-chars[1]));
        chars[2] = (char) 137;

        char char2 = (char) (chars[2] ^ 0xe2);
        chars[3] = (char) 196;

        char char3 = (char) (15288 / (chars[3]));
        chars[4] = (char) 209;

        char char4 = (char) (306 + (-chars[4]));
        chars[5] = (char) 159;

        char char5 = (char) (17331 / (chars[5]));
        chars[6] = (char) 240;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (341 + (-chars[6]))});
    }

    /**
     * Eight characters, the value stored under simpleFirstName's name.
     */
    public static String simpleFirstValue() {
        char[] chars = new char[8];
        chars[0] = (char) 141;

        char char0 = (char) (chars[0] ^ 0xd9);
        chars[1] = (char) 218;

        char char1 = (char) (22890 / (chars[1]));
        chars[2] = (char) 222;

        char char2 = (char) (325 + (-chars[2]));
        chars[3] = (char) 196;

        char char3 = (char) (chars[3] ^ 0xa1);
        chars[4] = (char) 186;

        char char4 = (char) (300 + (-chars[4]));
        chars[5] = (char) 203;

        char char5 = (char) (16849 / (chars[5]));
        chars[6] = (char) 182;

        char char6 = (char) (18200 / (chars[6]));
        chars[7] = (char) 226;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (24182 / (chars[7]))});
    }

    /**
     * Ten characters, the name of postSimpleEvent's second fixed entry. simpleSecondValue is its
     * value.
     */
    public static String simpleSecondName() {
        char[] chars = new char[10];
        chars[0] = (char) 213;

        char char0 = (char) (328 + (-chars[0]));
        chars[1] = (char) 215;

        char char1 = (char) (chars[1] ^ 0xb3);
        chars[2] = (char) 207;

        char char2 = (char) (314 + (-chars[2]));
        chars[3] = (char) 155;

        char char3 = (char) (13330 / (chars[3]));
        chars[4] = (char) 188;

        char char4 = (char) (18988 / (chars[4]));
        chars[5] = (char) 220;

        char char5 = (char) (25080 / (chars[5]));
        chars[6] = (char) 184;

        char char6 = (char) (chars[6] ^ 0xcb);
        chars[7] = (char) 175;

        char char7 = (char) (280 + (-chars[7]));
        chars[8] = (char) 143;

        char char8 = (char) (chars[8] ^ 0xe0);
        chars[9] = (char) 194;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (chars[9] ^ 0xac)});
    }

    /**
     * Five characters, the value stored under simpleSecondName's name.
     */
    public static String simpleSecondValue() {
        // Its first slot uses the same stored number and divisor as paramsSecondValue's first
        // slot, so both strings begin with the same character.
        char[] chars = new char[5];
        chars[0] = (char) 205;

        char char0 = (char) (10045 / (chars[0]));
        chars[1] = (char) 151;

        char char1 = (char) (chars[1] ^ 0xb9);
        chars[2] = (char) 147;

        char char2 = (char) (195 + (-chars[2]));
        chars[3] = (char) 162;

        char char3 = (char) (chars[3] ^ 0x8c);
        chars[4] = (char) 157;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (8321 / (chars[4]))});
    }

    /**
     * Five characters naming the label entry in postSimpleEvent. In that routine, it is the only
     * entry that varies with the caller's input.
     */
    public static String simpleLabelName() {
        char[] chars = new char[5];
        chars[0] = (char) 148;

        char char0 = (char) (17464 / (chars[0]));
        chars[1] = (char) 128;

        char char1 = (char) (225 + (-chars[1]));
        chars[2] = (char) 154;

        char char2 = (char) (chars[2] ^ 0xf6);
        chars[3] = (char) 253;

        char char3 = (char) (29601 / (chars[3]));
        chars[4] = (char) 244;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (345 + (-chars[4]))});
    }

    /**
     * Eight characters, the log tag used only in postSimpleEvent's catch block.
     */
    public static String simpleErrorLogTag() {
        char[] chars = new char[8];
        chars[0] = (char) 222;

        char char0 = (char) (chars[0] ^ 0x8c);
        chars[1] = (char) 128;

        char char1 = (char) (12928 / (chars[1]));
        chars[2] = (char) 224;

        char char2 = (char) (chars[2] ^ 0x90);
        chars[3] = (char) 133;

        char char3 = (char) (14763 / (chars[3]));
        chars[4] = (char) 170;

        char char4 = (char) (19380 / (chars[4]));
        chars[5] = (char) 222;

        char char5 = (char) (chars[5] ^ 0xaa);
        chars[6] = (char) 130;

        char char6 = (char) (chars[6] ^ 0xe7);
        chars[7] = (char) 195;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (309 + (-chars[7]))});
    }

    /**
     * Ten characters, the log category for postSimpleEvent failures. It is built only after an
     * exception has been caught.
     */
    public static String simpleErrorLogCategory() {
        char[] chars = new char[10];
        chars[0] = (char) 135;

        char char0 = (char) (chars[0] ^ 0xf4);
        chars[1] = (char) 150;

        char char1 = (char) (15150 / (chars[1]));
        chars[2] = (char) 153;

        char char2 = (char) (16830 / (chars[2]));
        chars[3] = (char) 132;

        char char3 = (char) (chars[3] ^ 0xe0);
        chars[4] = (char) 203;

        char char4 = (char) (chars[4] ^ 0x8e);
        chars[5] = (char) 144;

        char char5 = (char) (chars[5] ^ 0xe6);
        chars[6] = (char) 204;

        char char6 = (char) (20604 / (chars[6]));
        chars[7] = (char) 171;

        char char7 = (char) (chars[7] ^ 0xc5);
        chars[8] = (char) 227;

        char char8 = (char) (343 + (-chars[8]));
        chars[9] = (char) 140;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (10500 / (chars[9]))});
    }

    /**
     * Seven characters placed before the exception message when postSimpleEvent fails.
     */
    public static String simpleErrorMessagePrefix() {
        char[] chars = new char[7];
        chars[0] = (char) 145;

        char char0 = (char) (14790 / (chars[0]));
        chars[1] = (char) 170;

        char char1 = (char) (16490 / (chars[1]));
        chars[2] = (char) 210;

        char char2 = (char) (chars[2] ^ 0xbb);
        chars[3] = (char) 255;

        char char3 = (char) (chars[3] ^ 0x93);
        chars[4] = (char) 228;

        char char4 = (char) (7296 / (chars[4]));
        chars[5] = (char) 159;

        char char5 = (char) (9222 / (chars[5]));
        chars[6] = (char) 169;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (chars[6] ^ 0x89)});
    }

    /**
     * Eighteen characters, the fixed event name for reportSimpleEvent. Every message sent that way
     * shares this name, so only the label tells the messages apart.
     */
    public static String simpleEventName() {
        char[] chars = new char[18];
        chars[0] = (char) 166;

        char char0 = (char) (16932 / (chars[0]));
        chars[1] = (char) 164;

        char char1 = (char) (281 + (-chars[1]));
        chars[2] = (char) 231;

        char char2 = (char) (25410 / (chars[2]));
        chars[3] = (char) 130;

        char char3 = (char) (chars[3] ^ 0xe1);
        chars[4] = (char) 255;

        char char4 = (char) (chars[4] ^ 0x8b);
        chars[5] = (char) 221;

        char char5 = (char) (326 + (-chars[5]));
        chars[6] = (char) 183;

        char char6 = (char) (20313 / (chars[6]));
        chars[7] = (char) 255;

        char char7 = (char) (28050 / (chars[7]));
        chars[8] = (char) 128;

        char char8 = (char) (198 + (-chars[8]));
        chars[9] = (char) 218;

        char char9 = (char) (22890 / (chars[9]));
        chars[10] = (char) 207;

        char char10 = (char) (22356 / (chars[10]));
        chars[11] = (char) 151;

        char char11 = (char) (17516 / (chars[11]));
        chars[12] = (char) 164;

        char char12 = (char) (chars[12] ^ 0xc1);
        chars[13] = (char) 192;

        char char13 = (char) (chars[13] ^ 0xb2);
        chars[14] = (char) 233;

        char char14 = (char) (chars[14] ^ 0xaf);
        chars[15] = (char) 229;

        char char15 = (char) (chars[15] ^ 0x84);
        chars[16] = (char) 219;

        char char16 = (char) (324 + (-chars[16]));
        chars[17] = (char) 189;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, char15, char16,
                (char) (20412 / (chars[17]))});
    }

    /**
     * Six characters appended to the caller's message by reportSimpleEvent, so a message "m" is
     * sent as "m" followed by these six characters.
     */
    public static String simpleEventSuffix() {
        char[] chars = new char[6];
        chars[0] = (char) 198;

        char char0 = (char) (256 + (-chars[0]));
        chars[1] = (char) 127;

        char char1 = (char) (14605 / (chars[1]));
        chars[2] = (char) 131;

        char char2 = (char) (15196 / (chars[2]));
        chars[3] = (char) 193;

        char char3 = (char) (chars[3] ^ 0xa0);
        chars[4] = (char) 141;

        char char4 = (char) (16074 / (chars[4]));
        chars[5] = (char) 165;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                (char) (281 + (-chars[5]))});
    }

    /**
     * Eighteen characters, the fixed event name for reportEventWithValue. The caller's name goes
     * into the label, not here.
     */
    public static String valueEventName() {
        char[] chars = new char[18];
        chars[0] = (char) 149;

        char char0 = (char) (251 + (-chars[0]));
        chars[1] = (char) 218;

        char char1 = (char) (25506 / (chars[1]));
        chars[2] = (char) 160;

        char char2 = (char) (chars[2] ^ 0xce);
        chars[3] = (char) 147;

        char char3 = (char) (14553 / (chars[3]));
        chars[4] = (char) 251;

        char char4 = (char) (367 + (-chars[4]));
        chars[5] = (char) 215;

        char char5 = (char) (chars[5] ^ 0xbe);
        chars[6] = (char) 239;

        char char6 = (char) (26529 / (chars[6]));
        chars[7] = (char) 167;

        char char7 = (char) (277 + (-chars[7]));
        chars[8] = (char) 164;

        char char8 = (char) (234 + (-chars[8]));
        chars[9] = (char) 171;

        char char9 = (char) (17955 / (chars[9]));
        chars[10] = (char) 219;

        char char10 = (char) (chars[10] ^ 0xb7);
        chars[11] = (char) 170;

        char char11 = (char) (19720 / (chars[11]));
        chars[12] = (char) 134;

        char char12 = (char) (13534 / (chars[12]));
        chars[13] = (char) 215;

        char char13 = (char) (chars[13] ^ 0xa5);
        chars[14] = (char) 248;

        char char14 = (char) (chars[14] ^ 0xbe);
        chars[15] = (char) 221;

        char char15 = (char) (21437 / (chars[15]));
        chars[16] = (char) 181;

        char char16 = (char) (chars[16] ^ 0xdc);
        chars[17] = (char) 197;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, char15, char16, (char) (305 + (-chars[17]))});
    }

    /**
     * One character from a single subtraction. It is placed between name and val in
     * reportEventWithValue's label.
     */
    public static String valueSeparator() {
        char[] chars = new char[1];
        chars[0] = (char) 250;

        return String.valueOf(new char[]{(char) (308 + (-chars[0]))});
    }

    /**
     * Zero-length, like emptyKey. reportEventWithLabel uses it as the key, so postEvent adds no
     * combined entry.
     */
    public static String labelEventKey() {
        char[] chars = new char[0];
        return String.valueOf(chars);
    }

    /**
     * Eighteen characters, the fixed event name used by reportMessage.
     */
    public static String messageEventName() {
        char[] chars = new char[18];
        chars[0] = (char) 166;

        char char0 = (char) (chars[0] ^ 0xc0);
        chars[1] = (char) 243;

        char char1 = (char) (28431 / (chars[1]));
        chars[2] = (char) 190;

        char char2 = (char) (20900 / (chars[2]));
        chars[3] = (char) 212;

        char char3 = (char) (chars[3] ^ 0xb7);
        chars[4] = (char) 173;

        char char4 = (char) (20068 / (chars[4]));
        chars[5] = (char) 185;

        char char5 = (char) (19425 / (chars[5]));
        chars[6] = (char) 156;

        char char6 = (char) (chars[6] ^ 0xf3);
        chars[7] = (char) 135;

        char char7 = (char) (14850 / (chars[7]));
        chars[8] = (char) 226;

        char char8 = (char) (15820 / (chars[8]));
        chars[9] = (char) 215;

        char char9 = (char) (320 + (-chars[9]));
        chars[10] = (char) 154;

        char char10 = (char) (262 + (-chars[10]));
        chars[11] = (char) 128;

        char char11 = (char) (244 + (-chars[11]));
        chars[12] = (char) 168;

        char char12 = (char) (chars[12] ^ 0xcd);
        chars[13] = (char) 171;

        char char13 = (char) (19494 / (chars[13]));
        chars[14] = (char) 196;

        char char14 = (char) (13720 / (chars[14]));
        chars[15] = (char) 226;

        char char15 = (char) (21922 / (chars[15]));
        chars[16] = (char) 244;

        char char16 = (char) (349 + (-chars[16]));
        chars[17] = (char) 200;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, char15, char16,
                (char) (21600 / (chars[17]))});
    }

    /**
     * One character from one subtraction. It joins val and src in the tag that
     * reportEventWithLabel sends.
     */
    public static String labelSeparator() {
        char[] chars = new char[1];
        chars[0] = (char) 192;

        return String.valueOf(new char[]{(char) (250 + (-chars[0]))});
    }

    /**
     * Eight characters appended after the key in reportMessage's label. Even a null key therefore
     * yields a non-null label that ends in these characters.
     */
    public static String messageSuffix() {
        char[] chars = new char[8];
        chars[0] = (char) 237;

        char char0 = (char) (13746 / (chars[0]));
        chars[1] = (char) 208;

        char char1 = (char) (chars[1] ^ 0xa3);
        chars[2] = (char) 157;

        char char2 = (char) (chars[2] ^ 0xe8);
        chars[3] = (char) 236;

        char char3 = (char) (chars[3] ^ 0x8f);
        chars[4] = (char) 129;

        char char4 = (char) (12771 / (chars[4]));
        chars[5] = (char) 206;

        char char5 = (char) (307 + (-chars[5]));
        chars[6] = (char) 160;

        char char6 = (char) (18400 / (chars[6]));
        chars[7] = (char) 189;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (304 + (-chars[7]))});
    }

    /**
     * Seven characters, the name of postEventParams' first fixed entry. paramsFirstValue is its
     * value.
     */
    public static String paramsFirstName() {
        // No argument affects the result, so postEventParams sends the same first pair with every
        // triple event.
        char[] chars = new char[7];
        chars[0] = (char) 162;

        char char0 = (char) (277 + (-chars[0]));
        chars[1] = (char) 185;

        char char1 = (char) (18500 / (chars[1]));
        chars[2] = (char) 234;

        char char2 = (char) (chars[2] ^ 0x81);
        chars[3] = (char) 176;

        char char3 = (char) (chars[3] ^ 0xfe);
        chars[4] = (char) 184;

        char char4 = (char) (chars[4] ^ 0xd9);
        chars[5] = (char) 236;

        char char5 = (char) (25724 / (chars[5]));
        chars[6] = (char) 147;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (chars[6] ^ 0xf6)});
    }

    /**
     * Nine characters, the tag reportPairEvent hands to postEvent on every call. With a non-empty
     * value it appears twice: in the combined entry and in the tag entry.
     */
    public static String pairEventTag() {
        char[] chars = new char[9];
        chars[0] = (char) 134;

        char char0 = (char) (14874 / (chars[0]));
        chars[1] = (char) 172;

        char char1 = (char) (282 + (-chars[1]));
        chars[2] = (char) 129;

        char char2 = (char) (chars[2] ^ 0xc2);
        chars[3] = (char) 163;

        char char3 = (char) (chars[3] ^ 0xcf);
        chars[4] = (char) 242;

        char char4 = (char) (chars[4] ^ 0x9b);
        chars[5] = (char) 220;

        char char5 = (char) (21780 / (chars[5]));
        chars[6] = (char) 210;

        char char6 = (char) (chars[6] ^ 0xb9);
        chars[7] = (char) 232;

        char char7 = (char) (chars[7] ^ 0xa9);
        chars[8] = (char) 201;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, (char) (20100 / (chars[8]))});
    }

    /**
     * Eight characters, the value stored under paramsFirstName's name.
     */
    public static String paramsFirstValue() {
        char[] chars = new char[8];
        chars[0] = (char) 131;

        char char0 = (char) (11004 / (chars[0]));
        chars[1] = (char) 222;

        char char1 = (char) (23310 / (chars[1]));
        chars[2] = (char) 159;

        char char2 = (char) (chars[2] ^ 0xf8);
        chars[3] = (char) 235;

        char char3 = (char) (chars[3] ^ 0x8e);
        chars[4] = (char) 157;

        char char4 = (char) (chars[4] ^ 0xef);
        chars[5] = (char) 156;

        char char5 = (char) (chars[5] ^ 0xcf);
        chars[6] = (char) 147;

        char char6 = (char) (chars[6] ^ 0xf7);
        chars[7] = (char) 199;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (21293 / (chars[7]))});
    }

    /**
     * One character from one subtraction. reportTripleEvent puts it between value and the
     * tripleTagSuffix text in the tag.
     */
    public static String tripleTagSeparator() {
        char[] chars = new char[1];
        chars[0] = (char) 171;

        return String.valueOf(new char[]{(char) (229 + (-chars[0]))});
    }

    /**
     * Ten characters, the name of postEventParams' second fixed entry. paramsSecondValue is its
     * value.
     */
    public static String paramsSecondName() {
        char[] chars = new char[10];
        chars[0] = (char) 200;

        char char0 = (char) (chars[0] ^ 0xbb);
        chars[1] = (char) 127;

        char char1 = (char) (12700 / (chars[1]));
        chars[2] = (char) 226;

        char char2 = (char) (333 + (-chars[2]));
        chars[3] = (char) 250;

        char char3 = (char) (336 + (-chars[3]));
        chars[4] = (char) 199;

        char char4 = (char) (chars[4] ^ 0xa2);
        chars[5] = (char) 249;

        char char5 = (char) (28386 / (chars[5]));
        chars[6] = (char) 209;

        char char6 = (char) (chars[6] ^ 0xa2);
        chars[7] = (char) 143;

        char char7 = (char) (15015 / (chars[7]));
        chars[8] = (char) 148;

        char char8 = (char) (259 + (-chars[8]));
        chars[9] = (char) 239;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (chars[9] ^ 0x81)});
    }

    /**
     * Eleven characters that end reportTripleEvent's tag, so every tag it sends ends with this
     * text whatever the value.
     */
    public static String tripleTagSuffix() {
        char[] chars = new char[11];
        chars[0] = (char) 195;

        char char0 = (char) (306 + (-chars[0]));
        chars[1] = (char) 223;

        char char1 = (char) (chars[1] ^ 0xb1);
        chars[2] = (char) 142;

        char char2 = (char) (212 + (-chars[2]));
        chars[3] = (char) 188;

        char char3 = (char) (296 + (-chars[3]));
        chars[4] = (char) 136;

        char char4 = (char) (247 + (-chars[4]));
        chars[5] = (char) 170;

        char char5 = (char) (20230 / (chars[5]));
        chars[6] = (char) 231;

        char char6 = (char) (15939 / (chars[6]));
        chars[7] = (char) 179;

        char char7 = (char) (293 + (-chars[7]));
        chars[8] = (char) 157;

        char char8 = (char) (271 + (-chars[8]));
        chars[9] = (char) 139;

        char char9 = (char) (15429 / (chars[9]));
        chars[10] = (char) 161;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9,
                (char) (18354 / (chars[10]))});
    }

    /**
     * Five characters, the value stored under paramsSecondName's name.
     */
    public static String paramsSecondValue() {
        char[] chars = new char[5];
        chars[0] = (char) 205;

        char char0 = (char) (10045 / (chars[0]));
        chars[1] = (char) 148;

        char char1 = (char) (6808 / (chars[1]));
        chars[2] = (char) 252;

        char char2 = (char) (300 + (-chars[2]));
        chars[3] = (char) 146;

        char char3 = (char) (192 + (-chars[3]));
        chars[4] = (char) 244;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (12932 / (chars[4]))});
    }

    /**
     * One character from one XOR, placed between value and extra in reportTripleEvent's label. It
     * is a separate method from tripleTagSeparator, so the tag join and the label join each have
     * their own character.
     */
    public static String tripleLabelSeparator() {
        char[] chars = new char[1];
        chars[0] = (char) 131;

        return String.valueOf(new char[]{(char) (chars[0] ^ 0xb9)});
    }

    /**
     * Five characters naming the key entry in postEventParams. reportTripleEvent's raw value is
     * stored under this name.
     */
    public static String paramsKeyName() {
        char[] chars = new char[5];
        chars[0] = (char) 188;

        char char0 = (char) (chars[0] ^ 0xca);
        chars[1] = (char) 179;

        char char1 = (char) (17363 / (chars[1]));
        chars[2] = (char) 127;

        char char2 = (char) (235 + (-chars[2]));
        chars[3] = (char) 167;

        char char3 = (char) (284 + (-chars[3]));
        chars[4] = (char) 186;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (18786 / (chars[4]))});
    }

    /**
     * Zero-length, which gives reportWithDefaults an empty key entry and no combined entry.
     */
    public static String defaultsKey() {
        char[] chars = new char[0];
        return String.valueOf(chars);
    }

    /**
     * Ten characters naming the tag entry in postEventParams. reportTripleEvent's
     * value-separator-suffix string is stored under it.
     */
    public static String paramsTagName() {
        char[] chars = new char[10];
        chars[0] = (char) 245;

        char char0 = (char) (chars[0] ^ 0x93);
        chars[1] = (char) 229;

        char char1 = (char) (337 + (-chars[1]));
        chars[2] = (char) 219;

        char char2 = (char) (chars[2] ^ 0xb4);
        chars[3] = (char) 178;

        char char3 = (char) (21182 / (chars[3]));
        chars[4] = (char) 223;

        char char4 = (char) (chars[4] ^ 0x80);
        chars[5] = (char) 152;

        char char5 = (char) (chars[5] ^ 0xfd);
        chars[6] = (char) 182;

        char char6 = (char) (296 + (-chars[6]));
        chars[7] = (char) 201;

        char char7 = (char) (22914 / (chars[7]));
        chars[8] = (char) 140;

        char char8 = (char) (chars[8] ^ 0xe3);
        chars[9] = (char) 209;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (chars[9] ^ 0xa3)});
    }

    /**
     * Thirteen characters, the fixed tag for reportWithDefaults. Because the key is empty, it
     * appears only in the tag entry.
     */
    public static String defaultsTag() {
        char[] chars = new char[13];
        chars[0] = (char) 205;

        char char0 = (char) (22755 / (chars[0]));
        chars[1] = (char) 184;

        char char1 = (char) (20240 / (chars[1]));
        chars[2] = (char) 226;

        char char2 = (char) (291 + (-chars[2]));
        chars[3] = (char) 165;

        char char3 = (char) (16500 / (chars[3]));
        chars[4] = (char) 148;

        char char4 = (char) (224 + (-chars[4]));
        chars[5] = (char) 254;

        char char5 = (char) (28194 / (chars[5]));
        chars[6] = (char) 235;

        char char6 = (char) (chars[6] ^ 0x8a);
        chars[7] = (char) 146;

        char char7 = (char) (chars[7] ^ 0xf6);
        chars[8] = (char) 169;

        char char8 = (char) (252 + (-chars[8]));
        chars[9] = (char) 133;

        char char9 = (char) (15428 / (chars[9]));
        chars[10] = (char) 212;

        char char10 = (char) (309 + (-chars[10]));
        chars[11] = (char) 169;

        char char11 = (char) (283 + (-chars[11]));
        chars[12] = (char) 232;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11,
                (char) (26912 / (chars[12]))});
    }

    /**
     * Seventeen characters naming the label entry in postEventParams, which holds value, the label
     * separator and extra.
     */
    public static String paramsLabelName() {
        char[] chars = new char[17];
        chars[0] = (char) 235;

        char char0 = (char) (chars[0] ^ 0x8d);
        chars[1] = (char) 156;

        char char1 = (char) (16848 / (chars[1]));
        chars[2] = (char) 234;

        char char2 = (char) (25974 / (chars[2]));
        chars[3] = (char) 135;

        char char3 = (char) (chars[3] ^ 0xf0);
        chars[4] = (char) 217;

        char char4 = (char) (chars[4] ^ 0x86);
        chars[5] = (char) 232;

        char char5 = (char) (333 + (-chars[5]));
        chars[6] = (char) 173;

        char char6 = (char) (19722 / (chars[6]));
        chars[7] = (char) 148;

        char char7 = (char) (16872 / (chars[7]));
        chars[8] = (char) 174;

        char char8 = (char) (285 + (-chars[8]));
        chars[9] = (char) 210;

        char char9 = (char) (324 + (-chars[9]));
        chars[10] = (char) 221;

        char char10 = (char) (20995 / (chars[10]));
        chars[11] = (char) 254;

        char char11 = (char) (28956 / (chars[11]));
        chars[12] = (char) 254;

        char char12 = (char) (355 + (-chars[12]));
        chars[13] = (char) 159;

        char char13 = (char) (15423 / (chars[13]));
        chars[14] = (char) 210;

        char char14 = (char) (325 + (-chars[14]));
        chars[15] = (char) 174;

        char char15 = (char) (285 + (-chars[15]));
        chars[16] = (char) 207;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, char15, (char) (317 + (-chars[16]))});
    }

    /**
     * Nine characters, the fixed tag reportWithDefaultTag sends with the caller's key.
     */
    public static String defaultTag() {
        char[] chars = new char[9];
        chars[0] = (char) 192;

        char char0 = (char) (21312 / (chars[0]));
        chars[1] = (char) 206;

        char char1 = (char) (chars[1] ^ 0xa0);
        chars[2] = (char) 216;

        char char2 = (char) (chars[2] ^ 0x99);
        chars[3] = (char) 209;

        char char3 = (char) (20900 / (chars[3]));
        chars[4] = (char) 151;

        char char4 = (char) (10117 / (chars[4]));
        chars[5] = (char) 134;

        char char5 = (char) (14472 / (chars[5]));
        chars[6] = (char) 218;

        char char6 = (char) (329 + (-chars[6]));
        chars[7] = (char) 202;

        char char7 = (char) (23230 / (chars[7]));
        chars[8] = (char) 193;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, (char) (chars[8] ^ 0xa4)});
    }

    /**
     * Eight characters, the log tag for postEventParams failures. It is built only inside that
     * method's catch block.
     */
    public static String paramsErrorLogTag() {
        char[] chars = new char[8];
        chars[0] = (char) 213;

        char char0 = (char) (chars[0] ^ 0x87);
        chars[1] = (char) 162;

        char char1 = (char) (263 + (-chars[1]));
        chars[2] = (char) 233;

        char char2 = (char) (345 + (-chars[2]));
        chars[3] = (char) 203;

        char char3 = (char) (314 + (-chars[3]));
        chars[4] = (char) 233;

        char char4 = (char) (347 + (-chars[4]));
        chars[5] = (char) 169;

        char char5 = (char) (285 + (-chars[5]));
        chars[6] = (char) 217;

        char char6 = (char) (chars[6] ^ 0xbc);
        chars[7] = (char) 158;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (272 + (-chars[7]))});
    }

    /**
     * Seven characters, the name of postTrackedEvent's first fixed entry. trackedFirstValue is its
     * value.
     */
    public static String trackedFirstName() {
        // No argument affects the result, so every postTrackedEvent call sends the same first
        // pair.
        char[] chars = new char[7];
        chars[0] = (char) 238;

        char char0 = (char) (chars[0] ^ 0x9d);
        chars[1] = (char) 155;

        char char1 = (char) (chars[1] ^ 0xff);
        chars[2] = (char) 169;

        char char2 = (char) (18083 / (chars[2]));
        chars[3] = (char) 190;

        char char3 = (char) (268 + (-chars[3]));
        chars[4] = (char) 217;

        char char4 = (char) (21049 / (chars[4]));
        chars[5] = (char) 250;

        char char5 = (char) (27250 / (chars[5]));
        chars[6] = (char) 186;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (18786 / (chars[6]))});
    }

    /**
     * Ten characters, the log category for postEventParams failures.
     */
    public static String paramsErrorLogCategory() {
        char[] chars = new char[10];
        chars[0] = (char) 158;

        char char0 = (char) (chars[0] ^ 0xed);
        chars[1] = (char) 227;

        char char1 = (char) (22927 / (chars[1]));
        chars[2] = (char) 167;

        char char2 = (char) (18370 / (chars[2]));
        chars[3] = (char) 190;

        char char3 = (char) (290 + (-chars[3]));
        chars[4] = (char) 236;

        char char4 = (char) (chars[4] ^ 0xa9);
        chars[5] = (char) 153;

        char char5 = (char) (chars[5] ^ 0xef);
        chars[6] = (char) 254;

        char char6 = (char) (355 + (-chars[6]));
        chars[7] = (char) 184;

        char char7 = (char) (20240 / (chars[7]));
        chars[8] = (char) 231;

        char char8 = (char) (347 + (-chars[8]));
        chars[9] = (char) 249;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (18675 / (chars[9]))});
    }

    /**
     * Eight characters, the value stored under trackedFirstName's name.
     */
    public static String trackedFirstValue() {
        char[] chars = new char[8];
        chars[0] = (char) 180;

        char char0 = (char) (15120 / (chars[0]));
        chars[1] = (char) 181;

        char char1 = (char) (chars[1] ^ 0xdc);
        chars[2] = (char) 209;

        char char2 = (char) (21527 / (chars[2]));
        chars[3] = (char) 254;

        char char3 = (char) (25654 / (chars[3]));
        chars[4] = (char) 149;

        char char4 = (char) (16986 / (chars[4]));
        chars[5] = (char) 161;

        char char5 = (char) (chars[5] ^ 0xf2);
        chars[6] = (char) 137;

        char char6 = (char) (chars[6] ^ 0xed);
        chars[7] = (char) 213;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (320 + (-chars[7]))});
    }

    /**
     * Seven characters placed before the exception message when postEventParams fails. A null
     * message leaves this prefix followed by "null".
     */
    public static String paramsErrorMessagePrefix() {
        char[] chars = new char[7];
        chars[0] = (char) 227;

        char char0 = (char) (23154 / (chars[0]));
        chars[1] = (char) 163;

        char char1 = (char) (chars[1] ^ 0xc2);
        chars[2] = (char) 226;

        char char2 = (char) (23730 / (chars[2]));
        chars[3] = (char) 211;

        char char3 = (char) (319 + (-chars[3]));
        chars[4] = (char) 247;

        char char4 = (char) (chars[4] ^ 0xd7);
        chars[5] = (char) 163;

        char char5 = (char) (221 + (-chars[5]));
        chars[6] = (char) 251;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (8032 / (chars[6]))});
    }

    /**
     * Ten characters, the name of postTrackedEvent's second fixed entry. trackedSecondValue is its
     * value.
     */
    public static String trackedSecondName() {
        char[] chars = new char[10];
        chars[0] = (char) 139;

        char char0 = (char) (15985 / (chars[0]));
        chars[1] = (char) 211;

        char char1 = (char) (chars[1] ^ 0xb7);
        chars[2] = (char) 175;

        char char2 = (char) (282 + (-chars[2]));
        chars[3] = (char) 217;

        char char3 = (char) (18662 / (chars[3]));
        chars[4] = (char) 143;

        char char4 = (char) (chars[4] ^ 0xea);
        chars[5] = (char) 140;

        char char5 = (char) (254 + (-chars[5]));
        chars[6] = (char) 216;

        char char6 = (char) (chars[6] ^ 0xab);
        chars[7] = (char) 131;

        char char7 = (char) (chars[7] ^ 0xea);
        chars[8] = (char) 186;

        char char8 = (char) (20646 / (chars[8]));
        chars[9] = (char) 245;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (355 + (-chars[9]))});
    }

    /**
     * Thirteen characters. reportFlaggedEvent appends the boolean's text, so the event name
     * becomes 13 + 4 = 17 characters for true and 13 + 5 = 18 for false.
     */
    public static String flaggedEventPrefix() {
        char[] chars = new char[13];
        chars[0] = (char) 223;

        char char0 = (char) (chars[0] ^ 0xb6);
        chars[1] = (char) 246;

        char char1 = (char) (356 + (-chars[1]));
        chars[2] = (char) 219;

        char char2 = (char) (334 + (-chars[2]));
        chars[3] = (char) 136;

        char char3 = (char) (15776 / (chars[3]));
        chars[4] = (char) 213;

        char char4 = (char) (chars[4] ^ 0xb4);
        chars[5] = (char) 209;

        char char5 = (char) (317 + (-chars[5]));
        chars[6] = (char) 151;

        char char6 = (char) (259 + (-chars[6]));
        chars[7] = (char) 146;

        char char7 = (char) (11534 / (chars[7]));
        chars[8] = (char) 195;

        char char8 = (char) (22230 / (chars[8]));
        chars[9] = (char) 227;

        char char9 = (char) (23835 / (chars[9]));
        chars[10] = (char) 195;

        char char10 = (char) (298 + (-chars[10]));
        chars[11] = (char) 143;

        char char11 = (char) (chars[11] ^ 0xe6);
        chars[12] = (char) 247;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11,
                (char) (357 + (-chars[12]))});
    }

    /**
     * Five characters, the value stored under trackedSecondName's name.
     */
    public static String trackedSecondValue() {
        // Five characters. Like the other fixed values, it is rebuilt on every postTrackedEvent
        // call.
        char[] chars = new char[5];
        chars[0] = (char) 243;

        char char0 = (char) (chars[0] ^ 0xc2);
        chars[1] = (char) 198;

        char char1 = (char) (244 + (-chars[1]));
        chars[2] = (char) 210;

        char char2 = (char) (chars[2] ^ 0xe2);
        chars[3] = (char) 192;

        char char3 = (char) (chars[3] ^ 0xee);
        chars[4] = (char) 140;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (7420 / (chars[4]))});
    }

    /**
     * Five characters naming postTrackedEvent's key entry, which holds src unchanged, including
     * null or empty.
     */
    public static String trackedKeyName() {
        char[] chars = new char[5];
        chars[0] = (char) 184;

        char char0 = (char) (chars[0] ^ 0xce);
        chars[1] = (char) 205;

        char char1 = (char) (302 + (-chars[1]));
        chars[2] = (char) 191;

        char char2 = (char) (chars[2] ^ 0xd3);
        chars[3] = (char) 193;

        char char3 = (char) (22581 / (chars[3]));
        chars[4] = (char) 213;

        return String.valueOf(new char[]{char0, char1, char2, char3,
                (char) (chars[4] ^ 0xb0)});
    }

    /**
     * Twelve characters naming postTrackedEvent's combined src-separator-tag entry, which is
     * present only when src has text.
     */
    public static String trackedCombinedName() {
        char[] chars = new char[12];
        chars[0] = (char) 203;

        char char0 = (char) (304 + (-chars[0]));
        chars[1] = (char) 175;

        char char1 = (char) (chars[1] ^ 0xd9);
        chars[2] = (char) 172;

        char char2 = (char) (273 + (-chars[2]));
        chars[3] = (char) 136;

        char char3 = (char) (246 + (-chars[3]));
        chars[4] = (char) 146;

        char char4 = (char) (262 + (-chars[4]));
        chars[5] = (char) 176;

        char char5 = (char) (14080 / (chars[5]));
        chars[6] = (char) 181;

        char char6 = (char) (chars[6] ^ 0xc7);
        chars[7] = (char) 176;

        char char7 = (char) (19536 / (chars[7]));
        chars[8] = (char) 188;

        char char8 = (char) (18612 / (chars[8]));
        chars[9] = (char) 216;

        char char9 = (char) (21816 / (chars[9]));
        chars[10] = (char) 205;

        char char10 = (char) (chars[10] ^ 0xbe);
        chars[11] = (char) 176;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10,
                (char) (chars[11] ^ 0xc3)});
    }

    /**
     * One character from one XOR, joining src and tag in postTrackedEvent. It is independent of
     * eventSeparator, so a change here does not affect postEvent's combined entry.
     */
    public static String trackedSeparator() {
        char[] chars = new char[1];
        chars[0] = (char) 250;

        return String.valueOf(new char[]{(char) (chars[0] ^ 0xc0)});
    }

    /**
     * Seven characters naming postTrackedEvent's tag entry, which is written on every call.
     */
    public static String trackedTagName() {
        char[] chars = new char[7];
        chars[0] = (char) 154;

        char char0 = (char) (chars[0] ^ 0xea);
        chars[1] = (char) 195;

        char char1 = (char) (22230 / (chars[1]));
        chars[2] = (char) 139;

        char char2 = (char) (chars[2] ^ 0xe4);
        chars[3] = (char) 222;

        char char3 = (char) (21978 / (chars[3]));
        chars[4] = (char) 151;

        char char4 = (char) (252 + (-chars[4]));
        chars[5] = (char) 140;

        char char5 = (char) (255 + (-chars[5]));
        chars[6] = (char) 132;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (chars[6] ^ 0xf7)});
    }

    /**
     * Eight characters, the log tag for postTrackedEvent failures, built only when a failure
     * occurs.
     */
    public static String trackedErrorLogTag() {
        char[] chars = new char[8];
        chars[0] = (char) 215;

        char char0 = (char) (chars[0] ^ 0x85);
        chars[1] = (char) 240;

        char char1 = (char) (341 + (-chars[1]));
        chars[2] = (char) 202;

        char char2 = (char) (314 + (-chars[2]));
        chars[3] = (char) 152;

        char char3 = (char) (263 + (-chars[3]));
        chars[4] = (char) 165;

        char char4 = (char) (chars[4] ^ 0xd7);
        chars[5] = (char) 171;

        char char5 = (char) (chars[5] ^ 0xdf);
        chars[6] = (char) 177;

        char char6 = (char) (chars[6] ^ 0xd4);
        chars[7] = (char) 174;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (19836 / (chars[7]))});
    }

    /**
     * Ten characters, the log category for postTrackedEvent failures.
     */
    public static String trackedErrorLogCategory() {
        char[] chars = new char[10];
        chars[0] = (char) 190;

        char char0 = (char) (305 + (-chars[0]));
        chars[1] = (char) 145;

        char char1 = (char) (chars[1] ^ 0xf4);
        chars[2] = (char) 199;

        char char2 = (char) (chars[2] ^ 0xa9);
        chars[3] = (char) 144;

        char char3 = (char) (14400 / (chars[3]));
        chars[4] = (char) 178;

        char char4 = (char) (247 + (-chars[4]));
        chars[5] = (char) 200;

        char char5 = (char) (23600 / (chars[5]));
        chars[6] = (char) 216;

        char char6 = (char) (21816 / (chars[6]));
        chars[7] = (char) 159;

        char char7 = (char) (17490 / (chars[7]));
        chars[8] = (char) 150;

        char char8 = (char) (17400 / (chars[8]));
        chars[9] = (char) 190;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (14250 / (chars[9]))});
    }

    /**
     * Seven characters placed before the exception message in postTrackedEvent's log line.
     */
    public static String trackedErrorMessagePrefix() {
        char[] chars = new char[7];
        chars[0] = (char) 161;

        char char0 = (char) (263 + (-chars[0]));
        chars[1] = (char) 210;

        char char1 = (char) (chars[1] ^ 0xb3);
        chars[2] = (char) 210;

        char char2 = (char) (315 + (-chars[2]));
        chars[3] = (char) 231;

        char char3 = (char) (chars[3] ^ 0x8b);
        chars[4] = (char) 195;

        char char4 = (char) (6240 / (chars[4]));
        chars[5] = (char) 225;

        char char5 = (char) (283 + (-chars[5]));
        chars[6] = (char) 130;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (4160 / (chars[6]))});
    }

    /**
     * Zero-length, so reportBasicEvent's key entry is empty and postEvent skips the combined
     * entry.
     */
    public static String basicEventKey() {
        char[] chars = new char[0];
        return String.valueOf(chars);
    }

    /**
     * Sixteen characters, the fixed tag for reportBasicEvent. Because the key is empty, it appears
     * only in the tag entry.
     */
    public static String basicEventTag() {
        char[] chars = new char[16];
        chars[0] = (char) 163;

        char char0 = (char) (274 + (-chars[0]));
        chars[1] = (char) 146;

        char char1 = (char) (chars[1] ^ 0xfc);
        chars[2] = (char) 200;

        char char2 = (char) (265 + (-chars[2]));
        chars[3] = (char) 131;

        char char3 = (char) (chars[3] ^ 0xe7);
        chars[4] = (char) 251;

        char char4 = (char) (chars[4] ^ 0xa9);
        chars[5] = (char) 185;

        char char5 = (char) (chars[5] ^ 0xdc);
        chars[6] = (char) 236;

        char char6 = (char) (26668 / (chars[6]));
        chars[7] = (char) 138;

        char char7 = (char) (chars[7] ^ 0xff);
        chars[8] = (char) 224;

        char char8 = (char) (chars[8] ^ 0x85);
        chars[9] = (char) 151;

        char char9 = (char) (chars[9] ^ 0xe4);
        chars[10] = (char) 170;

        char char10 = (char) (286 + (-chars[10]));
        chars[11] = (char) 169;

        char char11 = (char) (14027 / (chars[11]));
        chars[12] = (char) 228;

        char char12 = (char) (26448 / (chars[12]));
        chars[13] = (char) 186;

        char char13 = (char) (283 + (-chars[13]));
        chars[14] = (char) 249;

        char char14 = (char) (363 + (-chars[14]));
        chars[15] = (char) 137;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, char9, char10, char11, char12,
                char13, char14, (char) (chars[15] ^ 0xfd)});
    }

    /**
     * Ten characters, the tag reportEventWithTag attaches to the caller's key.
     */
    public static String taggedEventTag() {
        char[] chars = new char[10];
        chars[0] = (char) 209;

        char char0 = (char) (23199 / (chars[0]));
        chars[1] = (char) 204;

        char char1 = (char) (22440 / (chars[1]));
        chars[2] = (char) 181;

        char char2 = (char) (246 + (-chars[2]));
        chars[3] = (char) 209;

        char char3 = (char) (chars[3] ^ 0xb5);
        chars[4] = (char) 192;

        char char4 = (char) (chars[4] ^ 0x8c);
        chars[5] = (char) 232;

        char char5 = (char) (25752 / (chars[5]));
        chars[6] = (char) 163;

        char char6 = (char) (15811 / (chars[6]));
        chars[7] = (char) 136;

        char char7 = (char) (chars[7] ^ 0xec);
        chars[8] = (char) 188;

        char char8 = (char) (chars[8] ^ 0xd9);
        chars[9] = (char) 127;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (227 + (-chars[9]))});
    }

    /**
     * Seven characters, the name of postEvent's first fixed entry. eventFirstValue is its value.
     */
    public static String eventFirstName() {
        // No argument affects the result, so every postEvent call, whichever wrapper made it,
        // starts with the same first pair.
        char[] chars = new char[7];
        chars[0] = (char) 241;

        char char0 = (char) (356 + (-chars[0]));
        chars[1] = (char) 225;

        char char1 = (char) (325 + (-chars[1]));
        chars[2] = (char) 181;

        char char2 = (char) (288 + (-chars[2]));
        chars[3] = (char) 253;

        char char3 = (char) (19734 / (chars[3]));
        chars[4] = (char) 217;

        char char4 = (char) (chars[4] ^ 0xb8);
        chars[5] = (char) 166;

        char char5 = (char) (chars[5] ^ 0xcb);
        chars[6] = (char) 159;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, (char) (chars[6] ^ 0xfa)});
    }

    /**
     * Eight characters, the value stored under eventFirstName's name.
     */
    public static String eventFirstValue() {
        char[] chars = new char[8];
        chars[0] = (char) 169;

        char char0 = (char) (253 + (-chars[0]));
        chars[1] = (char) 226;

        char char1 = (char) (23730 / (chars[1]));
        chars[2] = (char) 229;

        char char2 = (char) (332 + (-chars[2]));
        chars[3] = (char) 223;

        char char3 = (char) (324 + (-chars[3]));
        chars[4] = (char) 171;

        char char4 = (char) (285 + (-chars[4]));
        chars[5] = (char) 249;

        char char5 = (char) (332 + (-chars[5]));
        chars[6] = (char) 154;

        char char6 = (char) (chars[6] ^ 0xfe);
        chars[7] = (char) 129;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, (char) (236 + (-chars[7]))});
    }

    /**
     * Ten characters, the name of postEvent's second fixed entry, whose value comes from
     * eventSecondValue.
     */
    public static String eventSecondName() {
        // Built fresh on each postEvent call, before the key entry is stored. A failure here would
        // also be caught and logged by postEvent.
        char[] chars = new char[10];
        chars[0] = (char) 191;

        char char0 = (char) (21965 / (chars[0]));
        chars[1] = (char) 229;

        char char1 = (char) (chars[1] ^ 0x81);
        chars[2] = (char) 156;

        char char2 = (char) (16692 / (chars[2]));
        chars[3] = (char) 186;

        char char3 = (char) (15996 / (chars[3]));
        chars[4] = (char) 231;

        char char4 = (char) (chars[4] ^ 0x82);
        chars[5] = (char) 210;

        char char5 = (char) (23940 / (chars[5]));
        chars[6] = (char) 201;

        char char6 = (char) (chars[6] ^ 0xba);
        chars[7] = (char) 202;

        char char7 = (char) (307 + (-chars[7]));
        chars[8] = (char) 231;

        char char8 = (char) (342 + (-chars[8]));
        chars[9] = (char) 177;

        return String.valueOf(new char[]{char0, char1, char2, char3, char4,
                char5, char6, char7, char8, (char) (chars[9] ^ 0xdf)});
    }

}
