/*
 * Builds one Volley StringRequest from the merged parameters, queues it on the shared queue, and
 * hands its answer to a ResponseCallback after converting it to the callback's declared type.
 * request merges the common and per-call parameters; for GET they are encoded into the query
 * string, and for other methods Volley reads them through getParams. send and sendWithFlag both
 * pass straight to request. deliver reads T from the callback's class and either passes the text
 * through or parses it with Gson.
 */
package com.sellelor.poemhall.presenter;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonObject;
import com.sellelor.poemhall.App;
import com.sellelor.poemhall.request.ResponseCallback;
import com.zaltatra.commonlib.common.cache.VolleyManager;
import com.zaltatra.commonlib.util.GsonUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends one call over the shared Volley queue; Volley answers the callback on the main thread.
 */
public class HttpClient {

    public static <T> void request(int method, String url, Map<String, String> defaultParams,
                                   Map<String, String> params, final ResponseCallback<T> callback) {
        // Per-call values win: putAll runs after the copy of defaultParams, so a key present in
        // both maps keeps the value from params.
        final Map<String, String> all = new HashMap<>(defaultParams);
        all.putAll(params);
        if (method == Request.Method.GET) {
            // Example: GET with platformType=1 and service=poem gives
            // url?platformType=1&service=poem, in whatever order the HashMap iterates.
            url = url + "?" + encode(all);
        }
        StringRequest req = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                deliver(callback, true, body);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliver(callback, false, String.valueOf(error));
            }
        }) {
            // Volley sends this map as the form-encoded body for methods that carry one, such as
            // POST.
            @Override
            protected Map<String, String> getParams() {
                return all;
            }
        };
        VolleyManager.getInstance(App.getAppContext()).addToRequestQueue(req);
    }

    public static <T> void send(int method, String url, Map<String, String> defaultParams,
                                Map<String, String> params, ResponseCallback<T> callback) {
        request(method, url, defaultParams, params, callback);
    }

    public static <T> void sendWithFlag(boolean flag, int method, String url, Map<String, String> defaultParams,
                                        Map<String, String> params, ResponseCallback<T> callback) {
        request(method, url, defaultParams, params, callback);
    }

    private static String encode(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) query.append('&');
                // URLEncoder uses form encoding, so a space becomes + and non-ASCII characters
                // become their percent-encoded UTF-8 bytes.
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return query.toString();
    }

    /**
     * A String T gets the raw body or the error text. Any other T is parsed from the body; on a
     * failure it gets an envelope with success false and the error text as its message.
     */
    private static <T> void deliver(ResponseCallback<T> callback, boolean success, String text) {
        // The callback must be a subclass that fixes T, such as new
        // ResponseCallback<Result<String>>() {}; a raw or still-generic subclass fails this cast
        // or yields a type variable.
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            callback.onResult(success, text, (T) text);
            return;
        }
        T response = null;
        if (success) {
            try {
                response = GsonUtils.fromJson(text, type);
            } catch (RuntimeException e) {
                text = String.valueOf(e);
            }
            // A body that parses to null counts as a failure, so it also falls into the envelope
            // branch below.
            success = response != null;
        }
        if (!success) {
            // The synthetic envelope lets a Result-shaped T carry the error: for T = Result<X> the
            // callback sees isSuccess false, getMessage the error text and getDatas null.
            JsonObject failure = new JsonObject();
            failure.addProperty("success", false);
            failure.addProperty("message", text);
            response = GsonUtils.fromJson(failure.toString(), type);
        }
        callback.onResult(success, text, response);
    }
}
