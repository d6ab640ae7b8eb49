/*
 * Holds an immutable title, description and image link for link previews, filled through a
 * chaining Builder; SolsavikSDK appends them as st, sd and si.
 */
package com.solsavik.sdk.dynamic_link

/**
 * The title, description and image that a shared dynamic link shows in a preview.
 */
class SocialMetaTagParameters private constructor(
    val title: String?,
    val description: String?,
    val imageLink: String?
) {

    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var imageLink: String? = null

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setDescription(description: String): Builder = apply { this.description = description }

        fun setImageLink(imageLink: String): Builder = apply { this.imageLink = imageLink }

        /**
         * Unset fields stay null, and SolsavikSDK then leaves that parameter out.
         */
        fun build(): SocialMetaTagParameters = SocialMetaTagParameters(title, description, imageLink)
    }
}
