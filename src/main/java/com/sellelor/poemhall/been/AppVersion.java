/*
 * Plain data holder with no setters or constructor; versionCode and apkUrl keep their defaults, 0
 * and null, unless filled reflectively, as Gson does.
 */
package com.sellelor.poemhall.been;

/**
 * The newest version the server offers and where its APK is downloaded.
 */
public class AppVersion {
    private int versionCode;
    private String apkUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
