/*
 * Hosts a full-screen video feed by adding a RecommendFragmentTwo into frame_layout on first
 * creation.
 */
package com.calvono.biref.ui.activity

import android.os.Bundle

import com.calvono.biref.R
import com.calvono.biref.databinding.ActivityPlayListBinding
import com.calvono.biref.ui.fragment.RecommendFragmentTwo
import com.calvono.common.base.BaseActivity

class PlayListActivity : BaseActivity<ActivityPlayListBinding>() {

    /**
     * initPos is process-wide state that RecommendFragmentTwo reads to choose the page it scrolls
     * to and plays first, so set it before launching this activity.
     */
    companion object {
        @JvmField
        var initPos = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.frame_layout,
            RecommendFragmentTwo()
        ).commit()
    }
}
