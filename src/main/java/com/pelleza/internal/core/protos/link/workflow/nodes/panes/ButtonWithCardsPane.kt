/*
 * Builds ButtonWithCardsPane protobuf messages and their nested Rendering, Card, Events and
 * Actions messages through Kotlin builder blocks such as rendering { } or actions { }. Each such
 * inline function creates a fresh protobuf builder and wraps it in the matching Dsl class through
 * the companion _create. It then runs the caller's block against that wrapper and returns
 * _build(), so every property assignment or list change in the block lands on that one builder.
 * Singular fields pair a property with has and clear functions that forward straight to the
 * builder. Repeated fields are exposed as DslList views whose extension functions write back
 * through the builder. Nested messages are built on their own and then assigned, for example
 * button = b or cards += card { }.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object ButtonWithCardsPaneKt {
  /**
   * Holds the ButtonWithCardsPane builder for one construction. It declares no field accessors, so
   * a block run against it can change nothing, and _build returns whatever the builder already
   * holds. ProtoDslMarker stops a nested block from implicitly calling members of an outer
   * receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Builder
  ) {
    public companion object {
      /**
       * _create is the only way to get a Dsl, since the constructor is private. PublishedApi lets
       * public inline builder functions call this internal function from the caller's code, and
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's accumulated state into an immutable message through build(); changes
     * made to the builder afterwards do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane = _builder.build()
  }

  /**
   * The builder is created inside this call, so two calls never share state. Example: rendering {
   * button = b; cards += card { title = t } } yields a Rendering whose button is b and whose cards
   * list holds exactly one Card.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering =
    RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Groups the Rendering Dsl with the card and events factories for its nested messages, which sit
   * beside the Dsl class rather than inside it.
   */
  public object RenderingKt {
    // Wraps a Rendering builder. Every property below reads and writes that builder in place, so
    // reading a property after assigning it in the same block returns the new value.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class CardsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

      /**
       * Reading button when it was never set gives the builder's default ButtonContent rather than
       * null, so use hasButton to tell an unset field from one set to an empty message.
       */
      public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          // Replaces any earlier button value. Kotlin's non-null parameter type keeps null from
          // reaching the builder.
          _builder.setButton(value)
        }

      public fun clearButton() {
        // After this, hasButton returns false and the getter falls back to the default instance.
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      /**
       * Takes a finished Events message, such as one from events { } in RenderingKt. Built
       * messages are immutable, so that value cannot be edited after it is assigned; assign a new
       * one instead.
       */
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events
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

      /**
       * paneHeader, header, headerAsset, secondaryButton and institution follow the same get, set,
       * has and clear pattern as button, each forwarding to the builder field of the same name.
       */
      public var paneHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }

      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      /**
       * header is a LocalizedString, the same type Card uses for title, detail and label.
       */
      public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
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

      /**
       * An unset headerAsset reads as the default RenderedAssetAppearance; hasHeaderAsset is the
       * only way to see whether it was provided.
       */
      public var headerAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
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

      public var secondaryButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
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
       * Like the other message fields, institution keeps its own presence flag, read through
       * hasInstitution and reset through clearInstitution.
       */
      public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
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
       * Each read wraps the builder's current card list in a new DslList. That list is read-only,
       * and changes go only through the extension functions below, which act on _builder rather
       * than on the receiver. Using CardsProxy as the second type argument ties those extensions
       * to this field, so they do not apply to a DslList with another proxy type.
       */
      public val cards: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>
        @kotlin.jvm.JvmSynthetic
        @JvmName("getCards")
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCardsList()
        )
      /**
       * @param value The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addCards")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // Appends one card at the end. After two adds on an empty list, the cards sit at indexes 0
        // and 1.
        _builder.addCards(value)
      }
      /**
       * @param value The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignCards")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // cards += card { } resolves here and delegates to add, so both spellings append in the
        // same way.
        add(value)
      }
      /**
       * @param values The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllCards")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card>) {
        // Appends every value in iteration order after the existing cards. An empty Iterable
        // leaves the list unchanged.
        _builder.addAllCards(values)
      }
      /**
       * @param values The cards to add.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("plusAssignAllCards")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card>) {
        // Chosen over the single-card plusAssign when the right-hand side is an Iterable. For
        // example, cards += listOf(a, b) on a list holding one card gives three cards, with a at
        // index 1 and b at index 2.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The cards to set.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setCards")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card) {
        // cards[i] = c replaces the card at i without changing the size. For three cards, i must
        // be in 0..2, and the builder throws IndexOutOfBoundsException for any other index.
        _builder.setCards(index, value)
      }

      @kotlin.jvm.JvmSynthetic
      @JvmName("clearCards")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card, CardsProxy>.clear() {
        // Removes every card; a later read of cards returns an empty list, and the other Rendering
        // fields are left as they were.
        _builder.clearCards()
      }

    }

    // Builds one Card for use with cards += or cards[i] =. Any of title, detail or label that the
    // block leaves alone stays unset in the result.
    public inline fun card(block: CardKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card =
      CardKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card.newBuilder()).apply { block() }._build()

    // Card holds three LocalizedString fields, each with the same get, set, has and clear
    // forwarding as the singular fields in Rendering.
    public object CardKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Card = _builder.build()

        /**
         * title on a card that never set it reads as the default LocalizedString, so check
         * hasTitle before treating the value as provided.
         */
        public var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getTitle")
          get() = _builder.getTitle()
          @JvmName("setTitle")
          set(value) {
            _builder.setTitle(value)
          }

        public fun clearTitle() {
          _builder.clearTitle()
        }
        /**
         * @return Whether the title field is set.
         */
        public fun hasTitle(): kotlin.Boolean {
          return _builder.hasTitle()
        }

        /**
         * detail is independent of title and label; setting or clearing one leaves the other two
         * as they were.
         */
        public var detail: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getDetail")
          get() = _builder.getDetail()
          @JvmName("setDetail")
          set(value) {
            _builder.setDetail(value)
          }

        public fun clearDetail() {
          _builder.clearDetail()
        }
        /**
         * @return Whether the detail field is set.
         */
        public fun hasDetail(): kotlin.Boolean {
          return _builder.hasDetail()
        }

        /**
         * label works the same way as title and detail, with its own presence flag.
         */
        public var label: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getLabel")
          get() = _builder.getLabel()
          @JvmName("setLabel")
          set(value) {
            _builder.setLabel(value)
          }

        public fun clearLabel() {
          _builder.clearLabel()
        }
        /**
         * @return Whether the label field is set.
         */
        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

      }
    }

    // Builds the Events message assigned to Rendering.events. onAppear entries added in the block
    // keep the order in which they were added.
    public inline fun events(block: EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events =
      EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events.newBuilder()).apply { block() }._build()

    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * onButtonTap and onSecondaryButtonTap each hold a single SDKEvent, while onAppear below
         * holds a list of them.
         */
        public var onButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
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
         * Setting onSecondaryButtonTap leaves onButtonTap untouched; each has its own has and
         * clear pair.
         */
        public var onSecondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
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

        /**
         * OnAppearProxy ties the list extensions below to this field only. As with cards, each
         * read wraps the builder's current list in a new read-only DslList, and writes go through
         * the extensions to _builder.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getOnAppear")
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends one event after any that were already added.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // onAppear += event resolves here and delegates to add.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends in iteration order. onAppear += listOf(e1, e2) on an empty list puts e1 at
          // index 0 and e2 at index 1.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Chosen when the right-hand side of += is an Iterable rather than a single SDKEvent.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces the event at index in place, so that index must already exist. onAppear[0] =
          // e on an empty list throws IndexOutOfBoundsException.
          _builder.setOnAppear(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties only the onAppear list; onButtonTap and onSecondaryButtonTap keep their
          // values.
          _builder.clearOnAppear()
        }

      }
    }
  }

  /**
   * Builds an Actions message from the block. Inside the block, actionCase reports which member of
   * the action oneof the builder currently holds.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions =
    ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.newBuilder()).apply { block() }._build()

  public object ActionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions = _builder.build()

      /**
       * Takes a ButtonTapAction, such as one from buttonTapAction { }. Reading it when it is not
       * set returns the default instance.
       */
      public var buttonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction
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

      /**
       * exit takes an ExitAction built with exitAction { }; hasExit tells whether one was stored.
       */
      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction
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

      /**
       * secondaryButtonTap takes a SecondaryButtonTapAction built with secondaryButtonTapAction {
       * }.
       */
      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction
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
       * Reads the builder's case for the action oneof, the standard protobuf way to see which
       * member is present. On a fresh builder it reports the not-set case.
       */
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      public fun clearAction() {
        // Resets the whole action oneof to its not-set case, whichever member it was holding.
        _builder.clearAction()
      }
    }

    // The Dsl classes for ButtonTapAction, ExitAction and SecondaryButtonTapAction expose no
    // fields. The block passed to each of these factories therefore has nothing to set, and the
    // result carries no field values from it.
    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction =
      ButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction = _builder.build()

      }
    }

    // exitAction { } returns an ExitAction for Actions.exit. The signature still requires a block,
    // even though its Dsl offers no setters.
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction = _builder.build()

      }
    }

    // secondaryButtonTapAction { } returns a SecondaryButtonTapAction for
    // Actions.secondaryButtonTap, built the same way as the other two action factories.
    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the message from a builder that no block could change through this Dsl, since
         * the class declares no field accessors.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction = _builder.build()

      }
    }
  }
}
