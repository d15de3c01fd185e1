/*
 * Exposes the LinkWorkflowEnabledRequest builder as a Kotlin DSL. The linkWorkflowEnabledRequest
 * and copy helpers create it with _create, apply the caller's block and finish with _build.
 */
package com.pelleza.internal.core.protos.link.api

public object LinkWorkflowEnabledRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val `_builder`: Workflow.LinkWorkflowEnabledRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Workflow.LinkWorkflowEnabledRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Workflow.LinkWorkflowEnabledRequest = _builder.build()

    /**
     * queryString tracks presence, so hasQueryString reports whether it was set even when its
     * value equals the default, and clearQueryString removes that presence.
     */
    public var queryString: kotlin.String
      @JvmName("getQueryString")
      get() = _builder.getQueryString()
      @JvmName("setQueryString")
      set(value) {
        _builder.setQueryString(value)
      }
    public fun clearQueryString() {
      _builder.clearQueryString()
    }
    /**
     * @return Whether the queryString field is set.
     */
    public fun hasQueryString(): kotlin.Boolean {
      return _builder.hasQueryString()
    }

    public var uniqueLinkRequestId: kotlin.String
      @JvmName("getUniqueLinkRequestId")
      get() = _builder.getUniqueLinkRequestId()
      @JvmName("setUniqueLinkRequestId")
      set(value) {
        _builder.setUniqueLinkRequestId(value)
      }
    public fun clearUniqueLinkRequestId() {
      _builder.clearUniqueLinkRequestId()
    }

    /**
     * configurationCase is read-only and names which member of the configuration oneof is
     * currently set. clearConfiguration unsets whichever member that is.
     */
    public val configurationCase:
        Workflow.LinkWorkflowEnabledRequest.ConfigurationCase
      @JvmName("getConfigurationCase")
      get() = _builder.getConfigurationCase()

    public fun clearConfiguration() {
      _builder.clearConfiguration()
    }
  }
}
