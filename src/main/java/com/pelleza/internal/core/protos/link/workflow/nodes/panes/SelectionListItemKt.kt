/*
 * Wraps the protobuf builder for SelectionListItem in a Kotlin DSL class whose properties forward
 * every read, write and clear straight to that builder. _create wraps an existing builder, the
 * caller's block assigns fields, and _build produces the immutable message; the selectionListItem
 * and copy functions in the companion file follow that order.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object SelectionListItemKt {
    @OptIn(OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.SelectionListItem.Builder
    ) {
        /**
         * The private constructor means a Dsl exists only through _create, bound for its whole
         * life to the builder passed in.
         */
        companion object {
            /**
             * Wraps the given protobuf builder in a Dsl object.
             */
            fun _create(builder: Common.SelectionListItem.Builder): Dsl = Dsl(builder)
        }

        /**
         * Construct a protobuf message using the current state of the builder.
         */
        @JvmSynthetic
        fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem = _builder.build()

        /**
         * detail, subtitle and title are LocalizedString messages, so each has a has check;
         * reading one that was never set gives the default LocalizedString instead of null.
         */
        var detail: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            @JvmName("getDetail")
            get() = _builder.getDetail()
            @JvmName("setDetail")
            set(value) {
                _builder.setDetail(value)
            }
        /**
         * @return Whether the detail field is set.
         */
        fun hasDetail(): kotlin.Boolean {
            return _builder.hasDetail()
        }
        fun clearDetail() {
            _builder.clearDetail()
        }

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
         * preselected is a plain Boolean with no has check, so through this Dsl a cleared field
         * cannot be told apart from one set to its default value.
         */
        var preselected: kotlin.Boolean
            @JvmName("getPreselected")
            get() = _builder.getPreselected()
            @JvmName("setPreselected")
            set(value) {
                _builder.setPreselected(value)
            }
        fun clearPreselected() {
            _builder.clearPreselected()
        }

        var subtitle: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            @JvmName("getSubtitle")
            get() = _builder.getSubtitle()
            @JvmName("setSubtitle")
            set(value) {
                _builder.setSubtitle(value)
            }
        /**
         * @return Whether the subtitle field is set.
         */
        fun hasSubtitle(): kotlin.Boolean {
            return _builder.hasSubtitle()
        }
        fun clearSubtitle() {
            _builder.clearSubtitle()
        }

        var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            @JvmName("getTitle")
            get() = _builder.getTitle()
            @JvmName("setTitle")
            set(value) {
                _builder.setTitle(value)
            }
        /**
         * @return Whether the title field is set.
         */
        fun hasTitle(): kotlin.Boolean {
            return _builder.hasTitle()
        }
        /**
         * Assigning title replaces the whole LocalizedString; clearTitle makes hasTitle return
         * false again until the next assignment.
         */
        fun clearTitle() {
            _builder.clearTitle()
        }
    }
}
