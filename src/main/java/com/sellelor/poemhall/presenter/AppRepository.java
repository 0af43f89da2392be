/*
 * Sends two startup requests to the rule endpoint through HttpClient.sendWithFlag with the flag
 * false. One compares the server's version code with the installed one and notifies the caller
 * only when the server's is newer. The other stores the advertisement switch from the server
 * config in shared preferences. Neither request reports errors; empty replies are ignored.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.been.AppVersion;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.zaltatra.commonlib.common.MessageCallback;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.GsonUtils;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class AppRepository extends BaseContextHolder<String> {

    public AppRepository(Context context) {
        super(context);
    }

    /**
     * 检查应用版本信息
     */
    public void checkUpdate(final MessageCallback<AppVersion> callback) {
        String url = ApiUrl.getRuleUrl();
        Map<String, String> params = RequestParams.buildParamsWithBody(
                "downloadAndroid",
                "checkUpdate",
                new JsonObject()
        );
        HttpClient.sendWithFlag(false, Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<AppVersion>>() {
            @Override
            public void onResult(boolean success, String msg, Result<AppVersion> response) {
                // Nothing is reported when there is no callback or the reply carries no version
                // data, so the caller cannot tell a silent failure from being up to date.
                if (callback == null || response == null || response.getDatas() == null) {
                    return;
                }

                Result<AppVersion> result = GsonUtils.fromJson(msg, new TypeToken<Result<AppVersion>>() {
                }.getType());
                int appCode = AppUtils.getVersionCode(context);
                // Only a strictly greater server version code triggers the callback. For example,
                // server 12 against installed 12 stays silent, while server 13 calls onMessage.
                if (response.getDatas().getVersionCode() > appCode) {
                    callback.onMessage(response.getDatas());
                }
            }
        });
    }

    /**
     * 获取app启动配置信息
     */
    public void loadAdvConfig() {
        String url = ApiUrl.getRuleUrl();
        Map<String, String> params = RequestParams.buildParamsWithBody("config", "getConfig", new JsonObject());

        HttpClient.sendWithFlag(false, Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<JsonObject>>() {
            @Override
            public void onResult(boolean success, String msg, Result<JsonObject> response) {
                JsonObject data = response.getDatas();
                // A failed request or a reply without the flag keeps the stored value.
                if (data == null || !data.has("open_adv")) {
                    return;
                }
                // The boolean is turned into 1 or 0 and compared back to 1, so the stored
                // preference is true exactly when open_adv is true.
                int advValue = data.get("open_adv").getAsBoolean() ? 1 : 0;
                SharedPreferencesHelper.getInstance(context).putBoolean("sp_key_is_adv", advValue == 1);
            }
        });
    }

}
