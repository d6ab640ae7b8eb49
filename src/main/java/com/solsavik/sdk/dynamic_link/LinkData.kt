package com.solsavik.sdk.dynamic_link

import androidx.annotation.Keep

/**
 * The link that a dynamic-link request made (the data of a DynamicLinkResponse).
 */
@Keep
data class LinkData(
    val link: String
)
