/*
 * Builds immutable ButtonPane protobuf messages and their nested Rendering, Events and Actions
 * messages through Kotlin receiver blocks. Each inline factory creates a fresh message builder,
 * wraps it in the matching Dsl class via _create, runs the caller's block with that Dsl as
 * receiver, then calls _build to produce the message. A Dsl keeps no state of its own: every
 * property, has and clear call goes straight to the private builder it wraps, so the block's
 * assignments land in the builder in the order they run. The five Actions fields form one oneof,
 * which actionCase and clearAction expose. Events also carries a repeated onAppear list, which is
 * edited through DslList extension functions.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

public object ButtonPaneKt {

  /**
   * The block runs against a brand-new Actions builder, so any field it leaves alone keeps its
   * default and actionCase reports that no action is selected; the message is built only after the
   * block returns.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): Button.ButtonPane.Actions =
    ActionsKt.Dsl._create(Button.ButtonPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * The block starts from an empty Rendering builder; e.g. a block that sets only header yields a
   * message where hasHeader is true and every other has check is false.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Button.ButtonPane.Rendering =
    RenderingKt.Dsl._create(Button.ButtonPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Unlike the nested Dsl classes, this one exposes no field accessors, only the means to wrap a
   * ButtonPane builder and build it.
   */
  @ProtoDslMarker
  public class Dsl
  /**
   * Construction is private, so the companion's _create is the only way to obtain a Dsl.
   */
  private constructor(
    private val _builder: Button.ButtonPane.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi is required because public inline factories inline calls to _create and
       * _build into caller code; a plain internal member could not be referenced from those bodies
       * and they would not compile.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: Button.ButtonPane.Builder): Dsl {
        return Dsl(builder)
      }
    }

    // Returns a message holding the builder's state at the moment of the call; later changes to
    // the builder do not alter a message already returned.
    @kotlin.PublishedApi
    internal fun _build(): Button.ButtonPane = _builder.build()
  }

  /**
   * Rendering information for ButtonPane
   */
  public object RenderingKt {

    /**
     * Used to fill the Rendering events field, e.g. events = events { onButtonTap = someEvent }
     * inside a rendering block.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): Button.ButtonPane.Rendering.Events =
      EventsKt.Dsl._create(Button.ButtonPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Each property reads or writes the wrapped builder directly, so assigning the same property
     * twice keeps only the second value.
     */
    @ProtoDslMarker
    public class Dsl
    private constructor(
      private val _builder: Button.ButtonPane.Rendering.Builder,
    ) {
      /**
       * Content in the header
       */
      public var header: Common.LocalizedString
        // JvmName fixes the JVM names of the accessors to getHeader and setHeader.
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(`value`) {
          _builder.setHeader(value)
        }

      public fun clearHeader() {
        // After this call hasHeader returns false and the getter returns the default instance
        // again.
        _builder.clearHeader()
      }

      public fun hasHeader(): kotlin.Boolean = _builder.hasHeader()

      /**
       * The asset to render in the header
       */
      public var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(`value`) {
          _builder.setHeaderAsset(value)
        }

      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }

      public fun hasHeaderAsset(): kotlin.Boolean = _builder.hasHeaderAsset()

      /**
       * The caption of the header asset
       */
      public var headerAssetCaption: Common.LocalizedString
        @JvmName("getHeaderAssetCaption")
        get() = _builder.getHeaderAssetCaption()
        @JvmName("setHeaderAssetCaption")
        set(`value`) {
          _builder.setHeaderAssetCaption(value)
        }

      public fun clearHeaderAssetCaption() {
        _builder.clearHeaderAssetCaption()
      }

      public fun hasHeaderAssetCaption(): kotlin.Boolean = _builder.hasHeaderAssetCaption()

      /**
       * The content of the pane
       */
      public var content: Common.LocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(`value`) {
          _builder.setContent(value)
        }

      public fun clearContent() {
        _builder.clearContent()
      }

      public fun hasContent(): kotlin.Boolean = _builder.hasContent()

      /**
       * The primary button
       */
      public var button: Common.ButtonContent
        // The button, secondaryButton and tertiaryButton fields are stored independently; setting
        // or clearing one leaves the other two unchanged.
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(`value`) {
          _builder.setButton(value)
        }

      public fun clearButton() {
        _builder.clearButton()
      }

      public fun hasButton(): kotlin.Boolean = _builder.hasButton()

      /**
       * The hyperlink content of the disclaimer for the primary button
       */
      public var buttonDisclaimer: Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(`value`) {
          _builder.setButtonDisclaimer(value)
        }

      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }

      public fun hasButtonDisclaimer(): kotlin.Boolean = _builder.hasButtonDisclaimer()

      /**
       * The attributed text of the disclaimer for the primary button
       */
      public var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(`value`) {
          _builder.setButtonDisclaimerText(value)
        }

      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }

      public fun hasButtonDisclaimerText(): kotlin.Boolean = _builder.hasButtonDisclaimerText()

      /**
       * The institution to render
       */
      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(`value`) {
          _builder.setInstitution(value)
        }

      public fun clearInstitution() {
        _builder.clearInstitution()
      }

      public fun hasInstitution(): kotlin.Boolean = _builder.hasInstitution()

      /**
       * The secondary button
       */
      public var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(`value`) {
          _builder.setSecondaryButton(value)
        }

      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }

      public fun hasSecondaryButton(): kotlin.Boolean = _builder.hasSecondaryButton()

      /**
       * The tertiary button
       */
      public var tertiaryButton: Common.ButtonContent
        @JvmName("getTertiaryButton")
        get() = _builder.getTertiaryButton()
        @JvmName("setTertiaryButton")
        set(`value`) {
          _builder.setTertiaryButton(value)
        }

      public fun clearTertiaryButton() {
        _builder.clearTertiaryButton()
      }

      public fun hasTertiaryButton(): kotlin.Boolean = _builder.hasTertiaryButton()

      /**
       * The pane header
       */
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(`value`) {
          _builder.setPaneHeader(value)
        }

      public fun clearPaneHeader() {
        // Clearing affects only paneHeader; header and headerAsset are separate fields and keep
        // their values.
        _builder.clearPaneHeader()
      }

      public fun hasPaneHeader(): kotlin.Boolean = _builder.hasPaneHeader()

      /**
       * Events of the pane
       */
      public var events: Button.ButtonPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(`value`) {
          // Stores the given Events message as a whole, replacing any Events value set earlier in
          // the same block rather than merging with it.
          _builder.setEvents(value)
        }

      public fun clearEvents() {
        _builder.clearEvents()
      }

      public fun hasEvents(): kotlin.Boolean = _builder.hasEvents()

      @kotlin.PublishedApi
      internal fun _build(): Button.ButtonPane.Rendering = _builder.build()

      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: Button.ButtonPane.Rendering.Builder): Dsl {
          return Dsl(builder)
        }
      }
    }

    /**
     * Holds the Dsl for the Events message, whose repeated onAppear list needs the proxy-typed
     * DslList helpers below.
     */
    public object EventsKt {

      @ProtoDslMarker
      @kotlin.OptIn(OnlyForUseByGeneratedProtoCode::class)
      public class Dsl
      private constructor(
        private val _builder: Button.ButtonPane.Rendering.Events.Builder,
      ) {
        // Never instantiated; it serves only as a type tag so the extension functions below apply
        // to the onAppear DslList and not to another DslList of the same element type.
        public class OnAppearProxy private constructor() : DslProxy()

        /**
         * Events to be dispatched when the ButtonPane appears
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          // Each read wraps the builder's current onAppear list; additions, replacements and
          // clearing go through the extension functions below, which call the builder directly.
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getOnAppearList()
          )

        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          /**
           * Appends at the end, so order of calls is order of dispatch list; e.g. adding A then B
           * gives a list of size 2 with A at index 0.
           */
          _builder.addOnAppear(value)
        }

        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Lets a block write onAppear += event; it is inline because it only forwards to add.
          add(value)
        }

        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends every element in iteration order after the existing ones; an empty iterable
          // leaves the list unchanged.
          _builder.addAllOnAppear(values)
        }

        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Lets a block write onAppear += listOf(a, b), which appends a then b.
          addAll(values)
        }

        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces an existing element and never grows the list; with two events present,
          // indexes 0 and 1 are valid and 2 is out of range.
          _builder.setOnAppear(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties the whole list; a following add places its event at index 0.
          _builder.clearOnAppear()
        }

        /**
         * Event to be dispatched when the primary button is selected
         */
        public var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(`value`) {
            // Setting this singular field stores one event and replaces any event set earlier for
            // the primary button tap.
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
         * Event to be dispatched when the secondary button is selected
         */
        public var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(`value`) {
            _builder.setOnSecondaryButtonTap(value)
          }

        public fun clearOnSecondaryButtonTap() {
          // Clearing this field leaves onButtonTap and onTertiaryButtonTap untouched, since the
          // three tap events are separate fields.
          _builder.clearOnSecondaryButtonTap()
        }

        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Event to be dispatched when the tertiary button is selected
         */
        public var onTertiaryButtonTap: Common.SDKEvent
          @JvmName("getOnTertiaryButtonTap")
          get() = _builder.getOnTertiaryButtonTap()
          @JvmName("setOnTertiaryButtonTap")
          set(`value`) {
            _builder.setOnTertiaryButtonTap(value)
          }

        public fun clearOnTertiaryButtonTap() {
          _builder.clearOnTertiaryButtonTap()
        }

        /**
         * @return Whether the onTertiaryButtonTap field is set.
         */
        public fun hasOnTertiaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnTertiaryButtonTap()
        }

        // Builds Events with whatever onAppear entries and tap events the block added, in the
        // order they were added.
        @kotlin.PublishedApi
        internal fun _build(): Button.ButtonPane.Rendering.Events = _builder.build()

        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: Button.ButtonPane.Rendering.Events.Builder): Dsl {
            return Dsl(builder)
          }
        }
      }
    }
  }

  /**
   * Actions taken inside the ButtonPane
   */
  public object ActionsKt {

    /**
     * Each of these five factories builds one action message; assigning its result to the matching
     * Actions property selects that case.
     */
    public inline fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit): Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
      ButtonDisclaimerTapActionKt.Dsl._create(Button.ButtonPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()

    public inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): Button.ButtonPane.Actions.ButtonTapAction =
      ButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Button.ButtonPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(Button.ButtonPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): Button.ButtonPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    public inline fun tertiaryButtonTapAction(block: TertiaryButtonTapActionKt.Dsl.() -> Unit): Button.ButtonPane.Actions.TertiaryButtonTapAction =
      TertiaryButtonTapActionKt.Dsl._create(Button.ButtonPane.Actions.TertiaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * The five action properties share one oneof, so at most one of them is set at any time.
     */
    @ProtoDslMarker
    public class Dsl
    private constructor(
      private val _builder: Button.ButtonPane.Actions.Builder,
    ) {
      /**
       * Action to be taken when the primary button is selected
       */
      public var buttonTap: Button.ButtonPane.Actions.ButtonTapAction
        @kotlin.jvm.JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @kotlin.jvm.JvmName("setButtonTap")
        set(value) {
          // Selects the buttonTap case and discards any other action set earlier; e.g. setting
          // exit and then buttonTap leaves hasExit false and actionCase on buttonTap.
          _builder.setButtonTap(value)
        }

      public fun clearButtonTap() {
        // Under protobuf oneof rules this clears only when buttonTap is the selected case; if
        // another action is selected, that action stays set.
        _builder.clearButtonTap()
      }

      /**
       * @return Whether the buttonTap field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      /**
       * Action to be taken when the secondary button is selected
       */
      public var secondaryButtonTap: Button.ButtonPane.Actions.SecondaryButtonTapAction
        @kotlin.jvm.JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @kotlin.jvm.JvmName("setSecondaryButtonTap")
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
       * Action to be taken when the button disclaimer is selected
       */
      public var buttonDisclaimerTap: Button.ButtonPane.Actions.ButtonDisclaimerTapAction
        @kotlin.jvm.JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @kotlin.jvm.JvmName("setButtonDisclaimerTap")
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

      /**
       * Exit action
       */
      public var exit: Button.ButtonPane.Actions.ExitAction
        @kotlin.jvm.JvmName("getExit")
        get() = _builder.getExit()
        @kotlin.jvm.JvmName("setExit")
        set(value) {
          // Setting exit likewise replaces any tap action selected earlier in the block.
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
       * Action to be taken when the tertiary button is selected
       */
      public var tertiaryButtonTap: Button.ButtonPane.Actions.TertiaryButtonTapAction
        @kotlin.jvm.JvmName("getTertiaryButtonTap")
        get() = _builder.getTertiaryButtonTap()
        @kotlin.jvm.JvmName("setTertiaryButtonTap")
        set(value) {
          _builder.setTertiaryButtonTap(value)
        }

      public fun clearTertiaryButtonTap() {
        _builder.clearTertiaryButtonTap()
      }

      /**
       * @return Whether the tertiaryButtonTap field is set.
       */
      public fun hasTertiaryButtonTap(): kotlin.Boolean {
        return _builder.hasTertiaryButtonTap()
      }

      // Read-only; it reports the field set most recently among the five, or the not-set case when
      // none is set or after clearAction.
      public val actionCase: Button.ButtonPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever action is selected, so afterwards every hasX check in this Dsl returns
      // false.
      public fun clearAction() {
        _builder.clearAction()
      }

      // The built Actions message carries only the action that was selected when _build ran.
      @kotlin.PublishedApi
      internal fun _build(): Button.ButtonPane.Actions = _builder.build()

      public companion object {
        @kotlin.PublishedApi
        internal fun _create(builder: Button.ButtonPane.Actions.Builder): Dsl {
          return Dsl(builder)
        }
      }
    }

    /**
     * Occurs when the disclaimer for the button on the ButtonPane is selected.
     */
    public object ButtonDisclaimerTapActionKt {
      /**
       * This Dsl has no properties, so the block passed to buttonDisclaimerTapAction can set
       * nothing and the result is an empty message; e.g. buttonDisclaimerTap =
       * buttonDisclaimerTapAction {} selects that case.
       */
      @ProtoDslMarker
      public class Dsl
      private constructor(
        private val _builder: Button.ButtonPane.Actions.ButtonDisclaimerTapAction.Builder,
      ) {
        @kotlin.PublishedApi
        internal fun _build(): Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
          _builder.build()

        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: Button.ButtonPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl {
            return Dsl(
              builder
            )
          }
        }
      }
    }

    /**
     * Occurs when the button in the ButtonPane is selected
     */
    public object ButtonTapActionKt {
      /**
       * Like the other action Dsl classes, it only wraps and builds its builder, so
       * buttonTapAction always yields an empty ButtonTapAction message.
       */
      @ProtoDslMarker
      public class Dsl
      private constructor(
        private val _builder: Button.ButtonPane.Actions.ButtonTapAction.Builder,
      ) {
        @kotlin.PublishedApi
        internal fun _build(): Button.ButtonPane.Actions.ButtonTapAction =
          _builder.build()

        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: Button.ButtonPane.Actions.ButtonTapAction.Builder): Dsl {
            return Dsl(builder)
          }
        }
      }
    }

    /**
     * Occurs when the secondary button in the ButtonPane is selected
     */
    public object SecondaryButtonTapActionKt {
      /**
       * With no fields to set, the message built here matters only as the selected
       * secondaryButtonTap case of Actions.
       */
      @ProtoDslMarker
      public class Dsl
      private constructor(
        private val _builder: Button.ButtonPane.Actions.SecondaryButtonTapAction.Builder,
      ) {
        @kotlin.PublishedApi
        internal fun _build(): Button.ButtonPane.Actions.SecondaryButtonTapAction =
          _builder.build()

        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: Button.ButtonPane.Actions.SecondaryButtonTapAction.Builder): Dsl {
            return Dsl(
              builder
            )
          }
        }
      }
    }

    /**
     * Occurs when the tertiary button in the ButtonPane is selected
     */
    public object TertiaryButtonTapActionKt {
      /**
       * Built the same way as the other action messages, with no fields to fill in.
       */
      @ProtoDslMarker
      public class Dsl
      private constructor(
        private val _builder: Button.ButtonPane.Actions.TertiaryButtonTapAction.Builder,
      ) {
        @kotlin.PublishedApi
        internal fun _build(): Button.ButtonPane.Actions.TertiaryButtonTapAction =
          _builder.build()

        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: Button.ButtonPane.Actions.TertiaryButtonTapAction.Builder): Dsl {
            return Dsl(
              builder
            )
          }
        }
      }
    }

    /**
     * ExitAction also has no settable fields; assign exitAction {} to exit to select that case.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl
      private constructor(
        private val _builder: Button.ButtonPane.Actions.ExitAction.Builder,
      ) {
        @kotlin.PublishedApi
        internal fun _build(): Button.ButtonPane.Actions.ExitAction =
          _builder.build()

        public companion object {
          @kotlin.PublishedApi
          internal fun _create(builder: Button.ButtonPane.Actions.ExitAction.Builder): Dsl {
            return Dsl(builder)
          }
        }
      }
    }
  }
}
