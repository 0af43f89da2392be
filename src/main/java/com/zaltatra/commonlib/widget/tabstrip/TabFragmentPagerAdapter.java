/*
 * Pairs a fragment list with a Tab list by index, so the pager asks for fragment i and the strip
 * asks for tab i.
 */
package com.zaltatra.commonlib.widget.tabstrip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment pager adapter that also supplies the strip's Tab for each page.
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter implements XPagerSlidingTabStrip.TabProvider {

  private List<Tab> tabs;
  private List<Fragment> fragments;

  public TabFragmentPagerAdapter(FragmentManager fm, List<Tab> tabs, List<Fragment> fragments) {
    super(fm);
    this.tabs = tabs;
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    // The page count comes from the fragment list alone; if the tabs list is shorter, getTab
    // throws IndexOutOfBoundsException for the extra pages.
    return fragments.size();
  }

  @Override
  public Tab getTab(int index) {
    return tabs.get(index);
  }
}
