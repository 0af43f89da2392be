/*
 * Hosts one TabHomeContentFragment in fragmentContainer and keeps the current channel tag, which
 * TabHomeTagFragment changes through setTag.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.widget.RadioButton;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.databinding.FragmentTabhomeBinding;

@SuppressLint("ValidFragment")
public class TabHomeFragment extends AppBaseFragment<FragmentTabhomeBinding> {

    TabHomeContentFragment contentFragment;
    /**
     * Not assigned in this class; TabHomeTagFragment checks it and sets its text.
     */
    public RadioButton tagRadioButton;
    public String currentTag = "推荐";
    @Override
    public void initView() {
        contentFragment = new TabHomeContentFragment(currentTag);
        // initView calls initData itself, so the child is placed as soon as the view is built.
        initData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Passes the tag on to the child without reloading its list.
     */
    public void setTag(String tag){
        currentTag = tag;
        contentFragment.setTag(tag);
    }
    @Override
    public void initData() {
        setTag(currentTag);
        switchFragment(R.id.fragmentContainer, contentFragment, false);
    }

}
