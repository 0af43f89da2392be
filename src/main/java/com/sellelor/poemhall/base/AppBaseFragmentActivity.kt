package com.sellelor.poemhall.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.sellelor.poemhall.R

/**
 * Hosts whatever createFragment returns in R.id.content; subclasses choose only the fragment.
 */
abstract class AppBaseFragmentActivity<T: ViewBinding> : AppBaseActivity<T>() {
    protected fun createArguments() = Bundle()

    protected abstract fun createFragment(): Fragment

    override fun initView() {
        // A recreated activity keeps the fragment that the fragment manager restored.
        if (supportFragmentManager.findFragmentById(R.id.content) != null) return
        supportFragmentManager.beginTransaction().apply {
            // The fragment gets a new, empty Bundle unless createFragment gave it arguments.
            add(R.id.content, createFragment().apply {
                if (arguments == null) arguments = createArguments()
            })
            commit()
        }
    }

    override fun initData() {

    }
}
