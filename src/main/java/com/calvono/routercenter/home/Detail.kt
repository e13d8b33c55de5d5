/*
 * Holds one content item's image, link, text and type fields, mostly defaulting to empty strings.
 */
package com.calvono.routercenter.home

data class Detail(
    var image: String? = ""
    , var paramDic: ParamDic? = null
    , var accessUrl: String? = ""
    , var remark: String? = ""
    , var hasParam: Int = 0
    , var id: Int = 0
    , var title: String = ""
    , var terminalType: String? = null
    , var contentType: Int = 0
)
