/*
 * Sends each asyncRequest as a form POST on a new thread and turns the JSON reply into exactly one
 * listener callback. request builds the body from a ThingApiParams and reads the gateway URL from
 * the system property on every call. Transport and parse failures become a "NETWORK_ERROR"
 * failure.
 */
package com.calverex.smart.android.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts API calls to the gateway named by the system property {@link #GATEWAY_PROPERTY}, off the
 * caller's thread. The form fields are "a" (API name), "v" (version) and "postData" (JSON); the
 * gateway answers {"success":true,"result":...} or {"success":false,"errorCode":..,"errorMsg":..}.
 */
public class Business {

    public static final String GATEWAY_PROPERTY = "calverex.gateway.url";

    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFailure(String errorCode, String errorMsg);
    }

    /**
     * Each call starts its own thread, so the listener runs on that thread and two calls may
     * answer in either order.
     */
    public <T> void asyncRequest(ThingApiParams params, Class<T> clazz, ResultListener<T> listener) {
        new Thread(() -> request(params, clazz, listener)).start();
    }

    private static <T> void request(ThingApiParams params, Class<T> clazz, ResultListener<T> listener) {
        JSONObject reply;
        try {
            // Read per request, so a property set or cleared between calls takes effect on the
            // next one.
            String gateway = System.getProperty(GATEWAY_PROPERTY);
            if (gateway == null) {
                throw new IOException(GATEWAY_PROPERTY + " is not set");
            }
            // URLEncoder uses form encoding, so a space becomes "+".
            String body = "a=" + encode(params.apiName) + "&v=" + encode(params.version)
                    + "&postData=" + encode(new JSONObject(params.postData).toString());
            HttpURLConnection connection = (HttpURLConnection) new URL(gateway).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for an error status such as 404, which lands in
            // the NETWORK_ERROR branch.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                in.transferTo(text);
                reply = new JSONObject(text.toString(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            // String.valueOf turns a null exception message into the text "null".
            listener.onFailure("NETWORK_ERROR", String.valueOf(e.getMessage()));
            return;
        }
        // optBoolean gives false when "success" is missing or is not a boolean. optString then
        // gives "" for a missing code or message.
        if (reply.optBoolean("success")) {
            // The result is handed on as text: a missing result becomes "null", and true becomes
            // "true".
            listener.onSuccess(clazz.cast(String.valueOf(reply.opt("result"))));
        } else {
            listener.onFailure(reply.optString("errorCode"), reply.optString("errorMsg"));
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
    }
}
