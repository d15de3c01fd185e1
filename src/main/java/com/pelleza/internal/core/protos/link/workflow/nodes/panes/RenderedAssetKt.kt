/*
 * Builds RenderedAsset messages and their nested Dimensions messages inside Kotlin receiver
 * blocks. Each Dsl wraps one protobuf builder, and every property reads and writes straight
 * through to it. The inline entry points always run three steps in order: _create wraps a builder,
 * the caller's block edits it, and _build turns its current state into an immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object RenderedAssetKt {
    /**
     * As a DSL scope marker, it stops a nested block, such as one building Dimensions, from
     * reaching the outer asset's members implicitly; outer members must be qualified there.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Builder
    ) {
        companion object {
            /**
             * Public inline functions cannot call the private constructor, so their inlined bodies
             * call this published internal factory instead. JvmSynthetic keeps it out of Java
             * callers' view.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call builds a new message from the builder as it is at that moment. Later edits
         * through this Dsl leave an already returned message unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset = _builder.build()

        /**
         * The id has no has-method, so a cleared id and one set to its default value read the
         * same.
         */
        var id: kotlin.String
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        fun clearId() {
            _builder.clearId()
        }

        /**
         * For an unset message field the getter returns the type's default instance, never null.
         * Use hasAsset to tell an unset field from one that was set.
         */
        var asset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Assets.SDKAsset
            @JvmName("getAsset")
            get() = _builder.getAsset()
            @JvmName("setAsset")
            set(value) {
                _builder.setAsset(value)
            }
        fun clearAsset() {
            _builder.clearAsset()
        }
        /**
         * @return Whether the asset field is set.
         */
        fun hasAsset(): kotlin.Boolean {
            return _builder.hasAsset()
        }

        var bytes: com.google.protobuf.ByteString
            @JvmName("getBytes")
            get() = _builder.getBytes()
            @JvmName("setBytes")
            set(value) {
                _builder.setBytes(value)
            }
        fun clearBytes() {
            _builder.clearBytes()
        }
        /**
         * @return Whether the bytes field is set.
         */
        fun hasBytes(): kotlin.Boolean {
            return _builder.hasBytes()
        }

        var url: kotlin.String
            @JvmName("getUrl")
            get() = _builder.getUrl()
            @JvmName("setUrl")
            set(value) {
                _builder.setUrl(value)
            }
        fun clearUrl() {
            _builder.clearUrl()
        }
        /**
         * @return Whether the url field is set.
         */
        fun hasUrl(): kotlin.Boolean {
            return _builder.hasUrl()
        }

        /**
         * No hasIsTemplate exists, so clearing the field and assigning false leave the same
         * observable state.
         */
        var isTemplate: kotlin.Boolean
            @JvmName("getIsTemplate")
            get() = _builder.getIsTemplate()
            @JvmName("setIsTemplate")
            set(value) {
                _builder.setIsTemplate(value)
            }
        fun clearIsTemplate() {
            _builder.clearIsTemplate()
        }

        var expiry: com.google.protobuf.Timestamp
            @JvmName("getExpiry")
            get() = _builder.getExpiry()
            @JvmName("setExpiry")
            set(value) {
                _builder.setExpiry(value)
            }
        fun clearExpiry() {
            _builder.clearExpiry()
        }
        /**
         * @return Whether the expiry field is set.
         */
        fun hasExpiry(): kotlin.Boolean {
            return _builder.hasExpiry()
        }

        /**
         * Build the value with the dimensions function below and assign it here. The field holds a
         * finished message, so later builder edits elsewhere do not reach it.
         */
        var dimensions: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions
            @JvmName("getDimensions")
            get() = _builder.getDimensions()
            @JvmName("setDimensions")
            set(value) {
                _builder.setDimensions(value)
            }
        fun clearDimensions() {
            _builder.clearDimensions()
        }
        /**
         * @return Whether the dimensions field is set.
         */
        fun hasDimensions(): kotlin.Boolean {
            return _builder.hasDimensions()
        }

        /**
         * Read-only, it reports which member of the content oneof is set now. Setting a different
         * member replaces the earlier one, so after two assignments this names the second.
         */
        val contentCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.ContentCase
            @JvmName("getContentCase")
            get() = _builder.getContentCase()
        /**
         * Unsets whichever content member is present and returns contentCase to its not-set value.
         * Fields outside the oneof keep their values.
         */
        fun clearContent() {
            _builder.clearContent()
        }
    }

    /**
     * Builds a standalone Dimensions. For example, dimensions { width = 320; height = 240 } gives
     * a message with width 320 and height 240, ready to assign to the asset's dimensions.
     */
    @kotlin.jvm.JvmSynthetic
    inline fun dimensions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.newBuilder()).apply { block() }._build()

    object DimensionsKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions = _builder.build()

            /**
             * Neither width nor height has a has-method, so the zero left by clearWidth or
             * clearHeight reads the same as an explicit zero.
             */
            var width: kotlin.Int
                @JvmName("getWidth")
                get() = _builder.getWidth()
                @JvmName("setWidth")
                set(value) {
                    _builder.setWidth(value)
                }
            fun clearWidth() {
                _builder.clearWidth()
            }

            var height: kotlin.Int
                @JvmName("getHeight")
                get() = _builder.getHeight()
                @JvmName("setHeight")
                set(value) {
                    _builder.setHeight(value)
                }
            fun clearHeight() {
                _builder.clearHeight()
            }
        }
    }
}
