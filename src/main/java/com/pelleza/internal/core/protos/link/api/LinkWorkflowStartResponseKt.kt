/*
 * Builds and copies LinkWorkflowStartResponse messages and four of their nested message types
 * using receiver lambdas. Each function wraps a protobuf builder in the matching Dsl, runs the
 * caller's block on it, then returns the built immutable message. The top-level builder starts
 * from an empty newBuilder(). Each copy starts from the receiver's toBuilder(), so the receiver
 * itself is not changed. Deprecation warnings are suppressed for the whole file, so deprecated
 * field accessors can be used inside blocks.
 */
@file:Suppress("DEPRECATION")

package com.pelleza.internal.core.protos.link.api

/**
 * Fields the block leaves alone keep their protobuf defaults, so an empty block yields an empty
 * response. The builder is created, filled and built inside this one expression and is never
 * handed back to the caller.
 */
inline fun linkWorkflowStartResponse(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.newBuilder()).apply { block() }._build()
/**
 * JvmSynthetic hides this extension from Java callers. Example: resp.copy { } returns a message
 * equal to resp, and any field set in the block overrides the value copied from resp.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copying the heartbeat configuration on its own does not touch any response that holds it. The
 * new value must be set into a copy of that response to show up there.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.HeartbeatConfiguration =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.HeartbeatConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Follows the same toBuilder, block, build sequence as the other copies, scoped to the session
 * rendering data Dsl.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.SessionRenderingData =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.SessionRenderingDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies the webview fallback; only fields the block sets differ from the receiver.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.WebviewFallback =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.WebviewFallbackKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies the nested Events message, using the EventsKt Dsl that sits under
 * LinkWorkflowStartResponseKt.
 */
@JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowStartResponse.Events =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowStartResponseKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
