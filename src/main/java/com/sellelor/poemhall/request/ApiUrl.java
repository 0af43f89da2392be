/*
 * Reads the endpoint from resources on every call, so it needs App.onCreate to have run first.
 */
package com.sellelor.poemhall.request;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;

/**
 * The one endpoint every call goes to, set by the string resource api_url.
 */
public class ApiUrl {

    public static String getRuleUrl() {
        return App.getAppContext().getString(R.string.api_url);
    }
}
