/*
 * Describes one uploaded file as returned by UploadService, with each property mapped from the
 * JSON field of the same name.
 */
package com.calvono.routercenter.upload

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 * Every property has a default value, so the class also gets a no-argument constructor for
 * parsing.
 */
data class FileInfo(@JSONField(name = "extName") var extName: String = "",
               @JSONField(name = "fileName") var fileName: String = "",
               @JSONField(name = "imageUrl") var imageUrl: String = "",
               @JSONField(name = "originFileName") var originFileName: String = "",
               @JSONField(name = "timestamp") var timestamp: Long = 0,
               @JSONField(name = "height") var height: Int = 0,
               @JSONField(name = "width") var width: Int = 0
) : Serializable {
}
