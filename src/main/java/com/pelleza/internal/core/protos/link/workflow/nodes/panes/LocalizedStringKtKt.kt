/*
 * localizedString builds a new message from an empty builder, while copy seeds the builder from
 * the receiver so the block only states the fields that change.
 */
@file:JvmName("LocalizedStringKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun localizedString(block: LocalizedStringKt.Dsl.() -> Unit): Common.LocalizedString =
  LocalizedStringKt.Dsl._create(Common.LocalizedString.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun Common.LocalizedString.copy(block: LocalizedStringKt.Dsl.() -> kotlin.Unit): Common.LocalizedString =
  LocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()
