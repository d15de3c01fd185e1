/*
 * Builds immutable button-list pane messages and their nested Rendering, Events and Actions
 * messages from Kotlin lambdas with receivers. Each entry function makes a builder, either fresh
 * or seeded from an existing message via toBuilder, and wraps it in a Dsl through the
 * private-constructor _create factory. It then runs the caller's block against that Dsl and
 * returns _builder.build(). Dsl properties read and write straight through to the wrapped builder,
 * so that builder is the only state, and it belongs to a single block invocation. Nested messages
 * are built on their own with rendering, events, actions and the per-action functions, then
 * assigned to a property of the parent Dsl.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Kotlin DSL builders for [ButtonList.ButtonListPane] and its nested messages.
 */
public object ButtonListPaneKt {

  /**
   * Starts from an empty Actions builder, so an empty block yields an Actions with no action
   * chosen, and its actionCase is the not-set value. Nothing here attaches the result to a parent;
   * the caller assigns it.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit):
      ButtonList.ButtonListPane.Actions =
    ActionsKt.Dsl._create(ButtonList.ButtonListPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same pattern as actions: a fresh Rendering builder goes through the block, then is built.
   * Fields the block never assigns stay unset, and their has-methods return false on the result.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit):
      ButtonList.ButtonListPane.Rendering =
    RenderingKt.Dsl._create(ButtonList.ButtonListPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker is a DSL marker, so inside a nested builder lambda the receiver of an enclosing
   * Dsl block can't be used implicitly and needs an explicit labelled this. This Dsl declares no
   * field accessors, so the block can change nothing through it. _build returns what the builder
   * already held: empty for buttonListPane, the source message's fields for copy.
   */
  @ProtoDslMarker
  @kotlin.OptIn(
      com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
      com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
  )
  public class Dsl private constructor(
    private val _builder: ButtonList.ButtonListPane.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ButtonList.ButtonListPane.Builder):
          Dsl = Dsl(builder)
    }

    // Turns the builder's current contents into an immutable message, so the value returned can't
    // be changed afterwards through this Dsl.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ButtonList.ButtonListPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with the builder function for its nested Events message.
   */
  public object RenderingKt {

    /**
     * Builds a standalone Events message from an empty builder, ready to assign to the events
     * property below. An empty block gives no tap events and an empty onAppear list.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit):
        ButtonList.ButtonListPane.Rendering.Events =
      EventsKt.Dsl._create(ButtonList.ButtonListPane.Rendering.Events.newBuilder()).apply {
          block()
        }._build()

    /**
     * Every accessor in this class forwards to the single Rendering builder passed to _create, so
     * reads see earlier writes made in the same block.
     */
    @ProtoDslMarker
    @kotlin.OptIn(
        com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
        com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
    )
    public class Dsl private constructor(
      private val _builder: ButtonList.ButtonListPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonList.ButtonListPane.Rendering.Builder):
            Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonList.ButtonListPane.Rendering = _builder.build()

      // Reading an unset message field returns that type's default instance, not null, so only
      // hasPaneHeader tells unset apart from set-to-default. Assigning stores the value on the
      // builder and replaces any earlier one.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      // Resets presence, so hasPaneHeader turns false and the getter falls back to the default
      // instance.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      public fun hasPaneHeader(): Boolean {
        return _builder.hasPaneHeader()
      }

      // Works like paneHeader, with its own presence flag. Setting or clearing it leaves the other
      // Rendering fields untouched.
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
      public fun hasInstitution(): Boolean {
        return _builder.hasInstitution()
      }

      // message and messageDetail share the LocalizedString type but are separate fields.
      // Assigning one never fills or clears the other.
      public var message: Common.LocalizedString
        @JvmName("getMessage")
        get() = _builder.getMessage()
        @JvmName("setMessage")
        set(value) {
          _builder.setMessage(value)
        }
      public fun clearMessage() {
        _builder.clearMessage()
      }
      public fun hasMessage(): Boolean {
        return _builder.hasMessage()
      }

      // Independent of message. A Rendering can carry a detail with no message, and hasMessage
      // still reports false then.
      public var messageDetail: Common.LocalizedString
        @JvmName("getMessageDetail")
        get() = _builder.getMessageDetail()
        @JvmName("setMessageDetail")
        set(value) {
          _builder.setMessageDetail(value)
        }
      public fun clearMessageDetail() {
        _builder.clearMessageDetail()
      }
      public fun hasMessageDetail(): Boolean {
        return _builder.hasMessageDetail()
      }

      // buttonOne through buttonFive are five separate ButtonContent slots, each with its own has
      // and clear pair. Setting buttonThree alone leaves hasButtonOne and hasButtonTwo false.
      public var buttonOne: Common.ButtonContent
        @JvmName("getButtonOne")
        get() = _builder.getButtonOne()
        @JvmName("setButtonOne")
        set(value) {
          _builder.setButtonOne(value)
        }
      public fun clearButtonOne() {
        _builder.clearButtonOne()
      }
      public fun hasButtonOne(): Boolean {
        return _builder.hasButtonOne()
      }

      public var buttonTwo: Common.ButtonContent
        @JvmName("getButtonTwo")
        get() = _builder.getButtonTwo()
        @JvmName("setButtonTwo")
        set(value) {
          _builder.setButtonTwo(value)
        }
      public fun clearButtonTwo() {
        _builder.clearButtonTwo()
      }
      public fun hasButtonTwo(): Boolean {
        return _builder.hasButtonTwo()
      }

      public var buttonThree: Common.ButtonContent
        @JvmName("getButtonThree")
        get() = _builder.getButtonThree()
        @JvmName("setButtonThree")
        set(value) {
          _builder.setButtonThree(value)
        }
      public fun clearButtonThree() {
        _builder.clearButtonThree()
      }
      public fun hasButtonThree(): Boolean {
        return _builder.hasButtonThree()
      }

      public var buttonFour: Common.ButtonContent
        @JvmName("getButtonFour")
        get() = _builder.getButtonFour()
        @JvmName("setButtonFour")
        set(value) {
          _builder.setButtonFour(value)
        }
      public fun clearButtonFour() {
        _builder.clearButtonFour()
      }
      public fun hasButtonFour(): Boolean {
        return _builder.hasButtonFour()
      }

      public var buttonFive: Common.ButtonContent
        @JvmName("getButtonFive")
        get() = _builder.getButtonFive()
        @JvmName("setButtonFive")
        set(value) {
          _builder.setButtonFive(value)
        }
      public fun clearButtonFive() {
        _builder.clearButtonFive()
      }
      public fun hasButtonFive(): Boolean {
        return _builder.hasButtonFive()
      }

      // Same get, set, clear and has contract as the other LocalizedString fields above.
      public var disclaimer: Common.LocalizedString
        @JvmName("getDisclaimer")
        get() = _builder.getDisclaimer()
        @JvmName("setDisclaimer")
        set(value) {
          _builder.setDisclaimer(value)
        }
      public fun clearDisclaimer() {
        _builder.clearDisclaimer()
      }
      public fun hasDisclaimer(): Boolean {
        return _builder.hasDisclaimer()
      }

      // Takes a whole Events message, usually from RenderingKt.events. The getter returns an
      // immutable message, so to change one event, read it, call its copy, and assign the result
      // back.
      public var events: ButtonList.ButtonListPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }
    }

    /**
     * Holds the Events Dsl, which is the only Dsl here with a repeated field.
     */
    public object EventsKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Rendering.Events.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Rendering.Events = _builder.build()

        /**
         * Each of the five tap slots holds a single SDKEvent. Unlike onAppear below, a second
         * assignment replaces the first instead of adding to it.
         */
        public var onButtonOneTap: Common.SDKEvent
          @JvmName("getOnButtonOneTap")
          get() = _builder.getOnButtonOneTap()
          @JvmName("setOnButtonOneTap")
          set(value) {
            _builder.setOnButtonOneTap(value)
          }
        public fun clearOnButtonOneTap() {
          _builder.clearOnButtonOneTap()
        }
        public fun hasOnButtonOneTap(): Boolean {
          return _builder.hasOnButtonOneTap()
        }

        public var onButtonTwoTap: Common.SDKEvent
          @JvmName("getOnButtonTwoTap")
          get() = _builder.getOnButtonTwoTap()
          @JvmName("setOnButtonTwoTap")
          set(value) {
            _builder.setOnButtonTwoTap(value)
          }
        public fun clearOnButtonTwoTap() {
          _builder.clearOnButtonTwoTap()
        }
        public fun hasOnButtonTwoTap(): Boolean {
          return _builder.hasOnButtonTwoTap()
        }

        public var onButtonThreeTap: Common.SDKEvent
          @JvmName("getOnButtonThreeTap")
          get() = _builder.getOnButtonThreeTap()
          @JvmName("setOnButtonThreeTap")
          set(value) {
            _builder.setOnButtonThreeTap(value)
          }
        public fun clearOnButtonThreeTap() {
          _builder.clearOnButtonThreeTap()
        }
        public fun hasOnButtonThreeTap(): Boolean {
          return _builder.hasOnButtonThreeTap()
        }

        public var onButtonFourTap: Common.SDKEvent
          @JvmName("getOnButtonFourTap")
          get() = _builder.getOnButtonFourTap()
          @JvmName("setOnButtonFourTap")
          set(value) {
            _builder.setOnButtonFourTap(value)
          }
        public fun clearOnButtonFourTap() {
          _builder.clearOnButtonFourTap()
        }
        public fun hasOnButtonFourTap(): Boolean {
          return _builder.hasOnButtonFourTap()
        }

        /**
         * The last tap slot. Its has and clear functions affect only onButtonFiveTap, not the
         * other four.
         */
        public var onButtonFiveTap: Common.SDKEvent
          @JvmName("getOnButtonFiveTap")
          get() = _builder.getOnButtonFiveTap()
          @JvmName("setOnButtonFiveTap")
          set(value) {
            _builder.setOnButtonFiveTap(value)
          }
        public fun clearOnButtonFiveTap() {
          _builder.clearOnButtonFiveTap()
        }
        public fun hasOnButtonFiveTap(): Boolean {
          return _builder.hasOnButtonFiveTap()
        }

        /**
         * Live view of the builder's on-appear events; the extensions below write through to the builder.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * As a member extension, this resolves only inside an Events Dsl block and only on a
         * DslList tagged with OnAppearProxy. The JvmName keeps its JVM name apart from other add
         * extensions whose erased signatures would otherwise collide.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        /**
         * Lets callers write onAppear += event. It only delegates to add, so the event goes to the
         * end of the list. The suppression is needed because an inline function without a lambda
         * parameter normally draws a warning.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * Appends values in iteration order; an empty Iterable leaves the list as it was. Repeated
         * events are kept as separate entries, with no de-duplication.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * Picked over the single-element overload when the right side is an Iterable. For example,
         * onAppear += listOf(a, b) on a list holding x gives x, a, b.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * Replaces an element in place, so the index must lie in 0 until size. With two events,
         * onAppear[1] = y replaces the second one, while onAppear[2] = y throws
         * IndexOutOfBoundsException from the builder's list.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        /**
         * Removes every on-appear event at once. Afterwards onAppear reads as empty, and later
         * adds start again from index 0.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * Marker type that ties [onAppear] to its extension functions.
         */
        public class OnAppearProxy private constructor() : DslProxy()
      }
    }
  }

  /**
   * Holds the Actions Dsl plus one builder function and one Dsl for each of the six nested action
   * types.
   */
  public object ActionsKt {

    /**
     * Each of these six functions builds one nested action message from an empty builder. Their
     * Dsl classes expose no accessors, so the result always has no fields set.
     */
    public inline fun buttonFiveTapAction(block: ButtonFiveTapActionKt.Dsl.()
        -> Unit): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
      ButtonFiveTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.newBuilder()).apply {
          block() }._build()

    public inline fun buttonFourTapAction(block: ButtonFourTapActionKt.Dsl.()
        -> Unit): ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
      ButtonFourTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonFourTapAction.newBuilder()).apply {
          block() }._build()

    public inline fun buttonOneTapAction(block: ButtonOneTapActionKt.Dsl.()
        -> Unit): ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
      ButtonOneTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonOneTapAction.newBuilder()).apply {
          block() }._build()

    public inline fun buttonThreeTapAction(block: ButtonThreeTapActionKt.Dsl.()
        -> Unit): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
      ButtonThreeTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.newBuilder()).apply {
          block() }._build()

    public inline fun buttonTwoTapAction(block: ButtonTwoTapActionKt.Dsl.()
        -> Unit): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
      ButtonTwoTapActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.newBuilder()).apply {
          block() }._build()

    /**
     * The result goes to the exit property of the Actions Dsl. Assigning it there is what records
     * the choice on the parent.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.()
        -> Unit): ButtonList.ButtonListPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(ButtonList.ButtonListPane.Actions.ExitAction.newBuilder()).apply {
          block() }._build()

    /**
     * Wraps the Actions builder. Besides the per-field accessors, it exposes the action oneof
     * through actionCase and clearAction.
     */
    @ProtoDslMarker
    @kotlin.OptIn(
        com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
        com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
    )
    public class Dsl private constructor(
      private val _builder: ButtonList.ButtonListPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonList.ButtonListPane.Actions.Builder):
            Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonList.ButtonListPane.Actions = _builder.build()

      // If this field is a member of the action oneof reported by actionCase, assigning it clears
      // whichever other member was set. The same holds for the other action properties below.
      public var buttonOneTap: ButtonList.ButtonListPane.Actions.ButtonOneTapAction
        @JvmName("getButtonOneTap")
        get() = _builder.getButtonOneTap()
        @JvmName("setButtonOneTap")
        set(value) {
          _builder.setButtonOneTap(value)
        }
      public fun clearButtonOneTap() {
        _builder.clearButtonOneTap()
      }
      public fun hasButtonOneTap(): Boolean {
        return _builder.hasButtonOneTap()
      }

      public var buttonTwoTap: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction
        @JvmName("getButtonTwoTap")
        get() = _builder.getButtonTwoTap()
        @JvmName("setButtonTwoTap")
        set(value) {
          _builder.setButtonTwoTap(value)
        }
      public fun clearButtonTwoTap() {
        _builder.clearButtonTwoTap()
      }
      public fun hasButtonTwoTap(): Boolean {
        return _builder.hasButtonTwoTap()
      }

      public var buttonThreeTap: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction
        @JvmName("getButtonThreeTap")
        get() = _builder.getButtonThreeTap()
        @JvmName("setButtonThreeTap")
        set(value) {
          _builder.setButtonThreeTap(value)
        }
      public fun clearButtonThreeTap() {
        _builder.clearButtonThreeTap()
      }
      public fun hasButtonThreeTap(): Boolean {
        return _builder.hasButtonThreeTap()
      }

      public var buttonFourTap: ButtonList.ButtonListPane.Actions.ButtonFourTapAction
        @JvmName("getButtonFourTap")
        get() = _builder.getButtonFourTap()
        @JvmName("setButtonFourTap")
        set(value) {
          _builder.setButtonFourTap(value)
        }
      public fun clearButtonFourTap() {
        _builder.clearButtonFourTap()
      }
      public fun hasButtonFourTap(): Boolean {
        return _builder.hasButtonFourTap()
      }

      public var buttonFiveTap: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction
        @JvmName("getButtonFiveTap")
        get() = _builder.getButtonFiveTap()
        @JvmName("setButtonFiveTap")
        set(value) {
          _builder.setButtonFiveTap(value)
        }
      public fun clearButtonFiveTap() {
        _builder.clearButtonFiveTap()
      }
      public fun hasButtonFiveTap(): Boolean {
        return _builder.hasButtonFiveTap()
      }

      // Same pattern as the tap actions. hasExit reports whether exit is the field currently held.
      public var exit: ButtonList.ButtonListPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      // Read-only. It names the oneof member the builder currently holds, or the not-set value on
      // a fresh builder or after clearAction, which makes it suitable for a when branch.
      public val actionCase: ButtonList.ButtonListPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever oneof member is set in one call. By contrast, clearButtonOneTap and the
      // like only act on their own field.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Contains only the Dsl wrapper. With no accessors, a block run here can't change anything,
     * and building yields the builder's current contents.
     */
    public object ButtonOneTapActionKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonOneTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonOneTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonOneTapAction = _builder.build()

      }
    }

    public object ButtonTwoTapActionKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonTwoTapAction = _builder.build()

      }
    }

    public object ButtonThreeTapActionKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonThreeTapAction = _builder.build()

      }
    }

    public object ButtonFourTapActionKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonFourTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonFourTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonFourTapAction = _builder.build()

      }
    }

    public object ButtonFiveTapActionKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Actions.ButtonFiveTapAction = _builder.build()

      }
    }

    /**
     * Same shape as the tap-action holders: a Dsl with only _create and _build.
     */
    public object ExitActionKt {

      @ProtoDslMarker
      @kotlin.OptIn(
          com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
          com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class
      )
      public class Dsl private constructor(
        private val _builder: ButtonList.ButtonListPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonList.ButtonListPane.Actions.ExitAction.Builder):
              Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonList.ButtonListPane.Actions.ExitAction = _builder.build()

      }
    }
  }
}

/**
 * Not inline, unlike the copy functions. The block is passed as a function object, so a bare
 * return inside it is not allowed. The result starts from an empty builder.
 */
fun buttonListPane(block: ButtonListPaneKt.Dsl.() -> Unit): ButtonList.ButtonListPane =
    ButtonListPaneKt.Dsl._create(ButtonList.ButtonListPane.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the builder with every field of this pane, so fields the block leaves alone keep
 * their values. The receiver itself is never modified, being an immutable message.
 */
public inline fun ButtonList.ButtonListPane.copy(block: ButtonListPaneKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane =
    ButtonListPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * For example, r.copy { clearDisclaimer() } returns a Rendering equal to r except that
 * hasDisclaimer is false, and r still has its disclaimer.
 */
public inline fun ButtonList.ButtonListPane.Rendering.copy(block: ButtonListPaneKt.RenderingKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Rendering =
    ButtonListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The builder starts from this message's list. So e.copy { onAppear += x } keeps e's existing
 * on-appear events and appends x after them instead of replacing them.
 */
public inline fun ButtonList.ButtonListPane.Rendering.Events.copy(block: ButtonListPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Rendering.Events =
    ButtonListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * For example, a.copy { clearAction() } returns an Actions with no oneof member set, while a keeps
 * its chosen action.
 */
public inline fun ButtonList.ButtonListPane.Actions.copy(block: ButtonListPaneKt.ActionsKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions =
    ButtonListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * With no accessors on this Dsl, the block can't alter anything, so the copy equals the receiver.
 */
public inline fun ButtonList.ButtonListPane.Actions.ExitAction.copy(block: ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ExitAction =
    ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Same toBuilder pattern as ExitAction.copy. The block has no fields to change, and the result
 * equals the receiver.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonOneTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
    ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
    ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
    ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonFourTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

/**
 * Last of the five tap-action copy functions. Like the others, it builds from this.toBuilder, so
 * the source message is left as it was.
 */
public inline fun ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()
