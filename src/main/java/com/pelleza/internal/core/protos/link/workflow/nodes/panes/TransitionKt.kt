/*
 * Provides the Kotlin builder-block API for the Pane.Transition message and its nested Default and
 * RisingTide messages. Each Dsl class holds one protobuf builder and forwards its properties,
 * has/clear functions and list operations to that builder. The top-level functions and copy
 * extensions create a Dsl through _create, run the caller's block, and then call _build. So a Dsl
 * instance is only usable while its block is running, and its state is exactly the builder it
 * wraps. The ProtoDslMarker annotation stops a nested block from silently writing to an outer
 * message's Dsl.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TransitionKt {
  /**
   * Builds a Default message from an empty builder, so its fields keep their protobuf defaults
   * unless the block sets them.
   */
  public inline fun default_(block: TransitionKt.DefaultKt.Dsl.() -> kotlin.Unit): Pane.Transition.Default =
    TransitionKt.DefaultKt.Dsl._create(Pane.Transition.Default.newBuilder()).apply { block() }._build()

  public inline fun risingTide(block: TransitionKt.RisingTideKt.Dsl.() -> kotlin.Unit): Pane.Transition.RisingTide =
    TransitionKt.RisingTideKt.Dsl._create(Pane.Transition.RisingTide.newBuilder()).apply { block() }._build()

  /**
   * The private constructor means instances come only from _create, which always receives a
   * builder that the caller already owns.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Pane.Transition.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi is required because the public inline builder functions call this internal
       * factory, and Kotlin only allows that for PublishedApi members.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @kotlin.PublishedApi
      internal fun _create(builder: Pane.Transition.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Pane.Transition = _builder.build()

     // Reading this field while it is unset returns the message's default instance, not null, so
     // use hasRisingTide to tell unset apart from empty.
     public var risingTide: Pane.Transition.RisingTide
      @JvmName("getRisingTide")
      get() = _builder.getRisingTide()
      @JvmName("setRisingTide")
      set(value) {
        _builder.setRisingTide(value)
      }
    public fun clearRisingTide() {
      _builder.clearRisingTide()
    }
    /**
     * @return Whether the risingTide field is set.
     */
    public fun hasRisingTide(): kotlin.Boolean {
      return _builder.hasRisingTide()
    }

     public var default: Pane.Transition.Default
      @JvmName("getDefault")
      get() = _builder.getDefault()
      @JvmName("setDefault")
      set(value) {
        _builder.setDefault(value)
      }
    public fun clearDefault() {
      _builder.clearDefault()
    }
    /**
     * @return Whether the default field is set.
     */
    public fun hasDefault(): kotlin.Boolean {
      return _builder.hasDefault()
    }

    // Reports which field of the 'style' oneof the builder currently holds, or that none is set.
    // The getter is read-only because the case follows from whichever field was last assigned.
    public val styleCase: Pane.Transition.StyleCase
      @JvmName("getStyleCase")
      get() = _builder.getStyleCase()

    /**
     * Clears the value of the 'style' oneof
     */
    public fun clearStyle() {
      _builder.clearStyle()
    }
  }
  public object DefaultKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Pane.Transition.Default.Builder,
    ) {
      public companion object {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @kotlin.PublishedApi
        internal fun _create(builder: Pane.Transition.Default.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Pane.Transition.Default = _builder.build()
    }
  }
  /**
   * Holds the builder API for RisingTide, whose only field shown here is the repeated messages
   * list of LocalizedString values.
   */
  public object RisingTideKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Pane.Transition.RisingTide.Builder,
    ) {
      public companion object {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @kotlin.PublishedApi
        internal fun _create(builder: Pane.Transition.RisingTide.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Pane.Transition.RisingTide = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class MessagesProxy private constructor() : DslProxy()

      /**
       * The DslList is used for reading. Changes must go through the extension functions below,
       * which MessagesProxy ties to this field and which forward straight to the builder.
       */
      public val messages: DslList<Common.LocalizedString, MessagesProxy>
        @JvmName("getMessages")
        get() = DslList(_builder.getMessagesList())

      /**
       * The distinct JvmName keeps this extension from clashing with other DslList extensions on
       * the JVM, where the generic proxy type is erased.
       */
      @JvmName("addMessages")
      public fun DslList<Common.LocalizedString, MessagesProxy>.add(value: Common.LocalizedString) {
        _builder.addMessages(value)
      }

      /**
       * Lets `messages += item` behave exactly like messages.add(item).
       */
      @JvmName("plusAssignMessages")
      public operator fun DslList<Common.LocalizedString, MessagesProxy>.plusAssign(value: Common.LocalizedString) {
        add(value)
      }

      @JvmName("addAllMessages")
      public fun DslList<Common.LocalizedString, MessagesProxy>.addAll(values: kotlin.collections.Iterable<Common.LocalizedString>) {
        _builder.addAllMessages(values)
      }

      /**
       * Lets `messages += list` append every element in iteration order by delegating to addAll.
       */
      @JvmName("plusAssignAllMessages")
      public operator fun DslList<Common.LocalizedString, MessagesProxy>.plusAssign(values: kotlin.collections.Iterable<Common.LocalizedString>) {
        addAll(values)
      }

      /**
       * Replaces the element at an existing position and does not grow the list, so the index must
       * be within the current size of the list.
       */
      @JvmName("setMessages")
      public operator fun DslList<Common.LocalizedString, MessagesProxy>.set(index: kotlin.Int, value: Common.LocalizedString) {
        _builder.setMessages(index, value)
      }

      /**
       * Removes every element from the messages list, leaving it empty for any later add calls.
       */
      @JvmName("clearMessages")
      public fun DslList<Common.LocalizedString, MessagesProxy>.clear() {
        _builder.clearMessages()
      }
    }
  }
}
