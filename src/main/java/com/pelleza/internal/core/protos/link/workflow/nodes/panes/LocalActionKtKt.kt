/*
 * Entry points that run a LocalActionKt.Dsl block: localAction uses an empty builder, and copy
 * uses a builder seeded from the receiver, which stays unchanged.
 */
@file:JvmName("LocalActionKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun localAction(block: LocalActionKt.Dsl.() -> Unit): Common.LocalAction =
  LocalActionKt.Dsl._create(Common.LocalAction.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Common.LocalAction.copy(block: LocalActionKt.Dsl.() -> kotlin.Unit): Common.LocalAction =
  LocalActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
