/*
 * Builds a swipeable tab strip: for each fixed tag it makes a text tab and a poem-list page in the
 * same order, so tab i shows page i. The adapter gets the child fragment manager because the pages
 * live inside this fragment.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import androidx.fragment.app.Fragment;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.databinding.FragmentTabmainPoemtagslistBinding;
import com.zaltatra.commonlib.widget.tabstrip.Tab;
import com.zaltatra.commonlib.widget.tabstrip.TabFragmentPagerAdapter;
import com.zaltatra.commonlib.widget.tabstrip.TextTab;

import java.util.ArrayList;
import java.util.List;

/**
 * Text tabs of poem tags over pages of poem lists, one TabPoemListFragment per tag.
 */
public class TabPoemTagsListFragment extends AppBaseFragment<FragmentTabmainPoemtagslistBinding> {
    /**
     * Order here is tab order; adding a tag adds both its tab and its page.
     */
    private static final String[] TAGS = {"春", "思乡", "边塞", "送别", "山水"};

    @Override
    public void initView() {
        List<Tab> tabs = new ArrayList<Tab>();
        List<Fragment> pages = new ArrayList<Fragment>();
        for (String tag : TAGS) {
            tabs.add(new TextTab(R.color.text_tab_default, R.color.text_tab_main, 15, 15, tag));
            pages.add(new TabPoemListFragment(tag));
        }
        binding.pager.setCanScroll(true);
        binding.pager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), tabs, pages));
        binding.tabs.setShouldExpand(true);
        binding.tabs.setViewPager(binding.pager);
    }

    @Override
    public void initData() {

    }
}
