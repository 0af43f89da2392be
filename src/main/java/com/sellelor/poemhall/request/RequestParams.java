/*
 * Builds the string maps HttpClient merges per call: defaultParams for the value every call
 * shares, buildParams for the service and method names, and buildParamsWithBody adding the JSON
 * body serialized as one string. Each call returns a new mutable map.
 */
package com.sellelor.poemhall.request;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one call: the common ones, and service, method and the JSON body of the call.
 */
public class RequestParams {

    public static Map<String, String> defaultParams() {
        Map<String, String> params = new HashMap<>();
        params.put("platformType", "1");
        return params;
    }

    public static Map<String, String> buildParams(String service, String method) {
        Map<String, String> params = new HashMap<>();
        params.put("service", service);
        params.put("method", method);
        return params;
    }

    public static Map<String, String> buildParamsWithBody(String service, String method, JsonObject body) {
        Map<String, String> params = buildParams(service, method);
        params.put("body", body.toString());
        return params;
    }
}
