package com.pelleza.link.configuration

/**
 * Stand-in for the bank-linking (Link) SDK's configuration, which is not available here: holds
 * the link token the Link flow is opened with.
 */
class LinkTokenConfiguration private constructor(val token: String) {
    class Builder {
        private var token: String? = null

        fun token(token: String): Builder = apply { this.token = token }

        fun build(): LinkTokenConfiguration = LinkTokenConfiguration(requireNotNull(token) { "No link token" })
    }
}
