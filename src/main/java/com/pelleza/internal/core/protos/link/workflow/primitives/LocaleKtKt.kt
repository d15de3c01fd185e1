package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * Returns a copy of this message, modified by the given [block].
 */
public inline fun LocaleOuterClass.Locale.copy(block: LocaleKt.Dsl.() -> Unit): LocaleOuterClass.Locale =
  LocaleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Builds a new [LocaleOuterClass.Locale] by applying [block].
 */
public fun locale(block: LocaleKt.Dsl.() -> Unit): LocaleOuterClass.Locale =
  LocaleKt.Dsl._create(LocaleOuterClass.Locale.newBuilder()).apply { block() }._build()
