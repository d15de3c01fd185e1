/*
 * Builds SourcePane protobuf messages and their nested Rendering, Actions and Actions.StartAction
 * messages through Kotlin builder blocks. Each entry function or copy extension wraps a new or
 * toBuilder() builder in a Dsl, runs the block on it, and calls _build() to freeze the result.
 * Only the Actions Dsl exposes fields: start, a member of the action oneof, plus actionCase and
 * clearAction, which both act on that oneof. A StartAction is built separately with startAction
 * and assigned to start.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object SourcePaneKt {
  /**
   * Receiver for sourcePane and SourcePane.copy blocks; it has no field accessors, so the block
   * cannot set SourcePane fields through it.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane = _builder.build()
  }

  /**
   * Starts from an empty builder; RenderingKt.Dsl has no field accessors, so the result always
   * holds defaults.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.newBuilder()).apply { block() }._build()

  public object RenderingKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering = _builder.build()
    }
  }

  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.newBuilder()).apply { block() }._build()

  public object ActionsKt {
    // Receiver for actions and Actions.copy blocks; setting start also changes actionCase, because
    // start belongs to the action oneof.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions = _builder.build()

      /**
       * Assigning makes start the active oneof member and displaces any other member. When start
       * is not active, reading it gives the default StartAction instead of null, and hasStart() is
       * false.
       */
      public var start: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction
        @JvmName("getStart")
        get() = _builder.getStart()
        @JvmName("setStart")
        set(value) {
          _builder.setStart(value)
        }
      /**
       * Clears start only while it is the active member; otherwise the oneof is left as it is.
       */
      public fun clearStart() {
        _builder.clearStart()
      }
      /**
       * @return Whether the start field is set.
       */
      public fun hasStart(): kotlin.Boolean {
        return _builder.hasStart()
      }

      /**
       * Read-only view of which oneof member the builder holds: after start = startAction { } it
       * names the start case, and after clearAction() the not-set case.
       */
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever oneof member is active, without the caller needing to check actionCase
       * first.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    // Builds a standalone StartAction from an empty builder; it takes effect only when assigned to
    // Actions.start.
    public inline fun startAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.newBuilder()).apply { block() }._build()

    public object StartActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction = _builder.build()
      }
    }
  }
}

/**
 * Starts from SourcePane.newBuilder(), so every field is at its default before the block runs.
 */
public inline fun sourcePane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.newBuilder()).apply { block() }._build()

/**
 * Starts from this.toBuilder(), so unchanged fields carry over and the immutable receiver is left
 * as it was; the copy functions below follow the same pattern.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Carries over the active oneof member, so a.copy { clearAction() } returns a with no action set.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * JvmSynthetic hides this copy from Java callers.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
