/*
 * Shows the same web page inside a host screen: onCreateView inflates the layout, then
 * onActivityCreated injects the arguments, resolves the URL and starts WebUtils on the binding's
 * WebView. Unlike the activity it sets no clients of its own, and of the lifecycle only
 * destruction is passed on to WebUtils.
 */
package com.calvono.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.webview.databinding.FragmentWebViewBinding

/**
 *     desc   : WebView的Fragment。
 */
class WebViewFragment : Fragment() {
    lateinit var mBinding: FragmentWebViewBinding
    private var baseWebUtils: WebUtils? = null
    private var mActivity: AppCompatActivity? = null

    @JvmField
    var isHideToolbar = false

    @JvmField
    var isResult = false

    @JvmField
    var webPageTitle: String? = ""

    @JvmField
    var webPageUrl: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance().inject(this) // fills webPageUrl, webPageTitle and isHideToolbar from the arguments
        // By now onCreateView has set mBinding and inject has filled the fields that initView
        // reads.
        initView()
        initData()
        initTitleBar()
        initListener()
    }

    private fun initView() {
        baseWebUtils = WebUtils()
        // 相对地址拼接到BASE_URL后面
        val url = if (webPageUrl!!.contains("http")) webPageUrl!! else WebConstant.BASE_URL + webPageUrl
        if (baseWebUtils != null) {
            baseWebUtils?.init(this, mBinding.web, url)
        }
        setNormalToolbarView()
    }

    /**
     * 点击事件
     */
    private fun initTitleBar() {
        mBinding.titleBar.navListener = View.OnClickListener { }
    }

    /**
     * 作用：设置标题栏的显示与标题。
     */
    private fun setNormalToolbarView() {
        mBinding.titleBar.visibility = if (isHideToolbar) View.GONE else View.VISIBLE
        mBinding.titleBar.title = webPageTitle
    }

    override fun onDestroy() {
        if (baseWebUtils != null) {
            // WebUtils gets its destroy call before the fragment's own.
            baseWebUtils?.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * 获取数据
     */
    private fun initData() {

    }

    /**
     * 设置监听
     */
    private fun initListener() {

    }
}
