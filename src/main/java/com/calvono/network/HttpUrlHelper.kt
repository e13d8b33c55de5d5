/*
 * Checks that a URL's host resolves by DNS, returning the URL unchanged; any failure, including a
 * malformed URL, becomes IOException with the network error text.
 */
package com.calvono.network

import com.calvono.library.utils.AppGlobals

import java.io.IOException
import java.net.InetAddress
import java.net.URL

object HttpUrlHelper {

    @Throws(IOException::class)
    fun getValidUrl(url: String): String {
        try {
            InetAddress.getAllByName(URL(url).host)
            return url
        } catch (e: Exception) {
            throw IOException(AppGlobals.get()!!.getString(R.string.network_error))
        }
    }
}
