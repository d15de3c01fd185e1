package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.GeneratedMessageLite

/**
 * This function is not inline, so block is passed as an ordinary function value and cannot use a
 * non-local return. The receiver is never modified.
 */
public fun ButtonWithTable.ButtonWithTablePane.copy(block: ButtonWithTablePaneKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    // toBuilder's generic lite builder is cast to this pane's own Builder. Any other builder type
    // throws ClassCastException.
    val dsl = ButtonWithTablePaneKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Builder)
    // If block throws, no pane is built and the exception reaches the caller.
    block(dsl)
    return dsl._build()
}

/**
 * Builds from newBuilder, so any field block leaves unset keeps its protobuf default. This
 * function is not inline either.
 */
public fun buttonWithTablePane(block: ButtonWithTablePaneKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane {
    val builder: ButtonWithTable.ButtonWithTablePane.Builder = ButtonWithTable.ButtonWithTablePane.newBuilder()
    val dsl = ButtonWithTablePaneKt.Dsl._create(builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies Rendering with the same builder sequence, leaving this instance unchanged.
 */
public fun ButtonWithTable.ButtonWithTablePane.Rendering.copy(block: ButtonWithTablePaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.RenderingKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Rendering.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies Events, leaving this instance unchanged.
 */
public fun ButtonWithTable.ButtonWithTablePane.Rendering.Events.copy(block: ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering.Events {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.RenderingKt.EventsKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Rendering.Events.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies one TableRow. Fields block does not touch keep this row's values.
 */
public fun ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.copy(block: ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Rendering.TableRow {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.RenderingKt.TableRowKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Rendering.TableRow.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies Actions, leaving this instance unchanged.
 */
public fun ButtonWithTable.ButtonWithTablePane.Actions.copy(block: ButtonWithTablePaneKt.ActionsKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies ButtonTapAction, leaving this instance unchanged.
 */
public fun ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.copy(block: ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.ButtonTapAction.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies ExitAction, leaving this instance unchanged.
 */
public fun ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.copy(block: ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions.ExitAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.ExitActionKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.ExitAction.Builder)
    block(dsl)
    return dsl._build()
}

/**
 * Copies SecondaryButtonTapAction, leaving this instance unchanged.
 */
public fun ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.copy(
    block: ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithTablePaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(builder as ButtonWithTable.ButtonWithTablePane.Actions.SecondaryButtonTapAction.Builder)
    block(dsl)
    return dsl._build()
}
