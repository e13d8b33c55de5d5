/*
 * Nickname screen whose layout binds straight to UserViewModel; the submit button calls submit
 * with the nickname type, and the screen closes when the logged-in user LiveData emits after that
 * click.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calvono.common.base.BaseActivity
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityChangeNickBinding
import com.calvono.mine.model.TYPE_NICK_NAME
import com.calvono.mine.model.UserViewModel
import com.calvono.routercenter.user.loginUserLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 ：修改昵称
 */
class ChangeNickActivity:BaseActivity<ActivityChangeNickBinding>() {

    private val mViewModel by viewModel<UserViewModel>()

    override fun getLayoutId(): Int =R.layout.activity_change_nick

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick=this
        mBinding.model=mViewModel
    }

    /**
     * Stays false until submit is clicked, so the current user value delivered when observing
     * starts does not close the screen.
     */
    private var isSubmit: Boolean = false

    override fun initData() {
        loginUserLiveData().observe(this, Observer{
            if(isSubmit) finish()
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.tv_submit -> {
                isSubmit = true
                mViewModel.submit(TYPE_NICK_NAME)
            }
        }
    }
}
