/*
 * Shows a pull-to-refresh, pageable list of saved items of one content type, read from the intent
 * with 0 as the default. CommonSwipeRecyclerRefresh drives paging and item clicks and forwards
 * page loads to ModelRepository, which is given the same refresh view. Tapping an item opens
 * SimpleInfoDetailActivity with the item and the content type.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.presenter.ModelRepository;
import com.sellelor.poemhall.databinding.CommonRecycleListBinding;
import com.sellelor.poemhall.ui.maingsc.adapter.RecordListAdapter;
import com.zaltatra.commonlib.common.CommonSwipeRecyclerRefresh;

public class RecordListActivity extends AppBaseActivity<CommonRecycleListBinding> {
    private RecordListAdapter adapter;
    private ModelRepository<BaseModel> loader;
    private CommonSwipeRecyclerRefresh refreshView;
    private int contentType;

    @Override
    public void initView() {
        contentType = getIntent().getIntExtra("contentType", 0);
        // setupList must run first because the repository is constructed with refreshView; the
        // list callbacks read loader only later, once it is set.
        setupList();
        loader = new ModelRepository<>(activity, refreshView, contentType);
    }

    private void setupList() {
        adapter = new RecordListAdapter(null);
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(lm);
        refreshView = new CommonSwipeRecyclerRefresh<BaseModel>(binding.swipeRefreshLayout, binding.recyclerView, adapter) {
            @Override
            public void loadMore(int curPage) {
                // Both load paths call loadFirstPage with the page from the refresh view; the flag
                // is false for load-more and true for refresh.
                loader.loadFirstPage(false, curPage);
            }

            @Override
            public void refreshData(int curPage) {
                loader.loadFirstPage(true, curPage);
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseModel item = (BaseModel) adapter.getItem(position);
                Intent intent = new Intent(activity, SimpleInfoDetailActivity.class);
                intent.putExtra("dataItem", item);
                intent.putExtra("contentType", contentType);
                activity.startActivity(intent);
            }
        };
    }

    @Override
    public void initData() {
        // Starts with a refresh of page 0.
        loader.loadFirstPage(true, 0);
    }
}
