/*
 * Wraps a LinkConfigurationWrapper builder in a Kotlin DSL whose one field, linkConfiguration,
 * reads and writes straight through to that builder. A Dsl is made only by _create over a builder,
 * either new or from toBuilder. The caller's block then changes it, and _build turns it into the
 * immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * DSL for building [Configuration.LinkConfigurationWrapper] messages.
 */
public object LinkConfigurationWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfigurationWrapper.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfigurationWrapper.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfigurationWrapper = _builder.build()

    /**
     * The wrapped link configuration.
     */
    public var linkConfiguration: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkConfiguration
      @JvmName("getLinkConfiguration")
      get() = _builder.getLinkConfiguration()
      @JvmName("setLinkConfiguration")
      set(value) {
        _builder.setLinkConfiguration(value)
      }
    /**
     * Clears the link configuration.
     */
    public fun clearLinkConfiguration() {
      _builder.clearLinkConfiguration()
    }
    /**
     * @return Whether the linkConfiguration field is set.
     */
    public fun hasLinkConfiguration(): Boolean {
      // The getter alone can't tell an unset field from one set to a default instance; this check
      // can.
      return _builder.hasLinkConfiguration()
    }
  }
}
