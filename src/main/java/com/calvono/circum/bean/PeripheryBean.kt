/*
 * Mutable data holder for a periphery item's id, type and name.
 */
package com.calvono.circum.bean

data class PeripheryBean(
    var id: Int,
    var type: String,
    var name: String
)
