/*
 * Provides a Kotlin builder DSL for the ChildItemsHeader message, which has title, subtitle and
 * image fields. A Dsl wraps one ChildItemsHeader.Builder, and each property reads or writes that
 * builder directly, so the Dsl keeps no state of its own. Callers obtain a Dsl only through
 * _create, make changes through the properties and clear methods, then call _build to get the
 * immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object ChildItemsHeaderKt {
  /**
   * ProtoDslMarker acts as a Kotlin DslMarker, so inside nested DSL lambdas the members of an
   * outer Dsl cannot be called implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to wrap a builder. Its JvmSynthetic
     * mark keeps it hidden from Java callers.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns builder.build(). Changes made to the Dsl after this call do not affect the message
     * already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader = _builder.build()

    /**
     * For an unset title, the getter returns protobuf's default instance, not null. Use hasTitle
     * to tell an unset field from a default one.
     */
    public var title: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * After this call, hasTitle returns false and the getter returns the default instance.
     */
    public fun clearTitle() {
      _builder.clearTitle()
    }
    /**
     * @return Whether the title field is set.
     */
    public fun hasTitle(): kotlin.Boolean {
      return _builder.hasTitle()
    }

    public var subtitle: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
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

    /**
     * Follows the same get, set, clear and has rules as title and subtitle.
     */
    public var image: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    public fun clearImage() {
      _builder.clearImage()
    }
    /**
     * @return Whether the image field is set.
     */
    public fun hasImage(): kotlin.Boolean {
      return _builder.hasImage()
    }
  }
}
