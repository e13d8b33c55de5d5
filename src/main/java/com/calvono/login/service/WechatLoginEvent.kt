/*
 * Holds the result of a WeChat authorization in six mutable fields. The fields are filled either
 * through the chained setters or all at once through the WechatLoginEvent function, and toString
 * prints them one per line.
 */
package com.calvono.login.service

class WechatLoginEvent {
    private var code: String? = null
    private var authResult = false
    private var country: String? = null
    private var lang: String? = null
    private var state: String? = null
    private var url: String? = null
    /**
     * This is an ordinary member function, not a constructor: it overwrites all six fields on an
     * existing instance and returns Unit, so it cannot start a setter chain.
     */
    fun WechatLoginEvent(
        code: String?,
        authResult: Boolean,
        country: String?,
        lang: String?,
        state: String?,
        url: String?
    ) {
        this.code = code
        this.authResult = authResult
        this.country = country
        this.lang = lang
        this.state = state
        this.url = url
    }

    fun getCode(): String? = code

    /**
     * Each setter returns this, so calls can be chained, e.g.
     * WechatLoginEvent().setCode(c).setAuthResult(true).
     */
    fun setCode(code: String?): WechatLoginEvent {
        this.code = code
        return this
    }

    fun isAuthResult(): Boolean = authResult

    fun setAuthResult(authResult: Boolean): WechatLoginEvent {
        this.authResult = authResult
        return this
    }

    fun getCountry(): String? = country

    fun setCountry(country: String?): WechatLoginEvent {
        this.country = country
        return this
    }

    fun getLang(): String? = lang

    fun setLang(lang: String?): WechatLoginEvent {
        this.lang = lang
        return this
    }

    fun getState(): String? = state

    fun setState(state: String?): WechatLoginEvent {
        this.state = state
        return this
    }

    fun getUrl(): String? = url

    fun setUrl(url: String?): WechatLoginEvent {
        this.url = url
        return this
    }

    /**
     * A null field prints as the text null, e.g. code=null.
     */
    override fun toString(): String {
        val codeText = "code=$code"
        val authResultText = "authResult=$authResult"
        val countryText = "country=$country"
        val langText = "lang=$lang"
        val stateText = "state=$state"
        val urlText = "url=$url"
        return "$codeText\n$authResultText\n$countryText\n$langText\n$stateText\n$urlText"
    }

    fun WechatLoginEvent() {}
}
