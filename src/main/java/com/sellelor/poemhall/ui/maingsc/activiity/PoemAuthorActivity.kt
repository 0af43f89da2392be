/*
 * Shows the author tab by hosting a TabAuthorFragment in the fragment container, which gets an
 * empty argument Bundle from the base class.
 */
package com.sellelor.poemhall.ui.maingsc.activiity

import androidx.fragment.app.Fragment
import com.sellelor.poemhall.base.AppBaseFragmentActivity
import com.sellelor.poemhall.databinding.ActivityFragmentContainerBinding
import com.sellelor.poemhall.ui.maingsc.fragment.TabAuthorFragment

class PoemAuthorActivity : AppBaseFragmentActivity<ActivityFragmentContainerBinding>() {
    override fun createFragment(): Fragment {
        return TabAuthorFragment()
    }
}
