/*
 * Builds a dynamic link synchronously from a DynamicLink's fields and reports through one of two
 * listeners. The failure listener hears when the prefix or link is missing; otherwise the success
 * listener gets the finished string. Query parameters follow link in a fixed order: tid, dlv, the
 * SDK parameters, the attribution, then afl, ifl, st, sd and si, with empty values skipped.
 */
package com.solsavik.sdk

import android.net.Uri
import com.solsavik.sdk.dynamic_link.DynamicLink
import com.solsavik.sdk.dynamic_link.DynamicLinkFailureListener
import com.solsavik.sdk.dynamic_link.DynamicLinkResponse
import com.solsavik.sdk.dynamic_link.DynamicLinkSuccessListener
import com.solsavik.sdk.dynamic_link.ErrorResponse
import com.solsavik.sdk.dynamic_link.LinkData

/**
 * Makes dynamic links. A link is the domain prefix with the link it opens and its other parameters
 * as query parameters (empty ones left out); it is made here, with no server.
 */
object SolsavikSDK {

    @JvmStatic
    fun createDynamicLink(dynamicLink: DynamicLink, successListener: DynamicLinkSuccessListener,
                          failureListener: DynamicLinkFailureListener) {
        val prefix = dynamicLink.domainUriPrefix
        val link = dynamicLink.link
        // A blank prefix or a null link fails with status 400 and returns at once, so the success
        // listener is not called for that request.
        if (prefix.isNullOrBlank() || link == null) {
            failureListener.onFailure(ErrorResponse(400, "INVALID_REQUEST", "Bad Request",
                "A dynamic link needs a domain URI prefix and a link"))
            return
        }
        val builder = Uri.parse(prefix).buildUpon().appendQueryParameter("link", link.toString())
        // Skips null and empty values, so an unset deep link value adds no dlv parameter; a name
        // that appears twice is appended twice rather than replaced.
        fun put(name: String, value: String?) {
            if (!value.isNullOrEmpty()) {
                builder.appendQueryParameter(name, value)
            }
        }
        put("tid", dynamicLink.templateId)
        put("dlv", dynamicLink.deepLinkValue)
        dynamicLink.sdkParameters.forEach { (name, value) -> put(name, value) }
        dynamicLink.attributionParameters.forEach { (name, value) -> put(name, value) }
        put("afl", dynamicLink.androidParameters?.redirectLink)
        put("ifl", dynamicLink.iosParameters?.redirectLink)
        put("st", dynamicLink.socialMetaTagParameters?.title)
        put("sd", dynamicLink.socialMetaTagParameters?.description)
        put("si", dynamicLink.socialMetaTagParameters?.imageLink)
        successListener.onSuccess(DynamicLinkResponse(success = true, message = null,
            data = LinkData(builder.build().toString())))
    }
}
