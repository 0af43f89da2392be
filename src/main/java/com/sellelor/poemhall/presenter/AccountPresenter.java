/*
 * Sends account requests for login, registration, password change and profile update, and reports
 * each outcome to the view held in the inherited value field. Each method puts its fields in a
 * JsonObject, wraps it with RequestParams.buildParamsWithBody under the "ploginreg" group and an
 * action name, and sends it with HttpClient.request as a GET to ApiUrl.getRuleUrl() with the
 * default params. Each callback returns at once when value is null. Otherwise it calls
 * onAccountLoaded on transport and server success, or onRequestError with the action name.
 */
package com.sellelor.poemhall.presenter;

import android.content.Context;

import com.android.volley.Request;
import com.sellelor.poemhall.base.BaseContextHolder;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.request.ApiUrl;
import com.sellelor.poemhall.request.RequestParams;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.request.ResponseCallback;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The type argument fixes value to an AccountView, so the callbacks can call onAccountLoaded and
 * onRequestError on it directly.
 */
public class AccountPresenter extends BaseContextHolder<AccountPresenter.AccountView> {

    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * Login, register, password change and update all deliver to onAccountLoaded. Only the error
     * label tells the calls apart.
     */
    public void login(String phone, String pwd) {
        // All four methods post to the same rule URL; the server action is chosen only by the
        // second argument to buildParamsWithBody.
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("password", pwd);
        Map<String, String> params = RequestParams.buildParamsWithBody("ploginreg", "doLogin", data);

        // The JSON body travels inside the params map built above, so the request stays a GET even
        // though it carries a body.
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Account>>() {
            @Override
            public void onResult(boolean success, String url, Result<Account> result) {
                // This check comes before any use of the result, so a response that arrives with
                // no view set is discarded without calling anything.
                if (value == null) return;
                // Both flags must hold: success is the transport outcome passed in by HttpClient,
                // isSuccess() is the server's own verdict, and either being false takes the error
                // branch.
                if (success && result.isSuccess()) {
                    // getDatas() is forwarded as is, with no null check, so the view receives
                    // whatever Account the server returned.
                    value.onAccountLoaded(result.getDatas());
                } else {
                    // The error message comes from result.getMessage(), so the view shows the
                    // server's text.
                    value.onRequestError("doLogin", result.getMessage());
                }
            }
        });
    }

    public void register(String phone, String pwd, String username) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("password", pwd);
        // The username argument is sent under the field name nickName.
        data.addProperty("nickName", username);
        // The action name "doReg" is also the label this method passes to onRequestError.
        Map<String, String> params = RequestParams.buildParamsWithBody("ploginreg", "doReg", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Account>>() {
            @Override
            public void onResult(boolean success, String url, Result<Account> result) {
                if (value == null) return;
                if (success && result.isSuccess()) {
                    value.onAccountLoaded(result.getDatas());
                } else {
                    value.onRequestError("doReg", result.getMessage());
                }
            }
        });
    }

    /**
     * Only the phone and the new password are sent; no old password is part of the request.
     */
    public void changePassword(String phone, String newPwd) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("password", newPwd);
        Map<String, String> params = RequestParams.buildParamsWithBody("ploginreg", "doChangePwd", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Account>>() {
            @Override
            public void onResult(boolean success, String url, Result<Account> result) {
                if (value == null) return;
                if (success && result.isSuccess()) {
                    value.onAccountLoaded(result.getDatas());
                } else {
                    value.onRequestError("doChangePwd", result.getMessage());
                }
            }
        });
    }

    /**
     * Only id, signature, sex and nickName are sent; other Account fields are not updated.
     */
    public void update(Account account) {
        String url = ApiUrl.getRuleUrl();
        JsonObject data = new JsonObject();
        // The id is taken from the given account and sent with the three editable fields, so the
        // account must already carry its server id.
        data.addProperty("id", account.getId());
        data.addProperty("signature", account.getSignature());
        data.addProperty("sex", account.getSex());
        data.addProperty("nickName", account.getNickName());
        Map<String, String> params = RequestParams.buildParamsWithBody("ploginreg", "updateInfo", data);
        HttpClient.request(Request.Method.GET, url, RequestParams.defaultParams(), params, new ResponseCallback<Result<Account>>() {
            @Override
            public void onResult(boolean success, String url, Result<Account> result) {
                if (value == null) return;
                if (success && result.isSuccess()) {
                    value.onAccountLoaded(result.getDatas());
                } else {
                    value.onRequestError("updateInfo", result.getMessage());
                }
            }
        });
    }

    /**
     * The type argument of onRequestError is one of "doLogin", "doReg", "doChangePwd" or
     * "updateInfo", matching the action sent.
     */
    public interface AccountView {
        void onAccountLoaded(Account account);
        void onRequestError(String type, String msg);
    }
}
