/*
 * Stores simple values and Gson-serialized objects in one private SharedPreferences file, reached
 * through a single shared instance. getInstance always passes an empty name, so the file used is
 * default_prefs. Objects go in through putObject as JSON strings and come back through getObject
 * with a TypeToken describing the stored type.
 */
package com.zaltatra.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

public class SharedPreferencesHelper {

    private static SharedPreferencesHelper instance;

    private SharedPreferences prefs;

    private SharedPreferencesHelper(Context ctx, String prefName) {
        if (prefs == null) {
            if (TextUtils.isEmpty(prefName))
                prefName = "default_prefs";
            prefs = ctx.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferencesHelper getInstance(Context ctx) {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                instance = new SharedPreferencesHelper(ctx.getApplicationContext(), "");
            }
        }

        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public <T> T getObject(String key, TypeToken<T> typeToken) {
        String json = getString(key, "");
        T object = null;
        try {
            // fromTypeToken already swallows parse errors and returns null, so an unreadable
            // stored value comes back as null.
            object = GsonUtils.fromTypeToken(json, typeToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean putBoolean(String prefKey, boolean value) {
        // commit writes synchronously and returns whether the write succeeded.
        return prefs.edit().putBoolean(prefKey, value).commit();
    }

    public boolean putObject(String key, Object obj) {
        if (TextUtils.isEmpty(key)) return false;

        // A null object stores a null string, which SharedPreferences treats as removing the key.
        if (obj == null)
            return putString(key, null);

        return putString(key, GsonUtils.toJson(obj));
    }

    public boolean putString(String prefKey, String value) {
        return prefs.edit().putString(prefKey, value).commit();
    }
}
