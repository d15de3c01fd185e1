/*
 * Exposes a LinkTokenConfiguration builder through a Kotlin DSL with four string fields. Each
 * field has a get/set property and a clear function, and all of them forward directly to the
 * wrapped builder. A Dsl is made only through _create over a builder, changed by the caller's
 * block, then turned into an immutable message by _build. Writes made after _build change only the
 * builder, not the message already returned.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

/**
 * DSL for building [Configuration.LinkTokenConfiguration] messages.
 */
public object LinkTokenConfigurationKt {
  /**
   * ProtoDslMarker stops code in a nested DSL block from implicitly writing these fields on an
   * outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new immutable message from the builder's current state, so every
     * assignment made before it is included.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.LinkTokenConfiguration = _builder.build()

    /**
     * Institution id.
     */
    public var institutionId: kotlin.String
      @JvmName("getInstitutionId")
      get() = _builder.getInstitutionId()
      @JvmName("setInstitutionId")
      set(value) {
        // The Kotlin type is non-null, so Kotlin callers cannot pass null here.
        _builder.setInstitutionId(value)
      }
    /**
     * Clears the institution id.
     */
    public fun clearInstitutionId() {
      // Resets the field on the builder to its default rather than to any value the caller chose.
      _builder.clearInstitutionId()
    }

    /**
     * Persistent id of this Link.
     */
    public var linkPersistentId: kotlin.String
      @JvmName("getLinkPersistentId")
      get() = _builder.getLinkPersistentId()
      @JvmName("setLinkPersistentId")
      set(value) {
        _builder.setLinkPersistentId(value)
      }
    /**
     * Clears the persistent id.
     */
    public fun clearLinkPersistentId() {
      _builder.clearLinkPersistentId()
    }

    /**
     * Link token.
     */
    public var linkToken: kotlin.String
      @JvmName("getLinkToken")
      get() = _builder.getLinkToken()
      @JvmName("setLinkToken")
      set(value) {
        _builder.setLinkToken(value)
      }
    /**
     * Clears the link token.
     */
    public fun clearLinkToken() {
      _builder.clearLinkToken()
    }

    /**
     * Link open id.
     */
    public var linkOpenId: kotlin.String
      @JvmName("getLinkOpenId")
      get() = _builder.getLinkOpenId()
      @JvmName("setLinkOpenId")
      set(value) {
        _builder.setLinkOpenId(value)
      }
    /**
     * Clears the link open id.
     */
    public fun clearLinkOpenId() {
      _builder.clearLinkOpenId()
    }
  }
}
