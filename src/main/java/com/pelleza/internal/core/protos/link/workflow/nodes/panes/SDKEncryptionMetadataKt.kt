/*
 * Builds SDKEncryptionMetadata messages, which hold a scheme and a public key string, through a
 * Kotlin receiver block. The Dsl writes through to one protobuf builder, and _build returns an
 * immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object SDKEncryptionMetadataKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.Builder
    ) {
        /**
         * Public inline functions cannot call the private constructor, so they reach it through
         * this published internal factory.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata = _builder.build()

        /**
         * An enum field without a has-method, so a cleared scheme and the enum's default value
         * read the same.
         */
        var scheme: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionScheme
            @JvmName("getScheme")
            get() = _builder.getScheme()
            @JvmName("setScheme")
            set(value) {
                _builder.setScheme(value)
            }
        fun clearScheme() {
            _builder.clearScheme()
        }

        /**
         * The text is stored exactly as given; nothing here checks that it is PEM-formatted or
         * that it matches the scheme.
         */
        var publicEncryptionPemKey: kotlin.String
            @JvmName("getPublicEncryptionPemKey")
            get() = _builder.getPublicEncryptionPemKey()
            @JvmName("setPublicEncryptionPemKey")
            set(value) {
                _builder.setPublicEncryptionPemKey(value)
            }
        fun clearPublicEncryptionPemKey() {
            _builder.clearPublicEncryptionPemKey()
        }
    }
}
