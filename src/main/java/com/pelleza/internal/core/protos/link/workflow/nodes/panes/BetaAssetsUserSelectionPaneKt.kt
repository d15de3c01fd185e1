/*
 * Builds and copies BetaAssetsUserSelectionPane messages and their nested types: Rendering, with
 * Selection and Events under it, and Actions, with ExitAction, SubmitAction and SubmitAction's
 * Response under it. Each nested copy extension uses the Dsl whose path under
 * BetaAssetsUserSelectionPaneKt mirrors the message's nesting, for example
 * RenderingKt.SelectionKt.Dsl for Rendering.Selection. Every function follows the same sequence:
 * get a builder, wrap it with _create, apply the block, call _build. Because the result is a new
 * immutable message, changing a deeply nested value means copying each enclosing level and setting
 * the changed child into it.
 */
@file:Suppress("DEPRECATION")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from an empty pane builder, so only the fields assigned in the block are set in the
 * returned pane.
 */
inline fun betaAssetsUserSelectionPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.newBuilder()).apply { block() }._build()
/**
 * Top-level copy: the receiver's toBuilder() carries over every field, and the block then
 * overrides whichever fields it assigns.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies the Rendering part of a pane. The pane that held it still refers to the old Rendering
 * until it is copied with the new one assigned.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Selection lies two levels below the pane. To change it inside a pane, copy the Selection, put it
 * into a Rendering copy, then put that Rendering into a pane copy.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Selection =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.SelectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * This Events type belongs to Rendering in this pane, so it uses RenderingKt.EventsKt.Dsl and not
 * the Events Dsl of LinkWorkflowStartResponse.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies the Actions container, which holds the exit and submit action messages copied below.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies ExitAction through ActionsKt.ExitActionKt.Dsl. Fields the block does not mention keep the
 * receiver's values.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies SubmitAction. Its Response child has its own copy below and must be set back here for a
 * change to it to take effect.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * This is the most deeply nested copy in the file, three levels under the pane. Changing it in
 * place means rebuilding SubmitAction, Actions and the pane around the new Response.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelection.BetaAssetsUserSelectionPane.Actions.SubmitAction.Response =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaAssetsUserSelectionPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
