/*
 * Route path and group name constants for periphery navigation.
 */
package com.calvono.routercenter.periphery

private const val PERIPHERY_GROUP = "periphery"

const val PERIPHERY_INDEX=  "/periphery/index"
