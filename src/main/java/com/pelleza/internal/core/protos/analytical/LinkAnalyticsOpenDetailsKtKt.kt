@file:JvmName("LinkAnalyticsOpenDetailsKtKt")

package com.pelleza.internal.core.protos.analytical

/**
 * Construct a new [LinkAnalyticsOpenDetails] using a DSL and override properties of an existing [LinkAnalyticsOpenDetails] with the ones defined in the DSL.
 *
 * @see [Dsl]
 */
public fun LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.copy(block: LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  LinkAnalyticsOpenDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct a new [LinkAnalyticsOpenDetails] using a DSL.
 *
 * @see [Dsl]
 */
public inline fun linkAnalyticsOpenDetails(block: LinkAnalyticsOpenDetailsKt.Dsl.() -> kotlin.Unit): LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails =
  LinkAnalyticsOpenDetailsKt.Dsl._create(LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.newBuilder()).apply { block() }._build()
