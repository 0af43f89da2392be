/*
 * Shows the main channels from ChannelConfig.mainChannels as a two-column grid. Tapping a tile
 * makes its title the selected tag, forwards the tag to the home fragment's content list, checks
 * and relabels that fragment's radio button, and highlights the tile. homeFragment is not assigned
 * in this class and must be set before any tile is tapped.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.config.ChannelConfig;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.been.ChannelItem;
import com.sellelor.poemhall.databinding.FragmentTabhomeTagBinding;
import com.sellelor.poemhall.ui.maingsc.adapter.TabFenleiAdapter;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.dragrecyclerview.DividerGridItemDecoration;

import java.util.List;

@SuppressLint("ValidFragment")
public class TabHomeTagFragment extends AppBaseFragment<FragmentTabhomeTagBinding> {


    /**
     * Must be non-null, with a non-null tagRadioButton, before the first click.
     */
    TabHomeFragment homeFragment;
    private TabFenleiAdapter fenleiAdapter;

    private String selectedTag;

    @Override
    public void initView() {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(getResources().getColor(R.color.white), AppUtils.dpToPx(activity, 16)));
        List<ChannelItem> mychannels = ChannelConfig.mainChannels;
        // selectedTag is null the first time the view is built; on a rebuild it keeps the last
        // tapped title.
        fenleiAdapter = new TabFenleiAdapter(mychannels, selectedTag);
        binding.recyclerView.setAdapter(fenleiAdapter);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelItem adapterItem = fenleiAdapter.getItem(position);

                // The channel title doubles as the tag sent to the content loader.
                selectedTag = adapterItem.getTitle();

                homeFragment.setTag(selectedTag);

                homeFragment.tagRadioButton.setChecked(true);
                homeFragment.tagRadioButton.setText(selectedTag);
                // The whole grid is redrawn so the highlight moves from the previous tile.
                fenleiAdapter.setSelectedTitle(selectedTag);
                fenleiAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {

    }
}
