/*
 * Small org.json helpers: a null-tolerant object lookup, an empty-object factory, and entry() plus
 * jsonObject(String...) for building an object from quoted key-value pairs.
 */
package com.chartboost.sdk.Libraries;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
public final class JsonHelper {

    /** @return the object under key, or null when there is none */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        // optJSONObject returns null both when key is missing and when its value is not an object,
        // so a null result does not tell which.
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONObject jsonObject() {
        return new JSONObject();
    }

    /** @return one "key": "value" member, for jsonObject(String...) */
    public static String entry(String key, String value) {
        // quote escapes quotes and backslashes and wraps both sides, so entry("a", "b") gives the
        // text "a":"b", ready to be joined.
        return JSONObject.quote(key) + ":" + JSONObject.quote(value);
    }

    public static JSONObject jsonObject(String... entries) throws JSONException {
        // Joins the entries with commas inside braces and parses the result;
        // jsonObject(entry("a","1"), entry("b","2")) parses {"a":"1","b":"2"}, and no entries give
        // an empty object.
        return new JSONObject("{" + String.join(",", entries) + "}");
    }
}
