/*
 * Three string fields carried in ServerModel.actionModel of a parsed reply.
 */
package com.calvono.network.convert

data class ActionModel(
    var actionType: String,
    var actionPath: String,
    var actionParams: String
)
