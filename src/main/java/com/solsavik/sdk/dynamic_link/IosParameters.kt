package com.solsavik.sdk.dynamic_link

/**
 * Where a dynamic link sends an iOS user who doesn't have the app.
 */
class IosParameters private constructor(val redirectLink: String?) {

    class Builder {
        private var redirectLink: String? = null

        fun setRedirectLink(redirectLink: String): Builder = apply { this.redirectLink = redirectLink }

        fun build(): IosParameters = IosParameters(redirectLink)
    }
}
