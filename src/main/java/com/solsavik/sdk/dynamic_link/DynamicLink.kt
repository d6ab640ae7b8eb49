/*
 * Holds the inputs that SolsavikSDK.createDynamicLink turns into a link, gathered through a
 * Builder whose setters return the builder for chaining. build copies the builder's current field
 * values into read-only properties, so changing the builder afterwards does not alter a link
 * already built. Every field except the two maps starts as null.
 */
package com.solsavik.sdk.dynamic_link

import android.net.Uri

/**
 * What a dynamic link is made from: its template, the link it opens, the domain it is served
 * under, the deep link value with its SDK parameters, the attribution (channel, campaign, ad set,
 * ad, p1 to p4) and the per-platform and preview parameters.
 */
class DynamicLink private constructor(builder: Builder) {
    val templateId: String? = builder.templateId
    val link: Uri? = builder.link
    val domainUriPrefix: String? = builder.domainUriPrefix
    val deepLinkValue: String? = builder.deepLinkValue
    val sdkParameters: Map<String, String> = builder.sdkParameters
    val attributionParameters: Map<String, String> = builder.attributionParameters
    val androidParameters: AndroidParameters? = builder.androidParameters
    val iosParameters: IosParameters? = builder.iosParameters
    val socialMetaTagParameters: SocialMetaTagParameters? = builder.socialMetaTagParameters

    class Builder {
        internal var templateId: String? = null
        internal var link: Uri? = null
        internal var domainUriPrefix: String? = null
        internal var deepLinkValue: String? = null
        /**
         * Both maps start empty rather than null, so SolsavikSDK can iterate them without null
         * checks.
         */
        internal var sdkParameters: Map<String, String> = emptyMap()
        internal var attributionParameters: Map<String, String> = emptyMap()
        internal var androidParameters: AndroidParameters? = null
        internal var iosParameters: IosParameters? = null
        internal var socialMetaTagParameters: SocialMetaTagParameters? = null

        fun setTemplateId(templateId: String): Builder = apply { this.templateId = templateId }

        fun setLink(link: Uri): Builder = apply { this.link = link }

        fun setDomainUriPrefix(domainUriPrefix: String): Builder = apply { this.domainUriPrefix = domainUriPrefix }

        fun setDeepLinkValue(deepLinkValue: String): Builder = apply { this.deepLinkValue = deepLinkValue }

        /**
         * Copies into a HashMap, so later changes to the caller's map do not reach the link, but
         * the caller's iteration order is not kept when the parameters are appended.
         */
        fun setSDKParameters(sdkParameters: Map<String, String>): Builder = apply { this.sdkParameters = HashMap(sdkParameters) }

        /** Empty values are left out. */
        fun setAttributionParameters(channel: String, campaign: String, adSet: String, ad: String,
                                     p1: String, p2: String, p3: String, p4: String): Builder = apply {
            // Replaces any earlier attribution rather than merging, in the order channel, camp,
            // adSet, ad, p1 to p4; with channel "sms" and every other value empty, only
            // channel=sms remains.
            this.attributionParameters = linkedMapOf("channel" to channel, "camp" to campaign, "adSet" to adSet,
                "ad" to ad, "p1" to p1, "p2" to p2, "p3" to p3, "p4" to p4).filterValues { it.isNotEmpty() }
        }

        fun setAndroidParameters(androidParameters: AndroidParameters): Builder = apply { this.androidParameters = androidParameters }

        fun setIosParameters(iosParameters: IosParameters): Builder = apply { this.iosParameters = iosParameters }

        fun setSocialMetaTagParameters(socialMetaTagParameters: SocialMetaTagParameters): Builder =
            apply { this.socialMetaTagParameters = socialMetaTagParameters }

        /**
         * Nothing is checked here; a missing link or prefix only shows up later as the 400 failure
         * from SolsavikSDK.
         */
        fun build(): DynamicLink = DynamicLink(this)
    }
}
