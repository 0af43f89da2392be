/*
 * Exposes this object to page JavaScript as JsBridge, turns each invoke call into an InvokeRequest
 * posted to a Handler, and dispatches it to the ApiHandler registered under that API name.
 * Handlers are added per name through addWebViewApi into a concurrent map, so registration and
 * lookup may run on different threads.
 */
package com.sellelor.poemhall.base.bridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zaltatra.commonlib.util.GsonUtils;
import com.zaltatra.commonlib.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description: java和js交互的桥。js调用java转化为java注册API
 * 
 * @ClassName JsBridge
 */
@SuppressLint({ "HandlerLeak", "JavascriptInterface", "SetJavaScriptEnabled" })
public class JsBridge {
    private WebView webView;
    // Keyed by API name, and one handler may appear under several keys. ConcurrentHashMap rejects
    // null keys, so a null name throws in both put and get.
    private Map<String, ApiHandler> apiMap = new ConcurrentHashMap<String, JsBridge.ApiHandler>();

    /**
     * API接口
     */
    public interface ApiHandler {
        public String[] getApiNames();

        public void execute(JsBridge jsBridge, String api, Map<String, Object> args, String callback);
    }

    private class InvokeRequest {
        String api;
        String args;
        String callback;
    }

    public JsBridge(WebView webView) {
        super();
        this.webView = webView;
        // The handler field is already set here because field initializers run before the
        // constructor body, so a call arriving right after registration can be posted.
        webView.addJavascriptInterface(this, "JsBridge");
    }

    @JavascriptInterface
    public void addWebViewApi(final ApiHandler apiHandler) {
        for (String api : apiHandler.getApiNames()) {
            // A later handler for the same name replaces the earlier one.
            apiMap.put(api, apiHandler);
        }
    }

    @JavascriptInterface
    public void invoke(final String api, final String args, final String callback) {
        Logger.warnDefaultTag("JS接口调用，API：" + api + ", ARGS:" + args);
        InvokeRequest request = new InvokeRequest();
        request.api = api;
        request.args = args;
        request.callback = callback;
        Message msg = new Message();
        msg.obj = request;
        msg.what = 0;
        // JavaScript interface methods run on a WebView background thread, so the request is
        // posted to the Handler, which belongs to the thread that built this bridge.
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void invoke(final String api, final String args) {
        Logger.warnDefaultTag("JS接口调用，API：" + api + ", ARGS:" + args);
        InvokeRequest request = new InvokeRequest();
        request.api = api;
        request.args = args;
        request.callback = "";
        Message msg = new Message();
        msg.obj = request;
        msg.what = 0;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    private void invoke(InvokeRequest request) {
        // An unregistered name finds no handler, and the call is dropped without invoking any
        // callback.
        ApiHandler handler = apiMap.get(request.api);
        if (handler != null) {
            Map<String, Object> map = GsonUtils.fromJson(request.args, HashMap.class);
            handler.execute(this, request.api, map, request.callback);
        }
    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }
    
    private final Handler handler = new MessageHandler(this);

    // what 0: dispatch a JS API call, what 1: load a URL in the WebView
    private static class MessageHandler extends Handler {
        /**
         * Weak so that queued messages do not keep the bridge alive; once it is collected, pending
         * messages are ignored.
         */
        private final WeakReference<JsBridge> bridge;

        public MessageHandler(JsBridge bridge) {
            this.bridge = new WeakReference<JsBridge>(bridge);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == bridge.get()) {
                return;
            }
            if (0 == msg.what) {
                bridge.get().invoke((InvokeRequest) msg.obj);
            } else if (1 == msg.what) {
                bridge.get().loadUrl((String) msg.obj);
            }
        }
    }

}
