/*
 * Thin wrappers over Gson for parsing JSON arrays and objects and for serializing. Each object
 * mapping builds a new Gson, and only fromTypeToken catches parse errors.
 */
package com.zaltatra.commonlib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    private static JsonParser parser = new JsonParser();

    public static JsonArray parseJsonArray(String jsonString) {
        JsonArray array = null;
        // Null or empty input yields an empty array. Any other input must be a JSON array, or
        // parse or getAsJsonArray throws.
        if (jsonString == null || jsonString.length() == 0)
            array = new JsonArray();
        else
            array = parser.parse(jsonString).getAsJsonArray();

        return array;
    }

    public static <T> List<T> parseList(boolean needExpose, String jsonString, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonArray array = parseJsonArray(jsonString);
        for (int i = 0; i < array.size(); i++) {
            JsonElement element = array.get(i);
            // Each element must be a JSON object. It is written back to a string and parsed again
            // into clazz.
            JsonObject object = element.getAsJsonObject();
            list.add(fromJsonExposed(needExpose, object.toString(), clazz));
        }
        return list;
    }

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static <T> T fromJsonExposed(boolean exposed, String json, Class<T> clazz) {
        // With exposed set to true, only fields marked @Expose are read; otherwise all fields are
        // read.
        Gson gson = exposed ? new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() : new Gson();
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromTypeToken(String json, TypeToken<T> token) {
        T object = null;
        try {
            // Malformed input is printed and null is returned instead of throwing.
            object = new Gson().fromJson(json, token.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }

}
