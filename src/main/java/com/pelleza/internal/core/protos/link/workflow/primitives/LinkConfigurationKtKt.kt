package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this message, modified by the given [block].
 */
public inline fun Configuration.LinkConfiguration.RepeatedAccountSubtype.copy(block: LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl.() -> Unit): Configuration.LinkConfiguration.RepeatedAccountSubtype =
  LinkConfigurationKt.RepeatedAccountSubtypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message, modified by the given [block].
 */
public inline fun Configuration.LinkConfiguration.User.copy(block: LinkConfigurationKt.UserKt.Dsl.() -> Unit): Configuration.LinkConfiguration.User =
  LinkConfigurationKt.UserKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message, modified by the given [block].
 */
public inline fun Configuration.LinkConfiguration.copy(block: LinkConfigurationKt.Dsl.() -> Unit): Configuration.LinkConfiguration =
  LinkConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Builds a new [Configuration.LinkConfiguration] by applying [block].
 */
public fun linkConfiguration(block: LinkConfigurationKt.Dsl.() -> Unit): Configuration.LinkConfiguration =
  LinkConfigurationKt.Dsl._create(Configuration.LinkConfiguration.newBuilder()).apply { block() }._build()
