/*
 * Pager adapter over a list of fragments handed in by a subclass constructor; the page count and
 * the pages are read straight from that list.
 */
package com.zaltatra.commonlib.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter  extends FragmentPagerAdapter {
    private List<Fragment> fragments;


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager treat all pages as removed on
        // notifyDataSetChanged and instantiate them again, so changes to the fragments list show
        // up.
        return POSITION_NONE;
    }

    protected MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
