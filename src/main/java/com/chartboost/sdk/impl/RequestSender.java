/*
 * Turns a TrackingRequest into a signed POST: send builds the body once, signs it, posts it with
 * NetworkExecutor on the executor, and hands the reply or the error to the request's callback on
 * the handler. urlFor takes the server from the static override or, failing that, from the
 * request's device config.
 */
package com.chartboost.sdk.impl;

import android.os.Handler;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.LogWrapper;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.SdkSettings;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Sends requests to the ad server: a JSON POST to the base URL plus the request's endpoint, signed
 * with the app signature, with the callback on the handler.
 */
public class RequestSender {

    public static final String TAG = "RequestSender";
    /** The ad server; when null, the base URL of the config in force. */
    public static String baseUrl;
    public final ScheduledExecutorService scheduler;
    public final NetworkExecutor network;
    public final ActivityConfig activityConfig;
    public final LogWrapper log;
    public final Handler handler;
    public final Executor executor;

    public RequestSender(ScheduledExecutorService scheduler, NetworkExecutor network, ActivityConfig activityConfig,
                         LogWrapper log, Handler handler, Executor executor) {
        this.scheduler = scheduler;
        this.network = network;
        this.activityConfig = activityConfig;
        this.log = log;
        this.handler = handler;
        this.executor = executor;
    }

    public static String urlFor(TrackingRequest request) {
        // If baseUrl is null and the config reference holds null, this throws
        // NullPointerException, which send turns into a failure callback.
        String base = baseUrl != null ? baseUrl : request.deviceInfo.config.get().baseUrl;
        // Trailing slashes on the base and leading slashes on the endpoint are stripped, then one
        // slash joins them: "base//" and "/ads" give "base/ads".
        return base.replaceAll("/+$", "") + "/" + request.endpoint.replaceAll("^/+", "");
    }

    /** @return the SHA-256 hex of the body followed by the app signature */
    public static String sign(String body) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((body + SdkSettings.appSignature).getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x on a byte prints its unsigned value as two lower-case digits, so -1 gives "ff"
            // and the whole digest becomes 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public void send(final TrackingRequest request) {
        executor.execute(() -> {
            try {
                // The same string is both signed and sent, so the signature matches the exact
                // bytes posted.
                String body = request.body().toString();
                final JSONObject reply = network.post(urlFor(request), body,
                        Collections.singletonMap("X-Signature", sign(body)));
                if (request.callback != null) {
                    handler.post(() -> request.callback.onSuccess(request, reply));
                }
            } catch (Exception e) {
                CBLogging.error(TAG, "Request " + request.endpoint + " failed", e);
                if (request.callback != null) {
                    handler.post(() -> request.callback.onFailure(request, new CBError(String.valueOf(e.getMessage()))));
                }
            }
        });
    }
}
