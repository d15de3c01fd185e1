/*
 * Wraps a HyperlinkContent protobuf builder so a Kotlin lambda can set its text and action message
 * fields, each with get, set, clear and has operations. A Dsl comes only from _create, the lambda
 * changes it, and _build returns the immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

object HyperlinkContentKt {
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.HyperlinkContent.Builder,
    ) {
        companion object {
            public fun _create(builder: Common.HyperlinkContent.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): Common.HyperlinkContent = _builder.build()

        /**
         * The getter returns an immutable LocalizedString, so a change must assign a whole new
         * value.
         */
        public var text: Common.LocalizedString
            @JvmName("getText")
            get() = _builder.getText()
            @JvmName("setText")
            set(value) {
                _builder.setText(value)
            }

        public fun clearText() {
            _builder.clearText()
        }
        /**
         * @return Whether the text field is set.
         */
        public fun hasText(): Boolean {
            // Separates an unset text from a set default value, which the getter alone cannot do.
            return _builder.hasText()
        }

        /**
         * Like text, this is replaced as a whole message and has its own has-check.
         */
        public var action: Common.LocalAction
            @JvmName("getAction")
            get() = _builder.getAction()
            @JvmName("setAction")
            set(value) {
                _builder.setAction(value)
            }

        public fun clearAction() {
            _builder.clearAction()
        }
        /**
         * @return Whether the action field is set.
         */
        public fun hasAction(): Boolean {
            return _builder.hasAction()
        }
    }
}
