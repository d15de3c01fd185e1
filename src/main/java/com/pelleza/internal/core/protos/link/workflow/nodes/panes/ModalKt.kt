/*
 * Provides the Kotlin DSL scope for building a Common.Modal, whose title, content, buttons and
 * image are all message fields held in one builder. Each property forwards to that builder, and
 * its has and clear functions expose presence, since the getters never return null. _create
 * supplies the builder and _build produces the message, and modal and copy call them in that
 * order.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * for Modal and Modal accessor `modal` for DSL commands
 */
public object ModalKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.Modal.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.Modal.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.Modal = _builder.build()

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
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    /**
     * Assigning replaces the whole stored ButtonContent rather than merging it with what was set
     * before.
     */
    public var button: Common.ButtonContent
      @JvmName("getButton")
      get() = _builder.getButton()
      @JvmName("setButton")
      set(value) {
        _builder.setButton(value)
      }
    public fun clearButton() {
      _builder.clearButton()
    }
    public fun hasButton(): kotlin.Boolean {
      return _builder.hasButton()
    }

    public var secondaryButton: Common.ButtonContent
      @JvmName("getSecondaryButton")
      get() = _builder.getSecondaryButton()
      @JvmName("setSecondaryButton")
      set(value) {
        _builder.setSecondaryButton(value)
      }
    public fun clearSecondaryButton() {
      _builder.clearSecondaryButton()
    }
    public fun hasSecondaryButton(): kotlin.Boolean {
      return _builder.hasSecondaryButton()
    }

    public var image: Common.RenderedAssetAppearance
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    /**
     * Clearing returns the field to unset, so hasImage then reports false and the getter falls
     * back to the default instance.
     */
    public fun clearImage() {
      _builder.clearImage()
    }
    public fun hasImage(): kotlin.Boolean {
      return _builder.hasImage()
    }

    public var content: Common.LocalizedString
      @JvmName("getContent")
      get() = _builder.getContent()
      @JvmName("setContent")
      set(value) {
        _builder.setContent(value)
      }
    public fun clearContent() {
      _builder.clearContent()
    }
    public fun hasContent(): kotlin.Boolean {
      return _builder.hasContent()
    }
  }
}
