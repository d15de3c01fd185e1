/*
 * Wraps one mutable Common.ListItem builder in a Kotlin DSL scope, so list items can be filled in
 * with property assignments inside a block. Each property reads or writes straight through to that
 * builder, and message fields also get has and clear functions. Child items appear as a DslList
 * tagged with ChildItemsProxy, and its extension functions send add, set and clear back to the
 * same builder. Instances come only from _create and end with _build, which the top-level listItem
 * and copy functions call in that order.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * for ListItem and ListItem accessor `listItem` for DSL commands
 */
public object ListItemKt {
  /**
   * The private constructor means instances come only from _create, and the DSL marker stops
   * members of an outer DSL receiver from being called implicitly inside a nested block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.ListItem.Builder
  ) {
    public companion object {
      /**
       * This is internal but published so the public inline listItem and copy functions, which
       * expand in caller code, can call it, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.ListItem.Builder): Dsl = Dsl(builder)
    }

    /**
     * Snapshots the builder into an immutable message, so later changes to the builder do not
     * alter the returned value.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.ListItem = _builder.build()

    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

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
     * Getters for message fields return the default instance when the field is unset, never null,
     * so this check is how to tell an unset title from an empty one.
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
    public fun hasSubtitle(): kotlin.Boolean {
      return _builder.hasSubtitle()
    }

    public var icon: Common.RenderedAssetAppearance
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    public fun clearIcon() {
      _builder.clearIcon()
    }
    public fun hasIcon(): kotlin.Boolean {
      return _builder.hasIcon()
    }

    public var image: Common.RenderedAssetAppearance
      @JvmName("getImage")
      get() = _builder.getImage()
      @JvmName("setImage")
      set(value) {
        _builder.setImage(value)
      }
    public fun clearImage() {
      _builder.clearImage()
    }
    public fun hasImage(): kotlin.Boolean {
      return _builder.hasImage()
    }

    /**
     * This string has no has function, so an unset value cannot be told apart from one set to the
     * default.
     */
    public var imageMissingColor: kotlin.String
      @JvmName("getImageMissingColor")
      get() = _builder.getImageMissingColor()
      @JvmName("setImageMissingColor")
      set(value) {
        _builder.setImageMissingColor(value)
      }
    public fun clearImageMissingColor() {
      _builder.clearImageMissingColor()
    }

    public var actionOverride: Common.LocalAction
      @JvmName("getActionOverride")
      get() = _builder.getActionOverride()
      @JvmName("setActionOverride")
      set(value) {
        _builder.setActionOverride(value)
      }
    public fun clearActionOverride() {
      _builder.clearActionOverride()
    }
    public fun hasActionOverride(): kotlin.Boolean {
      return _builder.hasActionOverride()
    }

    public var childItemsHeader: Common.ChildItemsHeader
      @JvmName("getChildItemsHeader")
      get() = _builder.getChildItemsHeader()
      @JvmName("setChildItemsHeader")
      set(value) {
        _builder.setChildItemsHeader(value)
      }
    public fun clearChildItemsHeader() {
      _builder.clearChildItemsHeader()
    }
    public fun hasChildItemsHeader(): kotlin.Boolean {
      return _builder.hasChildItemsHeader()
    }

    /**
     * ```
     * repeated
     * ```
     */
    public val childItems: com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList, and changes go through the
       * extension functions below, which act on the builder rather than on the wrapper.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getChildItemsList()
      )
    /**
     * @param value The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addChildItems")
    public fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.add(value: Common.ListItem) {
      // Appends to the end of the builder's list, and the receiver serves only to select this
      // overload through its ChildItemsProxy type.
      _builder.addChildItems(value)
    }
    /**
     * @param value The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignChildItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.plusAssign(value: Common.ListItem) {
      add(value)
    }
    /**
     * @param values The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllChildItems")
    public fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.addAll(values: kotlin.collections.Iterable<Common.ListItem>) {
      _builder.addAllChildItems(values)
    }
    /**
     * @param values The childItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllChildItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.plusAssign(values: kotlin.collections.Iterable<Common.ListItem>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The childItems to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setChildItems")
    public operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.set(index: kotlin.Int, value: Common.ListItem) {
      // Replaces an existing element rather than appending, so with three children only index 0 to
      // 2 is accepted.
      _builder.setChildItems(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearChildItems")
    public fun com.google.protobuf.kotlin.DslList<Common.ListItem, ChildItemsProxy>.clear() {
      _builder.clearChildItems()
    }
    /**
     * Serves only as a type tag that ties the extension functions above to this field's list, and
     * its private constructor keeps it from being created.
     */
    public class ChildItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
