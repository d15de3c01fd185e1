/*
 * Provides copy-with-changes helpers for the cards pane message and its nested Rendering, Events,
 * Card and action messages, plus a buttonWithCardsPane factory. Each helper gets a builder, wraps
 * it with the matching Dsl's _create, lets the caller's block edit it, and returns the result of
 * _build(). copy seeds the builder from the receiver, while the factory starts from an empty one.
 * The receiver is never modified, since protobuf messages are immutable.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.GeneratedMessageLite

public inline fun ButtonWithCards.ButtonWithCardsPane.copy(block: ButtonWithCardsPaneKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane {
    // The builder comes back typed as the base builder. The cast restores the concrete cards-pane
    // Builder so that _create accepts it.
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithCardsPaneKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Builder)
    // The block runs once, before _build(). Every field it does not touch keeps the value copied
    // from this pane.
    block(dsl)
    return dsl._build()
}

public inline fun buttonWithCardsPane(block: ButtonWithCardsPaneKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane {
    // Starting from newBuilder() means every field the block skips stays unset in the returned
    // pane.
    val builder: ButtonWithCards.ButtonWithCardsPane.Builder = ButtonWithCards.ButtonWithCardsPane.newBuilder()
    val dsl = ButtonWithCardsPaneKt.Dsl._create(builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Rendering.copy(block: ButtonWithCardsPaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Rendering {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithCardsPaneKt.RenderingKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Rendering.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Rendering.Events.copy(block: ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Rendering.Events {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithCardsPaneKt.RenderingKt.EventsKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Rendering.Events.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Rendering.Card.copy(block: ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Rendering.Card {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    // Copying a Card yields a separate message. A Rendering that lists the original card is not
    // updated by this call.
    val dsl = ButtonWithCardsPaneKt.RenderingKt.CardKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Rendering.Card.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Actions.copy(block: ButtonWithCardsPaneKt.ActionsKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Actions {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithCardsPaneKt.ActionsKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Actions.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.copy(
    block: ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithCardsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Actions.ButtonTapAction.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.copy(block: ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    // The returned ExitAction is a standalone message, and putting it into an Actions message is a
    // separate step.
    val dsl = ButtonWithCardsPaneKt.ActionsKt.ExitActionKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Actions.ExitAction.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.copy(
    block: ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithCardsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(builder as ButtonWithCards.ButtonWithCardsPane.Actions.SecondaryButtonTapAction.Builder)
    block(dsl)
    return dsl._build()
}
