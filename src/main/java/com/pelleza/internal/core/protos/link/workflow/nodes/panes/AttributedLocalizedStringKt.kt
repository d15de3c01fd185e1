/*
 * Provides the builder DSL for AttributedLocalizedString, which holds one localizedString field
 * and a string-keyed map of LocalAction values called actions. Both the top-level function and the
 * copy extension hand a builder to the private Dsl through _create, run the caller's block, and
 * finish with _build. Every property and map operation in between forwards to that one builder.
 * The ActionsProxy type tag ties the map extension functions to this field, so they resolve only
 * on actionsMap inside a Dsl receiver.
 */
@file:Suppress("DEPRECATION")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

inline fun attributedLocalizedString(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.newBuilder()).apply { block() }._build()
/**
 * Namespace object that keeps this message's Dsl apart from the Dsl classes of other messages in
 * the package.
 */
object AttributedLocalizedStringKt {
  // The private constructor means _create is the only way to make an instance, so each Dsl always
  // wraps a builder supplied by a build or copy call.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory from their
       * inlined bodies.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.Builder): Dsl = Dsl(builder)
    }

    /**
     * Build is called once, after the block has run. A later call would return a fresh message
     * that includes any changes made in between.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString = _builder.build()

    /**
     * If the field was never set, reading it returns the LocalizedString default instance rather
     * than null. Use hasLocalizedString to tell that case apart from an explicitly set empty
     * value.
     */
    var localizedString: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getLocalizedString")
      get() = _builder.getLocalizedString()
      @JvmName("setLocalizedString")
      set(value) {
        _builder.setLocalizedString(value)
      }
    /**
     * Clearing removes presence, so hasLocalizedString then returns false.
     */
    fun clearLocalizedString() {
      _builder.clearLocalizedString()
    }
    /**
     * @return Whether the localizedString field is set.
     */
    fun hasLocalizedString(): kotlin.Boolean {
      // Reports presence, not content: after assigning an empty LocalizedString this still returns
      // true.
      return _builder.hasLocalizedString()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * An instance of the Kotlin Dsl map type for field `actions` of
     * type `AttributedLocalizedString`.
     */
    val actionsMap: com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>
      /**
       * Each read wraps the builder's current actions map in a new DslMap. Writes go through the
       * put, set, remove and clear extensions below, which call the builder directly.
       */
      @kotlin.jvm.JvmSynthetic @JvmName("getActionsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getActionsMap()
      )
    /**
     * @param key The key of the entry to put in the map
     * @param value The associated value of the entry to put in the map
     * @see com.google.protobuf.kotlin.DslMap
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.put(
      key: kotlin.String,
      value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
    ) {
       /**
        * A key that is already present has its value replaced. Non-null Kotlin parameter types
        * keep null keys and values out.
        */
       _builder.putActions(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.clear() {
       // Empties the whole actions map; localizedString is not affected.
       _builder.clearActions()
    }

    /**
     * @param map The entries to put in the map
     * @see com.google.protobuf.kotlin.DslMap
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction>) {
       // Entries are merged in, and keys from map overwrite any existing keys with the same name.
       _builder.putAllActions(map)
    }

    /**
     * @param key The key of the entry to remove from the map
     * @see com.google.protobuf.kotlin.DslMap
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.remove(key: kotlin.String) {
       // Removing a key that is absent leaves the map unchanged.
       _builder.removeActions(key)
    }

    /**
     * Enables index syntax on actionsMap. Example: actionsMap["a"] = x followed by actionsMap["a"]
     * = y leaves a single entry mapping a to y.
     */
    @kotlin.jvm.JvmName("setActions")
    @kotlin.jvm.JvmSynthetic
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.set(
      key: kotlin.String,
      value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction
    ) {
       // Delegates to put, so indexed assignment and put behave the same way.
       put(key, value)
    }

  }
}
/**
 * Example: s.copy { clearLocalizedString() } returns a message without localizedString but with
 * the same actions, and s still has its localizedString.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.AttributedLocalizedStringKt.Dsl._create(this.toBuilder()).apply { block() }._build()
