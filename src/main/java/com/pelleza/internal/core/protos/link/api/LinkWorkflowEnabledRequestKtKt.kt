@file:JvmName("LinkWorkflowEnabledRequestKtKt")

package com.pelleza.internal.core.protos.link.api

/**
 * Construct a new [LinkWorkflowEnabledRequest] using a DSL and override properties of an existing [LinkWorkflowEnabledRequest] with the ones defined in the DSL.
 *
 * @see [Dsl]
 */
public fun Workflow.LinkWorkflowEnabledRequest.copy(block: LinkWorkflowEnabledRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEnabledRequest =
  LinkWorkflowEnabledRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Construct a new [LinkWorkflowEnabledRequest] using a DSL.
 *
 * @see [Dsl]
 */
public inline fun linkWorkflowEnabledRequest(block: LinkWorkflowEnabledRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEnabledRequest =
  LinkWorkflowEnabledRequestKt.Dsl._create(Workflow.LinkWorkflowEnabledRequest.newBuilder()).apply { block() }._build()
