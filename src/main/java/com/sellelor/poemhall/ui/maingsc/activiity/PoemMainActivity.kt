/*
 * Hosts a TabPoemTagsListFragment as the main content and adds a left title-bar button that opens
 * the author screen.
 */
package com.sellelor.poemhall.ui.maingsc.activiity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.sellelor.poemhall.R
import com.sellelor.poemhall.base.AppBaseFragmentActivity
import com.sellelor.poemhall.databinding.ActivityFragmentContainerBinding
import com.sellelor.poemhall.ui.maingsc.fragment.TabPoemTagsListFragment

class PoemMainActivity : AppBaseFragmentActivity<ActivityFragmentContainerBinding>() {
    override fun createFragment(): Fragment {
        return TabPoemTagsListFragment()
    }

    override fun initView() {
        super.initView()
        // The click listener builds a Bundle carrying the title 作者 and opens PoemAuthorActivity
        // with it, passing false where SplashActivity passes true.
        setTitleLeftButton(R.drawable.icon_group, object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putString("title","作者")
                openActivity(PoemAuthorActivity::class.java,bundle,false)
            }
        })
    }
}
