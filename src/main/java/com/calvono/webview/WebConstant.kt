/*
 * Holds the mutable site address that the token cookie is synced against.
 */
package com.calvono.webview

object WebConstant {
    var BASE_URL = "http://web.example/"
}
