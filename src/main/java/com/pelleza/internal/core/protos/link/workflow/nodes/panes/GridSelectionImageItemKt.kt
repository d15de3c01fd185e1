/*
 * Wraps a GridSelectionImageItem builder so its id and image can be set inside a block and then
 * built into a message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

object GridSelectionImageItemKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.GridSelectionImageItem.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Common.GridSelectionImageItem.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.GridSelectionImageItem = _builder.build()

        /**
         * Protobuf string fields are never null. The getter returns the builder's current value,
         * and clearId restores the field's default.
         */
        var id: String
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
         * An unset image reads as the default RenderedAsset instance, so hasImage is the way to
         * tell whether an image was actually set.
         */
        var image: Common.RenderedAsset
            @JvmName("getImage")
            get() = _builder.getImage()
            @JvmName("setImage")
            set(value) {
                _builder.setImage(value)
            }

        fun clearImage() {
            _builder.clearImage()
        }

        /**
         * @return Whether the image field is set.
         */
        fun hasImage(): Boolean {
            return _builder.hasImage()
        }
    }
}
