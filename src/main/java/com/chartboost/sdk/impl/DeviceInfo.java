/*
 * Bundles the app id, device identity, context and shared config so toJson can build the common
 * part of every request body. TrackingRequest.body starts from that object, and RequestSender
 * reads config from here to find the base URL.
 */
package com.chartboost.sdk.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.chartboost.sdk.Libraries.DeviceIdentity;
import com.chartboost.sdk.Libraries.LogWrapper;
import com.chartboost.sdk.Model.SdkConfig;
import com.chartboost.sdk.SdkSettings;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app and device fields that every request carries.
 */
public class DeviceInfo {

    public final Context context;
    public final String appId;
    public final DeviceIdentity identity;
    public final ActivityConfig activityConfig;
    public final AtomicReference<SdkConfig> config;
    public final SharedPreferences prefs;
    public final LogWrapper log;

    public DeviceInfo(Context context, String appId, DeviceIdentity identity, ActivityConfig activityConfig,
                      AtomicReference<SdkConfig> config, SharedPreferences prefs, LogWrapper log) {
        this.context = context;
        this.appId = appId;
        this.identity = identity;
        this.activityConfig = activityConfig;
        this.config = config;
        this.prefs = prefs;
        this.log = log;
    }

    /**
     * Builds a new object on each call and reads the privacy statics and consent at that moment,
     * so a body always reflects the latest settings.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("app_id", appId);
        // JSONObject.put removes the key when the value is null, so a null id leaves device_id out
        // of the body instead of sending null.
        json.put("device_id", identity.id);
        json.put("os", "Android " + ConfigManager.getInstance().getOsVersion());
        json.put("model", Build.MODEL);
        json.put("package", context.getPackageName());
        json.put("consent", SdkSettings.consent.getValue());
        // The JSONArray copies the list when it is built, so later changes to privacySdks don't
        // alter a body already made.
        json.put("privacy_sdks", new JSONArray(ConfigLoader.privacySdks));
        json.put("ccpa_opt_out", ConfigLoader.ccpaOptOut);
        return json;
    }
}
