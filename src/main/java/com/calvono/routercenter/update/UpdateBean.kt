package com.calvono.routercenter.update

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 *更新实体信息
 */
data class UpdateBean(

        // On the field, so that parsing through the no-argument constructor and setters sees it.
        @field:JSONField(name = "id") var authorId: Int = 0,
        @JSONField(name = "appName") var appName: String = "",
        @JSONField(name = "appVersion") var appVersion: String = "",
        @JSONField(name = "mustUp") var mustUp: Int = 0,
        @JSONField(name = "platform") var platform: String? = "",
        @JSONField(name = "upDetail") var upDetail: String? = "",
        @JSONField(name = "downAddress") var downAddress: String? = "",
        @JSONField(name = "createTime") var createTime: String? = ""
) : Serializable {


}
