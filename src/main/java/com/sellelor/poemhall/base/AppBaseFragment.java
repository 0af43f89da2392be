/*
 * Fragment base that supplies no title bar, because createTitleBar returns null.
 */
package com.sellelor.poemhall.base;

import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.ui.activity.BaseFragment;
import com.zaltatra.commonlib.widget.TitleBar;

public abstract class AppBaseFragment<T extends ViewBinding> extends BaseFragment<T> {

    @Override
    public TitleBar createTitleBar() {
        return null;
    }
}
