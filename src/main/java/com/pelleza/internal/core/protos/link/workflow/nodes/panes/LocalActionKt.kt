/*
 * Provides the Kotlin DSL scope for building a Common.LocalAction. Every property reads or writes
 * through to the single builder held by Dsl, which _create supplies and _build turns into a
 * message. Several fields carry has functions, and the action oneof adds actionCase and
 * clearAction, which report and reset whichever of its members is set.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * for LocalAction and LocalAction accessor `localAction` for DSL commands
 */
public object LocalActionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.LocalAction.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.LocalAction.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.LocalAction = _builder.build()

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

    /**
     * This Boolean has no has function, so false from the getter can mean either unset or
     * explicitly set to false.
     */
    public var alsoSubmitAction: kotlin.Boolean
      @JvmName("getAlsoSubmitAction")
      get() = _builder.getAlsoSubmitAction()
      @JvmName("setAlsoSubmitAction")
      set(value) {
        _builder.setAlsoSubmitAction(value)
      }
    public fun clearAlsoSubmitAction() {
      _builder.clearAlsoSubmitAction()
    }

    /**
     * hasGoBack exists, so a false value can be told apart from an unset one by checking presence
     * rather than the getter.
     */
    public var goBack: kotlin.Boolean
      @JvmName("getGoBack")
      get() = _builder.getGoBack()
      @JvmName("setGoBack")
      set(value) {
        _builder.setGoBack(value)
      }
    public fun clearGoBack() {
      _builder.clearGoBack()
    }
    public fun hasGoBack(): kotlin.Boolean {
      return _builder.hasGoBack()
    }

    public var hideModal: kotlin.Boolean
      @JvmName("getHideModal")
      get() = _builder.getHideModal()
      @JvmName("setHideModal")
      set(value) {
        _builder.setHideModal(value)
      }
    public fun clearHideModal() {
      _builder.clearHideModal()
    }
    public fun hasHideModal(): kotlin.Boolean {
      return _builder.hasHideModal()
    }

    public var callPhoneNumber: kotlin.String
      @JvmName("getCallPhoneNumber")
      get() = _builder.getCallPhoneNumber()
      @JvmName("setCallPhoneNumber")
      set(value) {
        _builder.setCallPhoneNumber(value)
      }
    public fun clearCallPhoneNumber() {
      _builder.clearCallPhoneNumber()
    }
    public fun hasCallPhoneNumber(): kotlin.Boolean {
      return _builder.hasCallPhoneNumber()
    }

    public var navigateToUrl: kotlin.String
      @JvmName("getNavigateToUrl")
      get() = _builder.getNavigateToUrl()
      @JvmName("setNavigateToUrl")
      set(value) {
        _builder.setNavigateToUrl(value)
      }
    public fun clearNavigateToUrl() {
      _builder.clearNavigateToUrl()
    }
    public fun hasNavigateToUrl(): kotlin.Boolean {
      return _builder.hasNavigateToUrl()
    }

    public var showModal: Common.Modal
      @JvmName("getShowModal")
      get() = _builder.getShowModal()
      @JvmName("setShowModal")
      set(value) {
        _builder.setShowModal(value)
      }
    public fun clearShowModal() {
      _builder.clearShowModal()
    }
    public fun hasShowModal(): kotlin.Boolean {
      return _builder.hasShowModal()
    }

    /**
     * Reports which member of the action oneof the builder holds now, because setting any member
     * of a oneof replaces the member set before it.
     */
    public val actionCase: Common.LocalAction.ActionCase
      @JvmName("getActionCase")
      get() = _builder.getActionCase()

    /**
     * Resets the whole oneof at once, instead of clearing members one by one, after which
     * actionCase reports the not-set case.
     */
    public fun clearAction() {
      _builder.clearAction()
    }
  }
}
