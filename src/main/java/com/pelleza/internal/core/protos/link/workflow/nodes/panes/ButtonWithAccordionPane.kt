/*
 * Assembles immutable ButtonWithAccordion pane messages: the rendering section with its accordion
 * items and events, and the actions. Each inline factory creates a fresh message builder, wraps it
 * in the matching Dsl through _create, and runs the caller's block with that Dsl as receiver, so
 * property setters and list operators write straight into the builder. It then calls _build to
 * produce the message. Nested messages come from their own factories and are assigned as whole
 * values, so no builder is shared between levels. The file-level opt-in allows use of protobuf
 * Kotlin API that the library marks as restricted, which the Dsl classes here rely on.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Kotlin DSL builders for [ButtonWithAccordion.ButtonWithAccordionPane] and its nested messages.
 */
object ButtonWithAccordionPaneKt {

  /**
   * Builds a standalone Actions message from a fresh builder. If block sets nothing, the result is
   * an Actions whose action case is the not-set case.
   */
  inline fun actions(block: ActionsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Actions =
    ActionsKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Runs the same create, run, build sequence for Rendering. Because the function is inline, block
   * and the _create and _build calls are inlined at the call site, which is why those two members
   * carry PublishedApi instead of being private.
   */
  inline fun rendering(block: RenderingKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering =
    RenderingKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker limits implicit receivers, so inside a nested block a bare property name cannot
   * silently resolve to an outer Dsl's field. This pane-level Dsl only wraps its builder and
   * declares no field accessors.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Builder
  ) {
    companion object {
      /**
       * The constructor is private, so _create is the only way to obtain a Dsl. Internal plus
       * PublishedApi keeps it away from ordinary callers but reachable from the inline factories,
       * and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Builder): Dsl =
        Dsl(builder)
    }

    // Calls build on the wrapped builder and returns the resulting immutable message. Any later
    // write to the builder would not change a message that has already been returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with factories for the two message types nested in Rendering, so
   * callers write RenderingKt.accordionItem { } and assign the result into items or events.
   */
  object RenderingKt {

    /**
     * Each call gets its own AccordionItem builder, so items made in a loop never share state.
     * Append each result with items += accordionItem { }.
     */
    inline fun accordionItem(block: AccordionItemKt.Dsl.() -> Unit):
      ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem =
      AccordionItemKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.newBuilder()).apply {
        block()
      }._build()

    /**
     * Returns an Events message for the events property below. Assigning it replaces any Events
     * already set rather than merging field by field.
     */
    inline fun events(block: EventsKt.Dsl.() -> Unit): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events =
      EventsKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.newBuilder()).apply { block() }
        ._build()

    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder): Dsl =
          Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Rendering = _builder.build()

      // Reading an unset message field returns that type's default instance, not null, so use
      // hasPaneHeader to tell unset from empty. The non-null Kotlin type keeps null from reaching
      // the builder setter.
      var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      // Resets the field to unset. Afterwards hasPaneHeader is false and the getter again returns
      // the default instance.
      fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      fun hasPaneHeader(): kotlin.Boolean {
          return _builder.hasPaneHeader()
      }

      // Follows the same pattern as paneHeader: get, set, clear and has all go straight to the
      // builder with no caching, so a read here reflects the builder's current state.
      var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      fun hasInstitution(): kotlin.Boolean {
          return _builder.hasInstitution()
      }

      var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
      }

      // Holds a RenderedAssetAppearance, the same type that each accordion item uses for its icon.
      var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
      }

      /**
       * Repeated accordion items, viewed as a list backed by the builder.
       */
      val items: com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>
        // Each read wraps the builder's current item list in a new DslList view. Changes go
        // through the ItemsProxy-typed extensions below, whose receiver type ties them to this
        // field alone.
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getItemsList()
        )
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addItems")
      fun com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.add(value: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Appends at the end. With two items present, the new one lands at index 2.
        _builder.addItems(value)
      }
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignItems")
      @Suppress("NOTHING_TO_INLINE")
      inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.plusAssign(value: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Lets callers write items += item and delegates to add, so both spellings append the same
        // way.
        add(value)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllItems")
      fun com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.addAll(values: kotlin.collections.Iterable<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem>) {
        // Appends every element in iteration order after the existing ones. An empty iterable
        // leaves the list unchanged.
        _builder.addAllItems(values)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllItems")
      @Suppress("NOTHING_TO_INLINE")
      inline operator fun com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem>) {
        // items += listOf(a, b) resolves here, not to the single-item overload, because the
        // argument is an Iterable. With three items present, a and b land at indexes 3 and 4.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The items to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setItems")
      operator fun com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.set(index: kotlin.Int, value: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem) {
        // Replaces the element at index without changing the size. Index must address an existing
        // element, so with two items only 0 and 1 are valid.
        _builder.setItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearItems")
      fun com.google.protobuf.kotlin.DslList<ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem, ItemsProxy>.clear() {
        // Removes every item at once. Among these extensions, clear is the only one that shrinks
        // the list, since there is no remove by index.
        _builder.clearItems()
      }


      // button and secondaryButton share the ButtonContent type but are separate fields, each with
      // its own has and clear methods.
      var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      fun hasButton(): kotlin.Boolean {
          return _builder.hasButton()
      }

      var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      fun hasSecondaryButton(): kotlin.Boolean {
          return _builder.hasSecondaryButton()
      }

      // The two disclaimer fields have different types: this one takes an
      // AttributedLocalizedString and buttonDisclaimer takes a HyperlinkContent. Each is checked
      // with its own has method.
      var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      fun hasButtonDisclaimerText(): kotlin.Boolean {
          return _builder.hasButtonDisclaimerText()
      }

      var buttonDisclaimer: Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      /**
       * @return Whether the buttonDisclaimer field is set.
       */
      fun hasButtonDisclaimer(): kotlin.Boolean {
          return _builder.hasButtonDisclaimer()
      }

      // Assign a message from RenderingKt.events { }. The getter returns an already built Events,
      // so changing one event means building a replacement and assigning it again.
      var events: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      fun hasEvents(): kotlin.Boolean {
          return _builder.hasEvents()
      }
      // The private constructor means no instance ever exists. The class serves only as the second
      // type argument of the items DslList, keying the extensions above to that list.
      class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds the Dsl that accordionItem { } runs its block against.
     */
    object AccordionItemKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem = _builder.build()

        /**
         * label and detail share the LocalizedString type, so swapping them still compiles.
         * hasLabel and hasDetail report each field separately.
         */
        var label: Common.LocalizedString
          @JvmName("getLabel")
          get() = _builder.getLabel()
          @JvmName("setLabel")
          set(value) {
            _builder.setLabel(value)
          }
        fun clearLabel() {
          _builder.clearLabel()
        }
        /**
         * @return Whether the label field is set.
         */
        fun hasLabel(): kotlin.Boolean {
            return _builder.hasLabel()
        }

        /**
         * An unset icon reads as a default RenderedAssetAppearance, so check hasIcon before
         * treating it as present.
         */
        var icon: Common.RenderedAssetAppearance
          @JvmName("getIcon")
          get() = _builder.getIcon()
          @JvmName("setIcon")
          set(value) {
            _builder.setIcon(value)
          }
        fun clearIcon() {
          _builder.clearIcon()
        }
        /**
         * @return Whether the icon field is set.
         */
        fun hasIcon(): kotlin.Boolean {
            return _builder.hasIcon()
        }

        var detail: Common.LocalizedString
          @JvmName("getDetail")
          get() = _builder.getDetail()
          @JvmName("setDetail")
          set(value) {
            _builder.setDetail(value)
          }
        fun clearDetail() {
          _builder.clearDetail()
        }
        /**
         * @return Whether the detail field is set.
         */
        fun hasDetail(): kotlin.Boolean {
            return _builder.hasDetail()
        }
      }
    }

    /**
     * Holds the Dsl that events { } runs its block against: one repeated field and two single
     * events.
     */
    object EventsKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events = _builder.build()

        /**
         * Repeated on-appear events, viewed as a list backed by the builder.
         */
        val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          /**
           * onAppear is repeated, so it holds any number of SDKEvent entries in insertion order,
           * from none upward. When no entry has been added, reading it yields an empty list, not
           * null.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event after any already present. The order of adds is the order kept in
          // the built message.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // onAppear += listOf(e1, e2) resolves here and appends e1 then e2 after the existing
          // entries.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at an existing index. With one entry present, only index 0 is
          // valid.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear entirely. Use it before adding when the list should be replaced
          // rather than extended.
          _builder.clearOnAppear()
        }


        /**
         * Holds a single SDKEvent, and assigning replaces the previous one, unlike onAppear, where
         * add keeps earlier entries.
         */
        var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * @return Whether the onButtonTap field is set.
         */
        fun hasOnButtonTap(): kotlin.Boolean {
            return _builder.hasOnButtonTap()
        }

        /**
         * Works independently of onButtonTap: it has its own has and clear methods and the same
         * default-instance behavior when unset.
         */
        var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        fun hasOnSecondaryButtonTap(): kotlin.Boolean {
            return _builder.hasOnSecondaryButtonTap()
        }
        /**
         * Type argument that keys the onAppear extensions to that list, distinct from ItemsProxy.
         */
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Collects the Actions Dsl and factories for its four action message types. Each factory builds
   * a value to assign to the matching Actions property.
   */
  object ActionsKt {

    /**
     * The ButtonDisclaimerTapAction Dsl declares no fields, so block has nothing to set and every
     * call returns an empty message. Block still runs once.
     */
    inline fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit):
      ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction =
      ButtonDisclaimerTapActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply {
        block()
      }._build()

    inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit):
      ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction =
      ButtonTapActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.newBuilder()).apply {
        block()
      }._build()

    /**
     * Builds an ExitAction the same way. With no fields in its Dsl, the result carries only the
     * message type, which is what lets exit be set to a value.
     */
    inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit):
      ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.newBuilder()).apply { block() }
        ._build()

    inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit):
      ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.newBuilder()).apply {
        block()
      }._build()

    /**
     * Wraps the Actions builder. Its four message properties are read together with actionCase and
     * clearAction to find and reset the chosen action.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder): Dsl =
          Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Actions = _builder.build()

      // Assign a value from ActionsKt.buttonTapAction { }. Before setting, hasButtonTap tells
      // whether this field is already set.
      var buttonTap: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      fun hasButtonTap(): kotlin.Boolean {
          return _builder.hasButtonTap()
      }

      var secondaryButtonTap: ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      fun hasSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasSecondaryButtonTap()
      }

      var buttonDisclaimerTap: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      /**
       * @return Whether the buttonDisclaimerTap field is set.
       */
      fun hasButtonDisclaimerTap(): kotlin.Boolean {
          return _builder.hasButtonDisclaimerTap()
      }

      var exit: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      fun hasExit(): kotlin.Boolean {
          return _builder.hasExit()
      }

      // Reads the builder's current case for the action oneof on every access. It reports which
      // member is set, or the not-set case when none is, so a when over it can route handling
      // without chaining has checks.
      val actionCase: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever oneof member is set, whereas clearButtonTap and the other clear methods
      // reset only their own field.
      fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * This Dsl has no field accessors. It offers only _create and _build, matching the
     * buttonTapAction factory.
     */
    object ButtonTapActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Same fieldless shape as ButtonTapActionKt, used by secondaryButtonTapAction.
     */
    object SecondaryButtonTapActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Fieldless Dsl used by buttonDisclaimerTapAction. Its result is set through
     * buttonDisclaimerTap on the Actions Dsl.
     */
    object ButtonDisclaimerTapActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Fieldless Dsl used by exitAction. Its result is set through the exit property on the Actions
     * Dsl.
     */
    object ExitActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder): Dsl =
            Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
