/*
 * Loads Shijie items, either as a list page or as a single item by id, and passes them to a
 * ShijieView held in the base class's value field. Both methods put a JSON body under the "shijie"
 * module through RequestParams and send a GET through HttpClient to the rule URL. Results are
 * delivered only when the transport and result.isSuccess() both succeed; otherwise onError is
 * called with a tag and the URL.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.been.Shijie;
import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.sellelor.poemhall.share.XShapeUrls;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class ShijiePresenter extends BaseContextHolder<ShijiePresenter.ShijieView> {

    public ShijiePresenter(Context context) {
        super(context);
    }

    public void loadShijieList(final boolean append, int page) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        // The body carries a fixed tags string only when XShapeUrls.isKeyMissing() is true;
        // otherwise no tags filter is sent.
        if (XShapeUrls.isKeyMissing()) {
            data.addProperty("tags", "'21caijing','diyicaijing','bishijie'");
        }
        Map<String, String> params = RequestParams.buildParamsWithBody("shijie", "getList", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<Shijie>>>() {
            @Override
            public void onResult(boolean success, String url, Result<List<Shijie>> result) {
                // A null value drops the response with no callback; the tag "getShijieList" and
                // the request URL identify which call failed.
                if (value == null) return;
                if (success && result.isSuccess()) {
                    value.onShijieList(append, result);
                } else {
                    value.onError("getShijieList", url);
                }
            }
        });
    }

    public void loadShijieDetail(int id) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        Map<String, String> params = RequestParams.buildParamsWithBody("shijie", "getDetailById", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Shijie>>() {
            @Override
            public void onResult(boolean success, String url, Result<Shijie> result) {
                if (value == null) return;
                // Detail data is passed on even when null, as long as both success flags hold;
                // failures are reported under the tag "getNewsDetail".
                if (success && result.isSuccess()) {
                    value.onShijieDetail(result.getDatas());
                } else {
                    value.onError("getNewsDetail", url);
                }
            }
        });
    }

    /**
     * The two-argument onError calls made above resolve through ErrorCallback, which this view
     * extends.
     */
    public interface ShijieView extends ErrorCallback {
        void onShijieList(boolean append, Result<List<Shijie>> datas);
        void onShijieDetail(Shijie data);
    }
}
