@file:JvmName("LinkWorkflowEventResponseKtKt")
@file:JvmMultifileClass

package com.pelleza.internal.core.protos.link.api

/**
 * Initializes a LinkWorkflowEventResponse
 * @param block A block of Kotlin code that will be executed in the context of
 *  a [com.pelleza.internal.core.protos.link.api.LinkWorkflowEventResponseKt.Dsl] which exposes DSL
 *  Builder methods to set fields.
 */
inline fun linkWorkflowEventResponse(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse.newBuilder()).apply { block() }._build()
