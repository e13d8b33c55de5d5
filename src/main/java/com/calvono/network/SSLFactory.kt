/*
 * Sets up an SSLContext whose trust manager passes certificate checks to the platform default, and
 * takes the default hostname verifier. Initializers and the init block run in written order, so
 * defaultTrustManager and xtm exist before init uses them.
 */
package com.calvono.network

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SSLFactory {
    lateinit var sslContext: SSLContext
    var verifier: HostnameVerifier

    // 系统默认的证书校验
    private val defaultTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // A null KeyStore makes the factory use the system's default certificate store; first
            // throws if no X509TrustManager is returned.
            init(null as KeyStore?)
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    var xtm: X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        // Returns an empty array instead of the default manager's issuer list.
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    init {
        try {
            sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(xtm), SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        verifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
