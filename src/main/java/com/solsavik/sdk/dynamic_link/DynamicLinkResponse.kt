/*
 * Models the JSON reply to a dynamic link request; absent message defaults to "Unknown error".
 */
package com.solsavik.sdk.dynamic_link

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DynamicLinkResponse (
    val success: Boolean,
    val message: String? = "Unknown error",
    val error: ErrorResponse? = null,
    val data: LinkData? = null
)
