/*
 * Creates and copies Common.ButtonContent messages: each function wraps a builder in
 * ButtonContentKt.Dsl, runs the caller's block on it, then builds an immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from an empty builder, so fields the block leaves unset keep their defaults; copy below
 * starts from toBuilder instead, keeping existing fields.
 */
@kotlin.jvm.JvmSynthetic
public inline fun buttonContent(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonContentKt.Dsl.() -> kotlin.Unit): Common.ButtonContent =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonContentKt.Dsl._create(Common.ButtonContent.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
@kotlin.jvm.JvmSynthetic
public inline fun Common.ButtonContent.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonContentKt.Dsl.() -> kotlin.Unit): Common.ButtonContent =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
