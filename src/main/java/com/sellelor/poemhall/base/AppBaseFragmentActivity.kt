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
        supportFragmentManager.beginTransaction().apply {
            // Each initView call adds a fresh fragment, whose arguments are a new, empty Bundle.
            add(R.id.content, createFragment().apply {
                arguments = createArguments()
            })
            commit()
        }
    }

    override fun initData() {

    }
}
