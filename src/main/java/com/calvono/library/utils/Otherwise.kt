package com.calvono.library.utils

/**
 * @Description ... 辅助false分支的携带数据
 *
 */
object Otherwise : BooleanExt<Nothing>()
