/*
 * Relative endpoint paths; const is required because @GET annotations take them.
 */
package com.calvono.main.data.api

const val UP_GRADE = "up/upgrade" //版本升级
const val queryCarousel = "index/queryCarousel" //首页轮播图
const val queryAllCate = "cate/queryAllCate" //查询所有分区
const val aggregation = "index/v1/aggregation" //首页上下拉刷新接口
