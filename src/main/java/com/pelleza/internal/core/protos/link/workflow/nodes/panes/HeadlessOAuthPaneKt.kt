/*
 * Provides Kotlin builder-style wrappers for the HeadlessOAuthPane protobuf message and its nested
 * Actions, SubmitAction, Rendering and Events messages. Each Dsl class privately holds a protobuf
 * builder and forwards every property read, write, clear and has-check to it. A caller gets a Dsl
 * through _create, runs a lambda that changes fields, then calls _build to get the immutable
 * message. Nested messages are built on their own with actions, rendering, events or submitAction,
 * then assigned whole to the parent's property.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object HeadlessOAuthPaneKt {
    /**
     * Starts from an empty Actions builder and applies block before _build, so every field the
     * block does not set keeps its protobuf default.
     */
    fun actions(block: ActionsKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Actions =
        ActionsKt.Dsl._create(HeadlessOAuth.HeadlessOAuthPane.Actions.newBuilder()).apply { block() }._build()

    fun rendering(block: RenderingKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Rendering =
        RenderingKt.Dsl._create(HeadlessOAuth.HeadlessOAuthPane.Rendering.newBuilder()).apply { block() }._build()

    /**
     * Exposes no field accessors, only _build, so a pane built through it carries exactly what the
     * wrapped builder already held.
     */
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: HeadlessOAuth.HeadlessOAuthPane.Builder,
    ) {
        companion object {
            /**
             * The constructor is private, so this is the only way to get a Dsl; it keeps the given
             * builder itself, and later changes made through the Dsl are visible to anyone else
             * holding that builder.
             */
            public fun _create(builder: HeadlessOAuth.HeadlessOAuthPane.Builder): Dsl = Dsl(builder)
        }

        // Each call builds from the builder's state at that moment, so calling it again after more
        // changes gives a different message.
        public fun _build(): HeadlessOAuth.HeadlessOAuthPane = _builder.build()
    }

    object RenderingKt {
        fun events(block: EventsKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Rendering.Events =
            EventsKt.Dsl._create(HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.newBuilder()).apply { block() }._build()

        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: HeadlessOAuth.HeadlessOAuthPane.Rendering.Builder,
        ) {
            companion object {
                public fun _create(builder: HeadlessOAuth.HeadlessOAuthPane.Rendering.Builder): Dsl = Dsl(builder)
            }

            public fun _build(): HeadlessOAuth.HeadlessOAuthPane.Rendering = _builder.build()

            // The getter returns an immutable message, so changing events means assigning a new
            // value, for example events = events.copy { ... }, rather than editing the returned
            // object.
            public var events: HeadlessOAuth.HeadlessOAuthPane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.getEvents()
                @JvmName("setEvents")
                set(value) {
                    _builder.setEvents(value)
                }

            public fun clearEvents() {
                _builder.clearEvents()
            }

            /**
             * @return Whether the events field is set.
             */
            public fun hasEvents(): Boolean {
                return _builder.hasEvents()
            }

            // Plain string field with no has-check; a read returns the builder's current value.
            public var loginUri: kotlin.String
                @JvmName("getLoginUri") get() = _builder.getLoginUri()
                @JvmName("setLoginUri") set(value) { _builder.setLoginUri(value) }
            public fun clearLoginUri() { _builder.clearLoginUri() }

            public var oauthStateId: kotlin.String
                @JvmName("getOauthStateId") get() = _builder.getOauthStateId()
                @JvmName("setOauthStateId") set(value) { _builder.setOauthStateId(value) }
            public fun clearOauthStateId() { _builder.clearOauthStateId() }
        }

        object EventsKt {
            /**
             * The opt-in lets this class use the DslList and DslProxy APIs that are restricted by
             * OnlyForUseByGeneratedProtoCode.
             */
            @kotlin.OptIn(OnlyForUseByGeneratedProtoCode::class)
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.Builder,
            ) {
                companion object {
                    public fun _create(builder: HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }

                public fun _build(): HeadlessOAuth.HeadlessOAuthPane.Rendering.Events = _builder.build()

                /**
                 * Each read wraps the builder's current repeated list in a new DslList; edits go
                 * through the member extensions below, which only apply inside this Dsl's scope.
                 */
                public val onFailRedirect: DslList<Common.SDKEvent, OnFailRedirectProxy>
                  get() = DslList(
                    _builder.getOnFailRedirectList()
                  )

                /**
                 * @param value The onFailRedirect to add.
                 */
                @JvmName("addOnFailRedirect")
                public fun DslList<Common.SDKEvent, OnFailRedirectProxy>.add(value: Common.SDKEvent) {
                  // Appends one event after any already in the list.
                  _builder.addOnFailRedirect(value)
                }

                /**
                 * @param value The onFailRedirect to add.
                 */
                @JvmName("plusAssignOnFailRedirect")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun DslList<Common.SDKEvent, OnFailRedirectProxy>.plusAssign(value: Common.SDKEvent) {
                  // Lets callers write onFailRedirect += event, which goes to add.
                  add(value)
                }

                /**
                 * @param values The onFailRedirect to add.
                 */
                @JvmName("addAllOnFailRedirect")
                public fun DslList<Common.SDKEvent, OnFailRedirectProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                  // Appends the events in the order the iterable yields them.
                  _builder.addAllOnFailRedirect(values)
                }

                /**
                 * @param values The onFailRedirect to add.
                 */
                @JvmName("plusAssignAllOnFailRedirect")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun DslList<Common.SDKEvent, OnFailRedirectProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
                  addAll(values)
                }

                /**
                 * @param index The index to set the value at.
                 * @param value The onFailRedirect to set.
                 */
                @JvmName("setOnFailRedirect")
                public operator fun DslList<Common.SDKEvent, OnFailRedirectProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
                  // Replaces the event at index, which must lie in 0 until the current size; with
                  // two events, index 1 replaces the second.
                  _builder.setOnFailRedirect(index, value)
                }

                @JvmName("clearOnFailRedirect")
                public fun DslList<Common.SDKEvent, OnFailRedirectProxy>.clear() {
                  // Removes every event, leaving an empty list.
                  _builder.clearOnFailRedirect()
                }

                /**
                 * Never instantiated because its constructor is private; its type only ties these
                 * extension functions to the onFailRedirect list.
                 */
                public class OnFailRedirectProxy private constructor() : DslProxy()
            }
        }
    }

    object ActionsKt {
        /**
         * Starts from an empty SubmitAction builder, so fields the block does not set keep their
         * defaults.
         */
        fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction =
            SubmitActionKt.Dsl._create(HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: HeadlessOAuth.HeadlessOAuthPane.Actions.Builder,
        ) {
            companion object {
                public fun _create(builder: HeadlessOAuth.HeadlessOAuthPane.Actions.Builder): Dsl = Dsl(builder)
            }

            public fun _build(): HeadlessOAuth.HeadlessOAuthPane.Actions = _builder.build()

            // The getter returns an immutable message; change it by assigning a new SubmitAction.
            public var submit: HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction
                @JvmName("getSubmit")
                get() = _builder.getSubmit()
                @JvmName("setSubmit")
                set(value) {
                    _builder.setSubmit(value)
                }

            public fun clearSubmit() {
                _builder.clearSubmit()
            }

            /**
             * @return Whether the submit field is set.
             */
            public fun hasSubmit(): Boolean {
                return _builder.hasSubmit()
            }
            // Read from the builder on each access, so it reports which member of the 'action'
            // oneof is set at that moment.
            val actionCase: HeadlessOAuth.HeadlessOAuthPane.Actions.ActionCase
              @JvmName("getActionCase")
              get() = _builder.getActionCase()

            /**
             * Clears the value of the 'action' oneof
             */
              @JvmName("clearAction")
            public fun clearAction() {
              // Clears whichever oneof member is set, while clearSubmit targets only the submit
              // field.
              _builder.clearAction()
            }
        }

        object SubmitActionKt {
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.Builder,
            ) {
                companion object {
                    public fun _create(builder: HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
                }

                public fun _build(): HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction = _builder.build()

                /**
                 * This is a separate field from Rendering's oauthStateId, so setting one does not
                 * change the other.
                 */
                public var oauthStateId: kotlin.String
                    @JvmName("getOauthStateId") get() = _builder.getOauthStateId()
                    @JvmName("setOauthStateId") set(value) { _builder.setOauthStateId(value) }
                public fun clearOauthStateId() { _builder.clearOauthStateId() }

                public var responseRedirectUri: kotlin.String
                    @JvmName("getResponseRedirectUri") get() = _builder.getResponseRedirectUri()
                    @JvmName("setResponseRedirectUri") set(value) { _builder.setResponseRedirectUri(value) }
                public fun clearResponseRedirectUri() { _builder.clearResponseRedirectUri() }
            }
        }
    }
}
