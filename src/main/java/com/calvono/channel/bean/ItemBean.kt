/*
 * Serializable name and url pair, both fields mutable.
 */
package com.calvono.channel.bean

import java.io.Serializable

data class ItemBean(
    var name: String,
    var url: String
) : Serializable
