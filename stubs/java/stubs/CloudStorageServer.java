/*
 * Serves the form protocol of Business on a free loopback port under /api, keeping uploads in
 * memory for the server's lifetime. A get request needs devId and fileName, takes the next id
 * counting from 1, and answers with id, bucket and cloudKey. A finish request succeeds only once,
 * and only when id, devId, bucket and cloudKey all match a pending upload. Unparsable postData or
 * an unknown API name gives an error reply, and every reply uses status 200.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the cloud API gateway's storage calls, which can't be had here: a small working
 * replacement on a free loopback port, speaking the form and reply that Business uses.
 * "thing.m.storage.general.upload.get" records a pending upload and answers its id, bucket and
 * cloudKey; "thing.m.storage.general.upload.finish" marks a matching pending upload finished.
 */
public final class CloudStorageServer implements AutoCloseable {

    private static final class Upload {
        final String devId;
        final String bucket;
        final String cloudKey;
        boolean finished;

        Upload(String devId, String bucket, String cloudKey) {
            this.devId = devId;
            this.bucket = bucket;
            this.cloudKey = cloudKey;
        }
    }

    private final HttpServer server;
    private final Map<Integer, Upload> uploads = new HashMap<>();
    private int lastId;

    private CloudStorageServer(HttpServer server) {
        this.server = server;
    }

    public static CloudStorageServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CloudStorageServer cloud = new CloudStorageServer(server);
        server.createContext("/api", cloud::exchange);
        server.start();
        return cloud;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JSONObject reply;
        try {
            reply = handle(String.valueOf(form.get("a")), new JSONObject(form.getOrDefault("postData", "{}")));
        } catch (JSONException e) {
            reply = error("ILLEGAL_PARAM", e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject handle(String apiName, JSONObject data) throws JSONException {
        switch (apiName) {
            case "thing.m.storage.general.upload.get": {
                if (data.isNull("devId") || data.isNull("fileName")) {
                    return error("ILLEGAL_PARAM", "devId and fileName are required");
                }
                int id = ++lastId;
                String devId = data.getString("devId");
                Upload upload = new Upload(devId, "bucket-" + data.optString("bizType", "default"),
                        devId + "/" + id + "/" + data.getString("fileName"));
                uploads.put(id, upload);
                JSONObject result = new JSONObject()
                        .put("id", id).put("bucket", upload.bucket).put("cloudKey", upload.cloudKey);
                return new JSONObject().put("success", true).put("result", result);
            }
            case "thing.m.storage.general.upload.finish": {
                Upload upload = uploads.get(data.optInt("id"));
                if (upload == null || upload.finished || !upload.devId.equals(data.optString("devId"))
                        || !upload.bucket.equals(data.optString("bucket"))
                        || !upload.cloudKey.equals(data.optString("cloudKey"))) {
                    return error("UPLOAD_NOT_FOUND", "no pending upload matches");
                }
                upload.finished = true;
                return new JSONObject().put("success", true).put("result", true);
            }
            default:
                return error("API_NOT_FOUND", "unknown API " + apiName);
        }
    }

    private static JSONObject error(String code, String message) {
        try {
            return new JSONObject().put("success", false).put("errorCode", code).put("errorMsg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
