/*
 * Kotlin extension shortcuts over android.util.Base64 and java.net URL coding, with Base64 helpers
 * defaulting to Base64.DEFAULT flags.
 */
package com.mt.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

fun String.base64Decode(flag: Int = Base64.DEFAULT): ByteArray =
    Base64.decode(this, flag)

fun ByteArray.base64Decode(flag: Int = Base64.DEFAULT): ByteArray =
    Base64.decode(this, flag)


/**
 * Turns decoded bytes into text with the platform default charset.
 */
fun String.base64DecodeToString(flag: Int = Base64.DEFAULT): String =
    String(
        Base64.decode(
            this, flag
        )
    )


fun ByteArray.base64Encode(flag: Int = Base64.DEFAULT): ByteArray =
    Base64.encode(this, flag)

fun ByteArray.base64EncodeToString(flag: Int = Base64.DEFAULT): String =
    Base64.encodeToString(this, flag)

/**
 * Same result as base64EncodeToString; both call Base64.encodeToString.
 */
fun ByteArray.base64Encode2String(flag: Int = Base64.DEFAULT): String =
    Base64.encodeToString(this, flag)


/**
 * Input text is turned into UTF-8 bytes before encoding.
 */
fun String.base64Encode2String(flag: Int = Base64.DEFAULT): String =
    Base64.encodeToString(this.toByteArray(), flag)

/**
 * An unknown charset name in enc throws UnsupportedEncodingException.
 */
@Throws(UnsupportedEncodingException::class)
fun String.urlDecode(enc:String): String = URLDecoder.decode(this,enc)

@Throws(UnsupportedEncodingException::class)
fun String.urlEncode(enc:String): String = URLEncoder.encode(this,enc)
