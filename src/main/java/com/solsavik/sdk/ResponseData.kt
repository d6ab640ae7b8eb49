package com.solsavik.sdk

import androidx.annotation.Keep

/**
 * The answer to a deep-link lookup: whether it succeeded, the attribution of the click (ad,
 * campaign, ad set, channel, p1 to p5, click id, partner), the deep link value and its data.
 * Read and written by ResponseDataJsonAdapter; only "success" is required.
 */
@Keep
data class ResponseData(
    val success: Boolean,
    val id: String? = null,
    val ad: String? = null,
    val adId: String? = null,
    val camp: String? = null,
    val campId: String? = null,
    val adSet: String? = null,
    val adSetId: String? = null,
    val channel: String? = null,
    val p1: String? = null,
    val p2: String? = null,
    val p3: String? = null,
    val p4: String? = null,
    val p5: String? = null,
    val clickId: String? = null,
    val dlv: String? = null,
    val pid: String? = null,
    val partner: String? = null,
    val isRetargeting: Boolean? = null,
    val message: String? = null,
    val data: DlData? = null
)
