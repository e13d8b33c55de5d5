package com.calvono.network.response

/**
 * 网络接口返回的错误码
 */
object HttpErrorCode {
    //****************************************************通用的消息码**************************************************
    /**
     * 空错误码，为了接口返回异常使用
     */
    const val EMPTY = 0
    /**
     *	成功
     */
    const val SUCCESS = 100
    /**
     *	失败
     */
    const val FAILED = 101
    /**
     *	Token失效
     */
    const val COMMON_TOKEN_ERROR = 105
    /**
     *	系统失败
     */
    const val SYSTEM_FAIL = 2990000
    /**
     *	参数验证失败
     */
    const val PARAM_FAIL = 2990001
    /**
     *	登录失败
     */
    const val LoginFail = 2990005
    /**
     *	账号不符合要求
     */
    const val COMMON_ACCOUNT_ERROR = 1001
    /**
     *	请求参数为空
     */
    const val COMMON_PARAM_EMPTY = 1003
    /**
     *	无效的参数
     */
    const val COMMON_PARAM_ERROR = 1004
    /**
     * 手机号码为空
     */
    const val COMMON_PHONE_ISEMPTY = 1005
    /**
     * 文件不存在
     */
    const val FILE_NOT_EXIST = 1101


    //*****************************************5xx错误码**********************************************
    /**
     * 服务器异常错误码
     */
    const val SERVER = 500
    /**
     * 参数错误的请求码
     */
    const val ARGUMENTS = 499


    //******************************************自定义错误码*********************************************
    /**
     * 系统内的其他错误码
     */
    const val ERROR = -1
    /**
     * 系统内的其他错误码
     */
    const val SYSTEM_UNKNOWN_ERROR = -1
    /**
     * 连接超时的错误码
     */
    const val SOCKET_TIME_OUT = -2
    /**
     * 网络错误的错误码
     */
    const val NET_ERROR = -3
    /**
     * 其他io异常
     */
    const val OTHER_IO = -4
    /**
     * json转换异常
     */
    const val JSON_ERROR = -5
}
