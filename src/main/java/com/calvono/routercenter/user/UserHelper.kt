/*
 * Process-wide singleton holding a user profile and a token, which stay null and empty until
 * assigned.
 */
package com.calvono.routercenter.user

object UserHelper {

    var userInfo: UserProfile? = null

    var token : String = ""

}
