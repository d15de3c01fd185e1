@file:JvmName("MetaKtKt")

package com.pelleza.internal.core.protos.analyticalcore

/**
 * Construct a new [Meta] using a DSL and override properties of an existing [Meta] with the ones defined in the DSL.
 *
 * @see [Dsl]
 */
public fun Analytical.Meta.copy(block: MetaKt.Dsl.() -> kotlin.Unit): Analytical.Meta =
  MetaKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct a new [Meta] using a DSL.
 *
 * @see [Dsl]
 */
public inline fun meta(block: MetaKt.Dsl.() -> kotlin.Unit): Analytical.Meta =
  MetaKt.Dsl._create(Analytical.Meta.newBuilder()).apply { block() }._build()
