/*
 * Shows the fixed channel list from ChannelConfig.rssChannels in a two-column grid inside a
 * swipe-refresh wrapper. The list is taken from the config once, when the view is built. The
 * refresh, load-more and item-click handlers are all empty, so the grid never changes after that.
 * initData only switches the refresh indicator off.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.config.ChannelConfig;
import com.sellelor.poemhall.been.ChannelItem;
import com.sellelor.poemhall.databinding.FragmentAllplayBinding;
import com.sellelor.poemhall.ui.maingsc.adapter.TabChannelAdapter;
import com.zaltatra.commonlib.common.CommonSwipeRecyclerRefresh;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.dragrecyclerview.DividerGridItemDecoration;

import java.util.List;

@SuppressLint("ValidFragment")
public class TabAllPlayFragment extends AppBaseFragment<FragmentAllplayBinding> {

    private TabChannelAdapter channelAdapter;


    @Override
    public void initView() {
        // Two cells per row; the decoration draws 20dp gaps in the primary color between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getColor(R.color.colorPrimary), AppUtils.dpToPx(activity, 20)));
        List<ChannelItem> mychannels = ChannelConfig.rssChannels;
        channelAdapter = new TabChannelAdapter(mychannels);

        // No reference to the helper is kept, and all three of its callbacks do nothing here.
        new CommonSwipeRecyclerRefresh<ChannelItem>(binding.swipeRefreshLayout, binding.recyclerView, channelAdapter) {
            @Override
            public void loadMore(int pageIndex) {

            }

            @Override
            public void refreshData(int pageIndex) {

            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        };
    }

    @Override
    public void initData() {
        // No load ever runs to clear the refresh indicator, so it is turned off directly.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
