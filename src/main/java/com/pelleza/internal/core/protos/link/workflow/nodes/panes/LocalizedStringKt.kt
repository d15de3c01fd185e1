/*
 * Provides the Kotlin DSL scope for building a Common.LocalizedString, forwarding reads and writes
 * of key and translation to one builder. Both fields have has and clear functions. The
 * keyOrTranslation oneof can be inspected through keyOrTranslationCase and reset as a whole
 * through clearKeyOrTranslation.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * for LocalizedString and LocalizedString accessor `localizedString` for DSL commands
 */
public object LocalizedStringKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.LocalizedString.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.LocalizedString.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.LocalizedString = _builder.build()

    public var key: kotlin.String
      @JvmName("getKey")
      get() = _builder.getKey()
      @JvmName("setKey")
      set(value) {
        _builder.setKey(value)
      }
    public fun clearKey() {
      _builder.clearKey()
    }
    public fun hasKey(): kotlin.Boolean {
      return _builder.hasKey()
    }

    public var translation: kotlin.String
      @JvmName("getTranslation")
      get() = _builder.getTranslation()
      @JvmName("setTranslation")
      set(value) {
        _builder.setTranslation(value)
      }
    public fun clearTranslation() {
      _builder.clearTranslation()
    }
    public fun hasTranslation(): kotlin.Boolean {
      return _builder.hasTranslation()
    }

    /**
     * Tells which oneof member is set. Read this rather than comparing strings, since the getter
     * of an unset member returns its default.
     */
    public val keyOrTranslationCase: Common.LocalizedString.KeyOrTranslationCase
      @JvmName("getKeyOrTranslationCase")
      get() = _builder.getKeyOrTranslationCase()

    public fun clearKeyOrTranslation() {
      _builder.clearKeyOrTranslation()
    }
  }
}
