/*
 * Shows a paged list of chengyu entries. ChengyuRepository loads the pages and reports back
 * through onList and onError, while CommonSwipeRecyclerRefresh drives pull-to-refresh and
 * load-more on the RecyclerView. Tapping an item opens ChengyuDetailActivity with the entry in the
 * chengyu extra, which that screen reads back with getSerializableExtra. initData uses the
 * presenter created in initView, so initView must run first.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.presenter.ChengyuRepository;
import com.sellelor.poemhall.databinding.CommonRecycleListBinding;
import com.sellelor.poemhall.request.Result;
import com.sellelor.poemhall.ui.maingsc.adapter.ChengyuListAdapter;
import com.zaltatra.commonlib.common.CommonSwipeRecyclerRefresh;

import java.util.List;

public class ChengyuListActivity extends AppBaseActivity<CommonRecycleListBinding> implements ChengyuRepository.ChengyuCallback {
    private ChengyuRepository presenter;
    private CommonSwipeRecyclerRefresh<Chengyu> refresh;
    private ChengyuListAdapter adapter;


    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new ChengyuListAdapter(null);
        refresh = new CommonSwipeRecyclerRefresh<Chengyu>(binding.swipeRefreshLayout, binding.recyclerView, adapter) {
            @Override
            public void loadMore(int pageNum) {
                // Both paths request the page number supplied by the helper with the same fixed
                // "0" argument; they differ only in the first flag.
                presenter.loadList(false, pageNum, String.valueOf(0));
            }

            @Override
            public void refreshData(int pageNum) {
                presenter.loadList(true, pageNum, String.valueOf(0));
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Chengyu item = ChengyuListActivity.this.adapter.getItem(position);
                Intent intent = new Intent(activity, ChengyuDetailActivity.class);
                intent.putExtra("chengyu", item);
                activity.startActivity(intent);
            }
        };

        // The first page, number 0, is requested directly as a refresh rather than through the
        // helper.
        presenter.loadList(true, 0, String.valueOf(0));
    }

    @Override
    public void initView() {
        presenter = new ChengyuRepository(activity);
        presenter.setCallback(this);
    }

    @Override
    public void onList(boolean fromPull, Result<List<Chengyu>> result) {
        // The success flag, the refresh flag and the page data are all passed to the helper, which
        // handles a failed page as well as a successful one.
        refresh.onDataLoaded(result.isSuccess(), fromPull, result.getDatas());
    }

    @Override
    public void onDetail(Chengyu chengyu) {

    }

    @Override
    public void onError(String errorTitle, String errorMsg) {
        // An error only stops the refresh indicator and adds no rows.
        refresh.stopRefreshing();
    }
}
