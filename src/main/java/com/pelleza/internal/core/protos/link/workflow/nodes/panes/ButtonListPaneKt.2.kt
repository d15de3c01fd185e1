package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from an empty builder, so any field the block never sets reads as its protobuf default.
 * If the block throws, no message is built.
 */
fun buttonListPane(block: ButtonListPaneKt.Dsl.() -> Unit): ButtonList.ButtonListPane =
    ButtonListPaneKt.Dsl._create(ButtonList.ButtonListPane.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so every field the block leaves alone keeps the receiver's value. The
 * receiver itself is unchanged, since protobuf messages are immutable.
 */
public inline fun ButtonList.ButtonListPane.copy(block: ButtonListPaneKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane =
    ButtonListPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a new Rendering. A pane that holds the original still holds the old one until it is
 * rebuilt with this result.
 */
public inline fun ButtonList.ButtonListPane.Rendering.copy(block: ButtonListPaneKt.RenderingKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Rendering =
    ButtonListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Rendering.Events.copy(block: ButtonListPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Rendering.Events =
    ButtonListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.copy(block: ButtonListPaneKt.ActionsKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions =
    ButtonListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each action copy below follows the same rule: fields not set in the block are carried over from
 * the receiver.
 */
public inline fun ButtonList.ButtonListPane.Actions.ExitAction.copy(block: ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ExitAction =
    ButtonListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonOneTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonOneTapAction =
    ButtonListPaneKt.ActionsKt.ButtonOneTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonTwoTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonTwoTapAction =
    ButtonListPaneKt.ActionsKt.ButtonTwoTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonThreeTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonThreeTapAction =
    ButtonListPaneKt.ActionsKt.ButtonThreeTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonFourTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonFourTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFourTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()

public inline fun ButtonList.ButtonListPane.Actions.ButtonFiveTapAction.copy(block: ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl.() -> Unit)
    : ButtonList.ButtonListPane.Actions.ButtonFiveTapAction =
    ButtonListPaneKt.ActionsKt.ButtonFiveTapActionKt.Dsl._create(this.toBuilder())
        .apply { block() }._build()
