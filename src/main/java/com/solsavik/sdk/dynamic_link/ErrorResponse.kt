/*
 * Holds the details of a response's error object, whose four fields are all non-null and each read
 * from its same-named JSON key.
 */
package com.solsavik.sdk.dynamic_link

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorResponse (
    @Json(name = "statusCode") val statusCode: Int,
    @Json(name = "errorCode") val errorCode: String,
    @Json(name = "codeMsg") val codeMsg: String,
    @Json(name = "message") val message: String
)
