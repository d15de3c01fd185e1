/*
 * Builds RenderedInstitution messages through a Kotlin receiver block. A Dsl wraps one protobuf
 * builder, its properties read and write that builder directly, and _build turns the result into
 * an immutable message. Message-typed fields have has-methods, while the string fields do not.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object RenderedInstitutionKt {
    /**
     * As a DSL scope marker, it keeps a block nested inside this one from reaching these members
     * implicitly.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call builds a new message from the builder's current state. Edits made after that
         * call do not change a message already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution = _builder.build()

        /**
         * When unset, the getter returns the LocalizedString default instance instead of null. Use
         * hasName to tell unset from set.
         */
        var name: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            @JvmName("getName")
            get() = _builder.getName()
            @JvmName("setName")
            set(value) {
                _builder.setName(value)
            }
        fun clearName() {
            _builder.clearName()
        }
        /**
         * @return Whether the name field is set.
         */
        fun hasName(): kotlin.Boolean {
            return _builder.hasName()
        }

        /**
         * Like name, an unset logo reads as the default instance, and hasLogo separates unset from
         * set.
         */
        var logo: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
            @JvmName("getLogo")
            get() = _builder.getLogo()
            @JvmName("setLogo")
            set(value) {
                _builder.setLogo(value)
            }
        fun clearLogo() {
            _builder.clearLogo()
        }
        /**
         * @return Whether the logo field is set.
         */
        fun hasLogo(): kotlin.Boolean {
            return _builder.hasLogo()
        }

        /**
         * The field has no has-method, so a cleared brandUrl reads the same as one set to the
         * default string.
         */
        var brandUrl: kotlin.String
            @JvmName("getBrandUrl")
            get() = _builder.getBrandUrl()
            @JvmName("setBrandUrl")
            set(value) {
                _builder.setBrandUrl(value)
            }
        fun clearBrandUrl() {
            _builder.clearBrandUrl()
        }

        /**
         * The value is stored as given; nothing here checks its format.
         */
        var primaryColor: kotlin.String
            @JvmName("getPrimaryColor")
            get() = _builder.getPrimaryColor()
            @JvmName("setPrimaryColor")
            set(value) {
                _builder.setPrimaryColor(value)
            }
        fun clearPrimaryColor() {
            _builder.clearPrimaryColor()
        }
    }
}
