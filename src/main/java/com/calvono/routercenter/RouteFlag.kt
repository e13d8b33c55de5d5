package com.calvono.routercenter

/**
 * 用户登录权限
 */
const val FLAG_LOGIN = 0x01

/**
 * 实名验证权限
 */
const val FLAG_AUTHENTICATION = 0x02

/**
 * VIP权限
 */
const val FLAG_VIP = 0x04
