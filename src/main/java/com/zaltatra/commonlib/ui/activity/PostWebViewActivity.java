/*
 * Web screen that POSTs the intent's "params" extra to its "url" extra in the WebView from
 * R.layout.web. It passes the "title" extra to setTitleBarTitle. JavaScript is on and links reload
 * in the same WebView. A loading indicator is shown when each page starts and dismissed when it
 * finishes.
 */
package com.zaltatra.commonlib.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.util.Logger;
import com.zaltatra.commonlib.widget.LoadingHelper;
import com.zaltatra.commonlib.widget.TitleBar;

import org.apache.http.util.EncodingUtils;

public abstract class PostWebViewActivity extends BaseActivity {
	protected WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the content view that BaseActivity.onCreate set. The holder's title bar object
		// still exists, so setTitleBarTitle below updates it.
		setContentView(R.layout.web);
		new TitleBar(this);
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		String url = intent.getStringExtra("url");
		String params = intent.getStringExtra("params");
		Logger.warnDefaultTag("webview url-->" + url);
		Logger.warnDefaultTag("webview params-->" + params);
		setTitleBarTitle(title);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Shown on every page start, including redirects and links loaded by the client.
				LoadingHelper.showLoading(PostWebViewActivity.this.activity, true);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Paired with the showLoading call in onPageStarted.
				LoadingHelper.dismiss();
			}
		});

		try {
			// Exceptions from building the request body or posting it are printed and swallowed.
			webView.postUrl(url, EncodingUtils.getBytes(params, "Base64"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
