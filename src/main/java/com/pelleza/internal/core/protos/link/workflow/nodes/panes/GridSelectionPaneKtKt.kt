/*
 * Top-level functions for building and copying grid selection pane messages and their nested
 * rendering and action messages. gridSelectionPane starts from an empty builder. Each copy
 * overload takes an existing message, turns it into a builder with toBuilder(), runs the block
 * against the Dsl that matches that message, and builds a new message, so the receiver stays
 * unchanged. The receiver type picks the Dsl, so copy on a Selection offers only the selection
 * Dsl's members.
 */
@file:JvmName("GridSelectionPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import ab.DslBlock

inline fun gridSelectionPane(block: DslBlock<GridSelectionPaneKt.Dsl>): GridSelection.GridSelectionPane =
    GridSelectionPaneKt.Dsl._create(GridSelection.GridSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Only fields set in the block change, so pane.copy { } returns a message equal to pane.
 */
inline fun GridSelection.GridSelectionPane.copy(block: DslBlock<GridSelectionPaneKt.Dsl>): GridSelection.GridSelectionPane =
    GridSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun GridSelection.GridSelectionPane.Rendering.copy(block: DslBlock<GridSelectionPaneKt.RenderingKt.Dsl>): GridSelection.GridSelectionPane.Rendering =
    GridSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun GridSelection.GridSelectionPane.Rendering.Selection.copy(block: DslBlock<GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl>): GridSelection.GridSelectionPane.Rendering.Selection =
    GridSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun GridSelection.GridSelectionPane.Rendering.Events.copy(block: DslBlock<GridSelectionPaneKt.RenderingKt.EventsKt.Dsl>): GridSelection.GridSelectionPane.Rendering.Events =
    GridSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun GridSelection.GridSelectionPane.Actions.copy(block: DslBlock<GridSelectionPaneKt.ActionsKt.Dsl>): GridSelection.GridSelectionPane.Actions =
    GridSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun GridSelection.GridSelectionPane.Actions.SubmitAction.copy(block: DslBlock<GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl>): GridSelection.GridSelectionPane.Actions.SubmitAction =
    GridSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The returned Response is a separate message. Any SubmitAction or pane that held the original
 * still holds the original after this call.
 */
inline fun GridSelection.GridSelectionPane.Actions.SubmitAction.Response.copy(block: DslBlock<GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl>): GridSelection.GridSelectionPane.Actions.SubmitAction.Response =
    GridSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun GridSelection.GridSelectionPane.Actions.ExitAction.copy(block: DslBlock<GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl>): GridSelection.GridSelectionPane.Actions.ExitAction =
    GridSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
