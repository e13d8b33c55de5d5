/*
 * Holds one home tab's label, integer icon value and path.
 */
package com.calvono.common.tab

data class HomeTabInfo(
    var tabText: String,
    var tabIcon: Int,
    var path: String
)
