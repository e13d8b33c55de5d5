/*
 * Shows a search screen where a global search fragment appears first and a results fragment for
 * the keyword is swapped in over it. The keyword lives in an observable field that the layout
 * binds to through setActivity, so the edit text, the clear button and the search calls all share
 * it. initData fills the keyword from the intent and may jump straight to results. The keyboard's
 * search action opens the results fragment or reruns its search, and a back stack listener keeps
 * mCurrentFragment in step with what is shown.
 */
package com.calvono.search.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.calvono.common.base.BaseActivity
import com.calvono.library.ext.replaceFragment
import com.calvono.library.utils.StatusBar
import com.calvono.routercenter.search.getSearchFragment
import com.calvono.routercenter.search.getSearchFragmentDetail
import com.calvono.search.R
import com.calvono.search.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    override fun initStatusBar() {
        StatusBar.setStatusBar(this, true, Color.TRANSPARENT, true)
    }

    /**
     * 当前显示的Fragment
     */
    private var mCurrentFragment: Fragment? = null

    /**
     * 全局搜索
     */
    private val mSearchFragment by lazy { getSearchFragment() }

    /**
     * 搜索详情
     */
    private var mSearchDetailFragment: Fragment? = null

    override fun getLayoutId() = R.layout.activity_search

    var mSearchKeyword = ObservableField("")

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the root view by the status bar height, so content starts below the transparent
        // status bar set in initStatusBar.
        StatusBar.getStatusBarHeight(this).also {
            mBinding.rootView.setPadding(0, it, 0, 0)
        }
        mBinding.setOnClick(this)
        mBinding.setActivity(this)

    }

    override fun initData() {
        mSearchFragment.also {
            mCurrentFragment = it
            // With no fromFragment, the global search fragment is the first one placed in the
            // container.
            goFragment(fromFragment = null, toFragment = it!!)
        }
        // openSearch's extras: the keyword, and index 1 goes straight to its results
        mSearchKeyword.set(intent.getStringExtra("searchKey") ?: "")
        if (intent.getIntExtra("index", 0) == 1) setInputKeyword()
    }

    override fun initListener() {

        //  设置搜索点击事件
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // From global search, pressing search opens a results fragment for the current
                    // keyword; when the results fragment is already shown, it reloads in place
                    // instead of another one being stacked.
                    if (mCurrentFragment is SearchFragment) {
                        setInputKeyword()
                    } else when (mCurrentFragment) {
                        is SearchDetailFragment -> {
                            (mCurrentFragment as? SearchDetailFragment)?.apply {
                                search(mSearchKeyword.get()!!)
                            }
                        }
                    }

                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // 回退栈变化时更新当前显示的Fragment
        supportFragmentManager.also {
            it.addOnBackStackChangedListener {
                // Only a count of exactly one maps to the results fragment; any other count,
                // including zero after a pop, maps back to global search.
                mCurrentFragment =
                    if (it.backStackEntryCount == 1) mSearchDetailFragment else mSearchFragment
            }
        }
    }


    /**
     * A null or empty argument keeps the bound keyword, so the keyboard path searches whatever
     * text the field holds. Each call builds a new results fragment and replaces the current one.
     */
    fun setInputKeyword(keyword: String? = null) {
        if (!keyword.isNullOrEmpty()) {
            mSearchKeyword.set(keyword)
        }
        // 跳转到搜索详情
        getSearchFragmentDetail(mSearchKeyword.get()!!).also {
            mSearchDetailFragment = it
            goFragment(mCurrentFragment, it!!)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_clear -> {
                mSearchKeyword.set("")
            }
            R.id.iv_back, R.id.tv_cancel -> {
                // When the stack holds entries, one is popped, for example returning from results
                // to global search; with an empty stack the activity closes.
                if (supportFragmentManager.backStackEntryCount != 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Passes this activity's fragment manager and container id to replaceFragment.
     */
    private fun goFragment(fromFragment: Fragment? = null, toFragment: Fragment) {
        replaceFragment(
            supportFragmentManager,
            this.mBinding.flFragmentContainer.id,
            fromFragment,
            toFragment
        )
    }
}
