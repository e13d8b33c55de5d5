/*
 * Pairs a nullable product id with a numeric id that defaults to -1.
 */
package com.calvono.routercenter.home

data class ParamDic(var productId: String? = "", var id: Int = -1)
