/*
 * Source-retained annotation whose companion holds three sign-flow codes: forget password 0, sign
 * up 1 and reset password 2.
 */
package com.calvono.routercenter.user

@Retention(AnnotationRetention.SOURCE)
annotation class SignState {
    companion object {
        /**
         * 忘记密码
         */
        const val SIGN_FORGET = 0

        /**
         * 注册
         */
        const val SIGN_UP = 1

        /**
         * 重置密码
         */
        const val SIGN_RESET = 2
    }
}
