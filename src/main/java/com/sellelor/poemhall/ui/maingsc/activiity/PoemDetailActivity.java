/*
 * Shows one poem's detail. The poem from the intent under "poem" supplies the id and title,
 * PoemPresenter fetches the full record, and onPoemDetail fills the title, the author line, the
 * text and four optional sections. Opening the screen also records a history entry, and the title
 * bar carries a favorite toggle and a share button. Favorite state is held in favoriteRecord,
 * which updateFavoriteIcon re-reads from CacheRepository after each toggle, so the click handler
 * acts on the latest lookup.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.share.XShapeUrls;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.FavoriteRecord;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.been.HistoryRecord;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.presenter.PoemPresenter;
import com.sellelor.poemhall.databinding.ActivityPoemDetailBinding;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.request.Result;
import com.zaltatra.commonlib.widget.TitleBar;

import java.util.List;

public class PoemDetailActivity extends AppBaseActivity<ActivityPoemDetailBinding> implements PoemPresenter.PoemView {
    PoemPresenter poemLoader;
    CacheRepository recordDao;
    private GscPoem poem;
    /**
     * Null when the poem is not a favorite; it is refreshed only by updateFavoriteIcon.
     */
    Record favoriteRecord;

    @Override
    public TitleBar createTitleBar() {
        return super.createTitleBar();
    }

    @Override
    public void initView() {
        recordDao = new CacheRepository(activity);
        poem = (GscPoem) getIntent().getSerializableExtra("poem");
        // The title bar buttons are installed before updateFavoriteIcon sets an icon on the right
        // one.
        setupActions();
        updateFavoriteIcon();
        poemLoader = new PoemPresenter(activity);
        poemLoader.setCallback(this);
        poemLoader.loadPoemDetail(poem.getId());
        showProgress();

        // History is saved from the intent poem, without waiting for the detail request to finish.
        saveHistory();
    }

    private void setupActions() {
        setTitleBarTitle(poem.getTitle());

        setTitleLeftButton(R.drawable.icon_favorite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favorite: an existing record is deleted, otherwise a new one stamped
                // with the current time is saved, and the field and icon are then refreshed.
                if (favoriteRecord != null) {
                    recordDao.delete(favoriteRecord);
                    showToast("取消成功");
                } else {
                    recordDao.save(new FavoriteRecord(poem.getId(), poem.getTitle(), 1, System.currentTimeMillis()));
                    showToast("收藏成功");
                }
                updateFavoriteIcon();
            }
        });

        setTitleRightButton(R.drawable.icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeixinShareDialog shareDialog = new WeixinShareDialog(activity);
                shareDialog.setShareInfo(new WeixinShareDialog.ShareInfo(poem.getTitle(), XShapeUrls.buildUrl(getAccountId(), 1, poem.getId()), null, poem.getContent()));
                shareDialog.show();
            }
        });
    }

    private void updateFavoriteIcon() {
        int iconRes;
        // Looks up the record by poem id and two fixed type values; a non-null result means the
        // poem is a favorite and selects the filled icon.
        favoriteRecord = recordDao.findRecord(poem.getId(), 2, 1);
        if (favoriteRecord != null) {
            iconRes = R.drawable.icon_favorite;
        } else {
            iconRes = R.drawable.icon_favorite_outline;
        }
        getTitleBar().getRightFirstButton().setImageResource(iconRes);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPoemList(boolean isInit, Result<List<GscPoem>> result) {

    }

    @Override
    public void onPoemDetail(GscPoem poem) {
        dismissProgress();
        this.poem = poem;
        // formatPoem is applied to the fetched poem before any of its text is shown.
        PoemPresenter.formatPoem(poem);
        this.poem = poem;
        binding.tvGscTitle.setText(poem.getTitle().trim());
        // The author line reads as a dash, the dynasty, a bullet and the author.
        binding.tvGscAuthor.setText("—— " + this.poem.getDynasty() + " • " + this.poem.getAuthor());
        binding.tvGscPoem.setText(this.poem.getContent());
        // Each optional section is hidden when its text is null or empty, and otherwise shown with
        // its first paragraph indented.
        if (TextUtils.isEmpty(this.poem.getTranslation())) {
            binding.layoutGscTranslation.setVisibility(View.GONE);
        } else {
            binding.layoutGscTranslation.setVisibility(View.VISIBLE);
            // 翻译里也有全角空格换段，这也需要换段处理
            String translation = this.poem.getTranslation().replace("　　", "\n　　");
            binding.tvGscTranslation.setText(indentParagraph(translation));
        }

        if (TextUtils.isEmpty(this.poem.getAnnotation())) {
            binding.layoutGscAnnotation.setVisibility(View.GONE);
        } else {
            binding.layoutGscAnnotation.setVisibility(View.VISIBLE);
            binding.tvGscAnnotation.setText(indentParagraph(this.poem.getAnnotation()));
        }

        if (TextUtils.isEmpty(this.poem.getBackdrop())) {
            binding.layoutGscBackDrop.setVisibility(View.GONE);
        } else {
            binding.layoutGscBackDrop.setVisibility(View.VISIBLE);
            binding.tvGscBackDrop.setText(indentParagraph(this.poem.getBackdrop()));
        }

        if (TextUtils.isEmpty(this.poem.getAppreciate())) {
            binding.layoutGscAppreciate.setVisibility(View.GONE);
        } else {
            binding.layoutGscAppreciate.setVisibility(View.VISIBLE);
            binding.tvGscAppreciate.setText(indentParagraph(this.poem.getAppreciate()));
        }

        // getFormat must return a non-null value here; struct formats center the text, and all
        // others align it left.
        if (this.poem.getFormat().isStruct()) {
            // 格律诗居中显示
            binding.tvGscPoem.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else {
            binding.tvGscPoem.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void onError(String msg) {
        dismissProgress();
        showToast(msg);
    }

    private String indentParagraph(String str) {
        if (str.startsWith("\n　　")) {
            return str.substring(1);
        }
        if (str.startsWith("　　")) {
            return str;
        } else {
            return "　　" + str;
        }
    }

    private void saveHistory() {
        // Keeps one history record per poem: the first visit saves a new record, and later visits
        // only refresh its update time and save it again.
        Record history = recordDao.findRecord(poem.getId(), 1, 1);
        if (history == null) {
            recordDao.save(new HistoryRecord(poem.getId(), poem.getTitle(), poem.getContentType(), System.currentTimeMillis()));
        } else {
            history.setUpdateTime(System.currentTimeMillis());
            recordDao.save(history);
        }
    }
}
