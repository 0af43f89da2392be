/*
 * Web page screen built on BaseWebViewActivity. It sets the WebView's default zoom from the screen
 * density, enlarges the text, and turns on the base class's cache and title-from-web options.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sellelor.poemhall.base.BaseWebViewActivity;
import com.sellelor.poemhall.databinding.BaseWebLayoutBinding;

public class WebActivity extends BaseWebViewActivity<BaseWebLayoutBinding> {

    @Override
    public void initData() {

    }

    @Override
    protected void onSetupWebSettings() {
        WebSettings webSettings = binding.web.getSettings();
        //自适应屏幕
        int density = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.FAR;
        // Only low, medium and high dpi are mapped, and any other density, such as xhdpi, keeps
        // FAR.
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
        // Text renders at 120% of its normal size.
        webSettings.setTextZoom(120);


    }

    @Override
    protected boolean shouldHandleUrl(WebView view, String url) {
        return false;
    }

    @Override
    protected boolean isCacheEnabled() {
        return true;
    }

    @Override
    protected boolean isTitleFromWeb() {
        return true;
    }

}
