/*
 * Wraps LinkWorkflowEventResponse.Builder in a Kotlin DSL. _create wraps a builder, the caller's
 * block reads or sets requestId through the Dsl, and _build returns the built response. The copy
 * extension at the end seeds the builder from an existing response, not from an empty one.
 */
@file:JvmName("LinkWorkflowEventResponseKtKt")
@file:JvmMultifileClass

package com.pelleza.internal.core.protos.link.api

object LinkWorkflowEventResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse = _builder.build()

    public var requestId: kotlin.String
      @JvmName("getRequestId")
      get() = _builder.requestId
      @JvmName("setRequestId")
      set(value) {
        // Assignment writes straight to the builder, and the Kotlin non-null String type keeps
        // null out at compile time.
        _builder.requestId = value
      }

    /**
     * This resets requestId to its field default, so the getter no longer returns the value last
     * assigned.
     */
    public fun clearRequestId() {
      _builder.clearRequestId()
    }
  }
}
/**
 * Seeding from toBuilder means requestId keeps this response's value unless the block sets or
 * clears it.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventResponseKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowEventResponse =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowEventResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
