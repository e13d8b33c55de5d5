/*
 * Registers views for dynamic attribute updates, either from a DynamicAttr list or from one name
 * and resource id, and registers TextViews for font updates.
 */
package com.calvono.library.resources.service

import android.view.View
import android.widget.TextView
import com.calvono.library.resources.attrs.DynamicAttr

interface IDynamicAddView {
    fun dynamicAddView(view: View?,attrs: List<DynamicAttr>)

    fun dynamicAddView(view: View?,attrName: String,attrValueResId:Int)

    /**
     * 动态设置TextView 的字体
     * @param textView
     */
    fun dynamicAddFontView(textView: TextView)
}
