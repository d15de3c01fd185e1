package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this message, modified by the given [block].
 */
public inline fun Configuration.LinkConfigurationWrapper.copy(block: LinkConfigurationWrapperKt.Dsl.() -> Unit): Configuration.LinkConfigurationWrapper =
  LinkConfigurationWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Builds a new [Configuration.LinkConfigurationWrapper] by applying [block].
 */
public fun linkConfigurationWrapper(block: LinkConfigurationWrapperKt.Dsl.() -> Unit): Configuration.LinkConfigurationWrapper =
  LinkConfigurationWrapperKt.Dsl._create(Configuration.LinkConfigurationWrapper.newBuilder()).apply { block() }._build()
