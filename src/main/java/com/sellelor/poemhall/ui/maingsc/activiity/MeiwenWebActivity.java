/*
 * Renders an article as HTML inside the base web view screen. The chapter from the intent gives
 * the id, ChapterRepository fetches its detail, and onDetail wraps the title and content in styled
 * HTML and loads it. Title-from-page, caching and custom URL handling are all switched off through
 * the base class hooks.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sellelor.poemhall.base.BaseWebViewActivity;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.helper.HtmlImageSizer;
import com.sellelor.poemhall.presenter.ChapterRepository;
import com.sellelor.poemhall.databinding.BaseWebLayoutBinding;
import com.sellelor.poemhall.request.Result;

import java.util.List;

public class MeiwenWebActivity extends BaseWebViewActivity<BaseWebLayoutBinding> implements ChapterRepository.ChapterCallback {
    private ChapterRepository chapterLoader;
    Chapter chapter;
    /**
     * Guards onDetail so only the first delivered detail is rendered; it is reset in initView.
     */
    private boolean isLoaded = false;


    @Override
    protected boolean isTitleFromWeb() {
        return false;
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    @Override
    protected boolean shouldHandleUrl(WebView view, String url) {
        return false;
    }

    @Override
    protected void onSetupWebSettings() {
        WebSettings settings = binding.web.getSettings();
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity defaultDensity = WebSettings.ZoomDensity.FAR;
        // Medium density maps to MEDIUM and low density to CLOSE, while every other density keeps
        // FAR; for example a 320 dpi screen gets FAR.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                defaultDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                defaultDensity = WebSettings.ZoomDensity.CLOSE;
                break;
        }
        settings.setDefaultZoom(defaultDensity);
        // Text is scaled to 120 percent of normal size.
        settings.setTextZoom(120);
    }


    @Override
    // ChapterRepository.ChapterCallback
    public void onList(boolean isRefresh, Result<List<Chapter>> result) {

    }

    @Override
    // ChapterRepository.ChapterCallback
    public void onDetail(Chapter result) {
        if (isLoaded) {
            return;
        }

        try {
            // Set before the HTML is built, so even a detail that throws below blocks any later
            // render.
            isLoaded = true;
            chapter = result;

            String html = "<div style=\"line-height:1.8;text-align:justify;text-justify:inter-ideograph;\"><h3>"
                    + chapter.getTitle() + "</h3>" + chapter.getContent() + "</div>";

            // Image sizes are adjusted in the markup before loading, and the page is loaded with
            // no base URL.
            binding.web.loadDataWithBaseURL(null, HtmlImageSizer.fixImageSize(html),
                    "text/html; charset=UTF-8", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    // ChapterRepository.ChapterCallback
    public void onError(String code, String msg) {

    }

    @Override
    public void initView() {
        super.initView();
        chapter = (Chapter) getIntent().getSerializableExtra("meiwen");

        chapterLoader = new ChapterRepository(context);
        chapterLoader.setCallback(this);
        isLoaded = false;
    }

    @Override
    public void initData() {
        // Depends on chapterLoader and chapter having been set in initView.
        chapterLoader.loadDetail(chapter.getId());
    }

}
