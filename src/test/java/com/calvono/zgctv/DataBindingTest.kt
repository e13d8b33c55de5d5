/*
 * Checks in one Robolectric test that layouts from two modules inflate into their generated
 * binding implementations, that bound click listeners fire, and that two-way bindings carry text
 * in both directions between the login views and the login model.
 */
package com.calvono.zgctv

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calvono.common.base.listener.OnClickListener
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.databinding.PhoneLoginLayoutBinding
import com.calvono.login.databinding.PhoneLoginLayoutBindingImpl
import com.calvono.login.model.PhoneLoginModel
import com.calvono.ui.databinding.NavigationTitleViewBinding
import com.calvono.ui.databinding.NavigationTitleViewBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The data-binding mechanism: the app's merged mapper finds each module's mapper, which binds its processed layouts. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun moduleBindingsInflateBindClicksAndWriteTextBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflated with no parent and not attached; the test only checks the binding's concrete
        // class and that each named view field was bound.
        val title = DataBindingUtil.inflate<NavigationTitleViewBinding>(activity.layoutInflater, com.calvono.ui.R.layout.navigation_title_view, null, false)
        assertTrue(title is NavigationTitleViewBindingImpl)
        listOf(title.tvBack, title.titleView, title.ivRightOne, title.ivRightTwo, title.ivRightThree, title.line).forEach { assertNotNull(it) }

        val binding = DataBindingUtil.setContentView<PhoneLoginLayoutBinding>(activity, com.calvono.login.R.layout.phone_login_layout)
        assertTrue(binding is PhoneLoginLayoutBindingImpl)
        // A dynamic proxy that returns null from every method, so the model can be built without a
        // real login service.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginApiService::class.java)) { _, _, _ -> null } as LoginApiService
        val model = PhoneLoginModel(api)
        val clicked = mutableListOf<View?>()
        binding.model = model
        binding.onClick = object : OnClickListener {
            override fun onClick(v: View?) {
                clicked.add(v)
            }
        }
        // Bindings are applied on a later frame unless forced; without this the listener and model
        // would not yet be in the views when the clicks below fire.
        binding.executePendingBindings()
        binding.ivBack.performClick()
        binding.btLogin.performClick()
        // List equality also checks the order and that each view reported exactly one click.
        assertEquals(listOf<View>(binding.ivBack, binding.btLogin), clicked)
        // The two-way binding writes the edited text into the model at once, so no
        // executePendingBindings is needed in this direction.
        binding.etPhoneNumber.setText("13800138000")
        assertEquals("13800138000", model.mEmailOrPhone.get())
        model.mCode.set("2468")
        // Setting the observable field only schedules a rebind; it must be executed before the
        // view's text is read.
        binding.executePendingBindings()
        assertEquals("2468", binding.inputCode.text.toString())
    }
}
