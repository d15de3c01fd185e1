/*
 * Builds Button.ButtonPane messages and their nested Rendering, Events, Actions and action
 * messages through a DSL. Every function wraps a builder in the matching Dsl with _create, runs
 * the caller's block against that Dsl, then calls _build to produce the message. buttonPane starts
 * from an empty newBuilder(), while each copy starts from the receiver's toBuilder(), so fields
 * the block does not set keep the receiver's values.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Unlike the copy functions this is not inline, and any field the block leaves alone keeps the
 * fresh builder's default.
 */
fun buttonPane(block: ButtonPaneKt.Dsl.() -> Unit): Button.ButtonPane =
    ButtonPaneKt.Dsl._create(Button.ButtonPane.newBuilder()).apply { block() }._build()
public inline fun Button.ButtonPane.copy(block: ButtonPaneKt.Dsl.() -> Unit)
    : Button.ButtonPane =
    ButtonPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Each nested copy uses the Dsl whose path mirrors the message path, so Rendering.Events pairs
 * with RenderingKt.EventsKt.Dsl.
 */
public inline fun Button.ButtonPane.Rendering.copy(block: ButtonPaneKt.RenderingKt.Dsl.() -> Unit)
    : Button.ButtonPane.Rendering =
    ButtonPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Button.ButtonPane.Rendering.Events.copy(block: ButtonPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit)
    : Button.ButtonPane.Rendering.Events =
    ButtonPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Button.ButtonPane.Actions.copy(block: ButtonPaneKt.ActionsKt.Dsl.() -> Unit)
    : Button.ButtonPane.Actions =
    ButtonPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * ExitAction and the four tap actions each get their own copy, bound to the same-named Dsl under
 * ActionsKt.
 */
public inline fun Button.ButtonPane.Actions.ExitAction.copy(block: ButtonPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit)
    : Button.ButtonPane.Actions.ExitAction =
    ButtonPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Button.ButtonPane.Actions.ButtonTapAction.copy(block: ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit)
    : Button.ButtonPane.Actions.ButtonTapAction =
    ButtonPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Button.ButtonPane.Actions.SecondaryButtonTapAction.copy(block: ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit)
        : Button.ButtonPane.Actions.SecondaryButtonTapAction =
    ButtonPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Button.ButtonPane.Actions.TertiaryButtonTapAction.copy(block: ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl.() -> Unit)
        : Button.ButtonPane.Actions.TertiaryButtonTapAction =
    ButtonPaneKt.ActionsKt.TertiaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Button.ButtonPane.Actions.ButtonDisclaimerTapAction.copy(block: ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit)
        : Button.ButtonPane.Actions.ButtonDisclaimerTapAction =
    ButtonPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
