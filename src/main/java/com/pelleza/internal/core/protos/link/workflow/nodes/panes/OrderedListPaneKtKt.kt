/*
 * Kotlin builder-style helpers for the OrderedListPane message and its nested Rendering, ListItem,
 * Events, Actions, ButtonTapAction and ExitAction messages. The top-level function starts from an
 * empty builder, while each copy starts from toBuilder() of an existing message, so the block only
 * overrides the fields it touches. Every function wraps the builder in the matching Dsl, runs the
 * block against it, then builds a new immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a new [OrderedList.OrderedListPane] with the given DSL block.
 */
public inline fun orderedListPane(block: OrderedListPaneKt.Dsl.() -> Unit): OrderedList.OrderedListPane =
  OrderedListPaneKt.Dsl._create(OrderedList.OrderedListPane.newBuilder()).apply { block() }._build()

/**
 * Fields the block does not assign keep the receiver's values, and the receiver itself is left
 * unchanged because only its builder copy is edited.
 */
public inline fun OrderedList.OrderedListPane.copy(block: OrderedListPaneKt.Dsl.() -> Unit): OrderedList.OrderedListPane =
  OrderedListPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun OrderedList.OrderedListPane.Rendering.copy(block: OrderedListPaneKt.RenderingKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering =
  OrderedListPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun OrderedList.OrderedListPane.Rendering.ListItem.copy(block: OrderedListPaneKt.RenderingKt.ListItemKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.ListItem =
  OrderedListPaneKt.RenderingKt.ListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun OrderedList.OrderedListPane.Rendering.Events.copy(block: OrderedListPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Rendering.Events =
  OrderedListPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Same pattern one level down: the block edits a builder seeded from this Actions value, so a
 * nested message can be copied without going through its enclosing pane.
 */
public inline fun OrderedList.OrderedListPane.Actions.copy(block: OrderedListPaneKt.ActionsKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions =
  OrderedListPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun OrderedList.OrderedListPane.Actions.ButtonTapAction.copy(block: OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ButtonTapAction =
  OrderedListPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun OrderedList.OrderedListPane.Actions.ExitAction.copy(block: OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): OrderedList.OrderedListPane.Actions.ExitAction =
  OrderedListPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
