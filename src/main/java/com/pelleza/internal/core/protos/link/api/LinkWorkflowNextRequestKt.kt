/*
 * Wraps LinkWorkflowNextRequest.Builder in a Kotlin DSL with one repeated field of pane outputs
 * and two string fields. paneOutputs returns a DslList view typed with PaneOutputsProxy, so the
 * add, plusAssign, set and clear extensions apply only to that list, and each of them writes
 * straight to the builder. Callers use it in a fixed order: _create wraps a builder, the block
 * edits it, and _build produces the message. The copy at the end seeds the builder from an
 * existing request.
 */
@file:JvmName("LinkWorkflowNextRequestKtKt")
@file:JvmMultifileClass

package com.pelleza.internal.core.protos.link.api

object LinkWorkflowNextRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest = _builder.build()

    /**
     * A view of the builder's pane outputs.
     */
     public val paneOutputs: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList, which exposes it as a
       * read-only Kotlin List. Changes go through the extension functions below, not through the
       * view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaneOutputsList()
      )
    /**
     * @param value Appended to the end of the pane outputs.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("addPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // Appends one element at the end, so a list holding [a, b] becomes [a, b, c] after add(c).
      _builder.addPaneOutputs(value)
    }
    /**
     * @param value Appended to the end of the pane outputs.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignPaneOutputs")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // paneOutputs += x resolves here when x is a single PaneOutput and hands it to add. The
      // Iterable overload below is picked by parameter type.
      add(value)}
    /**
     * @param values All appended to the end of the pane outputs.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("addAllPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput>) {
      // Appends the elements in the order they are iterated. An empty iterable leaves the list as
      // it was.
      _builder.addAllPaneOutputs(values)
    }
    /**
     * @param values All appended to the end of the pane outputs.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllPaneOutputs")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput>) {
      // paneOutputs += listOf(a, b) resolves here and appends both elements through addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The value to set.
     */
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("setPaneOutputs")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput) {
      // Replaces the element at an existing position and never appends, so the index must be in 0
      // until size. For [a, b], set(1, c) gives [a, c].
      _builder.setPaneOutputs(index, value)
    }
    /**
     * Removes all pane outputs.
     */
    @JvmName("clearPaneOutputs")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.PaneOutput, PaneOutputsProxy>.clear() {
      // Empties the whole repeated field. Elements added after this start again at index 0.
      _builder.clearPaneOutputs()
    }

    /**
     * Marks the [com.google.protobuf.kotlin.DslList]s that hold pane outputs.
     */
    public class PaneOutputsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    public var workflowSessionId: kotlin.String
      @JvmName("getWorkflowSessionId")
      get() = _builder.workflowSessionId
      @JvmName("setWorkflowSessionId")
      set(value) {
        // Writes directly to the builder, and the non-null String type keeps null from reaching
        // the builder setter.
        _builder.workflowSessionId = value
      }

    public fun clearWorkflowSessionId() {
      // This resets the session id to its field default, not to the value the source message had
      // in a copy.
      _builder.clearWorkflowSessionId()
    }

    public var continuationToken: kotlin.String
      @JvmName("getContinuationToken")
      get() = _builder.continuationToken
      @JvmName("setContinuationToken")
      set(value) {
        // Same as the session id setter: the value goes straight to the builder, and the last
        // assignment before _build wins.
        _builder.continuationToken = value
      }

    public fun clearContinuationToken() {
      // This resets the continuation token to its field default.
      _builder.clearContinuationToken()
    }
  }
}
/**
 * Starts from this request's builder, so the pane outputs and both strings carry over unless the
 * block changes them. Appending inside the block adds after the existing outputs and does not
 * replace them.
 */
public inline fun com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.api.Workflow.LinkWorkflowNextRequest =
  com.pelleza.internal.core.protos.link.api.LinkWorkflowNextRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
