/*
 * Provides Kotlin builder blocks for the BetaButtonWithMultiTablePane message and its nested
 * Rendering, Table, TableRow, Events and Actions messages, each block wrapping one protobuf
 * builder. Every entry function, such as rendering or table, makes a fresh builder, passes it to
 * its Dsl through _create, runs the caller's block against that Dsl, and returns the message from
 * _build. Each Dsl keeps its builder private and turns property reads, writes and list edits into
 * direct builder calls, so a change made in a block takes effect at once on that builder. Nested
 * messages are built first with their own blocks and then assigned. For example, a table built
 * with table { } is added to tables inside a rendering block.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Groups the pane DSL with the nested objects for its child messages. It holds no state of its
 * own, so all state lives in the builder each Dsl wraps.
 */
object BetaButtonWithMultiTablePaneKt {
    /**
     * As a DSL marker, this stops a nested block from silently resolving calls to an outer Dsl
     * receiver. Reaching an outer one needs an explicit labelled this.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Builder
    ) {
        /**
         * The constructor is private, so _create is the only way to get a Dsl, and every Dsl wraps
         * a builder that its caller made.
         */
        companion object {
            /**
             * PublishedApi lets public inline functions call this internal factory once their
             * bodies are inlined into callers elsewhere. JvmSynthetic keeps it out of Java's view.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Builder):
                    Dsl = Dsl(
                builder
            )
        }

        /**
         * Entry functions call this once, after the block has run. The message it returns is a
         * snapshot and does not follow later builder edits.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane =
                _builder.build()
    }

    /**
     * Builds one Rendering. Fields the block does not touch stay unset, so rendering { header = h
     * } gives hasHeader() true and hasContent() false. Being inline, the block may use a non-local
     * return from the enclosing function.
     */
    inline fun rendering(block: RenderingKt.Dsl.() -> Unit):
            BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering {
        // A new builder on each call means nothing carries over from an earlier rendering block.
        val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.newBuilder()
        // apply runs the block with the Dsl as receiver and passes the same Dsl on, so _build sees
        // every change the block made.
        return RenderingKt.Dsl._create(builder).apply { block(this) }._build()
    }

    /**
     * Holds the Rendering DSL together with the entry functions for the messages nested under
     * Rendering: table, tableRow and events.
     */
    object RenderingKt {
        /**
         * Inside a table block nested in a rendering block, this marker keeps names such as header
         * and tables from resolving to the outer Rendering Dsl.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
          private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Builder):
                        Dsl = Dsl(
                    builder
                )
            }

            /**
             * Called by rendering after the block. Writes made to the builder afterwards would not
             * reach the returned Rendering.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering =
                    _builder.build()

            /**
             * Reading an unset message field returns its default instance, not null, so hasHeader
             * is the way to tell unset from set.
             */
            var header: Common.LocalizedString
                @JvmName("getHeader")
                get() = _builder.getHeader()
                @JvmName("setHeader")
                set(value) {
                    // The property type is non-null, so a value can only be replaced here.
                    // clearHeader is the way to unset the field.
                    _builder.setHeader(value)
                }
            /**
             * After this call hasHeader returns false and reads give the default instance again.
             */
            fun clearHeader() {
                _builder.clearHeader()
            }
            /**
             * @return Whether the header field is set.
             */
            fun hasHeader(): Boolean {
                return _builder.hasHeader()
            }

            /**
             * Follows the same read, write, clear and has pattern as header. An unset content
             * reads as the default LocalizedString.
             */
            var content: Common.LocalizedString
                @JvmName("getContent")
                get() = _builder.getContent()
                @JvmName("setContent")
                set(value) {
                    _builder.setContent(value)
                }
            fun clearContent() {
                _builder.clearContent()
            }
            /**
             * @return Whether the content field is set.
             */
            fun hasContent(): Boolean {
                return _builder.hasContent()
            }

            /**
             * button and secondaryButton share the ButtonContent type but are separate fields, so
             * clearing one leaves the other as it was.
             */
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
            fun hasButton(): Boolean {
                return _builder.hasButton()
            }

            /**
             * Independent of button. Its tap handler lives in Events.onSecondaryButtonTap, which
             * is set on a different message.
             */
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
             * @return Whether the secondary_button field is set.
             */
            fun hasSecondaryButton(): Boolean {
                return _builder.hasSecondaryButton()
            }

            /**
             * Unlike header and content, this field is an AttributedLocalizedString rather than a
             * plain LocalizedString.
             */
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
            fun hasButtonDisclaimerText(): Boolean {
                return _builder.hasButtonDisclaimerText()
            }

            /**
             * Takes a finished Events message, such as one made with RenderingKt.events { }. A
             * built message is what gets assigned, so later edits inside that block's builder
             * cannot reach here.
             */
            var events: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events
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
            fun hasEvents(): Boolean {
                return _builder.hasEvents()
            }

            /**
             * Live view of the repeated tables field; edit it through the extensions below.
             */
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            val tables: com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>
                /**
                 * Each read wraps the builder's current list in a new DslList, so a read sees
                 * every table added before it.
                 */
                @kotlin.jvm.JvmSynthetic
                get() = com.google.protobuf.kotlin.DslList(
                    _builder.getTablesList()
                )
            /**
             * @param value The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addTables")
            fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.add(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
                // Appends at the end. With two tables present, the new one lands at index 2.
                _builder.addTables(value)
            }
            /**
             * @param value The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignTables")
            inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.plusAssign(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
                // tables += t resolves here and reaches the same builder call as add.
                add(value)
            }
            /**
             * @param values The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("addAllTables")
            fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.addAll(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table>) {
                // Appends values in iteration order. An empty iterable leaves the list unchanged.
                _builder.addAllTables(values)
            }
            /**
             * @param values The tables to add.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("plusAssignAllTables")
            inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.plusAssign(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table>) {
                // tables += listOf(a, b) picks this overload because the right-hand side is an
                // Iterable, not a single Table.
                addAll(values)
            }
            /**
             * @param index The index to set the value at.
             * @param value The tables to set.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("setTables")
            operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.set(index: Int, value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table) {
                // Only replaces an entry that already exists: index runs from 0 to size - 1. With
                // two tables, tables[1] = t swaps the second one, while tables[2] = t does not
                // append.
                _builder.setTables(index, value)
            }
            @kotlin.jvm.JvmSynthetic
            @kotlin.jvm.JvmName("clearTables")
            fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table, TablesProxy>.clear() {
                // Removes every table at once. None of the extensions here removes a single entry,
                // so dropping one means clearing and re-adding the rest.
                _builder.clearTables()
            }

            // Marker type that binds the list extensions above to the tables field.
            @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
            class TablesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        }

        /**
         * Builds a Table for a Rendering's tables. It sits on RenderingKt, not inside the
         * Rendering Dsl, so inside a rendering block it is reached through RenderingKt or an
         * import.
         */
        inline fun table(block: TableKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.newBuilder()
            return TableKt.Dsl._create(builder).apply { block(this) }._build()
        }

        /**
         * Holds the Table DSL, whose fields are a title and a repeated list of rows.
         */
        object TableKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table =
                        _builder.build()

                /**
                 * A table's title is separate from the Rendering header. A table without one reads
                 * as the default LocalizedString.
                 */
                var tableTitle: Common.LocalizedString
                    @JvmName("getTableTitle")
                    get() = _builder.getTableTitle()
                    @JvmName("setTableTitle")
                    set(value) {
                        _builder.setTableTitle(value)
                    }
                fun clearTableTitle() {
                    _builder.clearTableTitle()
                }
                /**
                 * @return Whether the tableTitle field is set.
                 */
                fun hasTableTitle(): Boolean {
                    return _builder.hasTableTitle()
                }

                /**
                 * Live view of the repeated tableRows field; edit it through the extensions below.
                 */
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                val tableRows: com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>
                    /**
                     * Rows are read from the builder at access time, so tableRows.size counts the
                     * rows added so far, for example 3 after three adds.
                     */
                    @kotlin.jvm.JvmSynthetic
                    get() = com.google.protobuf.kotlin.DslList(
                        _builder.getTableRowsList()
                    )
                /**
                 * @param value The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addTableRows")
                fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.add(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
                    // Appends one row. Rows keep insertion order, which is the order tableRows
                    // lists them in.
                    _builder.addTableRows(value)
                }
                /**
                 * @param value The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignTableRows")
                inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
                    // tableRows += row goes through add, so both spellings behave the same.
                    add(value)
                }
                /**
                 * @param values The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllTableRows")
                fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.addAll(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow>) {
                    // Adds rows after the existing ones in the order values yields them. With rows
                    // [a] and values [b, c], the list becomes [a, b, c].
                    _builder.addAllTableRows(values)
                }
                /**
                 * @param values The tableRows to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllTableRows")
                inline operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.plusAssign(values: Iterable<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow>) {
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The tableRows to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setTableRows")
                operator fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.set(index: Int, value: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow) {
                    // index counts from 0 over existing rows only. This call cannot extend the
                    // list.
                    _builder.setTableRows(index, value)
                }
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearTableRows")
                fun com.google.protobuf.kotlin.DslList<BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow, TableRowsProxy>.clear() {
                    // Empties the row list and leaves tableTitle as it is.
                    _builder.clearTableRows()
                }

                // Marker type that binds the list extensions above to the tableRows field.
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                class TableRowsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
            }
        }

        /**
         * Builds a TableRow for a table's tableRows. Like table, it is a member of RenderingKt
         * rather than of any Dsl.
         */
        inline fun tableRow(block: TableRowKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.newBuilder()
            return TableRowKt.Dsl._create(builder).apply { block(this) }._build()
        }

        /**
         * Holds the TableRow DSL: one row is a label and a value, both LocalizedString.
         */
        object TableRowKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow =
                        _builder.build()

                /**
                 * label and value are independent fields, so one can be set while the other stays
                 * unset.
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
                fun hasLabel(): Boolean {
                    return _builder.hasLabel()
                }

                /**
                 * The setter's parameter is also named value, so inside the setter that name means
                 * the argument, not this property.
                 */
                var value: Common.LocalizedString
                    @JvmName("getValue")
                    get() = _builder.getValue()
                    @JvmName("setValue")
                    set(value) {
                        _builder.setValue(value)
                    }
                /**
                 * Unsets only value. hasValue turns false while label stays as it was.
                 */
                fun clearValue() {
                    _builder.clearValue()
                }
                /**
                 * @return Whether the value field is set.
                 */
                fun hasValue(): Boolean {
                    return _builder.hasValue()
                }

            }
        }

        /**
         * Builds the Events message assigned to Rendering.events. It holds SDKEvent values for the
         * two buttons, the disclaimer and appearance.
         */
        inline fun events(block: EventsKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.newBuilder()
            return EventsKt.Dsl._create(builder).apply { block(this) }._build()
        }

        /**
         * Holds the Events DSL: three single SDKEvent fields and one repeated onAppear list.
         */
        object EventsKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events =
                        _builder.build()

                /**
                 * Each single event is its own field, so setting onButtonTap does not touch
                 * onSecondaryButtonTap or onButtonDisclaimerTapAction.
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
                fun hasOnButtonTap(): Boolean {
                    return _builder.hasOnButtonTap()
                }

                /**
                 * Unset until assigned. While unset, reads give the default SDKEvent, so
                 * hasOnSecondaryButtonTap is the check to make.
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
                fun hasOnSecondaryButtonTap(): Boolean {
                    return _builder.hasOnSecondaryButtonTap()
                }

                /**
                 * Live view of the repeated onAppear field; edit it through the extensions below.
                 */
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
                    /**
                     * onAppear is the only repeated field in Events. Each read wraps the builder's
                     * current list.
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
                    // Appends one event after those already present.
                    _builder.addOnAppear(value)
                }
                /**
                 * @param value The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignOnAppear")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
                    add(value)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
                    // Appends all given events in order. A repeated field keeps duplicates, so
                    // adding the same event twice gives two entries.
                    _builder.addAllOnAppear(values)
                }
                /**
                 * @param values The onAppear to add.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllOnAppear")
                inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
                    addAll(values)
                }
                /**
                 * @param index The index to set the value at.
                 * @param value The onAppear to set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setOnAppear")
                operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
                    // Replaces the event at an existing index and does not grow the list.
                    _builder.setOnAppear(index, value)
                }
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearOnAppear")
                fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
                    // Empties onAppear only. The single event fields keep their values.
                    _builder.clearOnAppear()
                }

                /**
                 * Declared after the onAppear extensions, but this is a plain single field like
                 * onButtonTap.
                 */
                var onButtonDisclaimerTapAction: Common.SDKEvent
                    @JvmName("getOnButtonDisclaimerTapAction")
                    get() = _builder.getOnButtonDisclaimerTapAction()
                    @JvmName("setOnButtonDisclaimerTapAction")
                    set(value) {
                        _builder.setOnButtonDisclaimerTapAction(value)
                    }
                fun clearOnButtonDisclaimerTapAction() {
                    _builder.clearOnButtonDisclaimerTapAction()
                }
                /**
                 * @return Whether the onButtonDisclaimerTapAction field is set.
                 */
                fun hasOnButtonDisclaimerTapAction(): Boolean {
                    return _builder.hasOnButtonDisclaimerTapAction()
                }

                // Marker type that binds the list extensions above to the onAppear field.
                @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
                class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
            }
        }
    }

    /**
     * Builds an Actions message. Its Dsl sets the action fields and reports through actionCase
     * which field of the action oneof is set.
     */
    inline fun actions(block: ActionsKt.Dsl.() -> Unit):
            BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions {
        val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.newBuilder()
        return ActionsKt.Dsl._create(builder).apply { block(this) }._build()
    }

    /**
     * Holds the Actions DSL and the entry functions for its four action message types.
     */
    object ActionsKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
          private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.Builder):
                        Dsl = Dsl(
                    builder
                )
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions =
                    _builder.build()

            /**
             * Takes a ButtonDisclaimerTapAction, such as one built with buttonDisclaimerTapAction
             * { }. hasButtonDisclaimerTap then returns true.
             */
            var buttonDisclaimerTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction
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
            fun hasButtonDisclaimerTap(): Boolean {
                return _builder.hasButtonDisclaimerTap()
            }

            /**
             * Takes a ButtonTapAction built on its own. Reading it while unset yields the default
             * ButtonTapAction.
             */
            var buttonTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction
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
            fun hasButtonTap(): Boolean {
                return _builder.hasButtonTap()
            }

            /**
             * Holds a SecondaryButtonTapAction. It is cleared through clearSecondaryButtonTap or,
             * when it is the set case of the action oneof, through clearAction.
             */
            var secondaryButtonTap: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction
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
            fun hasSecondaryButtonTap(): Boolean {
                return _builder.hasSecondaryButtonTap()
            }

            /**
             * Holds an ExitAction, which exitAction { } can build. hasExit reports whether one was
             * set.
             */
            var exit: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction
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
            fun hasExit(): Boolean {
                return _builder.hasExit()
            }

            // Which of the mutually exclusive action fields is currently set.
            val actionCase: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ActionCase
                /**
                 * Reads the case from the builder on each access, so it follows every set or clear
                 * the block has made so far.
                 */
                @JvmName("getActionCase")
                get() = _builder.getActionCase()

            /**
             * Clears whichever field of the action oneof is set, returning actionCase to its
             * not-set value.
             */
            fun clearAction() {
                _builder.clearAction()
            }
        }

        /**
         * Builds a ButtonDisclaimerTapAction. Its Dsl exposes no fields, so the block has nothing
         * to set, and the result carries no values from it.
         */
        inline fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.newBuilder()
            return ButtonDisclaimerTapActionKt.Dsl._create(builder).apply { block(this) }._build()
        }

        object ButtonDisclaimerTapActionKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                /**
                 * Builds from a builder that nothing in this Dsl changes.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction =
                        _builder.build()

            }
        }

        /**
         * Builds a ButtonTapAction the same way. The block runs against a Dsl with no settable
         * fields.
         */
        inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.newBuilder()
            return ButtonTapActionKt.Dsl._create(builder).apply { block(this) }._build()
        }

        object ButtonTapActionKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                /**
                 * Returns the message from a builder that the block could not modify.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction =
                        _builder.build()

            }
        }

        /**
         * Builds a SecondaryButtonTapAction for Actions.secondaryButtonTap. The block has no
         * fields to set.
         */
        inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.newBuilder()
            return SecondaryButtonTapActionKt.Dsl._create(builder).apply { block(this) }._build()
        }

        object SecondaryButtonTapActionKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                /**
                 * Returns the message once the block has finished. No properties are exposed to
                 * change it first.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction =
                        _builder.build()

            }
        }

        /**
         * Builds an ExitAction for Actions.exit. As with the other action types here, the Dsl has
         * no fields.
         */
        inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit):
                BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction {
            val builder = BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.newBuilder()
            return ExitActionKt.Dsl._create(builder).apply { block(this) }._build()
        }

        object ExitActionKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
              private val _builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.Builder):
                            Dsl = Dsl(
                        builder
                    )
                }

                /**
                 * Returns the ExitAction built from the fresh builder that exitAction passed in.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction =
                        _builder.build()

            }
        }
    }
}
