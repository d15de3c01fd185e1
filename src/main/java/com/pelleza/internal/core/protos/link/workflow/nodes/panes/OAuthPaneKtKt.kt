/*
 * Pairs each OAuthPane message type, down to the nested Rendering and Actions messages, with a
 * copy function that runs a block on the matching OAuthPaneKt DSL over a builder made from the
 * receiver, then builds once; oAuthPane does the same from a new builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The receiver is not changed; the result holds its fields with the block's edits applied.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.copy(block: OAuthPaneKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane =
  OAuthPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns only a new Rendering; a parent OAuthPane keeps its old one unless copied with it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.copy(block: OAuthPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Rendering =
  OAuthPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The DSL path mirrors the message nesting under Rendering.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.Content.copy(block: OAuthPaneKt.RenderingKt.ContentKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Rendering.Content =
  OAuthPaneKt.RenderingKt.ContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.Content.OrderedList.copy(block: OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Rendering.Content.OrderedList =
  OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same pattern for the Events message under Rendering.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Rendering.Events.copy(block: OAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Rendering.Events =
  OAuthPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Actions.copy(block: OAuthPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Actions =
  OAuthPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields not touched in the block keep the receiver's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Actions.SubmitAction.copy(block: OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Actions.SubmitAction =
  OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun Oauth.OAuthPane.Actions.ExitAction.copy(block: OAuthPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane.Actions.ExitAction =
  OAuthPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Unset fields keep their defaults.
 */
@kotlin.jvm.JvmSynthetic
public inline fun oAuthPane(block: OAuthPaneKt.Dsl.() -> kotlin.Unit): Oauth.OAuthPane =
  OAuthPaneKt.Dsl._create(Oauth.OAuthPane.newBuilder()).apply { block() }._build()
