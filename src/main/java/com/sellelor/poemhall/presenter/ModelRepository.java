/*
 * Loads list pages, single items, and next or previous items for one content type, chosen by the
 * contentType number given at construction, from the rule endpoint. typeName maps that number to
 * the module name used in every request. Replies arrive as raw strings, which parseSingle or
 * parseList turn into the matching bean type. The constructor installs its own callback through
 * setCallback. That callback feeds list pages to the refresh view, stops refreshing on errors, and
 * ignores single items.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.Xiehouyu;
import com.sellelor.poemhall.been.Yulu;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.zaltatra.commonlib.common.CommonSwipeRecyclerRefresh;
import com.zaltatra.commonlib.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class ModelRepository<M extends BaseModel> extends BaseRepository<ModelRepository.ModelCallback> {

    /**
     * Receives list pages and refresh stops; when null, list results and errors are simply
     * discarded.
     */
    private CommonSwipeRecyclerRefresh refreshView;
    /**
     * Drives the module name, parser target and navigation direction: 1 gsc, 2 chengyu, 3
     * xiehouyu, 4 yulu, 5 meiwen.
     */
    private int contentType;

    /**
     * Prefixes the source with a dash pair, so "诗经" becomes "——诗经". A source containing # gives an
     * empty string, and a null source throws from contains.
     */
    public static String formatSource(String source) {
        String name = "——" + source;
        return source.contains("#") ? "" : name;
    }

    public ModelRepository(Context context, CommonSwipeRecyclerRefresh refreshView, int contentType) {
        super(context);

        this.refreshView = refreshView;
        this.contentType = contentType;

        setCallback(new ModelCallback<M>() {
            @Override
            public void onList(boolean isRefresh, Result<List<M>> response) {
                if (ModelRepository.this.refreshView != null) {
                    // loadList only calls onList after result.isSuccess() was true, so this flag
                    // is true on that path.
                    boolean success = response.isSuccess();
                    ModelRepository.this.refreshView.onDataLoaded(success, isRefresh, response.getDatas());
                }
            }

            @Override
            public void onDetail(M m) {

            }

            @Override
            public void onError(String apiName, String msg) {
                if (ModelRepository.this.refreshView != null) {
                    ModelRepository.this.refreshView.stopRefreshing();
                }
            }
        });
    }

    /**
     * 通过 contentType 获取对应的字符串名
     */
    private String typeName() {
        // Any other number leaves the name as the empty string, and that value is still placed in
        // the request.
        String name = "";
        if (contentType == 1) {
            name = "gsc";
        } else if (contentType == 3) {
            name = "xiehouyu";
        } else if (contentType == 4) {
            name = "yulu";
        } else if (contentType == 2) {
            name = "chengyu";
        } else if (contentType == 5) {
            name = "meiwen";
        }

        return name;
    }

    /**
     * Asks the module for the item after contentId and delivers it through onDetail. parseSingle
     * only handles types 2, 3 and 4, so for other types a successful reply still ends in onError.
     */
    private void loadNext(int contentId) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", contentId);

        Map<String, String> params = RequestParams.buildParamsWithBody(typeName(), "getNextById", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, String response) {
                if (value == null) {
                    return;
                }
                Result<M> result = null;
                // Parsing is skipped on a transport failure, and msg rather than the body is then
                // reported.
                if (success) result = parseSingle(response);
                if (success && result != null && result.isSuccess()) {
                    value.onDetail(result.getDatas());
                } else {
                    value.onError("getNextById", msg);
                }
            }
        });
    }

    /**
     * Mirror of loadNext using getPreviousById, with the same parsing limits and error path.
     */
    private void loadPrevious(int contentId) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", contentId);

        Map<String, String> params = RequestParams.buildParamsWithBody(typeName(), "getPreviousById", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, String response) {
                if (value == null) {
                    return;
                }
                Result<M> result = null;
                if (success) result = parseSingle(response);
                if (success && result != null && result.isSuccess()) {
                    value.onDetail(result.getDatas());
                } else {
                    value.onError("getPreviousById", msg);
                }
            }
        });
    }

    /**
     * Picks the Gson target from contentType: 2 Chengyu, 3 Xiehouyu, 4 Yulu. Any other type, or a
     * parse exception, returns null. The result is assigned to Result<M> without a runtime check,
     * so M must match the type picked here.
     */
    private Result<M> parseSingle(String response) {
        Result<M> result = null;
        try {
            if (contentType == 2) {
                result = GsonUtils.fromJson(response, new TypeToken<Result<Chengyu>>() {
                }.getType());
            } else if (contentType == 3) {
                result = GsonUtils.fromJson(response, new TypeToken<Result<Xiehouyu>>() {
                }.getType());
            } else if (contentType == 4) {
                result = GsonUtils.fromJson(response, new TypeToken<Result<Yulu>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same dispatch as parseSingle but for list replies, and it also covers 5 as Chapter. Type 1
     * and unknown types leave type null and return null.
     */
    private Result<List<M>> parseList(String response) {
        Result<List<M>> result = null;
        try {
            Type type = null;
            if (contentType == 2) {
                type = new TypeToken<Result<List<Chengyu>>>() {
                }.getType();
            } else if (contentType == 3) {
                type = new TypeToken<Result<List<Xiehouyu>>>() {
                }.getType();
            } else if (contentType == 4) {
                type = new TypeToken<Result<List<Yulu>>>() {
                }.getType();
            } else if (contentType == 5) {
                type = new TypeToken<Result<List<Chapter>>>() {
                }.getType();
            }
            if (type != null) {
                result = GsonUtils.fromJson(response, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void loadDetail(int id) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("id", id);

        Map<String, String> params = RequestParams.buildParamsWithBody(typeName(), "getDetailById", data);
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, String response) {
                if (value == null) {
                    return;
                }
                Result<M> result = null;
                if (success) result = parseSingle(response);
                if (success && result != null && result.isSuccess()) {
                    value.onDetail(result.getDatas());
                } else {
                    value.onError("getDetail", msg);
                }
            }
        });
    }

    public void loadList(boolean isRefreshing, int pageNum, String tag) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("page", pageNum);
        // Only chengyu takes the filter under the key type; every other module receives it as tag.
        if ("chengyu".equals(typeName())) {
            data.addProperty("type", tag);
        } else {
            data.addProperty("tag", tag);
        }

        Map<String, String> params = RequestParams.buildParamsWithBody(typeName(), "getList", data);

        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, String response) {
                // Exceptions from parsing or from the callback itself are caught and only printed,
                // so neither onList nor onError reports them.
                try {
                    if (value == null) {
                        return;
                    }
                    Result<List<M>> result = null;
                    if (success) result = parseList(response);
                    if (success && result != null && result.isSuccess()) {
                        value.onList(isRefreshing, result);
                    } else {
                        value.onError("getList", msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the given page with an empty tag, which is still sent in the body; show is passed
     * through as the refresh flag.
     */
    public void loadFirstPage(boolean show, int pageNum) {
        loadList(show, pageNum, "");
    }

    /**
     * Types 2, 3 and 4 swap directions: for them, isNext true calls getPreviousById. Types 1, 5
     * and any others map isNext true to getNextById.
     */
    public void navigate(boolean isNext, int contentId) {
        if (contentType != 2 &&
                contentType != 3 &&
                contentType != 4) {
            if (isNext) {
                loadNext(contentId);
            } else {
                loadPrevious(contentId);
            }
        } else {
            if (isNext) {
                loadPrevious(contentId);
            } else {
                loadNext(contentId);
            }
        }
    }

    /**
     * Generic form of the per-module callbacks; M is the bean type that onList and onDetail
     * deliver.
     */
    public interface ModelCallback<M> extends ErrorCallback {
        void onList(boolean isReset, Result<List<M>> response);

        void onDetail(M m);
    }
}
