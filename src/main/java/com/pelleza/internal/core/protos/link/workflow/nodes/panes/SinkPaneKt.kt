/*
 * Builds SinkPane protobuf messages and their nested Rendering, Rendering.Events and Actions
 * messages through Kotlin builder blocks. Each Dsl class wraps one mutable protobuf builder: an
 * inline entry function or copy extension wraps a fresh or toBuilder() builder, runs the caller's
 * block on it, then calls _build(). Dsl properties read and write straight through to that
 * builder, which is the only state and belongs to a single block run. Nested messages are built
 * separately with rendering, events or actions and then assigned to a field of the enclosing Dsl.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object SinkPaneKt {
  /**
   * Receiver for sinkPane and SinkPane.copy blocks; it has no field accessors, so such a block
   * cannot set SinkPane fields through it. ProtoDslMarker stops an inner block from silently
   * calling members of an outer Dsl receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Builder
  ) {
    public companion object {
      /**
       * Internal but PublishedApi because the public inline functions are inlined into callers'
       * code and must reach this factory from there; the private constructor makes it the only way
       * to wrap a builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Freezes the builder into an immutable message, so later builder changes do not alter what
     * was returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane = _builder.build()
  }

  /**
   * Starts from an empty builder, so untouched fields keep protobuf defaults: rendering {
   * publicToken = "t" } gives errorJson "" and hasResult() false.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.newBuilder()).apply { block() }._build()

  public object RenderingKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering = _builder.build()

      /**
       * Reading it when unset gives the default SDKResult instance, not null, so use hasResult()
       * to tell unset from an assigned default value; clearResult() makes hasResult() false again.
       */
      public var result: com.pelleza.internal.core.protos.link.workflow.primitives.SdkResult.SDKResult
        @JvmName("getResult")
        get() = _builder.getResult()
        @JvmName("setResult")
        set(value) {
          _builder.setResult(value)
        }
      public fun clearResult() {
        _builder.clearResult()
      }
      /**
       * @return Whether the result field is set.
       */
      public fun hasResult(): kotlin.Boolean {
        return _builder.hasResult()
      }

      /**
       * No has method exists for this plain string, so unset and an assigned empty string both
       * read as ""; errorJson, metadataJson and webviewRedirectUri below behave the same way.
       */
      public var publicToken: kotlin.String
        @JvmName("getPublicToken")
        get() = _builder.getPublicToken()
        @JvmName("setPublicToken")
        set(value) {
          _builder.setPublicToken(value)
        }
      public fun clearPublicToken() {
        _builder.clearPublicToken()
      }

      /**
       * StringValue keeps presence, unlike the plain string fields: assigning StringValue.of("")
       * makes hasRedirectUri() true, while an untouched field stays false.
       */
      public var redirectUri: com.google.protobuf.StringValue
        @JvmName("getRedirectUri")
        get() = _builder.getRedirectUri()
        @JvmName("setRedirectUri")
        set(value) {
          _builder.setRedirectUri(value)
        }
      /**
       * @return Whether the redirectUri field is set.
       */
      public fun hasRedirectUri(): kotlin.Boolean {
        return _builder.hasRedirectUri()
      }
      public fun clearRedirectUri() {
        _builder.clearRedirectUri()
      }

      public var errorJson: kotlin.String
        @JvmName("getErrorJson")
        get() = _builder.getErrorJson()
        @JvmName("setErrorJson")
        set(value) {
          _builder.setErrorJson(value)
        }
      public fun clearErrorJson() {
        _builder.clearErrorJson()
      }

      public var metadataJson: kotlin.String
        @JvmName("getMetadataJson")
        get() = _builder.getMetadataJson()
        @JvmName("setMetadataJson")
        set(value) {
          _builder.setMetadataJson(value)
        }
      public fun clearMetadataJson() {
        _builder.clearMetadataJson()
      }

      public var webviewRedirectUri: kotlin.String
        @JvmName("getWebviewRedirectUri")
        get() = _builder.getWebviewRedirectUri()
        @JvmName("setWebviewRedirectUri")
        set(value) {
          _builder.setWebviewRedirectUri(value)
        }
      public fun clearWebviewRedirectUri() {
        _builder.clearWebviewRedirectUri()
      }

      /**
       * Assigning replaces the whole Events message; to keep existing onAppear entries, assign
       * events.copy { } instead.
       */
      public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }
    }

    public inline fun events(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.newBuilder()).apply { block() }._build()

    public object EventsKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * Each read wraps the builder's current list in a new DslList, and the extensions below
         * write to the builder: onAppear += a, then onAppear += listOf(b, c), then onAppear[1] = d
         * leaves [a, d, c].
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )

        /**
         * Appends at the end and keeps duplicates. The OnAppearProxy receiver type limits this add
         * to the onAppear list, and JvmName gives it its own JVM name because DslList's type
         * arguments are erased.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        /**
         * Makes onAppear += event the same as add(event).
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }

        /**
         * Appends values in iteration order after the existing entries; an empty iterable changes
         * nothing.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }

        /**
         * Replaces the entry in place and cannot append, so index must lie within the current
         * size.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()  }
      }
    }
  }

  /**
   * ActionsKt.Dsl has no field accessors, so this always yields an Actions built from an untouched
   * builder.
   */
  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.newBuilder()).apply { block() }._build()

  public object ActionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions = _builder.build()
    }
  }
}

/**
 * Starts from SinkPane.newBuilder(), so every field is at its default before the block runs.
 */
public inline fun sinkPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.newBuilder()).apply { block() }._build()

/**
 * Starts from this.toBuilder(), so the result keeps every field the block does not change, and the
 * immutable receiver is left as it was; the copy functions below work the same way.
 */
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * r.copy { errorJson = "e" } keeps r's result, publicToken, redirectUri and events and replaces
 * only errorJson.
 */
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The receiver's onAppear entries are kept, so onAppear += e inside the block appends after them;
 * JvmSynthetic hides this copy from Java.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Sink.SinkPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.SinkPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
