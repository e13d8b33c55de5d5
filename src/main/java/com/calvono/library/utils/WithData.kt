package com.calvono.library.utils

/**
 * @Description ... 辅助true分支的携带数据
 *
 */
class WithData<T>(val data: T) : BooleanExt<T>()
