/*
 * Loads chengyu entries from the rule endpoint, either one by id or a page of the list for a given
 * type. Results go to the ChengyuCallback in value. Replies that arrive with no callback set are
 * dropped. A failure of either the transport or the server result goes to onError.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class ChengyuRepository extends BaseRepository<ChengyuRepository.ChengyuCallback> {

    public ChengyuRepository(Context context) {
        super(context);
    }

    public void loadDetail(int id) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", id);

        Map<String, String> params = RequestParams.buildParamsWithBody("chengyu", "getDetailById", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Chengyu>>() {
            @Override
            public void onResult(boolean success, String msg, Result<Chengyu> response) {
                if (value == null) {
                    return;
                }
                // A delivered reply whose server result is unsuccessful still goes to onError with
                // the transport message, labelled getDetail.
                if (success && response.isSuccess()) {
                    value.onDetail(response.getDatas());
                } else {
                    value.onError("getDetail", msg);
                }
            }
        });
    }

    public void loadList(boolean isReset, int pageNum, String tag) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        // The tag is always sent, under the key type, next to the page number; an empty or null
        // tag is not filtered out here.
        data.addProperty("type", tag);
        data.addProperty("page", pageNum);

        Map<String, String> params = RequestParams.buildParamsWithBody("chengyu", "getList", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<Chengyu>>>() {
            @Override
            public void onResult(boolean success, String msg, Result<List<Chengyu>> response) {
                if (value == null) {
                    return;
                }

                if (success && response.isSuccess()) {
                    // isReset is handed back unchanged with the whole Result.
                    value.onList(isReset, response);
                } else {
                    value.onError("getList", msg);
                }
            }
        });
    }

    public interface ChengyuCallback extends ErrorCallback {
        void onList(boolean isReset, Result<List<Chengyu>> response);

        void onDetail(Chengyu chengyu);
    }
}
