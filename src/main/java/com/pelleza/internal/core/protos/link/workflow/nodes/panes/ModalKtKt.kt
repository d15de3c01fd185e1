/*
 * modal builds from an empty Common.Modal builder, while copy starts from the receiver's fields
 * and leaves the receiver unchanged.
 */
@file:JvmName("ModalKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun modal(block: ModalKt.Dsl.() -> Unit): Common.Modal =
  ModalKt.Dsl._create(Common.Modal.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Common.Modal.copy(block: ModalKt.Dsl.() -> kotlin.Unit): Common.Modal =
  ModalKt.Dsl._create(this.toBuilder()).apply { block() }._build()
