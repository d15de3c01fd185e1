/*
 * Adds the top-level builder-block functions for Pane.Transition and copy extensions for it and
 * its two nested messages. Each one wraps a builder in the matching TransitionKt Dsl, runs the
 * block, and builds a new message.
 */
@file:kotlin.jvm.JvmName("TransitionKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun transition(block: TransitionKt.Dsl.() -> kotlin.Unit): Pane.Transition =
  TransitionKt.Dsl._create(Pane.Transition.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so the receiver's current style choice and its contents carry over
 * unless the block clears them or sets something else.
 */
public inline fun Pane.Transition.copy(block: TransitionKt.Dsl.() -> kotlin.Unit): Pane.Transition =
  TransitionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Pane.Transition.RisingTide.copy(block: TransitionKt.RisingTideKt.Dsl.() -> kotlin.Unit): Pane.Transition.RisingTide =
  TransitionKt.RisingTideKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Pane.Transition.Default.copy(block: TransitionKt.DefaultKt.Dsl.() -> kotlin.Unit): Pane.Transition.Default =
  TransitionKt.DefaultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
