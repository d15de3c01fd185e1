package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

public object NavigationKt {
  /**
   * Wraps one builder. Setters write straight into it, so later reads in the same block see
   * earlier writes.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Pane.Navigation.Builder
  ) {
    public companion object {
      /**
       * The constructor is private, so this is the only way in. It is published so inline builders
       * in other files can call it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Pane.Navigation.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Pane.Navigation = _builder.build()

    /**
     * Whether the back control of the pane is visible.
     */
    public var backVisible: kotlin.Boolean
      @JvmName("getBackVisible")
      get() = _builder.getBackVisible()
      @JvmName("setBackVisible")
      set(`value`) {
        _builder.setBackVisible(`value`)
      }
    /**
     * Clears the back_visible field.
     */
    public fun clearBackVisible() {
      _builder.clearBackVisible()
    }

    /**
     * Whether the exit control of the pane is visible.
     */
    public var exitVisible: kotlin.Boolean
      @JvmName("getExitVisible")
      get() = _builder.getExitVisible()
      @JvmName("setExitVisible")
      set(`value`) {
        _builder.setExitVisible(`value`)
      }
    /**
     * Clears the exit_visible field.
     */
    public fun clearExitVisible() {
      _builder.clearExitVisible()
    }

    /**
     * How this pane treats the back stack.
     */
    public var backStackBehavior: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.BackStackBehavior
      /**
       * With no has-check for this field, a cleared value reads back as the default.
       */
      @JvmName("getBackStackBehavior")
      get() = _builder.getBackStackBehavior()
      @JvmName("setBackStackBehavior")
      set(`value`) {
        _builder.setBackStackBehavior(`value`)
      }
    /**
     * Clears the back_stack_behavior field.
     */
    public fun clearBackStackBehavior() {
      _builder.clearBackStackBehavior()
    }

    /**
     * The transition this pane uses.
     */
    public var transition: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Pane.Transition
      @JvmName("getTransition")
      get() = _builder.getTransition()
      @JvmName("setTransition")
      set(`value`) {
        _builder.setTransition(`value`)
      }
    /**
     * Clears the transition field.
     */
    public fun clearTransition() {
      _builder.clearTransition()
    }
    /**
     * @return Whether the transition field is set.
     */
    public fun hasTransition(): kotlin.Boolean {
      return _builder.hasTransition()
    }
  }
}
