/*
 * Hosts a TabAuthorFragment in the shared container layout; the base class adds it only when no
 * fragment was restored into the content view.
 */
package com.sellelor.poemhall.ui.chengyu.activity

import androidx.fragment.app.Fragment
import com.sellelor.poemhall.base.AppBaseFragmentActivity
import com.sellelor.poemhall.databinding.ActivityFragmentContainerBinding
import com.sellelor.poemhall.ui.maingsc.fragment.TabAuthorFragment

class ChengyuActivity : AppBaseFragmentActivity<ActivityFragmentContainerBinding>() {
    override fun createFragment(): Fragment {
        return TabAuthorFragment()
    }
}
