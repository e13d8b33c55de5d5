package com.calvono.library.event

/**
 * 支付完成事件
 */
class PaySuccessEvent
