/*
 * Provides a Kotlin builder DSL for the ButtonWithWebviewPane message and its nested Rendering,
 * Rendering.Events, Actions and action messages. Each factory function, such as rendering or
 * actions, makes a fresh builder with newBuilder, wraps it in the matching Dsl through _create,
 * runs the caller's block with that Dsl as receiver, and returns the immutable message from
 * _build. Every Dsl property, clear, has and list operation forwards straight to the one private
 * builder it wraps, so a Dsl keeps no state of its own and writes land on that builder in the
 * order the block makes them. Nested messages are built with their own factory, for example events
 * inside RenderingKt, and the result is then assigned to a property of the outer Dsl.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Groups the pane's Dsl with the rendering and actions factories; the object holds no state, so
 * its functions can be called from any context.
 */
public object ButtonWithWebviewPaneKt {
  /**
   * The protobuf DSL marker stops a nested block from implicitly reaching members of an enclosing
   * Dsl receiver, so an unqualified name inside a nested block resolves only against the innermost
   * Dsl.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() snapshots the builder into an immutable message, so later writes to the same builder
     * do not change a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane = _builder.build()
  }

  /**
   * Starts from an empty Actions builder, so any field the block leaves alone keeps its default.
   * For example, actions { } yields a message where hasExit and the other has checks are false.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions =
          ActionsKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same path as actions: a fresh Rendering builder, then the block, then build. Because the block
   * runs before build, a getter read inside the block sees only assignments made earlier in that
   * same block.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() ->
          kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Rendering =
          RenderingKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Rendering.newBuilder()).apply {
          block() }._build()

  /**
   * Nests the Rendering Dsl with the events factory, which builds the Events message that the
   * Rendering events property takes.
   */
  public object RenderingKt {
    // The marker keeps code inside an inner events { } block from silently assigning Rendering
    // fields such as header.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Builder):
                Dsl = Dsl(builder)
      }

      /**
       * Called by rendering after the block finishes; message fields the block never assigned stay
       * unset in the result rather than becoming empty objects.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Rendering = _builder.build()

      /**
       * Message-typed property. For an unset field the getter returns the type's default instance,
       * not null, so use hasAccessibilityTitle to tell unset from set.
       */
      public var accessibilityTitle: Common.LocalizedString
        @JvmName("getAccessibilityTitle")
        get() = _builder.getAccessibilityTitle()
        @JvmName("setAccessibilityTitle")
        set(value) {
          _builder.setAccessibilityTitle(value)
        }
      /**
       * After clearing, hasAccessibilityTitle is false and the getter falls back to the default
       * instance.
       */
      public fun clearAccessibilityTitle() {
        _builder.clearAccessibilityTitle()
      }
      /**
       * @return Whether the accessibilityTitle field is set.
       */
      public fun hasAccessibilityTitle(): kotlin.Boolean {
        return _builder.hasAccessibilityTitle()
      }

      /**
       * Same get, set, clear and has pattern as accessibilityTitle; the setter replaces the whole
       * institution value instead of merging into it.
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
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      /**
       * The getter hands out an immutable message, so to change one part of header, build a
       * changed value and assign it back to this property.
       */
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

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
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      /**
       * buttonDisclaimer and buttonDisclaimerText are distinct properties of different types, each
       * with its own has check, so code that reads this message must test whichever one it
       * expects.
       */
      public var buttonDisclaimer: Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      /**
       * @return Whether the buttonDisclaimer field is set.
       */
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }

      /**
       * button and secondaryButton share the ButtonContent type but are stored in separate fields
       * with separate clear and has pairs.
       */
      public var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      /**
       * Takes an Events message, typically from RenderingKt.events { }. Assigning replaces any
       * events set earlier, including their whole onAppear list.
       */
      public var events: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events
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
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      public var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      public var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * url is a plain string. Reading it when unset gives the string default, so hasUrl, not the
       * value, tells whether it was assigned.
       */
      public var url: kotlin.String
        @JvmName("getUrl")
        get() = _builder.getUrl()
        @JvmName("setUrl")
        set(value) {
          _builder.setUrl(value)
        }
      public fun clearUrl() {
        _builder.clearUrl()
      }
      /**
       * @return Whether the url field is set.
       */
      public fun hasUrl(): kotlin.Boolean {
        return _builder.hasUrl()
      }

      /**
       * The text is stored as given; this Dsl does no parsing or escaping of inlineHtml.
       */
      public var inlineHtml: kotlin.String
        @JvmName("getInlineHtml")
        get() = _builder.getInlineHtml()
        @JvmName("setInlineHtml")
        set(value) {
          _builder.setInlineHtml(value)
        }
      public fun clearInlineHtml() {
        _builder.clearInlineHtml()
      }
      /**
       * @return Whether the inlineHtml field is set.
       */
      public fun hasInlineHtml(): kotlin.Boolean {
        return _builder.hasInlineHtml()
      }
      /**
       * Read-only. Reports which member of the builder's content oneof is set at the moment of
       * reading. There is no setter because the case follows from which member was last assigned.
       */
      public val contentCase: ButtonWithWebview.ButtonWithWebviewPane.Rendering.ContentCase
        @JvmName("getContentCase")
        get() = _builder.getContentCase()

      /**
       * Resets the whole content oneof at once. Afterwards contentCase reports the not-set case
       * and every member of that oneof reads as unset.
       */
      public fun clearContent() {
        _builder.clearContent()
      }
    }

    // Builds an Events message through the same create, block and build path. The result is meant
    // to be assigned to the Rendering events property.
    public inline fun events(block: EventsKt.Dsl.() ->
            kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events =
            EventsKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.newBuilder()).apply {
            block() }._build()

    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events.Builder):
                  Dsl = Dsl(builder)
        }

        /**
         * The returned Events keeps onAppear entries in the order they were added.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Repeated field exposed as a DslList typed by OnAppearProxy. The proxy type argument
          * makes the add, plusAssign, set and clear extensions below apply only to this list. Each
          * read wraps the builder's current list, so a read inside the block sees earlier
          * additions.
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
          // Appends one event to the end of the builder's list. The DslList receiver only selects
          // the field; the write goes to _builder. For example, onAppear.add(a) followed by
          // onAppear += b leaves [a, b].
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun 
            com.google.protobuf.kotlin.DslList<Common.SDKEvent,
            OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Lets onAppear += event work inside a block. It only forwards to add, so both forms
          // append the same way.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values:
            kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends each element of values in iteration order; an empty iterable leaves the list
          // unchanged. The distinct JvmName on each extension keeps their JVM signatures apart,
          // because they share the same erased DslList receiver.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Chosen over the single-value plusAssign when the right side is an Iterable, so
          // onAppear += listOf(a, b) appends a, then b.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index:
            kotlin.Int, value: Common.SDKEvent) {
          // Replaces the element at index, which must lie in 0 until the current size. On a
          // two-element list, set(2, x) throws instead of appending.
          _builder.setOnAppear(index, value)
        }
        /**
         * Empties onAppear completely; later adds fill it again from index 0.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }


        /**
         * A single event, unlike the onAppear list. Assigning replaces any previous value, and
         * clearOnButtonTap makes hasOnButtonTap false again.
         */
        public var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * @return Whether the onButtonTap field is set.
         */
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

        /**
         * Same single-value pattern as onButtonTap, with its own clear and has pair.
         */
        public var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
      }
    }
  }

  /**
   * Groups the Actions Dsl with four factories, one per action message. Their results are meant to
   * be assigned to the matching Actions properties.
   */
  public object ActionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.Builder):
                Dsl = Dsl(builder)
      }

      /**
       * Called by actions after the block; it returns the builder's state at that point, including
       * which action member is set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions = _builder.build()

      /**
       * Assigning stores the whole action message. The has check then reports true even when that
       * message carries no data, such as an exitAction { } result.
       */
      public var exit: ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction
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
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      public var buttonTap: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      public var buttonDisclaimerTap: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      /**
       * @return Whether the buttonDisclaimerTap field is set.
       */
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      public var secondaryButtonTap: ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }
      /**
       * Read-only view of which member of the builder's action oneof is set. It reflects the
       * builder's state at the time of reading, not at the time of any earlier assignment.
       */
      public val actionCase: ButtonWithWebview.ButtonWithWebviewPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Unsets the action oneof as a whole, leaving actionCase at its not-set value.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Each action factory in this object runs the same path: newBuilder, _create, the caller's
     * block, then _build.
     */
    public inline fun buttonDisclaimerTapAction(block:
            ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit):
            ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction =
            ButtonDisclaimerTapActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply {
            block() }._build()

    /**
     * The result is meant for the Actions buttonTap property.
     */
    public inline fun buttonTapAction(block:
            ButtonTapActionKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction =
            ButtonTapActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.newBuilder()).apply {
            block() }._build()

    /**
     * The result is meant for the Actions exit property.
     */
    public inline fun exitAction(block:
            ExitActionKt.Dsl.() -> kotlin.Unit): ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction =
            ExitActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * The result is meant for the Actions secondaryButtonTap property.
     */
    public inline fun secondaryButtonTapAction(block:
            SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit):
            ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction =
            SecondaryButtonTapActionKt.Dsl._create(ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.newBuilder()).apply {
            block() }._build()

    /**
     * This Dsl exposes only _create and _build, so a buttonDisclaimerTapAction block has nothing
     * to assign. It returns the same message a fresh builder would build.
     */
    public object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(
            builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction.Builder,
          ): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction
            = _builder.build()

      }
    }

    /**
     * Same shape as ButtonDisclaimerTapActionKt: no settable members, so the block cannot change
     * the result.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(
            builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction.Builder,
          ): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.ButtonTapAction =
            _builder.build()

      }
    }

    /**
     * Same shape as ButtonDisclaimerTapActionKt: no settable members, so the block cannot change
     * the result.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(
            builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.Builder,
          ): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.SecondaryButtonTapAction =
            _builder.build()

      }
    }

    /**
     * Same shape as the other action objects. An exitAction { } result is still a set value once
     * it is assigned to the Actions exit property.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(
            builder: ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction.Builder,
          ): Dsl = Dsl(builder)
        }

        /**
         * Returns the message from the untouched builder, because this Dsl offers no way to write
         * to it.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): ButtonWithWebview.ButtonWithWebviewPane.Actions.ExitAction = _builder.build()

      }
    }
  }
}
