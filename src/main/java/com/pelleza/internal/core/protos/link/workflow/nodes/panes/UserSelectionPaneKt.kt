/*
 * Builds and copies user selection pane protobuf messages, and the messages nested under its
 * Actions and Rendering types, through a Kotlin DSL. Each function hands a builder to a Dsl's
 * _create, applies the caller's block to that Dsl, and returns what _build produces.
 * userSelectionPane begins from an empty builder. Each copy begins from toBuilder(), so the
 * original message is never modified.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Since newBuilder() is empty, the pane holds only what block sets. For example, a block that sets
 * one field yields a pane where every other field has its default value.
 */
public inline fun userSelectionPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Copies a selection pane: this keeps its values, and the result differs only in the fields the
 * block assigns.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for this pane's ExitAction. It is a separate type from the input pane's ExitAction and has
 * its own ExitActionKt Dsl.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for SecondaryButtonTapAction; the block sees only that action's fields.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SecondaryButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for SubmitAction.Response; changes made here stay in the returned Response.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.Response =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for SubmitAction; it rebuilds that message from its current fields plus the block's
 * changes.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Actions, starting from a full snapshot of this via toBuilder().
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Rendering.Events, using the Dsl under RenderingKt.EventsKt.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Rendering.Selection. The block runs inline, so it can use the caller's local variables
 * and return statements.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.Selection =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Rendering; as with every copy here, an empty block returns a message equal to this.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelection.UserSelectionPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
