/*
 * Shows one Shijie item's title and content as HTML in the base web view. initView takes the item
 * from the "shijie" extra, initData asks ShijiePresenter for its detail, and onShijieDetail builds
 * and loads the markup. The htmlLoaded flag turns every detail callback after the first into a
 * no-op. The web settings choose a zoom density from the screen dpi and enlarge the text.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sellelor.poemhall.base.BaseWebViewActivity;
import com.sellelor.poemhall.been.Shijie;
import com.sellelor.poemhall.databinding.BaseWebLayoutBinding;
import com.sellelor.poemhall.helper.HtmlImageSizer;
import com.sellelor.poemhall.presenter.ShijiePresenter;
import com.sellelor.poemhall.request.Result;

import java.util.List;

public class ShijieWebActivity extends BaseWebViewActivity<BaseWebLayoutBinding> implements ShijiePresenter.ShijieView {
    Shijie shijie;
    private ShijiePresenter presenter;
    /**
     * Set once the first detail arrives; it blocks any later re-render.
     */
    private boolean htmlLoaded=false;
    @Override
    protected void onSetupWebSettings() {
        WebSettings settings = binding.web.getSettings();
        int density = getResources().getDisplayMetrics().densityDpi;
        // FAR applies to every density except low and medium, so an xhdpi (320) screen keeps FAR.
        WebSettings.ZoomDensity desity = WebSettings.ZoomDensity.FAR;
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                desity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                desity = WebSettings.ZoomDensity.MEDIUM;
                break;
        }
        settings.setDefaultZoom(desity);
        // 120 draws the text at 120% of its normal size.
        settings.setTextZoom(120);
    }

    @Override
    protected boolean shouldHandleUrl(WebView view, String url) {
        return false;
    }

    @Override
    protected boolean isTitleFromWeb() {
        return false;
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // The extra must be present, because initData reads its id.
        shijie = (Shijie) getIntent().getSerializableExtra("shijie");
        presenter=new ShijiePresenter(context);
        presenter.setCallback(this);
        htmlLoaded =false;
    }

    @Override
    public void initData() {
        presenter.loadShijieDetail(shijie.getId());
    }

    @Override
    public void onShijieDetail(Shijie shijie) {
        if(htmlLoaded) {
            return;
        }
        try {
            // The flag is set before the markup is built, so later callbacks are ignored even if
            // building throws.
            this.htmlLoaded =true;
            this.shijie = shijie;
            StringBuilder stringBuilder = new StringBuilder();
            // The wrapper sets line height and justified CJK text; the title goes in an h3,
            // followed by the item's content as raw HTML.
            stringBuilder.append("<div style=\"line-height:1.8;text-align:justify;text-justify:inter-ideograph;\">")
                    .append("<h3>").append(this.shijie.getTitle()).append("</h3>")
                    .append(this.shijie.getContent())
                    .append("</div>");
            String html = stringBuilder.toString();
            // HtmlImageSizer rewrites image sizes in the markup before loading; the null base URL
            // gives the page no origin for relative links.
            binding.web.loadDataWithBaseURL(null, HtmlImageSizer.fixImageSize(html), "text/html; charset=UTF-8", "utf-8", null);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code, String message) {

    }

    @Override
    public void onShijieList(boolean next, Result<List<Shijie>> result) {

    }
}
