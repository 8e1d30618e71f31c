/*
 * Carries what RequestSender needs to send one call: the endpoint, the DeviceInfo whose fields
 * start the body, extra params and an optional callback. RequestSender calls exactly one of the
 * callback's methods per send, on its handler.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.Tracking.ErrorTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the ad server: an endpoint, and a body of the device's fields and the params.
 */
public class TrackingRequest {

    public interface Callback {
        void onSuccess(TrackingRequest request, JSONObject response);

        void onFailure(TrackingRequest request, CBError error);
    }

    public final String endpoint;
    public final DeviceInfo deviceInfo;
    public final ErrorTracker errorTracker;
    public final int priority;
    public final Callback callback;
    public final JSONObject params = new JSONObject();
    public boolean essential;

    public TrackingRequest(String endpoint, DeviceInfo deviceInfo, ErrorTracker errorTracker, int priority, Callback callback) {
        this.endpoint = endpoint;
        this.deviceInfo = deviceInfo;
        this.errorTracker = errorTracker;
        this.priority = priority;
        this.callback = callback;
    }

    public void addParam(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            ErrorTracker.trackException(TrackingRequest.class, "Bad param " + key, e);
        }
    }

    public JSONObject body() throws JSONException {
        JSONObject body = deviceInfo.toJson();
        for (java.util.Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Params are copied over the device fields, so a param with the same key, such as
            // app_id, replaces the device value.
            body.put(key, params.get(key));
        }
        return body;
    }
}
