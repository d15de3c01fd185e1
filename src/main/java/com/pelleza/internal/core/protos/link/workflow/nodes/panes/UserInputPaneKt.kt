/*
 * Builds and copies user input pane protobuf messages, and the messages nested under its Actions
 * and Rendering types, through a Kotlin DSL. Each function takes the same path: get a builder,
 * pass it to the matching Dsl's _create, run the caller's block on that Dsl with apply, then call
 * _build to get an immutable message. The top-level function starts from newBuilder(). Each copy
 * starts from toBuilder() on its receiver.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The builder starts empty, so any field the block never sets reads as its protobuf default, and
 * an empty block gives the default pane. Because the function is inline, a bare return inside
 * block exits the caller's function and _build never runs.
 */
public inline fun userInputPane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.newBuilder()).apply { block() }._build()
/**
 * Copies a pane with changes: toBuilder() seeds the Dsl with every field of this, the block
 * overrides only what it assigns, and a new message is returned while this stays unchanged.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copies the disclaimer-button tap action by itself, so a pane that holds it keeps its old value.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for ExitAction; any field the block leaves alone carries over from this.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for SecondaryButtonTapAction. The block's receiver is that action's own Dsl, so only its
 * fields can be set.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SecondaryButtonTapAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for the Response type nested in SubmitAction, using the Dsl at the same depth under
 * ResponseKt.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.Response =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for SubmitAction, one level above Response; this copy and the Response copy each rebuild
 * only their own message.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Actions, the enclosing type of the action types above; it starts from all current
 * fields of this.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Rendering.Events; the result is a new Events message.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Rendering.Prompt; an empty block returns a message equal to this.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.PromptKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.Prompt =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.PromptKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Copy for Rendering, following the same toBuilder(), block, _build order as the copies above.
 */
public inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInput.UserInputPane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.UserInputPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
