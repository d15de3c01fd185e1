package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.copy(block: BetaButtonWithMultiTablePaneKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane = BetaButtonWithMultiTablePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.TableRow =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.TableRowKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Table =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.TableKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Rendering.Events =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.SecondaryButtonTapAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ExitAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonTapAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction]
 */
public inline fun BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction.copy(block:
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit):
    BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.Actions.ButtonDisclaimerTapAction =
        com.pelleza.internal.core.protos.link.workflow.nodes.panes.BetaButtonWithMultiTablePaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * @param block A builder block for [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane].
 * @see [BetaButtonWithMultiTable.BetaButtonWithMultiTablePane]
 */
public inline fun betaButtonWithMultiTablePane(block: BetaButtonWithMultiTablePaneKt.Dsl.() -> Unit): BetaButtonWithMultiTable.BetaButtonWithMultiTablePane =
    BetaButtonWithMultiTablePaneKt.Dsl._create(BetaButtonWithMultiTable.BetaButtonWithMultiTablePane.newBuilder()).apply { block() }._build()
