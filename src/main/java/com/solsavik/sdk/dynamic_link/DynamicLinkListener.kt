package com.solsavik.sdk.dynamic_link

/**
 * Told the link that SolsavikSDK.createDynamicLink made.
 */
fun interface DynamicLinkSuccessListener {
    fun onSuccess(response: DynamicLinkResponse)
}

/**
 * Told why SolsavikSDK.createDynamicLink made no link.
 */
fun interface DynamicLinkFailureListener {
    fun onFailure(error: ErrorResponse)
}
