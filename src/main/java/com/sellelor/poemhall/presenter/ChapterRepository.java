/*
 * Loads meiwen articles from the rule endpoint, either a single article by id or a page of the
 * list, optionally filtered by tag. Each reply is forwarded to the ChapterCallback held in value,
 * or dropped when none is set. Failures go to onError with an API label.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class ChapterRepository extends BaseContextHolder<ChapterRepository.ChapterCallback> {

    public ChapterRepository(Context context) {
        super(context);
    }

    public void loadDetail(int id) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", id);

        Map<String, String> params = RequestParams.buildParamsWithBody("meiwen", "getDetailById", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Chapter>>() {
            @Override
            public void onResult(boolean success, String msg, Result<Chapter> response) {
                if (value == null) {
                    return;
                }
                // Both the transport flag and the server's own result flag must be true; otherwise
                // the transport message is reported under the label getNewsDetail.
                if (success && response.isSuccess()) {
                    value.onDetail(response.getDatas());
                } else {
                    value.onError("getNewsDetail", msg);
                }
            }
        });
    }

    public void loadList(boolean isRefreshing, int pageNum, String tag) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("page", pageNum);
        // The tag 推荐 means no filter, so tags is left out of the body. Any other tag, including an
        // empty string, is sent.
        if (!"推荐".equals(tag))
            data.addProperty("tags", tag);

        Map<String, String> params = RequestParams.buildParamsWithBody("meiwen", "getList", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<Chapter>>>() {
            @Override
            public void onResult(boolean success, String msg, Result<List<Chapter>> response) {
                if (value == null) {
                    return;
                }

                if (success && response.isSuccess()) {
                    // isRefreshing is echoed back unchanged together with the whole Result, not
                    // just its data list.
                    value.onList(isRefreshing, response);
                } else {
                    value.onError("getShijieList", msg);
                }
            }
        });
    }


    public interface ChapterCallback extends ErrorCallback {
        void onList(boolean isRefreshing, Result<List<Chapter>> response);

        void onDetail(Chapter chapter);
    }
}
