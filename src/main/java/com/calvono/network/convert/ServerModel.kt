/*
 * Reply envelope whose payload stays raw JSON text until it is parsed a second time.
 */
package com.calvono.network.convert

data class ServerModel(
    var code: Int = 0,
    var message: String? = null,
    var data: String? = null,
    var actionModel: ActionModel? = null
)
