/*
 * Shows cards for one content type and channel, snapping one card at a time, and loads them page
 * by page through ModelRepository. Whenever scrolling stops or a page arrives, refreshCurrentCard
 * resolves the top card as currentModel. It then saves a reading-history entry, looks up the
 * card's favorite record for a signed-in account and redraws the list. toggleFavorite and share
 * act on currentModel, and both send users without an account to LoginActivity. currentModel,
 * favoriteRecord and recordStore are the state these methods share.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellelor.poemhall.App;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.FavoriteRecord;
import com.sellelor.poemhall.been.HistoryRecord;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.been.Xiehouyu;
import com.sellelor.poemhall.been.Yulu;
import com.sellelor.poemhall.databinding.FragmentTabhomeCardBinding;
import com.sellelor.poemhall.dialog.WeixinShareDialog;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.presenter.ModelRepository;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.share.XShapeUrls;
import com.sellelor.poemhall.ui.maingsc.activiity.LoginActivity;
import com.sellelor.poemhall.ui.maingsc.adapter.HomeCardListAdapter;
import com.zaltatra.commonlib.common.CommonSwipeRecyclerRefresh;

import java.util.List;

@SuppressLint("ValidFragment")
public class TabHomeCardFragment extends AppBaseFragment<FragmentTabhomeCardBinding>  implements View.OnClickListener{

    private CommonSwipeRecyclerRefresh<BaseModel> refreshLayout;
    private HomeCardListAdapter cardAdapter;
    private ModelRepository<BaseModel> cardLoader;
    private int cardType;
    private String channelTag;
    /**
     * Used when the system recreates the fragment: type 4 with the 推荐 channel.
     */
    public TabHomeCardFragment() {
        this(4, "推荐");
    }
    public TabHomeCardFragment(int type, String tag) {
        this.cardType =type;
        this.channelTag=tag;
    }

    @Override
    public void initView() {
        // Must exist before the first refreshCurrentCard, which saves history through it.
        recordStore = new CacheRepository(activity);
        // Each fling stops on a single card, which refreshCurrentCard then treats as current.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        cardAdapter = new HomeCardListAdapter(this,cardType, null);
        // Refresh and load-more both go to cardLoader with the same channel tag; the flag says
        // whether the page replaces the list or extends it. cardLoader is assigned further down
        // and used only when these callbacks run.
        refreshLayout = new CommonSwipeRecyclerRefresh<BaseModel>(binding.swipeRefreshLayout, binding.recyclerView, cardAdapter) {
            @Override
            public void loadMore(int pageIndex) {
                cardLoader.loadList(false, pageIndex,channelTag);
            }

            @Override
            public void refreshData(int pageIndex) {
                cardLoader.loadList(true, pageIndex,channelTag);
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        };
        refreshLayout.setScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // When the list comes to rest, image loading resumes and the card now in view
                    // becomes current, which also records its history.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        refreshCurrentCard();
                        break;
                    // Glide requests for this context stay paused while dragging, until the idle
                    // state resumes them.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:

                        break;
                }
            }
        });
        // The repository takes refreshLayout, so it is built after the refresh helper exists.
        cardLoader = new ModelRepository<>(activity, refreshLayout,cardType);
        cardLoader.setCallback(new ModelRepository.ModelCallback<BaseModel>() {
            @Override
            public void onList(boolean isRefresh, Result<List<BaseModel>> result) {
                if(refreshLayout!=null){
                    refreshLayout.onDataLoaded(result.isSuccess(), isRefresh, result.getDatas());
                }
                // A new page can change which card sits at the top, so the current card is
                // resolved again.
                refreshCurrentCard();
            }

            @Override
            public void onDetail(BaseModel model) {
            }

            @Override
            public void onError(String errorType, String errorMessage) {
                refreshLayout.stopRefreshing();
            }
        });

    }
    private PagerSnapHelper snapHelper;
    /**
     * Set from the top card on each refreshCurrentCard; null until one has run.
     */
    private BaseModel currentModel;
    CacheRepository recordStore;
    /**
     * Favorite record of currentModel for the signed-in account, or null; reloaded by
     * loadFavoriteRecord.
     */
    Record favoriteRecord;

    /**
     * Any failure is silently dropped, such as an empty adapter. It is harmless to call this before
     * data exists.
     */
    private void refreshCurrentCard() {
        try {
            // Child 0 is the topmost attached view, and its adapter position picks the item. If
            // that position is 5, item 5 becomes current.
            View firstChild = binding.recyclerView.getChildAt(0);
            // Before the first layout there is no child yet, and the first card is the one shown.
            int viewPosition = firstChild == null ? 0 : ((RecyclerView.LayoutParams) firstChild.getLayoutParams()).getViewPosition();
            BaseModel o = cardAdapter.getItem(viewPosition);
            // The field is assigned before setCurrentModel runs, so it holds the top item even
            // when setCurrentModel returns early for id 0.
            setCurrentModel(currentModel = o);
            // The flag comes from the favorite lookup just made; a null item throws here, and the
            // catch below ignores it.
            currentModel.setFavorite(favoriteRecord != null);
            // The whole list is redrawn so the card shows its updated favorite flag.
            cardAdapter.notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    /**
     * Keeps one history record per item and content type: the first view inserts it, and later
     * views only move its update time.
     */
    private void saveHistory() {
        // 1: 阅读记录
        Record record = recordStore.findRecord(currentModel.getId(), 1, currentModel.getContentType());
        if (record == null) {
            recordStore.save(new HistoryRecord(currentModel.getId(), currentModel.getTitle(), currentModel.getContentType(), System.currentTimeMillis()));
        } else {
            record.setUpdateTime(System.currentTimeMillis());
            recordStore.save(record);
        }
    }

    /**
     * Returns empty text when there is no card, when the card id is 0, or when the card is not one
     * of the three handled types. Each of those types supplies its text from a different field.
     */
    private String getShareText() {
        String content = "";
        if (currentModel == null || currentModel.getId() == 0) {

        } else {
            try {
                if (currentModel instanceof Chengyu) {

                    Chengyu chengyu = (Chengyu) currentModel;
                    content = chengyu.getContent();
                } else if (currentModel instanceof Xiehouyu) {
                    Xiehouyu xiehouyu = (Xiehouyu) currentModel;
                    content = xiehouyu.getResult();
                } else if (currentModel instanceof Yulu) {
                    Yulu yulu = (Yulu) currentModel;
                    content = yulu.getContent();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }
    private void loadFavoriteRecord() {
        // Without an account, no favorite lookup is made and no card counts as a favorite.
        if (App.getInstance().getAccount() == null) {
            favoriteRecord = null;
            return;
        }
        // 2: 收藏记录
        favoriteRecord = recordStore.findRecord(currentModel.getId(), 2, currentModel.getContentType());
    }

    private void setCurrentModel(BaseModel model) {
        // Id 0 counts as no real item: no history is saved, no favorite lookup runs, and
        // favoriteRecord keeps its earlier value.
        if (model == null || model.getId() == 0) {
            return;
        } else {
            try {
                currentModel = model;
                // History is saved before the favorite lookup; if either throws, the error is
                // printed and the rest is skipped.
                saveHistory();
                loadFavoriteRecord();
                if (currentModel instanceof Chengyu) {
                } else if (currentModel instanceof Xiehouyu) {
                } else if (currentModel instanceof Yulu) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData() {


        // The first page, index 0, is loaded as a refresh.
        cardLoader.loadList(true, 0,channelTag);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * favoriteRecord from the last refresh decides between delete and add. refreshCurrentCard then
     * reloads the record, so the next tap does the opposite.
     */
    public void toggleFavorite() {
        if (App.getInstance().getAccount() == null) {
            openActivity(LoginActivity.class, null, false);
            return;
        }
        if (favoriteRecord != null) {
            recordStore.delete(favoriteRecord);
            showToast("取消成功");
        } else {
            // add
            recordStore.save(new FavoriteRecord(currentModel.getId(), currentModel.getTitle(), currentModel.getContentType(), System.currentTimeMillis()));
            showToast("收藏成功");
        }
        refreshCurrentCard();
    }
    public void share() {
        if (App.getInstance().getAccount() == null) {
            openActivity(LoginActivity.class, null, false);
            return;
        }
        WeixinShareDialog weixinShareDialog = new WeixinShareDialog(activity);
        // The link is built from the account id, the card's content type and its id, with
        // getShareText as the body. The cast requires the host activity to be an AppBaseActivity.
        WeixinShareDialog.ShareInfo shareInfo = new WeixinShareDialog.ShareInfo(currentModel.getTitle(), XShapeUrls.buildUrl(((AppBaseActivity)activity).getAccountId(), currentModel.getContentType(), currentModel.getId()), null, getShareText());
        weixinShareDialog.setShareInfo(shareInfo);
        weixinShareDialog.show();

    }

}
