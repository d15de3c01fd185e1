/*
 * Builds UserSelectionPane protocol buffer messages and their nested Rendering, Selection, Events,
 * Actions, SubmitAction and Response parts through Kotlin builder blocks. Each message type has a
 * Dsl class that wraps that message's Builder. A factory function makes a new Builder, wraps it
 * with _create, runs the caller's block with the Dsl as receiver, and returns the result of
 * _build. Each property and list operation reads or writes the wrapped Builder directly, so the
 * Builder is the only state and the message holds whatever the block left there. Repeated fields
 * appear as DslList views, with extension functions that send edits to the Builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

public object UserSelectionPaneKt {
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions =
      ActionsKt.Dsl._create(UserSelection.UserSelectionPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Follows the same three steps as actions: newBuilder, run the block on the Rendering Dsl, then
   * build. Fields the block never sets stay at their protobuf defaults.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering =
      RenderingKt.Dsl._create(UserSelection.UserSelectionPane.Rendering.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: UserSelection.UserSelectionPane.Builder
  ) {
    public companion object {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: UserSelection.UserSelectionPane.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): UserSelection.UserSelectionPane = _builder.build()
  }

  public object RenderingKt {
    /**
     * Builds a standalone Events message; to attach it, assign the result to a Rendering Dsl's
     * events property.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering.Events =
        EventsKt.Dsl._create(UserSelection.UserSelectionPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Builds one Selection message; use += on a Rendering's selections list to append it, which
     * adds one element per call.
     */
    public inline fun selection(block: SelectionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Rendering.Selection =
        SelectionKt.Dsl._create(UserSelection.UserSelectionPane.Rendering.Selection.newBuilder()).apply { block() }._build()

    /**
     * Receiver for Rendering blocks. Reading an unset message-typed property returns that type's
     * default instance, never null, which is protobuf getter behaviour. Use the matching has*
     * function to tell an unset field from one set to a default-valued message.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserSelection.UserSelectionPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: UserSelection.UserSelectionPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): UserSelection.UserSelectionPane.Rendering = _builder.build()

      // Assigning replaces any previous paneHeader as a whole; it does not merge fields into the
      // old value.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.paneHeader
        @JvmName("setPaneHeader")
        set(value) {
          _builder.paneHeader = value}

      // After this, hasPaneHeader() returns false and the getter falls back to the default
      // instance.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }

      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // header and the message properties below each have a setter, a clear and a has* function,
      // and the same rules apply to all of them: assigning replaces, and reading an unset field
      // gives the default.
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.header
        @JvmName("setHeader")
        set(value) {
          _builder.header = value}

      public fun clearHeader() {
        _builder.clearHeader()
      }

      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      // button and secondaryButton share the ButtonContent type but are separate fields, so
      // setting one leaves the other untouched.
      public var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.button
        @JvmName("setButton")
        set(value) {
          _builder.button = value}

      public fun clearButton() {
        _builder.clearButton()
      }

      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      public var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.secondaryButton
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.secondaryButton = value}

      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }

      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      public var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.buttonDisclaimerText
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.buttonDisclaimerText = value}

      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }

      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.institution
        @JvmName("setInstitution")
        set(value) {
          _builder.institution = value}

      public fun clearInstitution() {
        _builder.clearInstitution()
      }

      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // Each read wraps the Builder's current list in a new DslList. The view has no mutators of
      // its own, so changes go through the extension functions below, which resolve only on this
      // receiver type.
      public val selections: com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getSelectionsList()
        )

      // Appends to the end, so three calls leave selections with size 3 in call order. It is an
      // extension on the DslList so the call reads selections.add(x) while the write goes to
      // _builder.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSelections")
      public fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.add(value: UserSelection.UserSelectionPane.Rendering.Selection) {
        _builder.addSelections(value)
      }

      // Lets selections += item stand for add(item). The JvmName keeps it from clashing on the JVM
      // with other plusAssign overloads whose generic receivers erase to the same DslList type.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(value: UserSelection.UserSelectionPane.Rendering.Selection) {
        add(value)
      }

      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSelections")
      public fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.addAll(values: kotlin.collections.Iterable<UserSelection.UserSelectionPane.Rendering.Selection>) {
        _builder.addAllSelections(values)
      }

      // This += overload takes an Iterable and is picked by argument type: selections += listOf(a,
      // b) appends two elements, while selections += a appends one.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSelections")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.plusAssign(values: kotlin.collections.Iterable<UserSelection.UserSelectionPane.Rendering.Selection>) {
        addAll(values)
      }

      // Replaces the element at index in place, so selections[0] = s keeps the size the same. The
      // index must already exist, because this does not append.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSelections")
      public operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.set(index: kotlin.Int, value: UserSelection.UserSelectionPane.Rendering.Selection) {
        _builder.setSelections(index, value)
      }

      // Empties only the selections field; the other Rendering fields keep their values.
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSelections")
      public fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Rendering.Selection, SelectionsProxy>.clear() {
        _builder.clearSelections()
      }

      public var unselectConfirmationModal: Common.Modal
        @JvmName("getUnselectConfirmationModal")
        get() = _builder.unselectConfirmationModal
        @JvmName("setUnselectConfirmationModal")
        set(value) {
          _builder.unselectConfirmationModal = value}

      public fun clearUnselectConfirmationModal() {
        _builder.clearUnselectConfirmationModal()
      }

      public fun hasUnselectConfirmationModal(): kotlin.Boolean {
        return _builder.hasUnselectConfirmationModal()
      }

      // Holds a whole Events message, so assigning replaces all of its fields at once, including
      // the onAppear list.
      public var events: UserSelection.UserSelectionPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.events
        @JvmName("setEvents")
        set(value) {
          _builder.events = value}

      public fun clearEvents() {
        _builder.clearEvents()
      }

      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      public var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.headerAsset
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.headerAsset = value}

      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }

      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      // Used only as a type tag. The private constructor means it is never instantiated; as the
      // DslList's second type parameter, it makes the selections extension functions match this
      // list and no other.
      public class SelectionsProxy private constructor() : DslProxy()
    }

    /**
     * Holds the Dsl for one Selection entry of a Rendering's selections list. There is no factory
     * function inside this object, so instances are built through RenderingKt.selection.
     */
    public object SelectionKt {
      /**
       * Receiver for a Selection block. responses is a repeated list, prompt and attributedPrompt
       * are optional messages with has* checks, and id and behavior support only set and clear.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Rendering.Selection.Builder
      ) {
        public companion object {
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          @JvmSynthetic
          @PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Rendering.Selection.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Rendering.Selection = _builder.build()

        /**
         * Read view of the Builder's responses list as it stands at the moment of reading;
         * SelectionListItem elements are changed through add, +=, addAll, set or clear.
         */
        public val responses: com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )

        /**
         * Follows the same append rule as Rendering's selections: the order of calls is the order
         * in the list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.add(value: Common.SelectionListItem) {
          _builder.addResponses(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.plusAssign(value: Common.SelectionListItem) {
          add(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<Common.SelectionListItem>) {
          _builder.addAllResponses(values)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SelectionListItem>) {
          addAll(values)
        }

        /**
         * The index counts from 0 and must be below the current size; the element there is
         * replaced, not shifted.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.set(index: kotlin.Int, value: Common.SelectionListItem) {
          _builder.setResponses(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<Common.SelectionListItem, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }

        /**
         * behavior has no has* function, so code cannot tell whether it was ever assigned; the
         * getter always yields a value.
         */
        public var behavior: Common.SelectionListBehavior
          @JvmName("getBehavior")
          get() = _builder.behavior
          @JvmName("setBehavior")
          set(value) {
            _builder.behavior = value}

        /**
         * Resets behavior to its protobuf default.
         */
        public fun clearBehavior() {
          _builder.clearBehavior()
        }

        /**
         * prompt and attributedPrompt are separate fields with separate has* checks, so setting
         * one does not clear the other.
         */
        public var prompt: Common.LocalizedString
          @JvmName("getPrompt")
          get() = _builder.prompt
          @JvmName("setPrompt")
          set(value) {
            _builder.prompt = value}

        public fun clearPrompt() {
          _builder.clearPrompt()
        }

        public fun hasPrompt(): kotlin.Boolean {
          return _builder.hasPrompt()
        }

        /**
         * String field with no has* function: assigning and clearing are the only ways to change
         * it, and reading never returns null.
         */
        public var id: kotlin.String
          @JvmName("getId")
          get() = _builder.id
          @JvmName("setId")
          set(value) {
            _builder.id = value
          }

        public fun clearId() {
          _builder.clearId()
        }

        public var attributedPrompt: Common.AttributedLocalizedString
          @JvmName("getAttributedPrompt")
          get() = _builder.attributedPrompt
          @JvmName("setAttributedPrompt")
          set(value) {
            _builder.attributedPrompt = value}

        public fun clearAttributedPrompt() {
          _builder.clearAttributedPrompt()
        }

        public fun hasAttributedPrompt(): kotlin.Boolean {
          return _builder.hasAttributedPrompt()
        }

        /**
         * Tags Selection's responses list. It is a different type from SubmitActionKt's
         * ResponsesProxy, so each responses += call resolves only against its own message's list.
         */
        public class ResponsesProxy private constructor() : DslProxy()
      }
    }

    /**
     * Holds the Dsl for the Events message of a Rendering, which is built through
     * RenderingKt.events.
     */
    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          @JvmSynthetic
          @PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Rendering.Events = _builder.build()

        /**
         * Unlike onSubmitTap and onSecondaryButtonTap, onAppear is repeated, so it can hold any
         * number of SDKEvent values in the order they were added.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        /**
         * += with one SDKEvent appends that event.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }

        /**
         * += with an Iterable appends every element: adding two events to a list that already
         * holds one gives size 3.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }

        /**
         * Empties onAppear without touching onSubmitTap or onSecondaryButtonTap.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * Holds a single SDKEvent, so a second assignment replaces the first.
         */
        public var onSubmitTap: Common.SDKEvent
          @JvmName("getOnSubmitTap")
          get() = _builder.onSubmitTap
          @JvmName("setOnSubmitTap")
          set(value) {
            _builder.onSubmitTap = value}

        public fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }

        /**
         * Returns false until onSubmitTap is assigned, and again after clearOnSubmitTap.
         */
        public fun hasOnSubmitTap(): kotlin.Boolean {
          return _builder.hasOnSubmitTap()
        }

        public var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.onSecondaryButtonTap
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.onSecondaryButtonTap = value}

        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }

        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Type tag for the onAppear list; it is never instantiated.
         */
        public class OnAppearProxy private constructor() : DslProxy()
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for its three payload messages; each factory builds one
   * message from a fresh Builder.
   */
  public object ActionsKt {
    /**
     * The ExitAction Dsl exposes no fields, so the block has nothing to set and the returned
     * message carries only defaults.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.ExitAction =
        ExitActionKt.Dsl._create(UserSelection.UserSelectionPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Like exitAction, the SecondaryButtonTapAction Dsl has no settable fields.
     */
    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction =
        SecondaryButtonTapActionKt.Dsl._create(UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SubmitAction, whose only field here is the responses list that the block fills.
     */
    public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.SubmitAction =
        SubmitActionKt.Dsl._create(UserSelection.UserSelectionPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Receiver for Actions blocks. actionCase and clearAction expose a protobuf oneof named
     * action; under oneof rules, setting one member drops any member set earlier, so the last
     * assignment wins.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: UserSelection.UserSelectionPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @JvmSynthetic
        @PublishedApi
        internal fun _create(builder: UserSelection.UserSelectionPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @PublishedApi
      internal fun _build(): UserSelection.UserSelectionPane.Actions = _builder.build()

      public var exit: UserSelection.UserSelectionPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.exit
        @JvmName("setExit")
        set(value) {
          _builder.exit = value}

      public fun clearExit() {
        _builder.clearExit()
      }

      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      public var submit: UserSelection.UserSelectionPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.submit
        @JvmName("setSubmit")
        set(value) {
          _builder.submit = value}

      public fun clearSubmit() {
        _builder.clearSubmit()
      }

      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      public var secondaryButtonTap: UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.secondaryButtonTap
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.secondaryButtonTap = value}

      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }

      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      // Reports which oneof member the Builder holds at the moment of reading, so it changes right
      // after an assignment or a clear.
      public val actionCase: UserSelection.UserSelectionPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.actionCase

      // Clears whichever oneof member is set; afterwards actionCase reports the not-set case.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the SubmitAction Dsl and, nested inside it, the factory and Dsl for Response.
     */
    public object SubmitActionKt {
      /**
       * Builds one Response; use += to append it to a SubmitAction's responses list.
       */
      public inline fun response(block: ResponseKt.Dsl.() -> Unit): UserSelection.UserSelectionPane.Actions.SubmitAction.Response =
          ResponseKt.Dsl._create(UserSelection.UserSelectionPane.Actions.SubmitAction.Response.newBuilder()).apply { block() }._build()

      /**
       * Receiver for SubmitAction blocks; it exposes only the repeated responses field.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          @JvmSynthetic
          @PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Actions.SubmitAction = _builder.build()

        // View of the Builder's responses; each Response pairs a selectionId string with a list of
        // responseIds.
        public val responses: com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          _builder.addResponses(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          add(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<UserSelection.UserSelectionPane.Actions.SubmitAction.Response>) {
          _builder.addAllResponses(values)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<UserSelection.UserSelectionPane.Actions.SubmitAction.Response>) {
          addAll(values)
        }

        // Overwrites the Response at index: with two entries, responses[1] = r replaces the second
        // and the size stays 2.
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: UserSelection.UserSelectionPane.Actions.SubmitAction.Response) {
          _builder.setResponses(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<UserSelection.UserSelectionPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }

        // Distinct from Selection's ResponsesProxy, so although both fields are named responses,
        // the extensions here and there never apply to each other's lists.
        public class ResponsesProxy private constructor() : DslProxy()
      }

      /**
       * Holds the Dsl for one Response inside a SubmitAction.
       */
      public object ResponseKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Response.Builder
        ) {
          public companion object {
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            @JvmSynthetic
            @PublishedApi
            internal fun _create(builder: UserSelection.UserSelectionPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          @JvmSynthetic
          @PublishedApi
          internal fun _build(): UserSelection.UserSelectionPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * Plain string field with no has* function; clearSelectionId resets it to the protobuf
           * default.
           */
          public var selectionId: kotlin.String
            @JvmName("getSelectionId")
            get() = _builder.selectionId
            @JvmName("setSelectionId")
            set(value) {
              _builder.selectionId = value
            }

          public fun clearSelectionId() {
            _builder.clearSelectionId()
          }

          /**
           * Repeated strings. Duplicates are kept, because add appends without checking the
           * existing entries.
           */
          public val responseIds: com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getResponseIdsList()
            )

          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.add(value: kotlin.String) {
            _builder.addResponseIds(value)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(value: kotlin.String) {
            add(value)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
            _builder.addAllResponseIds(values)
          }

          /**
           * Appends every element in order: responseIds += "a" followed by responseIds +=
           * listOf("b", "c") gives size 3, ordered a, b, c.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllResponseIds")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
            addAll(values)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setResponseIds")
          public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
            _builder.setResponseIds(index, value)
          }

          /**
           * Empties responseIds; selectionId keeps its value.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearResponseIds")
          public fun com.google.protobuf.kotlin.DslList<kotlin.String, ResponseIdsProxy>.clear() {
            _builder.clearResponseIds()
          }

          /**
           * Type tag for the responseIds list only.
           */
          public class ResponseIdsProxy private constructor() : DslProxy()
        }
      }
    }

    /**
     * Holds the Dsl for SecondaryButtonTapAction, which exposes no fields, so its block cannot set
     * anything on the message.
     */
    public object SecondaryButtonTapActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          @JvmSynthetic
          @PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the message built from a Builder that the Dsl never changes.
         */
        @JvmSynthetic
        @PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Holds the Dsl for ExitAction, which likewise has no fields.
     */
    public object ExitActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: UserSelection.UserSelectionPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          @JvmSynthetic
          @PublishedApi
          internal fun _create(builder: UserSelection.UserSelectionPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Like SecondaryButtonTapAction's _build, this returns the message from an untouched
         * Builder.
         */
        @JvmSynthetic
        @PublishedApi
        internal fun _build(): UserSelection.UserSelectionPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
