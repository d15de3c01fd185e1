package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds a new [Common.PaneHeader] with the given DSL block.
 */
public inline fun paneHeader(block: PaneHeaderKt.Dsl.() -> Unit): Common.PaneHeader =
  PaneHeaderKt.Dsl._create(Common.PaneHeader.newBuilder()).apply { block() }._build()

/**
 * Fields the block does not touch keep their values, and the original header stays unchanged.
 */
public inline fun Common.PaneHeader.copy(block: PaneHeaderKt.Dsl.() -> Unit): Common.PaneHeader =
  PaneHeaderKt.Dsl._create(this.toBuilder()).apply { block() }._build()
