/*
 * Kotlin DSL wrapper over a Common.PaneHeader builder, used by paneHeader and PaneHeader.copy. A
 * Dsl holds one builder, and each property getter, setter, clear and has call forwards directly to
 * it, so every assignment mutates that shared builder in place. Callers create the wrapper with
 * _create, run their block, then call _build, which turns the accumulated builder state into an
 * immutable PaneHeader.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object PaneHeaderKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.PaneHeader.Builder
  ) {
    public companion object {
      /**
       * Wraps the given builder without copying it, so that builder's existing fields become the
       * starting point; copy passes toBuilder() here, while paneHeader passes a fresh builder.
       */
      public fun _create(builder: Common.PaneHeader.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Common.PaneHeader = _builder.build()

    public var title: Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * @return Whether the title field is set.
     */
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    public var subtitle: Common.LocalizedString
      @JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }
    /**
     * @return Whether the subtitle field is set.
     */
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    public var logo: Common.RenderedAssetAppearance
      @JvmName("getLogo")
      get() = _builder.getLogo()
      @JvmName("setLogo")
      set(value) {
        _builder.setLogo(value)
      }
    public fun clearLogo() {
      _builder.clearLogo()
    }
    /**
     * @return Whether the logo field is set.
     */
    public fun hasLogo(): kotlin.Boolean {
      return _builder.hasLogo()
    }

    public var illustration: Assets.SDKAsset
      @JvmName("getIllustration")
      get() = _builder.getIllustration()
      @JvmName("setIllustration")
      set(value) {
        _builder.setIllustration(value)
      }
    public fun clearIllustration() {
      _builder.clearIllustration()
    }
    /**
     * @return Whether the illustration field is set.
     */
    public fun hasIllustration(): kotlin.Boolean {
      return _builder.hasIllustration()
    }

    /**
     * icon is a protobuf oneof, so clearing it resets iconCase to its not-set value whichever
     * member was set.
     */
    public fun clearIcon() {
      _builder.clearIcon()
    }

    /**
     * Protobuf string fields read back as an empty string when unset, and there is no has method
     * here, so empty and unset look the same.
     */
    public var iconMissingColor: kotlin.String
      @JvmName("getIconMissingColor")
      get() = _builder.getIconMissingColor()
      @JvmName("setIconMissingColor")
      set(value) {
        _builder.setIconMissingColor(value)
      }
    public fun clearIconMissingColor() {
      _builder.clearIconMissingColor()
    }

    /**
     * Which kind of icon is currently set.
     */
    public val iconCase: Common.PaneHeader.IconCase
      @JvmName("getIconCase")
      get() = _builder.getIconCase()

    public var trailingIcon: Assets.SDKAsset
      @JvmName("getTrailingIcon")
      get() = _builder.getTrailingIcon()
      @JvmName("setTrailingIcon")
      set(value) {
        _builder.setTrailingIcon(value)
      }
    public fun clearTrailingIcon() {
      _builder.clearTrailingIcon()
    }

    public var trailingIconAction: Common.LocalAction
      @JvmName("getTrailingIconAction")
      get() = _builder.getTrailingIconAction()
      @JvmName("setTrailingIconAction")
      set(value) {
        _builder.setTrailingIconAction(value)
      }
    public fun clearTrailingIconAction() {
      _builder.clearTrailingIconAction()
    }
    /**
     * @return Whether the trailingIconAction field is set.
     */
    public fun hasTrailingIconAction(): kotlin.Boolean {
      return _builder.hasTrailingIconAction()
    }
  }
}
