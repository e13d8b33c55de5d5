/*
 * Holds one category parsed by fastjson, mapping the JSON keys id, name, colorPicUrl and
 * ordinaryPicUrl to renamed properties.
 */
package mod.bean

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

data class CateInfoBean(
    @JSONField(name = "id")
    var cateId: Int = 0,
    @JSONField(name = "name")
    var cateName: String = "",
    @JSONField(name = "colorPicUrl")
    var colorId: String = "",
    @JSONField(name = "ordinaryPicUrl")
    var picUrl: String = ""
) : Serializable
