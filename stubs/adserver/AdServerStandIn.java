package adserver;

import com.chartboost.sdk.SdkCore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in of the ad server (the ad service is not rebuilt): on 127.0.0.1 it answers every
 * request of the SDK (init, session, click, close) with a JSON object, which for init holds an
 * empty config under the SDK's own config key, and records each request's path, body and
 * signature header.
 */
public class AdServerStandIn {

    public final HttpServer server;
    public final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    public final List<JSONObject> bodies = Collections.synchronizedList(new ArrayList<>());
    public final List<String> signatures = Collections.synchronizedList(new ArrayList<>());

    public AdServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static String path(String endpoint) {
        return "/" + endpoint.replaceAll("^/+", "");
    }

    /** @return the key under which an init reply carries the config, read from the SDK */
    public static String configKey() throws Exception {
        Method getter = Class.forName("com.chartboost.sdk.SdkCore$1").getMethod("getConfigKey");
        getter.setAccessible(true);
        return (String) getter.invoke(null);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            bodies.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            signatures.add(exchange.getRequestHeaders().getFirst("X-Signature"));
            paths.add(path);
            JSONObject reply = new JSONObject();
            if (path.equals(path(SdkCore.getInitEndpoint()))) {
                reply.put(configKey(), new JSONObject());
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    public void stop() {
        server.stop(0);
    }
}
