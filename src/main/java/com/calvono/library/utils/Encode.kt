package com.calvono.library.utils

import java.security.MessageDigest

/**
 * 密码摘要: the form a password is sent in (login, sign-up, reset): the MD5 of its UTF-8 bytes, as
 * 32 lower-case hex digits.
 */
fun encode(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
