/*
 * Provides Kotlin builder blocks that assemble the protobuf messages describing a grid-selection
 * pane: its rendering with selections, items, header, button and appearance events, and its
 * actions, including a submit action carrying per-selection responses. Each entry function starts
 * from a new, empty message builder, wraps it in a Dsl object, runs the caller's block against
 * that object and returns the built message. Every Dsl member reads from or writes to that one
 * builder, which is the only state involved and lives for a single call. Nested messages come from
 * their own builder calls, and the parent then stores them through a property or list operation.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@file:JvmName("GridSelectionPaneAliasKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Groups the entry functions for the pane's nested messages and the Dsl wrappers they use. The
 * pane's own Dsl below offers no field accessors, so its create and build pair is the only route
 * to its builder.
 */
public object GridSelectionPaneKt {

    /**
     * Dsl for constructing an instance of [GridSelection.GridSelectionPane]
     */
    @ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: GridSelection.GridSelectionPane.Builder
    ) {
        /**
         * The constructor is private, so a Dsl can only come from this factory. Marking it
         * PublishedApi internal lets the public inline entry functions call it, because their
         * bodies are copied into the calling code.
         */
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _create(builder: GridSelection.GridSelectionPane.Builder): Dsl = Dsl(builder)
        }

        /**
         * Turns whatever the builder holds at this moment into a message. A block's writes only
         * appear in the result if they run before this call.
         */
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): GridSelection.GridSelectionPane = _builder.build()
    }

    /**
     * Builds one Rendering in three steps: make a new builder, wrap it through _create, then run
     * the block with the Dsl as receiver and call _build. For example, rendering { header = h }
     * returns a Rendering whose hasHeader() is true while its other message fields stay unset.
     * Each call starts from its own empty builder, so two calls never see each other's writes.
     */
    public inline fun rendering(
        block: RenderingKt.Dsl.() -> Unit
    ): GridSelection.GridSelectionPane.Rendering {
        // apply returns the Dsl itself after the block has run, so _build sees every assignment
        // the block made. Swapping these steps would build a message without the block's fields.
        return RenderingKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.newBuilder()).apply { block() }._build()
    }

    /**
     * Holds the Rendering Dsl plus the builders for its nested Selection and Events messages,
     * which are built separately and then stored into a Rendering.
     */
    public object RenderingKt {

        /**
         * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Rendering]
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: GridSelection.GridSelectionPane.Rendering.Builder
        ) {
            /**
             * Same factory pattern as the pane's Dsl: the only way to get a Rendering Dsl,
             * reachable from the inline rendering function.
             */
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
            }

            /**
             * Builds the Rendering from the wrapped builder, once the caller's block has finished.
             */
            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _build(): GridSelection.GridSelectionPane.Rendering = _builder.build()

            /**
             * An uninstantiable, behaviorless type to represent the field in
             * generics.
             */
            public class SelectionsProxy private constructor() : DslProxy()

            /**
             * Each read wraps the list the builder returns at that moment in a new DslList.
             * Changes go through the extension functions below, which write to the builder. The
             * SelectionsProxy type argument limits those extensions to this field, so they cannot
             * act on another list with the same element type.
             */
            public val selections: com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>
                /**
                 * JvmSynthetic hides this accessor from Java callers, who use the builder's own
                 * list methods instead.
                 */
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getSelectionsList()
                )
            /**
             * @param value The selections to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addSelections")
            public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.add(value: GridSelection.GridSelectionPane.Rendering.Selection) {
                // Appends one selection at the end, so order of calls is order in the message.
                // Adding a to [] and then b gives [a, b]; adding the same value twice keeps both
                // copies.
                _builder.addSelections(value)
            }
            /**
             * @param value The selections to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignSelections")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value: GridSelection.GridSelectionPane.Rendering.Selection) {
                // selections += s resolves here and does exactly what add(s) does.
                add(value)
            }
            /**
             * @param values The selections to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllSelections")
            public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values: Iterable<GridSelection.GridSelectionPane.Rendering.Selection>) {
                // Appends every element in the iterable's order after the existing ones. With [a]
                // already present, addAll(listOf(b, c)) gives [a, b, c]. An empty iterable leaves
                // the list unchanged.
                _builder.addAllSelections(values)
            }
            /**
             * @param values The selections to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllSelections")
            @Suppress("NOTHING_TO_INLINE")
            public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values: Iterable<GridSelection.GridSelectionPane.Rendering.Selection>) {
                // Chosen over the single-value plusAssign when the right-hand side is an Iterable,
                // so selections += listOf(a, b) appends both elements.
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The selections to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setSelections")
            public operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: Int, value: GridSelection.GridSelectionPane.Rendering.Selection) {
                // Replaces the element at index, so the index must refer to an existing element.
                // With [a, b], selections[1] = c gives [a, c], while selections[2] = c has no
                // element to replace and the builder's list rejects it.
                _builder.setSelections(index, value)
            }
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearSelections")
            public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
                // Removes every selection. The next add then lands at index 0.
                _builder.clearSelections()
            }


            /**
             * Typed through the file's alias, so it accepts the same values as the prompt field
             * further down. Reading an unset header returns the message type's default instance
             * rather than null, so use hasHeader to tell unset from set.
             */
            public var header: LocalizedStringAlias
                @JvmName("getHeader")
                get() = _builder.getHeader()
                @JvmName("setHeader")
                set(value) {
                    // Replaces the whole stored header. No merging with an earlier value takes
                    // place.
                    _builder.setHeader(value)
                }
            public fun clearHeader() {
                // Afterwards hasHeader() is false and the getter falls back to the default
                // instance.
                _builder.clearHeader()
            }
            /**
             * @return Whether the header field is set.
             */
            public fun hasHeader(): Boolean {
                return _builder.hasHeader()
            }


            /**
             * Follows the header pattern: an unset button reads as the default instance, and
             * hasButton tells the two cases apart.
             */
            public var button: Common.ButtonContent
                @JvmName("getButton")
                get() = _builder.getButton()
                @JvmName("setButton")
                set(value) {
                    // Each assignment replaces the stored button wholesale.
                    _builder.setButton(value)
                }
            public fun clearButton() {
                _builder.clearButton()
            }
            /**
             * @return Whether the button field is set.
             */
            public fun hasButton(): Boolean {
                return _builder.hasButton()
            }


            /**
             * Same presence rules as the header. Writes go straight to the builder, so reading
             * back after an assignment returns the assigned value.
             */
            public var headerAsset: Common.RenderedAssetAppearance
                @JvmName("getHeaderAsset")
                get() = _builder.getHeaderAsset()
                @JvmName("setHeaderAsset")
                set(value) {
                    _builder.setHeaderAsset(value)
                }
            public fun clearHeaderAsset() {
                _builder.clearHeaderAsset()
            }
            /**
             * @return Whether the headerAsset field is set.
             */
            public fun hasHeaderAsset(): Boolean {
                return _builder.hasHeaderAsset()
            }


            /**
             * Same presence rules. clearInstitution and hasInstitution below act on this one field
             * only.
             */
            public var institution: Common.RenderedInstitution
                @JvmName("getInstitution")
                get() = _builder.getInstitution()
                @JvmName("setInstitution")
                set(value) {
                    _builder.setInstitution(value)
                }
            public fun clearInstitution() {
                _builder.clearInstitution()
            }
            /**
             * @return Whether the institution field is set.
             */
            public fun hasInstitution(): Boolean {
                return _builder.hasInstitution()
            }


            /**
             * Normally filled with the result of the events builder function in this object.
             */
            public var events: GridSelection.GridSelectionPane.Rendering.Events
                @JvmName("getEvents")
                get() = _builder.getEvents()
                @JvmName("setEvents")
                set(value) {
                    // Replaces any earlier Events. Combining onAppear entries from two calls means
                    // building one Events that holds them all.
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

        }

        /**
         * Builds a single Selection to add to a Rendering's selections, e.g. selections +=
         * selection { id = "a"; items += item }. Calling it inside a rendering block is allowed,
         * and the result stays separate until it is added.
         */
        public inline fun selection(
            block: SelectionKt.Dsl.() -> Unit
        ): GridSelection.GridSelectionPane.Rendering.Selection {
            return SelectionKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.Selection.newBuilder()).apply { block() }._build()
        }

        /**
         * Holds the Selection Dsl. It is nested under RenderingKt because a Selection only appears
         * inside a Rendering's selections list.
         */
        public object SelectionKt {

            /**
             * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Rendering.Selection]
             */
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: GridSelection.GridSelectionPane.Rendering.Selection.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @PublishedApi
                    internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _build(): GridSelection.GridSelectionPane.Rendering.Selection = _builder.build()

                /**
                 * An uninstantiable, behaviorless type to represent the field in
                 * generics.
                 */
                public class ItemsProxy private constructor() : DslProxy()

                /**
                 * A new wrapper around the builder's items list on each read. ItemsProxy ties the
                 * extensions below to this field.
                 */
                public val items: com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getItemsList()
                    )
                /**
                 * @param value The items to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addItems")
                public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.add(value: Common.GridSelectionImageItem) {
                    // Appends one item, keeping call order as display order in the message.
                    // Duplicates are kept.
                    _builder.addItems(value)
                }
                /**
                 * @param value The items to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignItems")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.plusAssign(value: Common.GridSelectionImageItem) {
                    add(value)
                }
                /**
                 * @param values The items to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllItems")
                public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.addAll(values: Iterable<Common.GridSelectionImageItem>) {
                    // Appends the given items in iteration order. An empty iterable adds nothing.
                    _builder.addAllItems(values)
                }
                /**
                 * @param values The items to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllItems")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.plusAssign(values: Iterable<Common.GridSelectionImageItem>) {
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The items to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setItems")
                public operator fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.set(index: Int, value: Common.GridSelectionImageItem) {
                    // Replaces the item at an existing index. With [x, y], items[0] = z gives [z,
                    // y]. An index equal to the size is out of range, not an append.
                    _builder.setItems(index, value)
                }
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearItems")
                public fun com.google.protobuf.kotlin.DslList<Common.GridSelectionImageItem, ItemsProxy>.clear() {
                    // Empties the item list of this Selection only. Other Selections are separate
                    // builders and are not touched.
                    _builder.clearItems()
                }


                /**
                 * Message-typed field with presence tracking. An unset prompt reads as the default
                 * instance, and hasPrompt tells the two apart.
                 */
                public var prompt: Common.LocalizedString
                    @JvmName("getPrompt")
                    get() = _builder.getPrompt()
                    @JvmName("setPrompt")
                    set(value) {
                        _builder.setPrompt(value)
                    }
                public fun clearPrompt() {
                    _builder.clearPrompt()
                }
                /**
                 * @return Whether the prompt field is set.
                 */
                public fun hasPrompt(): Boolean {
                    return _builder.hasPrompt()
                }


                /**
                 * A plain string field with no hasId here, so this Dsl cannot tell an unset id
                 * from one holding the default value.
                 */
                public var id: kotlin.String
                    @JvmName("getId")
                    get() = _builder.getId()
                    @JvmName("setId")
                    set(value) {
                        _builder.setId(value)
                    }
                /**
                 * Resets id to its default value. As no presence check exists, this cannot be
                 * observed apart from assigning that value.
                 */
                public fun clearId() {
                    _builder.clearId()
                }

                /**
                 * Enum-typed field. The getter returns the builder's current enum value, which is
                 * the type's default until it is assigned.
                 */
                public var behavior: Common.GridSelectionBehavior
                    @JvmName("getBehavior")
                    get() = _builder.getBehavior()
                    @JvmName("setBehavior")
                    set(value) {
                        _builder.setBehavior(value)
                    }
                /**
                 * Resets behavior to the enum's default value.
                 */
                public fun clearBehavior() {
                    _builder.clearBehavior()
                }

            }
        }

        /**
         * Builds an Events message for a Rendering, e.g. events = events { onAppear += e }. It
         * runs the same create, apply and build steps as the other entry functions.
         */
        public inline fun events(
            block: EventsKt.Dsl.() -> Unit
        ): GridSelection.GridSelectionPane.Rendering.Events {
            return EventsKt.Dsl._create(GridSelection.GridSelectionPane.Rendering.Events.newBuilder()).apply { block() }._build()
        }

        /**
         * Holds the Events Dsl, whose only field is the onAppear list.
         */
        public object EventsKt {

            /**
             * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Rendering.Events]
             */
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: GridSelection.GridSelectionPane.Rendering.Events.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @PublishedApi
                    internal fun _create(builder: GridSelection.GridSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _build(): GridSelection.GridSelectionPane.Rendering.Events = _builder.build()

                /**
                 * An uninstantiable, behaviorless type to represent the field in
                 * generics.
                 */
                public class OnAppearProxy private constructor() : DslProxy()

                /**
                 * Wraps the builder's onAppear list on each read. Element order is kept exactly as
                 * added.
                 */
                public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getOnAppearList()
                    )
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addOnAppear")
                public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
                    // Appends one SDKEvent at the end of onAppear.
                    _builder.addOnAppear(value)
                }
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    add(value)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllOnAppear")
                public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
                    // Appends all given events in iteration order. With [e1], addAll(listOf(e2,
                    // e3)) gives [e1, e2, e3].
                    _builder.addAllOnAppear(values)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The onAppear to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setOnAppear")
                public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
                    // Overwrites the event at an existing index. The index must be below the
                    // current size.
                    _builder.setOnAppear(index, value)
                }
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearOnAppear")
                public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    // Removes every onAppear event from this builder.
                    _builder.clearOnAppear()
                }

            }
        }
    }

    /**
     * Builds an Actions message for the pane with the usual three steps: new builder, run the
     * block, then build.
     */
    public inline fun actions(
        block: ActionsKt.Dsl.() -> Unit
    ): GridSelection.GridSelectionPane.Actions {
        return ActionsKt.Dsl._create(GridSelection.GridSelectionPane.Actions.newBuilder()).apply { block() }._build()
    }

    /**
     * Holds the Actions Dsl and the builders for the SubmitAction and ExitAction messages it
     * stores.
     */
    public object ActionsKt {

        /**
         * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Actions]
         */
        @ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: GridSelection.GridSelectionPane.Actions.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _create(builder: GridSelection.GridSelectionPane.Actions.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _build(): GridSelection.GridSelectionPane.Actions = _builder.build()

            /**
             * Message-typed field. When unset it reads as the default instance, so hasExit is the
             * way to test presence.
             */
            public var exit: GridSelection.GridSelectionPane.Actions.ExitAction
                @JvmName("getExit")
                get() = _builder.getExit()
                @JvmName("setExit")
                set(value) {
                    _builder.setExit(value)
                }
            public fun clearExit() {
                _builder.clearExit()
            }
            /**
             * @return Whether the exit field is set.
             */
            public fun hasExit(): Boolean {
                return _builder.hasExit()
            }


            /**
             * Message-typed field, normally filled from submitAction { }. Like exit, it reads as
             * the default instance when unset.
             */
            public var submit: GridSelection.GridSelectionPane.Actions.SubmitAction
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

            /**
             * Reads the builder's case for the action oneof on every access, so it follows each
             * assignment or clear made earlier in the block.
             */
            public val actionCase: GridSelection.GridSelectionPane.Actions.ActionCase
                @kotlin.jvm.JvmName("getActionCase")
                get() = _builder.getActionCase()
            /**
             * Clears `action` field.
             */
            public fun clearAction() {
                // Resets the action oneof through the builder, so actionCase afterwards reports
                // that no case is set.
                _builder.clearAction()
            }
        }

        /**
         * Builds one SubmitAction, e.g. submit = submitAction { responses += response {
         * selectionId = "a" } }.
         */
        public inline fun submitAction(
            block: SubmitActionKt.Dsl.() -> Unit
        ): GridSelection.GridSelectionPane.Actions.SubmitAction {
            return SubmitActionKt.Dsl._create(GridSelection.GridSelectionPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()
        }

        /**
         * Holds the SubmitAction Dsl and the builder for the Response entries it lists.
         */
        public object SubmitActionKt {

            /**
             * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Actions.SubmitAction]
             */
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @PublishedApi
                    internal fun _create(builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _build(): GridSelection.GridSelectionPane.Actions.SubmitAction = _builder.build()

                /**
                 * An uninstantiable, behaviorless type to represent the field in
                 * generics.
                 */
                public class ResponsesProxy private constructor() : DslProxy()

                /**
                 * Wraps the builder's responses list on each read. ResponsesProxy keeps the
                 * extensions below bound to this field.
                 */
                public val responses: com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getResponsesList()
                    )
                /**
                 * @param value The responses to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addResponses")
                public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
                    // Appends one Response. Several Responses with the same selectionId are all
                    // kept.
                    _builder.addResponses(value)
                }
                /**
                 * @param value The responses to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignResponses")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
                    add(value)
                }
                /**
                 * @param values The responses to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllResponses")
                public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: Iterable<GridSelection.GridSelectionPane.Actions.SubmitAction.Response>) {
                    // Appends the given Responses in iteration order after any already present.
                    _builder.addAllResponses(values)
                }
                /**
                 * @param values The responses to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllResponses")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: Iterable<GridSelection.GridSelectionPane.Actions.SubmitAction.Response>) {
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The responses to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setResponses")
                public operator fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: Int, value: GridSelection.GridSelectionPane.Actions.SubmitAction.Response) {
                    // Replaces the Response at an existing index. With [r1, r2], responses[1] = r3
                    // gives [r1, r3].
                    _builder.setResponses(index, value)
                }
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearResponses")
                public fun com.google.protobuf.kotlin.DslList<GridSelection.GridSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
                    // Removes every Response from this SubmitAction builder.
                    _builder.clearResponses()
                }

            }

            /**
             * Builds one Response to add to a SubmitAction's responses list, by running the block
             * on a new builder and building it.
             */
            public inline fun response(
                block: ResponseKt.Dsl.() -> Unit
            ): GridSelection.GridSelectionPane.Actions.SubmitAction.Response {
                return ResponseKt.Dsl._create(GridSelection.GridSelectionPane.Actions.SubmitAction.Response.newBuilder()).apply { block() }._build()
            }

            /**
             * Holds the Response Dsl, which pairs a selection id with a list of response id
             * strings.
             */
            public object ResponseKt {

                /**
                 * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Actions.SubmitAction.Response]
                 */
                @ProtoDslMarker
                public class Dsl private constructor(
                    private val _builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Response.Builder
                ) {
                    public companion object {
                        @kotlin.jvm.JvmSynthetic
                        @PublishedApi
                        internal fun _create(builder: GridSelection.GridSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
                    }

                    @kotlin.jvm.JvmSynthetic
                    @PublishedApi
                    internal fun _build(): GridSelection.GridSelectionPane.Actions.SubmitAction.Response = _builder.build()

                    /**
                     * An uninstantiable, behaviorless type to represent the field in
                     * generics.
                     */
                    public class ResponseIdsProxy private constructor() : DslProxy()

                    /**
                     * A string field without a presence check here, so unset and set to the
                     * default cannot be told apart through this Dsl.
                     */
                    public var selectionId: kotlin.String
                        @JvmName("getSelectionId")
                        get() = _builder.getSelectionId()
                        @JvmName("setSelectionId")
                        set(value) {
                            _builder.setSelectionId(value)
                        }
                    /**
                     * Resets selectionId to its default value.
                     */
                    public fun clearSelectionId() {
                        _builder.clearSelectionId()
                    }

                    /**
                     * Wraps the builder's list of response id strings on each read.
                     * ResponseIdsProxy ties the extensions below to this list alone.
                     */
                    public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
                        @kotlin.jvm.JvmSynthetic
                        get() = com.google.protobuf.kotlin.DslList(
                            _builder.getResponseIdsList()
                        )
                    /**
                     * @param value The responseIds to add.
                     */
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("addResponseIds")
                    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value: kotlin.String) {
                        // Appends one id string. Duplicates are kept, so adding "x" twice gives
                        // ["x", "x"].
                        _builder.addResponseIds(value)
                    }
                    /**
                     * @param value The responseIds to add.
                     */
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("plusAssignResponseIds")
                    @Suppress("NOTHING_TO_INLINE")
                    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value: kotlin.String) {
                        add(value)
                    }
                    /**
                     * @param values The responseIds to add.
                     */
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("addAllResponseIds")
                    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values: Iterable<kotlin.String>) {
                        // Appends each string in the iterable's order. An empty iterable changes
                        // nothing.
                        _builder.addAllResponseIds(values)
                    }
                    /**
                     * @param values The responseIds to add.
                     */
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("plusAssignAllResponseIds")
                    @Suppress("NOTHING_TO_INLINE")
                    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values: Iterable<kotlin.String>) {
                        addAll(values)
                    }
                    /**
                     * @param index The index to set the value at.
                     * @param value The responseIds to set.
                     */
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("setResponseIds")
                    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index: Int, value: kotlin.String) {
                        // Replaces the id at an existing index. With ["x", "y"], responseIds[0] =
                        // "z" gives ["z", "y"].
                        _builder.setResponseIds(index, value)
                    }
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.jvm.JvmName("clearResponseIds")
                    public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
                        // Empties responseIds for this Response only.
                        _builder.clearResponseIds()
                    }

                }
            }
        }

        /**
         * The ExitAction Dsl exposes no fields, so any block given here leaves the message empty.
         * Assigning the result, as in exit = exitAction { }, still marks exit as set, so hasExit()
         * then returns true.
         */
        public inline fun exitAction(
            block: ExitActionKt.Dsl.() -> Unit
        ): GridSelection.GridSelectionPane.Actions.ExitAction {
            return ExitActionKt.Dsl._create(GridSelection.GridSelectionPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
        }

        /**
         * Holds the ExitAction Dsl, which offers only the factory and build steps.
         */
        public object ExitActionKt {

            /**
             * Dsl for constructing an instance of [GridSelection.GridSelectionPane.Actions.ExitAction]
             */
            @ProtoDslMarker
            public class Dsl private constructor(
                private val _builder: GridSelection.GridSelectionPane.Actions.ExitAction.Builder
            ) {
                public companion object {
                    @kotlin.jvm.JvmSynthetic
                    @PublishedApi
                    internal fun _create(builder: GridSelection.GridSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Builds the ExitAction straight from its builder. Because no setters exist, the
                 * result has no fields set through this Dsl.
                 */
                @kotlin.jvm.JvmSynthetic
                @PublishedApi
                internal fun _build(): GridSelection.GridSelectionPane.Actions.ExitAction = _builder.build()

            }
        }
    }
}

/**
 * Private to this file, it names the same type as Common.LocalizedString, so a value built for a
 * prompt can be assigned to a header unchanged.
 */
private typealias LocalizedStringAlias = Common.LocalizedString
