/*
 * Mutable holder pairing a unionId with a timestamp, defaulting to empty and zero.
 */
package com.calvono.routercenter.user

class ExchangeDatasBean {
    /**
     * unionId
     */
    var unionId = ""

    /**
     * 当前时间的时间戳
     */
    var currentTimestamp: Long = 0
}
