/*
 * Entry points that run a ListItemKt.Dsl block on a builder and return the built message.
 */
@file:JvmName("ListItemKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun listItem(block: ListItemKt.Dsl.() -> Unit): Common.ListItem =
  ListItemKt.Dsl._create(Common.ListItem.newBuilder()).apply { block() }._build()

/**
 * Starts from the receiver's fields and leaves the receiver itself unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Common.ListItem.copy(block: ListItemKt.Dsl.() -> kotlin.Unit): Common.ListItem =
  ListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
