package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.copy(block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane = BetaSwitchSearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.SearchAPI =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Rendering.Events =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.SubmitAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.ExitAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapNoResultsAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction]
 */
public inline fun BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit):
    BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.Actions.TapEndOfResultsAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaSwitchSearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @param block A builder block for [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane].
 * @see [BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane]
 */
public inline fun betaSwitchSearchAndSelectPane(block: BetaSwitchSearchAndSelectPaneKt.Dsl.() -> Unit): BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane =
    BetaSwitchSearchAndSelectPaneKt.Dsl._create(BetaSwitchSearchAndSelect.BetaSwitchSearchAndSelectPane.newBuilder()).apply { block() }._build()
