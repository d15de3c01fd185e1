/*
 * Each function wraps a Pane.Navigation builder in NavigationKt.Dsl, runs the block, then builds
 * the message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.jvm.JvmSynthetic
public inline fun Pane.Navigation.copy(block: NavigationKt.Dsl.() -> kotlin.Unit): Pane.Navigation =
  NavigationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from default field values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun navigation(block: NavigationKt.Dsl.() -> kotlin.Unit): Pane.Navigation =
  NavigationKt.Dsl._create(Pane.Navigation.newBuilder()).apply { block() }._build()
