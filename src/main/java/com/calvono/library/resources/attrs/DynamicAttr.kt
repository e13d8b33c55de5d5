/*
 * Holds one attribute name paired with the resource id it refers to; both stay mutable after
 * construction.
 */
package com.calvono.library.resources.attrs

class DynamicAttr {

    /**
     * 动态属性值 ，比如android:background，android:textColor
     */
    var attrName: String

    /**
     * 属性值
     */
    var refResId = 0

    constructor(attrName: String,refResId: Int) {
        this.attrName = attrName
        this.refResId = refResId
    }
}
