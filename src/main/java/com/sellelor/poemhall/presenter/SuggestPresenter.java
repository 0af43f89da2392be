/*
 * Sends a user suggestion with a title and content to the rule URL under the "suggest" group and
 * "sendSuggest" action, then tells the SuggestView held in value whether it went through. The
 * callback does nothing when no view is set.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The type argument makes value a SuggestView, the only receiver of the result.
 */
public class SuggestPresenter extends BaseContextHolder<SuggestPresenter.SuggestView> {

    public SuggestPresenter(Context context) {
        super(context);
    }

    /**
     * appType and platformType are sent as fixed 1 with every suggestion.
     */
    public void sendSuggestion(String title, String content) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("content", content);
        data.addProperty("appType", 1);
        data.addProperty("platformType", 1);
        Map<String, String> params = RequestParams.buildParamsWithBody("suggest", "sendSuggest", data);
        // The response is typed Result<Object> because only its success flag is read; the payload
        // is never used.
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Object>>() {
            @Override
            public void onResult(boolean success, String url, Result<Object> result) {
                if (value == null) return;
                if (success && result.isSuccess()) {
                    value.onSuggestSuccess();
                } else {
                    // Every failure, whatever its cause, shows the same retry message.
                    value.onError("提交失败，请稍后重试");
                }
            }
        });
    }

    /**
     * onError receives a fixed user-facing message rather than the server's text.
     */
    public interface SuggestView {
        void onSuggestSuccess();
        void onError(String msg);
    }
}
