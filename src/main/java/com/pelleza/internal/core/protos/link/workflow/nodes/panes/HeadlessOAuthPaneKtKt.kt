package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Construct a [HeadlessOAuth.HeadlessOAuthPane].
 */
inline fun headlessOAuthPane(block: HeadlessOAuthPaneKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane =
    HeadlessOAuthPaneKt.Dsl._create(HeadlessOAuth.HeadlessOAuthPane.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [HeadlessOAuth.HeadlessOAuthPane.Actions] modified by [block].
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Actions.copy(block: HeadlessOAuthPaneKt.ActionsKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Actions =
    HeadlessOAuthPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction] modified by [block].
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction.copy(block: HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Actions.SubmitAction =
    HeadlessOAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [HeadlessOAuth.HeadlessOAuthPane.Rendering] modified by [block].
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Rendering.copy(block: HeadlessOAuthPaneKt.RenderingKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Rendering =
    HeadlessOAuthPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [HeadlessOAuth.HeadlessOAuthPane.Rendering.Events] modified by [block].
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.Rendering.Events.copy(block: HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane.Rendering.Events =
    HeadlessOAuthPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [HeadlessOAuth.HeadlessOAuthPane] modified by [block].
 */
inline fun HeadlessOAuth.HeadlessOAuthPane.copy(block: HeadlessOAuthPaneKt.Dsl.() -> Unit): HeadlessOAuth.HeadlessOAuthPane =
    HeadlessOAuthPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
