/*
 * Lets Kotlin code build and edit the table pane message and its nested Rendering, Events,
 * TableRow and action messages through typed builder blocks. The copy functions, the
 * buttonWithTablePane factory and the factories inside the objects all do the same thing: wrap a
 * protobuf builder in a Dsl via _create, run the caller's block on it, and finish with _build().
 * Each Dsl owns one builder and forwards every read, write, has and clear call to it. Repeated
 * fields appear as read-only DslList values, and changes to them go through extension functions
 * tied to a per-field proxy type.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.GeneratedMessageLite

/**
 * These copy functions are not inline, so the block is passed as a function object and cannot use
 * non-local returns. Otherwise the steps are the same: seed from toBuilder(), narrow the builder's
 * type for _create, apply the block, build.
 */
public fun ButtonWithTable.ButtonWithTablePane.copy(block: ButtonWithTablePaneKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane {
    // toBuilder() carries every current field over, so the returned pane differs from this one
    // only where the block assigns or clears something.
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Builder)
    block(dsl)
    return dsl._build()
}

public fun buttonWithTablePane(block: ButtonWithTablePaneKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane {
    // newBuilder() has every field unset, so buttonWithTablePane { } returns a pane whose fields
    // all read back as protobuf defaults.
    val builder: ButtonWithTable.ButtonWithTablePane.Builder = ButtonWithTable.ButtonWithTablePane.newBuilder()
    val dsl = ButtonWithTablePaneKt.Dsl._create(builder)
    block(dsl)
    return dsl._build()
}

public fun ButtonWithTable.ButtonWithTablePane.Rendering.copy(block: ButtonWithTablePaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.RenderingKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Rendering.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copying Events keeps the onAppear list and tap events from this message. Inside the block,
 * onAppear += e therefore appends to the existing events rather than starting a new list.
 */
public fun ButtonWithTable.ButtonWithTablePane.Rendering.Events.copy(block: ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering.Events {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copying a row returns a new TableRow. A Rendering that holds the original row keeps it until the
 * row is written back, for example with tableRows[i] = updated inside a Rendering block.
 */
public fun ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.copy(block: ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering.TableRow {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Whatever the action oneof holds in this message carries over into the copy unless the block
 * changes it, for example with clearAction().
 */
public fun ButtonWithTable.ButtonWithTablePane.Actions.copy(block: ButtonWithTablePaneKt.ActionsKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.Builder)
    block(dsl)
    return dsl._build()
}

public fun ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.copy(block: ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction {
    // The action copies keep the receiver's fields. The block can alter only what the matching Dsl
    // class exposes.
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder)
    block(dsl)
    return dsl._build()
}

public fun ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.copy(block: ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions.ExitAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder)
    block(dsl)
    return dsl._build()
}

public fun ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.copy(
    block: ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Kotlin DSL builders for [ButtonWithTable.ButtonWithTablePane] and its nested messages.
 */
public object ButtonWithTablePaneKt {

  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.newBuilder()).apply { block() }._build()

  /**
   * The returned Rendering is a finished immutable message, not tied to any builder, so later
   * edits need Rendering.copy or a new rendering block.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps a pane builder. The private constructor means instances only come from _create. The DSL
   * marker stops a nested block from calling this outer Dsl's members through an implicit
   * receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Builder): Dsl = Dsl(builder)
    }

    // Calls build() on the wrapped builder. Call it only after the block has finished, so that all
    // of the block's assignments are included.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane = _builder.build()
  }

  /**
   * Groups the Rendering Dsl with factory functions for Events and TableRow, the message types
   * that Rendering holds.
   */
  public object RenderingKt {

    /**
     * events and tableRow each start from an empty builder. Each returns a built message that can
     * be assigned to the Rendering Dsl's events property or added to its tableRows list.
     */
    public inline fun events(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Events.newBuilder()).apply { block() }._build()

    public inline fun tableRow(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.newBuilder()).apply { block() }._build()

    /**
     * Every property here reads from and writes to the one Rendering builder passed to _create.
     * Two Dsl objects made over the same builder would see each other's changes.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering = _builder.build()

      // Reading this message field when it is unset yields a default RenderedInstitution rather
      // than null, so use hasInstitution() to tell unset from set.
      public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          // Kotlin's non-null parameter type keeps null out of the builder. Assigning replaces the
          // whole institution message instead of merging into the old one.
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      // Returns true once institution has been assigned, even when the assigned value is a default
      // instance. It returns false again after clearInstitution().
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // header, content and tableTitle share the LocalizedString type but are separate fields,
      // each with its own has and clear pair.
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
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      public var content: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getContent")
        get() = _builder.getContent()
        @JvmName("setContent")
        set(value) {
          _builder.setContent(value)
        }
      public fun clearContent() {
        _builder.clearContent()
      }
      public fun hasContent(): kotlin.Boolean {
        return _builder.hasContent()
      }

      public var tableTitle: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getTableTitle")
        get() = _builder.getTableTitle()
        @JvmName("setTableTitle")
        set(value) {
          _builder.setTableTitle(value)
        }
      public fun clearTableTitle() {
        _builder.clearTableTitle()
      }
      public fun hasTableTitle(): kotlin.Boolean {
        return _builder.hasTableTitle()
      }

      // Returns a read-only list wrapper over the builder's rows. Changes go through the add, set,
      // addAll, clear and += extensions below, which act on the builder, not on the wrapper.
      public val tableRows: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getTableRowsList()
        )
      // Appends one row at the end. After adding row A and then row B, tableRows holds [A, B] in
      // that order.
      @JvmName("addTableRows")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        _builder.addTableRows(value)
      }
      // tableRows += row routes here and appends exactly as add does.
      @JvmName("plusAssignTableRows")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        add(value)
      }
      // Replaces an existing row and never grows the list. With two rows, tableRows[1] = r swaps
      // the second row, while tableRows[2] = r fails because index 2 is past the end.
      @JvmName("setTableRows")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow) {
        _builder.setTableRows(index, value)
      }
      // Appends the rows in the iterable's order after any rows already present. @JvmSynthetic
      // keeps this overload out of Java's view.
      @kotlin.jvm.JvmSynthetic
      @JvmName("addAllTableRows")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow>) {
        _builder.addAllTableRows(values)
      }
      // tableRows += listOf(a, b) resolves to this Iterable overload and appends both rows.
      @JvmName("plusAssignAllTableRows")
      public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow>) {
        addAll(values)
      }
      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class TableRowsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      // Empties the row list in the builder. The TableRowsProxy type parameter makes these
      // extensions apply only to the tableRows list, not to a DslList belonging to another field.
      @JvmName("clearTableRows")
      public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow, TableRowsProxy>.clear() {
        _builder.clearTableRows()
      }

      public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      // secondaryButton has its own field, separate from button, and hasSecondaryButton() tells
      // whether it was set at all.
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
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      // Clearing paneHeader makes the getter return the default PaneHeader again and
      // hasPaneHeader() return false.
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
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      // The disclaimer uses the attributed string type rather than LocalizedString, so a header or
      // content value cannot be assigned here.
      public var buttonDisclaimerText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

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
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      // events holds one built Events message. To change a single event inside it, read events,
      // copy it with the Events copy function, and assign the result back.
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
    }

    /**
     * Holds the TableRow Dsl. Rows built through it are added to a Rendering with tableRows +=
     * row.
     */
    public object TableRowKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds the row from the wrapped builder. The tableRow factory calls this right after the
         * block returns.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.TableRow = _builder.build()

        /**
         * label and value are message fields with presence. An unset one reads as a default
         * LocalizedString, and hasLabel() or hasValue() reports false for it.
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
        public fun hasLabel(): kotlin.Boolean {
          return _builder.hasLabel()
        }

        public var value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getValue")
          get() = _builder.getValue()
          @JvmName("setValue")
          set(value) {
            // Inside this setter, value is the parameter, not the property, so the call hands the
            // new LocalizedString to the builder.
            _builder.setValue(value)
          }
        public fun clearValue() {
          _builder.clearValue()
        }
        public fun hasValue(): kotlin.Boolean {
          return _builder.hasValue()
        }

        /**
         * style is an enum field with no has function here. An unset style and one set to the
         * enum's default constant read the same, and clearStyle() resets it to that default.
         */
        public var style: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.TableRowStyle
          @JvmName("getStyle")
          get() = _builder.getStyle()
          @JvmName("setStyle")
          set(value) {
            _builder.setStyle(value)
          }
        public fun clearStyle() {
          _builder.clearStyle()
        }
      }
    }

    /**
     * Holds the Events Dsl, which wraps an Events builder and exposes the onAppear list plus the
     * two tap events.
     */
    public object EventsKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Rendering.Events = _builder.build()

        /**
         * onAppear is a repeated SDKEvent list handled like tableRows: a read-only view here, with
         * writes made through the extensions that follow.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        @JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.addOnAppear(value)
        }
        @JvmName("plusAssignOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * Replaces the event at an existing index only. With one event present, onAppear[0] = e
         * works and onAppear[1] = e fails.
         */
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }
        @JvmName("plusAssignAllOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * Removes every onAppear event from the builder. The OnAppearProxy type keeps this clear()
         * from applying to other lists.
         */
        @JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * onButtonTap and onSecondaryButtonTap each hold a single SDKEvent rather than a list.
         * Unlike onAppear, each has a has function that tells unset from default.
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
        public fun hasOnButtonTap(): kotlin.Boolean {
          return _builder.hasOnButtonTap()
        }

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
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for the three action messages, each starting from an
   * empty builder.
   */
  public object ActionsKt {

    /**
     * Each of these factories calls _create on a fresh newBuilder(), applies the block with apply,
     * and returns _build(), so no builder escapes to the caller.
     */
    public inline fun buttonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    public inline fun exitAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ExitAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    public inline fun secondaryButtonTapAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Wraps an Actions builder. Its three action properties are read and written through that
     * builder, and actionCase reports which alternative of the action oneof is currently set.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions = _builder.build()

      // Reading buttonTap when it is unset returns a default ButtonTapAction. Check hasButtonTap()
      // or actionCase before treating it as the chosen action.
      public var buttonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      public fun hasButtonTap(): kotlin.Boolean {
        return _builder.hasButtonTap()
      }

      public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // actionCase is read from the builder on every access, so it reflects the latest assignment
      // made in the block.
      val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ActionCase
        @kotlin.jvm.JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever field of the action oneof is set, which leaves actionCase at its not-set
      // value.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * The ButtonTapAction Dsl carries only the _create and _build pair, so its block has nothing
     * to set and yields a ButtonTapAction with no fields assigned by the block.
     */
    public object ButtonTapActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * SecondaryButtonTapAction's Dsl likewise only wraps a builder and builds it.
     */
    public object SecondaryButtonTapActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * ExitAction's Dsl has the same shape. The exitAction factory in ActionsKt creates it over a
     * new builder.
     */
    public object ExitActionKt {

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithTable.ButtonWithTablePane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
