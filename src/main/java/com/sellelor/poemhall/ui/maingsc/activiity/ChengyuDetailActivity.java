/*
 * Shows one chengyu entry. The item in the chengyu extra seeds the screen, and ChengyuRepository
 * loads its full detail and calls back onDetail, which fills the pinyin, title, content, origin
 * and example views. CacheRepository records a history entry when the screen opens and toggles a
 * favorite record from the title bar. currentRecord holds the favorite found by the latest lookup.
 * Each loaded detail replaces the chengyu field, so the favorite, share and next/previous controls
 * act on the entry loaded last.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.text.TextUtils;
import android.view.View;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.FavoriteRecord;
import com.sellelor.poemhall.been.HistoryRecord;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.presenter.ChengyuRepository;
import com.sellelor.poemhall.databinding.ActivityChengyuDetailBinding;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.share.XShapeUrls;
import com.zaltatra.commonlib.widget.TitleBar;

import java.util.List;

public class ChengyuDetailActivity extends AppBaseActivity<ActivityChengyuDetailBinding> implements ChengyuRepository.ChengyuCallback, View.OnClickListener {
    ChengyuRepository chengyuPresenter;
    CacheRepository recordPresenter;
    Record currentRecord;
    private Chengyu chengyu;

    @Override
    public TitleBar createTitleBar() {
        return super.createTitleBar();
    }

    // Ensures the paragraph starts with a two full-width-space indent
    private String formatText(String text) {
        if (text.startsWith("\n　　")) {
            return text.substring(1);
        } else if (!text.startsWith("　　")) {
            return "　　"+text;
        }

        return text;
    }
    @Override
    public void initData() {

    }

    private void initButtons() {
        setTitleBarTitle("");

        setTitleLeftButton(R.drawable.icon_favorite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the last lookup found a favorite, it is deleted; otherwise a new
                // FavoriteRecord stamped with the current time is saved. refreshFavoriteIcon then
                // repeats the lookup, so currentRecord and the icon match what is stored.
                if (currentRecord != null) {
                    recordPresenter.delete(currentRecord);
                    showToast("取消成功");
                } else {
                    recordPresenter.save(new FavoriteRecord(chengyu.getId(), chengyu.getTitle(), chengyu.getContentType(), System.currentTimeMillis()));
                    showToast("收藏成功");
                }
                refreshFavoriteIcon();
            }
        });

        setTitleRightButton(R.drawable.icon_share, new View.OnClickListener() {
            public void onClick(View v) {
                WeixinShareDialog shareDialog = new WeixinShareDialog(activity);
                // The share link is built from the account id, the content type and the item id,
                // and the item's content goes in as the last ShareInfo field.
                shareDialog.setShareInfo(new WeixinShareDialog.ShareInfo(chengyu.getTitle(), XShapeUrls.buildUrl(getAccountId(), chengyu.getContentType(), chengyu.getId()), null, chengyu.getContent()));
                shareDialog.show();
            }
        });
    }

    private void refreshFavoriteIcon() {
        int drawableId = R.drawable.icon_favorite_outline;
        // This lookup passes 2 where recordHistory passes 1, and the favorite button relies on its
        // result to choose between delete and save. A non-null result switches to the filled icon.
        currentRecord = recordPresenter.findRecord(chengyu.getId(), 2, chengyu.getContentType());
        if (currentRecord != null) {
            drawableId = R.drawable.icon_favorite;
        }
        getTitleBar().getRightFirstButton().setImageResource(drawableId);
    }

    private void recordHistory() {
        // An existing history record is stamped with the current time and saved again, instead of
        // adding a second record for the same item.
        Record record = recordPresenter.findRecord(chengyu.getId(), 1, chengyu.getContentType());
        if (record == null) {
            recordPresenter.save(new HistoryRecord(chengyu.getId(), chengyu.getTitle(), chengyu.getContentType(), System.currentTimeMillis()));
        } else {
            record.setUpdateTime(System.currentTimeMillis());
            recordPresenter.save(record);
        }
    }

    @Override
    public void onList(boolean fromPull, Result<List<Chengyu>> result) {

    }

    @Override
    public void onDetail(Chengyu chengyu) {
        dismissProgress();
        try {
            this.chengyu = chengyu;
            refreshFavoriteIcon();

            // If an accessor throws, the catch leaves the remaining fields as they were.
            binding.tvGscTitle.setText(chengyu.getPinying() == null ? "" : chengyu.getPinying().trim());

            binding.tvGscPoem.setText(this.chengyu.getTitle());

            // Each optional section is hidden when its text is null or empty and shown through
            // formatText otherwise. A section hidden for one entry therefore reappears for the
            // next entry that has text.
            if (TextUtils.isEmpty(this.chengyu.getContent())) {
                binding.layoutGscTranslation.setVisibility(View.GONE);
            } else {
                binding.layoutGscTranslation.setVisibility(View.VISIBLE);
                binding.tvGscTranslation.setText(formatText(this.chengyu.getContent()));
            }

            if (TextUtils.isEmpty(this.chengyu.getCome_from())) {
                binding.layoutGscAnnotation.setVisibility(View.GONE);
            } else {
                binding.layoutGscAnnotation.setVisibility(View.VISIBLE);
                binding.tvGscAnnotation.setText(formatText(this.chengyu.getCome_from()));
            }

            if (TextUtils.isEmpty(this.chengyu.getExample())) {
                binding.layoutGscBackDrop.setVisibility(View.GONE);
            } else {
                binding.layoutGscBackDrop.setVisibility(View.VISIBLE);
                binding.tvGscBackDrop.setText(formatText(this.chengyu.getExample()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String errorTitle, String errorMsg) {
        dismissProgress();
    }

    @Override
    public void initView() {
        recordPresenter  = new CacheRepository(activity);
        // If the chengyu extra is missing, this is null and the following calls that read its id
        // throw.
        chengyu         = (Chengyu) getIntent().getSerializableExtra("chengyu");

        // recordPresenter and chengyu must both be set before refreshFavoriteIcon, which reads
        // them. The callback is registered before loadDetail so that the result reaches onDetail.
        initButtons();
        refreshFavoriteIcon();

        chengyuPresenter = new ChengyuRepository(activity);
        chengyuPresenter.setCallback(this);
        chengyuPresenter.loadDetail(chengyu.getId());
        showProgress();

        recordHistory();

        binding.btnNext.setOnClickListener(this);
        binding.btnPre.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext: {
                // btnNext loads the id one below the current entry and btnPre loads the id one
                // above. Neither calls showProgress, although onDetail still calls
                // dismissProgress.
                chengyuPresenter.loadDetail(chengyu.getId()-1);
                break;
            }
            case R.id.btnPre: {
                chengyuPresenter.loadDetail(chengyu.getId()+1);
                break;
            }
        }
    }
}
