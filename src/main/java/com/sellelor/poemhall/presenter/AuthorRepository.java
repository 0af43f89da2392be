/*
 * Supplies the grouped author list to an AuthorView. The list comes from shared preferences when
 * cached and otherwise from the server. loadAuthors is the entry point. After a successful fetch,
 * the list and its total author count are stored, then loadAuthors runs again and now serves the
 * cached list.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.been.AuthorSort;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class AuthorRepository extends BaseContextHolder<AuthorRepository.AuthorView> {

    public AuthorRepository(Context context) {
        super(context);
    }

    private void fetchAuthors() {
        String url = ApiUrl.getRuleUrl();
        Map<String, String> params = RequestParams.buildParams("gsc", "getAuthors");
        HttpClient.send(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<List<AuthorSort>>>() {
            @Override
            public void onResult(boolean success, String msg, Result<List<AuthorSort>> response) {
                // Without a view the reply is dropped entirely, so nothing is cached from this
                // fetch.
                if (value == null) {
                    return;
                }
                if (success && response.isSuccess() && response.getDatas() != null) {
                    List<AuthorSort> datas = response.getDatas();
                    // Sums authors across all groups; for example, groups of 3 and 5 authors store
                    // the string "8" under sp_key_author_counts.
                    int count = 0;
                    for (AuthorSort data : datas) {
                        count += data.getAuthors().size();
                    }
                    SharedPreferencesHelper.getInstance(context).putString("sp_key_author_counts", String.valueOf(count));
                    SharedPreferencesHelper.getInstance(context).putObject("sp_key_author_list", datas);

                    // Re-entering loadAuthors after both writes delivers the freshly cached list
                    // through the same path as a cache hit.
                    loadAuthors();
                } else {
                    value.onError("getAuthorList", msg);
                }
            }
        });
    }

    public void loadAuthors() {
        if (value == null) {
            return;
        }
        List<AuthorSort> authors = SharedPreferencesHelper.getInstance(context).getObject(
                "sp_key_author_list",
                new TypeToken<List<AuthorSort>>() {
                }
        );
        // Only a null read triggers the network, so a cached list, even an empty one, is shown as
        // it is and is not refreshed here.
        if (authors == null) {
            fetchAuthors();
        } else {
            value.showAuthors(authors);
        }
    }

    public interface AuthorView extends ErrorCallback {
        void showAuthors(List<AuthorSort> response);
    }
}
