/*
 * Shows a paged list of chapters for one channel tag. ChapterRepository loads pages for the tag
 * and reports back through the ChapterCallback methods, which pass results to the swipe-refresh
 * helper. Tapping a row opens MeiwenDetailActivity with that chapter. The tag is written into the
 * saved state and read back in onCreate, so it outlives recreation.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.been.Chapter;
import com.sellelor.poemhall.databinding.MeiwenRecycleListBinding;
import com.sellelor.poemhall.presenter.ChapterRepository;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.ui.maingsc.activiity.MeiwenDetailActivity;
import com.sellelor.poemhall.ui.maingsc.adapter.ChapterListAdapter;
import com.zaltatra.commonlib.common.CommonSwipeRecyclerRefresh;

import java.util.List;

@SuppressLint("ValidFragment")
public class TabHomeContentFragment extends AppBaseFragment<MeiwenRecycleListBinding> implements ChapterRepository.ChapterCallback{

    private CommonSwipeRecyclerRefresh<Chapter> refreshLayout;
    private ChapterListAdapter chapterAdapter;
    private ChapterRepository chapterLoader;

    private String channelTag;

    /**
     * channelTag stays null until setTag is called, or until onCreate restores a saved one.
     */
    public TabHomeContentFragment() {

    }

    @SuppressLint("ValidFragment")
    public TabHomeContentFragment(String tag) {
        this.channelTag = tag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates the fragment through the no-arg constructor; the tag comes back here.
        if (savedInstanceState != null) {
            channelTag = savedInstanceState.getString("channelTag");
        }
        // One loader is built here and reused for every page; its results arrive at this
        // fragment's callbacks.
        chapterLoader = new ChapterRepository(activity);
        chapterLoader.setCallback(this);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads back.
        outState.putString("channelTag", channelTag);
    }

    @Override
    public void onList(boolean isReshed, Result<List<Chapter>> result) {
        refreshLayout.onDataLoaded(result.isSuccess(), isReshed, result.getDatas());
    }

    @Override
    public void onDetail(Chapter chapter) {
    }
    @Override
    public void onError(String errorType, String errorMessage) {

        // A failed load only clears the refresh indicator.
        refreshLayout.stopRefreshing();
    }

    @Override
    public void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        chapterAdapter = new ChapterListAdapter(null);
        refreshLayout = new CommonSwipeRecyclerRefresh<Chapter>(binding.swipeRefreshLayout, binding.recyclerView, chapterAdapter) {
            @Override
            public void loadMore(int pageIndex) {
                // Both paths read channelTag at call time, so a tag set through setTag applies
                // from the next load.
                chapterLoader.loadList(false, pageIndex,channelTag);
            }

            @Override
            public void refreshData(int pageIndex) {
                chapterLoader.loadList(true, pageIndex,channelTag);
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter, and the chapter travels to the detail
                // screen under the "meiwen" extra.
                Chapter model = chapterAdapter.getItem(position);

                Intent intent = new Intent(activity, MeiwenDetailActivity.class);

                intent.putExtra("meiwen", model);
                activity.startActivity(intent);
            }
        };
        refreshLayout.setScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Glide requests for this context pause while the user drags and resume once
                    // the list stops; with no context the call is skipped.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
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
    }

    @Override
    public void initData() {

        // The first page, index 0, is loaded as a refresh.
        chapterLoader.loadList(true, 0,channelTag);
    }

    /**
     * Only stores the tag and does not reload; the list changes on the next refresh or load.
     */
    public void setTag(String tag){

        this.channelTag = tag;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
