@file:JvmName("LinkWorkflowEnabledResponseKtKt")

package com.pelleza.internal.core.protos.link.api

/**
 * Construct a new [LinkWorkflowEnabledResponse] using a DSL and override properties of an existing [LinkWorkflowEnabledResponse] with the ones defined in the DSL.
 *
 * @see [Dsl]
 */
public fun Workflow.LinkWorkflowEnabledResponse.copy(block: LinkWorkflowEnabledResponseKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEnabledResponse =
  LinkWorkflowEnabledResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct a new [LinkWorkflowEnabledResponse] using a DSL.
 *
 * @see [Dsl]
 */
public inline fun linkWorkflowEnabledResponse(block: LinkWorkflowEnabledResponseKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEnabledResponse =
  LinkWorkflowEnabledResponseKt.Dsl._create(Workflow.LinkWorkflowEnabledResponse.newBuilder()).apply { block() }._build()
