/*
 * Shows an article passed in the intent under "meiwen". Its title goes on the title bar, a share
 * button opens a Weixin share dialog, and the full text is fetched by id through
 * ChapterRepository. initView reads the chapter and installs the loader callback, and initData
 * then requests the detail, so initData relies on chapterLoader already being set. When the detail
 * arrives it replaces the intent's chapter and its content fills the text view.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.view.View;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.share.XShapeUrls;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.presenter.ChapterRepository;
import com.sellelor.poemhall.databinding.ActivityMeiwenDetailBinding;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.request.Result;
import com.zaltatra.commonlib.widget.TitleBar;

import java.util.List;

public class MeiwenDetailActivity extends AppBaseActivity<ActivityMeiwenDetailBinding> {
    ChapterRepository chapterLoader;
    Chapter chapter;

    @Override
    public TitleBar createTitleBar() {
        return super.createTitleBar();
    }

    @Override
    public void initView() {
        new CacheRepository(activity);
        // The intent chapter supplies the id and title until a loaded detail replaces it.
        chapter = (Chapter) getIntent().getSerializableExtra("meiwen");
        setupShareMenu(chapter.getTitle());
        loadChapter();
    }

    private void setupShareMenu(String title) {
        setTitleBarTitle(title);
        setTitleLeftButton(R.drawable.icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeixinShareDialog shareDialog = new WeixinShareDialog(activity);
                // Reads the chapter field at click time, so a share after loading uses the fetched
                // detail; the link is built from the account id, content type and chapter id.
                shareDialog.setShareInfo(new WeixinShareDialog.ShareInfo(chapter.getTitle(), XShapeUrls.buildUrl(getAccountId(), chapter.getContentType(), chapter.getId()), null, chapter.getContent()));
                shareDialog.show();
            }
        });
    }


    private void loadChapter() {
        chapterLoader = new ChapterRepository(activity);
        chapterLoader.setCallback(new ChapterRepository.ChapterCallback() {
            @Override
            public void onList(boolean isRefresh, Result<List<Chapter>> result) {

            }

            @Override
            public void onDetail(Chapter result) {
                chapter = result;
                showChapter(result);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    private void showChapter(Chapter chapter) {
        binding.tvDesc.setText(chapter.getContent());
    }

    @Override
    public void initData() {
        chapterLoader.loadDetail(chapter.getId());
    }
}
