@file:JvmName("LinkWorkflowNextRequestKtKt")
@file:JvmMultifileClass

package com.pelleza.internal.core.protos.link.api

/**
 * Builds a new LinkWorkflowNextRequest by running [block] against an empty builder.
 */
inline fun linkWorkflowNextRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.newBuilder()).apply { block() }._build()
