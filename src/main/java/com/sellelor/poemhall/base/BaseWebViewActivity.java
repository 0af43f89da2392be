/*
 * Hosts a single WebView page whose URL, title, cookie, inline HTML and title-bar options all
 * arrive as intent extras that initView reads. initView calls setupWebView, which applies settings
 * and installs a WebViewClient, a JsBridge and a CustomWebChromeClient. The page callbacks then
 * switch between the loading indicator, the web view and the reload layout. Show, hide and reload
 * requests go through a Handler as message codes. Subclasses must implement shouldHandleUrl and
 * may override the hooks for settings, the more button, the title source, caching and page-loaded
 * events. Lifecycle calls are forwarded to the WebView, and onDestroy detaches and destroys it.
 */
package com.sellelor.poemhall.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.bridge.JsBridge;
import com.sellelor.poemhall.databinding.BaseWebLayoutBinding;
import com.sellelor.poemhall.helper.HtmlImageSizer;
import com.zaltatra.commonlib.util.Logger;
import com.zaltatra.commonlib.widget.LoadingHelper;
import com.zaltatra.commonlib.widget.ScrollWebView;

import java.util.Map;

/**
 * Base activity hosting a WebView page.
 * @param <T> a BaseWebLayoutBinding type
 */
@SuppressLint({"SetJavaScriptEnabled", "ShowToast", "HandlerLeak", "JavascriptInterface"})
public abstract class BaseWebViewActivity<T extends BaseWebLayoutBinding> extends AppBaseActivity<T> implements JsBridge.ApiHandler {

    protected Context context;
    private String cookie;
    // Same object as context, assigned in initView; the loading helper and the chrome client
    // receive it.
    protected Activity activity2;
    // Taken from the "url" extra; it is also the URL the cookie is stored for.
    protected String url;
    // Holds the latest title the page reported, whether or not the title bar shows it.
    protected String title;

    private CustomWebChromeClient chromeClient;
    protected JsBridge jsBridge;

    private boolean moreEnabled;

    // True only after onPageTop fires; onPageEnd and any other scroll change reset it to false.
    protected boolean scrolling;

    public BaseWebViewActivity() {
        super();
    }

    // Its result is returned from shouldOverrideUrlLoading, so true stops the WebView from loading
    // that URL itself.
    protected abstract boolean shouldHandleUrl(WebView view, String url);

    // Runs on the looper of the thread that builds the activity. Code 301 reloads the page, 2
    // shows loading and 3 dismisses it. Any exception is printed and dropped.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 301:
                        reloadPage();
                        break;
                    case 2:
                        LoadingHelper.showLoading(activity2, true);
                        break;
                    case 3:
                        LoadingHelper.dismiss();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Posting lets callers on any thread, such as bridge callbacks, request UI changes that then
    // run on the handler's thread.
    public void requestReload() {
        handler.sendEmptyMessage(301);
    }

    public void showLoading() {
        handler.sendEmptyMessage(2);
    }

    public void hideLoading() {
        handler.sendEmptyMessage(3);
    }

    // createInstance must come before CookieSyncManager.getInstance, which otherwise throws.
    // Cookies are accepted globally before this one is stored for url and synced.
    public void setCookie(Context context, String url, String cookie) {
        Logger.warnDefaultTag("setcookie     url-->" + url);

        CookieSyncManager.createInstance(context);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        mCookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }

    // Called only with true, from onPageFinished.
    protected void onPageLoaded(boolean success) {
    }

    private void onPageReady() {
    }

    protected void onSetMore() {
    }

    @Override
    public void initView() {
        // showTitleBar and showTitleBarBack default to true; every other boolean extra defaults to
        // false.
        boolean showCancel = getIntent().getBooleanExtra("showCancel", false);
        boolean showRefresh = getIntent().getBooleanExtra("showRefresh", false);
        moreEnabled = getIntent().getBooleanExtra("setMore", false);
        cookie = getIntent().getStringExtra("set_cookie");
        boolean showTitleBar = getIntent().getBooleanExtra("showTitleBar", true);
        boolean showTitleBarBack = getIntent().getBooleanExtra("showTitleBarBack", true);

        if (showTitleBar) {
            getTitleBar().show();
        } else {
            getTitleBar().hide();
        }

        if (showTitleBarBack) {
            getTitleBar().getLeftButton().setVisibility(View.VISIBLE);
        } else {
            getTitleBar().getLeftButton().setVisibility(View.GONE);
        }

        if (moreEnabled) {
            onSetMore();
        }

        // Must be assigned before setupWebView, because the chrome client is built with activity2.
        activity2 = this;
        context = this;

        setWebVisibility(View.VISIBLE);
        setReloadVisibility(View.GONE);

        binding.layoutReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestReload();
            }
        });

        boolean cacheEnabled = isCacheEnabled();

        // Settings and clients are installed before any load so that they apply to the first
        // request.
        setupWebView();

        url = getIntent().getStringExtra("url");
        // An empty URL is only logged; loadUrl still runs with it.
        if (TextUtils.isEmpty(url)) {
            Logger.warnDefaultTag("需要设置加载网页链接");
        }
        String title = getIntent().getStringExtra("title");
        // When the page supplies the title, the extra is skipped and the chrome client's title
        // callback sets it instead.
        if (!isTitleFromWeb())
            setTitleBarTitle(title);
        // Stored before loading so the first request already carries the cookie.
        if (!TextUtils.isEmpty(cookie))
            setCookie(this, url, cookie);
        // A non-empty "description" extra is treated as HTML and loaded with a null base URL after
        // image sizes are adjusted; url is then not loaded.
        String params = getIntent().getStringExtra("description");
        if (TextUtils.isEmpty(params))
            binding.web.loadUrl(url);
        else {
            binding.web.loadDataWithBaseURL(null, HtmlImageSizer.fixImageSize(params), "text/html; charset=UTF-8", "utf-8", null);
        }

        boolean pullDownRefresh = getIntent().getBooleanExtra("pullDownRefresh", false);

        // The refresh listener is always installed; this flag only enables or disables the pull
        // gesture.
        setRefreshEnabled(pullDownRefresh);
    }

    protected void onSetupWebSettings() {
    }

    protected void setupWebView() {
        // On API 21 and above, HTTP resources inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (!isCacheEnabled()) {
            binding.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.web.getSettings().setDatabaseEnabled(true);
        // The geolocation database lives in the app's private "database" directory.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath();
        binding.web.getSettings().setGeolocationDatabasePath(dir);
        binding.web.getSettings().setGeolocationEnabled(true);
        // 开启 DOM storage API 功能
        binding.web.getSettings().setDomStorageEnabled(true);

        binding.web.getSettings().setLoadWithOverviewMode(true);
        binding.web.getSettings().setLoadsImagesAutomatically(true);

        // Runs after the defaults so that a subclass can override any of them.
        onSetupWebSettings();

        binding.web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.errorDefaultTag("webview onPageFinished");
                // The indicator is dismissed and the page shown once loading ends, which reverses
                // onPageStarted.
                hideLoading();
                setWebVisibility(View.VISIBLE);
                if (binding.web != null) {
                    onPageReady();
                }
                onPageLoaded(true);
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The "showLoading" extra defaults to true, so the indicator appears unless a
                // caller turns it off.
                if (getIntent().getBooleanExtra("showLoading", true))
                    showLoading();
                // The web view and the reload layout stay hidden until the page finishes or fails.
                setWebVisibility(View.GONE);
                setReloadVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Logger.errorDefaultTag("webview onReceivedError-->description:" + description + "=====failingUrl:" + failingUrl);
                // Shows the tappable reload layout, whose click posts message 301.
                setReloadVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(
                    WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate cannot be verified
                handler.cancel();
                Logger.errorDefaultTag("webview onReceivedSslError");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldHandleUrl(view, url);
            }
        });

        // The bridge asks this activity for getApiNames and routes calls to execute.
        this.jsBridge = new JsBridge(binding.web);
        this.jsBridge.addWebViewApi(this);

        chromeClient = new CustomWebChromeClient(activity2);
        chromeClient.setTitleListener(new CustomWebChromeClient.TitleListener() {
            @Override
            public void onTitleChanged(WebView webView, String newTitle) {
                // The field is always updated; the bar follows it only when isTitleFromWeb returns
                // true.
                title = newTitle;
                if (isTitleFromWeb())
                    setTitleBarTitle(newTitle);
            }
        });
        binding.web.setWebChromeClient(chromeClient);

        binding.web.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int i, int i1, int i2, int i3) {
                scrolling = false;
            }

            @Override
            public void onPageTop(int i, int i1, int i2, int i3) {
                scrolling = true;
            }

            @Override
            public void onScrollChanged(int i, int i1, int i2, int i3) {
                scrolling = false;
            }
        });
    }

    // Pull-to-refresh reloads the current page.
    protected void onRefresh2() {
        reloadPage();
    }

    private void setRefreshEnabled(boolean enabled) {
        if (binding.swipeRefreshLayout != null) {
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.red);
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onRefresh2();
                }
            });
            binding.swipeRefreshLayout.setEnabled(enabled);
        }
    }

    protected boolean isTitleFromWeb() {
        return false;
    }

    protected boolean isCacheEnabled() {
        return false;
    }

    public void reloadPage() {
        // A null check on binding.web guards this and the visibility helpers.
        if (binding.web != null) {
            binding.web.reload();
        }
    }

    private void setWebVisibility(int visibility) {
        if (binding.web != null) {
            binding.web.setVisibility(visibility);
        }
    }

    private void setReloadVisibility(int visibility) {
        if (binding.layoutReload != null) {
            binding.layoutReload.setVisibility(visibility);
        }
    }

    @Override
    public String[] getApiNames() {
        // The only API name the bridge exposes for this activity.
        return new String[]{
                "check_good_detail"
        };
    }

    @Override
    public void execute(JsBridge jsBridge, String apiName, Map<String, Object> apiParams, String callback) {
        // Logs the API name and its parameters, or "null" when none were passed.
        if (apiParams != null) {
            Logger.warnDefaultTag("invoke js-->api:" + apiName + "====args:" + apiParams.toString());
        } else {
            Logger.warnDefaultTag("invoke js-->api:" + apiName + "====args:null");
        }
        try {
            this.jsBridge = jsBridge;
        } catch (Exception e) {
            Logger.warnDefaultTag("invoke-->" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets file-chooser results reach the pending callback in the chrome client.
        super.onActivityResult(requestCode, resultCode, data);
        if (chromeClient != null) {
            chromeClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Cleared first so that a later activity result is no longer forwarded.
            chromeClient = null;
            binding.web.stopLoading();
            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            if (binding.web != null) {
                binding.web.destroy();
            }
            // Exceptions here are caught so super.onDestroy always runs.
            LoadingHelper.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the WebView follows the activity's own pause and resume.
        binding.web.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.web.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any load in progress is halted when the activity is no longer visible.
        binding.web.stopLoading();
    }
}
