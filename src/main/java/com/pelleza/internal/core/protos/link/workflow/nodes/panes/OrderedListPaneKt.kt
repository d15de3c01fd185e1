/*
 * Provides a type-safe Kotlin builder syntax for an ordered-list pane message and its nested
 * rendering, list item, events and action messages. Each top-level function creates a fresh
 * protobuf builder, wraps it in the matching Dsl class, runs the caller's block against that Dsl,
 * and returns the built message. Inside a block, every property and function writes directly to
 * the wrapped builder, so the only state is that builder, and it lives for a single block.
 * Repeated fields appear as DslList values, and a proxy type selects the extension functions that
 * change each list. The actions message holds a oneof, so at most one of its action members is set
 * at a time.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

public object OrderedListPaneKt {
  /**
   * Runs in three steps: _create wraps a new Actions builder, apply runs the block with that Dsl
   * as receiver, and _build returns the finished message; for example, actions { exit = exitAction
   * {} } returns an Actions message whose exit member is set.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions = 
    ActionsKt.Dsl._create(OrderedList.OrderedListPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Follows the same create, apply and build path as actions, but for the Rendering message;
   * fields the block never assigns remain at their protobuf defaults.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering = 
    RenderingKt.Dsl._create(OrderedList.OrderedListPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * The DSL marker stops a nested block from implicitly reaching the receiver of an outer block,
   * so an assignment inside a nested block cannot land on the outer message by mistake. This Dsl
   * has no field accessors, so code can only wrap and build the builder.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: OrderedList.OrderedListPane.Builder
  ) {
    public companion object {
      /**
       * PublishedApi allows the public inline factory functions to call this internal function
       * after inlining, and JvmSynthetic hides it from Java callers. Because the constructor is
       * private, this is the only way to get a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: OrderedList.OrderedListPane.Builder): Dsl = Dsl(builder)
    }

    // Calls build on the wrapped builder, so it returns whatever the block has written so far.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): OrderedList.OrderedListPane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with the factories for its nested Events and ListItem messages, so
   * those messages can be built inline while rendering is being assembled.
   */
  public object RenderingKt {
    /**
     * Creates an Events message ready for assignment to the events property of the Rendering Dsl;
     * the block gets the Events Dsl as its receiver.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.Events = 
      EventsKt.Dsl._create(OrderedList.OrderedListPane.Rendering.Events.newBuilder()).apply { block() }._build()
    /**
     * Creates one ListItem, which is usually appended with items += listItem { ... } inside a
     * rendering block.
     */
    public inline fun listItem(block: ListItemKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.ListItem = 
      ListItemKt.Dsl._create(OrderedList.OrderedListPane.Rendering.ListItem.newBuilder()).apply { block() }._build()

    /**
     * Wraps a single Rendering builder. Each setter writes through immediately, so if one field is
     * assigned twice in a block, the second value wins.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OrderedList.OrderedListPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OrderedList.OrderedListPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OrderedList.OrderedListPane.Rendering = _builder.build()

      // For an unset message field, protobuf returns the type's default instance, so reading this
      // property never fails; call hasPaneHeader to tell an unset field from an empty one.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      // After this call, hasPaneHeader returns false and the getter returns the default instance
      // again.
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): Boolean {
         return _builder.hasPaneHeader()
      }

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
      public fun hasHeader(): Boolean {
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
      public fun hasHeaderAsset(): Boolean {
         return _builder.hasHeaderAsset()
      }

      // Content uses a different message type than header and disclaimer, so a LocalizedString
      // value cannot be assigned here.
      public var content: Common.AttributedLocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(value) {
          _builder.setContent(value)
        }
      public fun clearContent() {
        _builder.clearContent()
      }
      /**
       * @return Whether the content field is set.
       */
      public fun hasContent(): Boolean {
         return _builder.hasContent()
      }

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
      /**
       * @return Whether the disclaimer field is set.
       */
      public fun hasDisclaimer(): Boolean {
         return _builder.hasDisclaimer()
      }

      // Follows the same set, clear and has pattern as the other singular message fields. Kotlin's
      // non-null parameter type keeps null from being passed in from Kotlin code.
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

      // Each read wraps the builder's current item list in a DslList. Changes must go through the
      // extension functions below, which write to the builder.
      public val items: DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>
        @kotlin.jvm.JvmSynthetic
        @JvmName("getItems")
        get() = DslList(
          _builder.getItemsList()
        )
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addItems")
      public fun DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.add(value: OrderedList.OrderedListPane.Rendering.ListItem) {
        // Appends one element at the end; the list keeps insertion order and allows duplicates.
        _builder.addItems(value)
      }
      /**
       * @param value The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.plusAssign(value: OrderedList.OrderedListPane.Rendering.ListItem) {
        // Makes items += x behave the same as items.add(x).
        add(value)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllItems")
      public fun DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.addAll(values: Iterable<OrderedList.OrderedListPane.Rendering.ListItem>) {
        // Appends the elements in iteration order; for example, with items [x], adding [a, b]
        // gives [x, a, b]. An empty iterable leaves the list unchanged.
        _builder.addAllItems(values)
      }
      /**
       * @param values The items to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllItems")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.plusAssign(values: Iterable<OrderedList.OrderedListPane.Rendering.ListItem>) {
        // Makes items += listOf(a, b) behave the same as addAll, so both forms give the same
        // order.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The items to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setItems")
      public operator fun DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.set(index: kotlin.Int, value: OrderedList.OrderedListPane.Rendering.ListItem) {
        // Replaces the element at an existing position, so index must be between 0 and size minus
        // one; for example, items[1] = c turns [x, a, b] into [x, c, b].
        _builder.setItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearItems")
      public fun DslList<OrderedList.OrderedListPane.Rendering.ListItem, ItemsProxy>.clear() {
        // Removes every item, so later reads of items return an empty list.
        _builder.clearItems()
      }


      // Like the other singular fields, the button value is stored on the builder when assigned
      // and appears in the result only when _build runs.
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
      public fun hasButton(): Boolean {
         return _builder.hasButton()
      }

      // Takes a finished Events message, usually written as events = events { ... }; assigning
      // again replaces the earlier value completely rather than merging the two.
      public var events: OrderedList.OrderedListPane.Rendering.Events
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
      // The private constructor means this type cannot be instantiated; it exists only as a type
      // argument that ties the extension functions above to the items list.
      public class ItemsProxy private constructor() : DslProxy()
    }

    /**
     * Holds only the ListItem Dsl; the listItem factory in RenderingKt creates instances of it.
     */
    public object ListItemKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Rendering.ListItem.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Rendering.ListItem.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Rendering.ListItem = _builder.build()

        /**
         * Like detail below, label can be tested with hasLabel; an unset label reads as the
         * default LocalizedString instance.
         */
        public var label: Common.LocalizedString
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
        public fun hasLabel(): Boolean {
           return _builder.hasLabel()
        }

        /**
         * Detail is independent of label, so an item can set either one, both, or neither.
         */
        public var detail: Common.LocalizedString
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
        public fun hasDetail(): Boolean {
           return _builder.hasDetail()
        }
      }
    }

    /**
     * Holds the Events Dsl, which combines one singular event field with one repeated event list.
     */
    public object EventsKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Rendering.Events = _builder.build()

        /**
         * A single event value; a new assignment replaces the previous one, unlike onAppear, which
         * can hold several events.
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
        public fun hasOnButtonTap(): Boolean {
           return _builder.hasOnButtonTap()
        }

        /**
         * Reads wrap the builder's current onAppear list. Appends and replacements go through the
         * extension functions typed with OnAppearProxy, so they cannot affect the items list of
         * Rendering.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getOnAppear")
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event; events stay in insertion order, and adding the same event twice
          // stores it twice.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends the events in iteration order; with [e1] already stored, adding [e2, e3] gives
          // [e1, e2, e3].
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces an existing event, so index must fall inside the current list size.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear event, leaving the list empty.
          _builder.clearOnAppear()
        }

        /**
         * Serves only as a type argument that separates the onAppear extension functions from
         * those of other lists.
         */
        public class OnAppearProxy private constructor() : DslProxy()
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for its two action member messages.
   */
  public object ActionsKt {
    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ButtonTapAction = 
      ButtonTapActionKt.Dsl._create(OrderedList.OrderedListPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ExitAction = 
      ExitActionKt.Dsl._create(OrderedList.OrderedListPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Wraps an Actions builder whose buttonTap and exit members belong to one oneof, so setting
     * one member clears the other.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: OrderedList.OrderedListPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: OrderedList.OrderedListPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): OrderedList.OrderedListPane.Actions = _builder.build()

      // If exit was set earlier, assigning this member clears it: after exit then buttonTap,
      // hasExit returns false and hasButtonTap returns true.
      public var buttonTap: OrderedList.OrderedListPane.Actions.ButtonTapAction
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
      public fun hasButtonTap(): Boolean {
         return _builder.hasButtonTap()
      }

      // The reverse also applies: assigning exit clears any buttonTap set earlier in the same
      // block.
      public var exit: OrderedList.OrderedListPane.Actions.ExitAction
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

      // Tells which oneof member is currently set, or reports that none is set, and reflects the
      // most recent assignment to buttonTap or exit.
      public val actionCase: OrderedList.OrderedListPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever member is set, so afterwards hasButtonTap and hasExit both return false.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * The ButtonTapAction Dsl has no field accessors, so buttonTapAction {} builds a message with
     * no fields to set.
     */
    public object ButtonTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Like ButtonTapActionKt, the ExitAction Dsl exposes no fields, so the block passed to
     * exitAction can set nothing on the message.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: OrderedList.OrderedListPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: OrderedList.OrderedListPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the built ExitAction, which can then be assigned to the exit member in an
         * actions block.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): OrderedList.OrderedListPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
