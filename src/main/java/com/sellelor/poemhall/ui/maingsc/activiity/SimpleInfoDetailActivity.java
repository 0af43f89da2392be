/*
 * Shows one BaseModel item (Chengyu, Xiehouyu or Yulu) passed in the "dataItem" extra, with
 * title-bar buttons to favorite and share it and buttons to step to the previous or next item.
 * initView shows the item from the intent; initData asks ModelRepository for its detail. onDetail
 * passes the result to bindItem, which replaces item, records history, refreshes the favorite icon
 * and fills the layout for its type. CacheRepository holds both favorite and history records,
 * looked up by item id, a record kind (2 or 1 here) and content type.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.text.TextUtils;
import android.view.View;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.FavoriteRecord;
import com.sellelor.poemhall.been.HistoryRecord;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.been.Xiehouyu;
import com.sellelor.poemhall.been.Yulu;
import com.sellelor.poemhall.databinding.ActivitySimpleDetailBinding;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.presenter.ModelRepository;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.share.XShapeUrls;
import com.zaltatra.commonlib.widget.TitleBar;

import java.util.List;

public class SimpleInfoDetailActivity extends AppBaseActivity<ActivitySimpleDetailBinding> implements View.OnClickListener {

    /**
     * Comes from the extra, defaulting to 0. Values 1 and 2 show the GSC layout, any other value
     * shows the YuLu layout, and it also selects the title.
     */
    private int contentType;
    private boolean showBottom;
    ModelRepository detailPresenter;
    private BaseModel item;
    CacheRepository favoriteManager;
    /**
     * The saved favorite for the current item, or null. updateFavoriteIcon keeps it current, and
     * it decides whether the favorite button deletes or saves.
     */
    Record currentRecord;

    @Override
    public void initView() {
        favoriteManager = new CacheRepository(activity);
        item = (BaseModel) getIntent().getSerializableExtra("dataItem");
        contentType = getIntent().getIntExtra("contentType", 0);
        showBottom = getIntent().getBooleanExtra("isShowBottom", true);
        String titleStr = getTypeTitle(contentType);
        initTitleAndActions(titleStr);
        // Needs favoriteManager and item, which are set above.
        updateFavoriteIcon();
        if (!showBottom) {
            binding.layoutBottomAction.setVisibility(View.GONE);
        }
        if (contentType == 1 ||
                contentType == 2) {
            binding.layoutGSC.setVisibility(View.VISIBLE);
        } else {
            binding.layoutYuLu.setVisibility(View.VISIBLE);
        }
        initPresenter();
        binding.btnPre.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    private void initTitleAndActions(String titleStr) {
        setTitleBarTitle(titleStr);
        // Toggles the favorite: an existing record is deleted, otherwise a new FavoriteRecord
        // stamped with the current time is saved. The icon is then looked up again.
        setTitleLeftButton(R.drawable.icon_favorite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentRecord!=null) {
                    favoriteManager.delete(currentRecord);
                    showToast("取消成功");
                }else {
                    FavoriteRecord record=new FavoriteRecord(item.getId(), item.getTitle(), contentType, System.currentTimeMillis());
                    favoriteManager.save(record);
                    showToast("收藏成功");
                }
                updateFavoriteIcon();
            }
        });
        setTitleRightButton(R.drawable.icon_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeixinShareDialog shareDialog=new WeixinShareDialog(activity);
                // The share link is built from the account id, the item's content type and its id;
                // the text comes from getShareText.
                shareDialog.setShareInfo(new WeixinShareDialog.ShareInfo(item.getTitle(), XShapeUrls.buildUrl(getAccountId(), item.getContentType(), item.getId()),null,getShareText()));
                shareDialog.show();
            }
        });
    }

    private String getShareText() {
        // A null item or id 0 gives empty text, and so does any type other than the three handled.
        if(item==null||item.getId()==0) {
            return "";
        }
        String result = "";
        try {
            if (item instanceof Chengyu) {
                result = ((Chengyu) item).getContent();
            } else if (item instanceof Xiehouyu) {
                result = ((Xiehouyu) item).getResult();
            } else if (item instanceof Yulu) {
                result = ((Yulu) item).getContent();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initPresenter() {
        // Both callbacks close the progress that initData or a navigation shows; list results are
        // ignored.
        detailPresenter = new ModelRepository<>(activity, null, contentType);
        detailPresenter.setCallback(new ModelRepository.ModelCallback<BaseModel>() {
            @Override
            public void onList(boolean next, Result<List<BaseModel>> listResult) {

            }

            @Override
            public void onError(String code, String message) {
                dismissProgress();
            }

            @Override
            public void onDetail(BaseModel result) {
                dismissProgress();
                bindItem(result);
            }
        });
    }

    private void updateFavoriteIcon() {
        int iconRes=R.drawable.icon_favorite_outline;
        // Record kind 2 is the favorite lookup used here, while recordHistory uses 1.
        currentRecord = favoriteManager.findRecord(item.getId(), 2, item.getContentType());
        if(currentRecord!=null) {
            iconRes=R.drawable.icon_favorite;
        }
        getTitleBar().getRightFirstButton().setImageResource(iconRes);
    }

    private void bindChengyu(Chengyu chengyu) {
        // Pinyin goes in the title view and the idiom itself in the poem view. Each of the three
        // optional sections is hidden when its text is empty.
        binding.tvGscTitle.setText(chengyu.getPinying().trim());
        binding.tvGscPoem.setText(chengyu.getTitle());
        if (TextUtils.isEmpty(chengyu.getContent())) {
            binding.layoutGscTranslation.setVisibility(View.GONE);
        } else {
            binding.layoutGscTranslation.setVisibility(View.VISIBLE);
            binding.tvGscTranslation.setText(addIndent(chengyu.getContent()));
        }
        if (TextUtils.isEmpty(chengyu.getCome_from())) {
            binding.layoutGscAnnotation.setVisibility(View.GONE);
        } else {
            binding.layoutGscAnnotation.setVisibility(View.VISIBLE);
            binding.tvGscAnnotation.setText(addIndent(chengyu.getCome_from()));
        }
        if (TextUtils.isEmpty(chengyu.getExample())) {
            binding.layoutGscBackDrop.setVisibility(View.GONE);
        } else {
            binding.layoutGscBackDrop.setVisibility(View.VISIBLE);
            binding.tvGscBackDrop.setText(addIndent(chengyu.getExample()));
        }
    }

    private String addIndent(String str) {
        if (str.startsWith("\n\u3000\u3000")) {
            return str.substring(1);
        }
        if (!str.startsWith("\u3000\u3000")) {
            str = "\u3000\u3000" + str;
        }
        return str;
    }

    private void bindItem(BaseModel data) {
        // A null result or id 0 is ignored, so the current item stays on screen.
        if(data==null||data.getId()==0) {
            return;
        }
        try {
            // item is replaced first so that the history, favorite and share lookups all follow
            // the new item. An exception during binding is printed, leaving the views partly
            // updated.
            item = data;
            recordHistory();
            updateFavoriteIcon();
            if (item instanceof Chengyu) {
                bindChengyu((Chengyu) item);
            } else if (item instanceof Xiehouyu) {
                bindXiehouyu((Xiehouyu) item);
            } else if (item instanceof Yulu) {
                bindYulu((Yulu) item);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindXiehouyu(Xiehouyu item) {
        binding.tvTitle.setText(item.getTitle());
        binding.tvDesc.setText("——" + item.getResult());
    }

    private void bindYulu(Yulu item) {
        binding.tvTitle.setText(item.getContent());
        binding.tvDesc.setText(ModelRepository.formatSource(item.getAuthor()));
    }

    private void recordHistory() {
        // An existing history entry has its update time bumped and is saved again, rather than
        // being added twice.
        Record historyRecord = favoriteManager.findRecord(item.getId(), 1, item.getContentType());
        if(historyRecord==null) {
            HistoryRecord record=new HistoryRecord(item.getId(),item.getTitle(),item.getContentType(),System.currentTimeMillis());
            favoriteManager.save(record);
        }else {
            historyRecord.setUpdateTime(System.currentTimeMillis());
            favoriteManager.save(historyRecord);
        }
    }

    @Override
    public TitleBar createTitleBar() {
        return super.createTitleBar();
    }

    @Override
    public void initData() {
        // Relies on the intent item being non-null; the result arrives through onDetail.
        detailPresenter.loadDetail(item.getId());
        showProgress();
    }

    private String getTypeTitle(int contentType) {
        // Types without a case, such as 1 or 0, get an empty title.
        String type="";
        switch (contentType) {
            case 4:
                type="名人语录";
                break;
            case 2:
                type="成语详解";
                break;
            case 3:
                type="歇后语";
                break;
        }
        return type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPre:
                // Asks for the previous (false) or next (true) item relative to the current id.
                // The result comes back through onDetail and bindItem.
                detailPresenter.navigate(false,item.getId());
                break;
            case R.id.btnNext:
                detailPresenter.navigate(true,item.getId());
                break;
        }
    }

}
