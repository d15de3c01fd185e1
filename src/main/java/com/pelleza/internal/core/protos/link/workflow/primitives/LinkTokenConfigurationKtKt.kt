package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this message, modified by the given [block].
 */
public inline fun Configuration.LinkTokenConfiguration.copy(block: LinkTokenConfigurationKt.Dsl.() -> Unit): Configuration.LinkTokenConfiguration =
  LinkTokenConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Builds a new [Configuration.LinkTokenConfiguration] by applying [block].
 */
public fun linkTokenConfiguration(block: LinkTokenConfigurationKt.Dsl.() -> Unit): Configuration.LinkTokenConfiguration =
  LinkTokenConfigurationKt.Dsl._create(Configuration.LinkTokenConfiguration.newBuilder()).apply { block() }._build()
