/*
 * Lists stored records of the kind named by the opType extra, in pages of 20. The list is reloaded
 * from page 0 each time the screen resumes, so changes made on a detail screen show up on return.
 * CacheRepository.loadRecords fetches a page and calls onRecords, which passes the rows to
 * CommonSwipeRefresh, or ends the load when the list is null. Tapping a row rebuilds a model from
 * the record and opens the detail screen for its content type.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.BaseModel;
import com.sellelor.poemhall.been.Chengyu;
import com.sellelor.poemhall.been.GscPoem;
import com.sellelor.poemhall.been.Record;
import com.sellelor.poemhall.been.Xiehouyu;
import com.sellelor.poemhall.been.Yulu;
import com.sellelor.poemhall.presenter.CacheRepository;
import com.sellelor.poemhall.databinding.ActivityFavoriteBinding;
import com.zaltatra.commonlib.common.CommonSwipeRefresh;
import com.zaltatra.commonlib.ui.adapter.CommonListAdapter;
import com.zaltatra.commonlib.ui.adapter.CommonViewHolder;

import java.util.List;

public class FavoriteActivity extends AppBaseActivity<ActivityFavoriteBinding> implements CacheRepository.RecordCallback {
    private CacheRepository presenter;
    private CommonListAdapter<Record> adapter;
    private CommonSwipeRefresh<Record> refresh;

    private int opType;

    @Override
    public void initData() {
        // The page counter is reset, and refresh(0) goes through the override below to
        // loadPage(true, 0).
        refresh.resetCurrentPage();
        refresh.refresh(0);
    }

    private BaseModel toModel(Record record) {
        // Content types 1 to 4 map to GscPoem, Chengyu, Xiehouyu and Yulu, and only the id is
        // copied. Any other type returns null.
        switch (record.getContentType()) {
            case 1: {
                GscPoem model = new GscPoem();
                model.setId(record.getRecordId());
                return model;
            }
            case 2: {
                Chengyu model = new Chengyu();
                model.setId(record.getRecordId());
                return model;
            }
            case 3: {
                Xiehouyu model = new Xiehouyu();
                model.setId(record.getRecordId());
                return model;
            }
            case 4: {
                Yulu model = new Yulu();
                model.setId(record.getRecordId());
                return model;
            }
        }

        return null;
    }

    private void openRecord(Record record) {
        // Every type other than 1 opens SimpleInfoDetailActivity with the id-only model, so an
        // unmapped type sends a null dataItem. Type 1 opens PoemDetailActivity with a GscPoem that
        // carries both id and title.
        if (record.getContentType() != 1) {
            Intent intent = new Intent(activity, SimpleInfoDetailActivity.class);
            intent.putExtra("dataItem", toModel(record));
            intent.putExtra("contentType", record.getContentType());
            intent.putExtra("isShowBottom", false);
            activity.startActivity(intent);
        } else {
            BaseModel poem = new GscPoem();
            poem.setId(record.getRecordId());
            poem.setTitle(record.getTitle());

            Intent intent = new Intent(activity, PoemDetailActivity.class);
            intent.putExtra("poem", poem);
            activity.startActivity(intent);
        }
    }

    private void loadPage(boolean fromPull, int pageNum) {
        presenter.loadRecords(fromPull, opType, pageNum);
    }

    @Override
    public void onRecords(boolean fromPull, List<Record> records) {
        // A null list marks a failed load. After a pull the failure is reported; after load-more,
        // only the load-more state is ended.
        if (fromPull) {
            if (records != null) {
                refresh.onRefreshDataLoaded(records);
            } else {
                refresh.onLoadFailed();
            }
        } else {
            if (records != null) {
                refresh.onMoreDataLoaded(records);
            } else {
                refresh.finishLoadMore();
            }
        }
    }

    @Override
    public void initView() {
        // opType is 1 when the extra is absent, and it is sent unchanged with every page request.
        opType = getIntent().getIntExtra("opType", 1);
        String title = getIntent().getStringExtra("title");
        getTitleBar().setTitle(title);

        presenter = new CacheRepository(activity);
        presenter.setCallback(this);

        adapter = new CommonListAdapter<Record>(binding.observableListView, new int[]{R.layout.listitem_record}) {
            @Override
            protected void convert(CommonViewHolder helper, Record item, boolean isSelected, int pos) {
                helper.setText(R.id.tvPoemTitle, item.getTitle());
            }
        };
        refresh = new CommonSwipeRefresh<Record>(binding.swipeRefreshLayout, binding.loadMoreListViewContainer, binding.observableListView, adapter) {
            @Override
            public void loadMore(int pageNum) {
                loadPage(false, pageNum);
            }

            @Override
            public void refresh(int pageNum) {
                loadPage(true, pageNum);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Record item = FavoriteActivity.this.adapter.getItem(position);
                openRecord(item);
            }
        };
        refresh.setPageSize(20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // initData runs on every resume, so the list is reloaded each time the screen comes back
        // to the front.
        initData();
    }
}
