package com.calvono.library.log

/**
 * @Description 字节单位
 */
object Bytes {
    /** 1KB */
    const val  KB=1024;
    /** 1MB */
    const val  MB=1024*1024;
    /** 1GB */
    const val  GB=1024*1024*1024;

    /**
     * Shared zero-length array, so callers need not allocate one each time.
     */
    val EMPTY_BYTE_ARRAY = ByteArray(0)
}
