/*
 * Makes one blocking HTTP POST per call and returns the reply parsed as a JSON object, so callers
 * run it off the main thread, as RequestSender does on its executor. Failures come back as
 * exceptions: IOException for connection errors, timeouts and non-2xx status, JSONException for a
 * reply that isn't an object.
 */
package com.chartboost.sdk.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON body over HTTP and reads the JSON reply.
 */
public class NetworkExecutor {

    public static final int TIMEOUT_MS = 10000;

    public JSONObject post(String url, String body, Map<String, String> headers) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Caller headers are set after Content-Type, so a header of that name in the map
            // replaces the JSON type.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Any status from 200 through 299 counts as success; a 204 with an empty reply then
            // yields an empty object, while a 404 or 500 throws.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, read);
                }
            }
            // Decoding the whole buffer at once keeps a multi-byte UTF-8 character that spans two
            // reads intact.
            String text = reply.toString("UTF-8");
            return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } finally {
            connection.disconnect();
        }
    }
}
