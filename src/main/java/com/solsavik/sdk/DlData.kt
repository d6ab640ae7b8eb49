package com.solsavik.sdk

import androidx.annotation.Keep

/**
 * The data of a resolved deep link: the link itself and the parameters that were attached to it
 * when it was made (DynamicLink's SDK parameters).
 */
@Keep
data class DlData(
    val link: String? = null,
    val params: Map<String, String>? = null
)
