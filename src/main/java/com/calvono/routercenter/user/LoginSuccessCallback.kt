/*
 * Base LoginCallback whose cancel only writes a debug log under the "login" tag, so subclasses
 * implement just onSuccess.
 */
package com.calvono.routercenter.user

import android.util.Log

abstract class LoginSuccessCallback : LoginCallback {
    override fun onCancel() {
        Log.d("login", "login cancelled")
    }
}
