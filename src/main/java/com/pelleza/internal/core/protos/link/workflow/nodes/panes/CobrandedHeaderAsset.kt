/*
 * Provides a Kotlin builder DSL for the CobrandedHeaderAsset message, which has two asset fields
 * and a brand color string. The Dsl wraps one builder, reached only through _create, and forwards
 * every property read and write straight to it. _build then returns the finished message. The two
 * asset fields have has methods, but the color string does not, so the only way to check whether a
 * color was set is to read its value.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object CobrandedHeaderAssetKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset = _builder.build()

    /**
     * An unset asset field reads back as the default RenderedAssetAppearance instance rather than
     * null. hasClientLogoAsset is the presence check.
     */
    public var clientLogoAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getClientLogoAsset")
      get() = _builder.getClientLogoAsset()
      @JvmName("setClientLogoAsset")
      set(value) {
        _builder.setClientLogoAsset(value)
      }
    public fun clearClientLogoAsset() {
      _builder.clearClientLogoAsset()
    }
    /**
     * @return Whether the clientLogoAsset field is set.
     */
    public fun hasClientLogoAsset(): kotlin.Boolean {
      return _builder.hasClientLogoAsset()
    }

    /**
     * This string field has no has method, so the code cannot tell an unset value from one
     * explicitly set to the default.
     */
    public var clientBrandColor: kotlin.String
      @JvmName("getClientBrandColor")
      get() = _builder.getClientBrandColor()
      @JvmName("setClientBrandColor")
      set(value) {
        _builder.setClientBrandColor(value)
      }
    /**
     * Resets the field to its protobuf default.
     */
    public fun clearClientBrandColor() {
      _builder.clearClientBrandColor()
    }

    /**
     * Behaves like clientLogoAsset: it reads as the default instance when unset and has its own
     * presence check.
     */
    public var plaidLogoAsset: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getPlaidLogoAsset")
      get() = _builder.getPlaidLogoAsset()
      @JvmName("setPlaidLogoAsset")
      set(value) {
        _builder.setPlaidLogoAsset(value)
      }
    public fun clearPlaidLogoAsset() {
      _builder.clearPlaidLogoAsset()
    }
    /**
     * @return Whether the plaidLogoAsset field is set.
     */
    public fun hasPlaidLogoAsset(): kotlin.Boolean {
      return _builder.hasPlaidLogoAsset()
    }
  }
}
