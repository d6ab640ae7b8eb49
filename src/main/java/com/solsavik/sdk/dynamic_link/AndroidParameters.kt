package com.solsavik.sdk.dynamic_link

/**
 * Where a dynamic link sends an Android user who doesn't have the app.
 */
class AndroidParameters private constructor(val redirectLink: String?) {

    class Builder {
        private var redirectLink: String? = null

        fun setRedirectLink(redirectLink: String): Builder = apply { this.redirectLink = redirectLink }

        fun build(): AndroidParameters = AndroidParameters(redirectLink)
    }
}
