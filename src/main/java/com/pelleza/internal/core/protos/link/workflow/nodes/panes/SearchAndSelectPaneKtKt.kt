@file:JvmName("SearchAndSelectPaneKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.copy(block: SearchAndSelectPaneKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane =
    SearchAndSelectPaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Rendering using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Rendering
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Rendering.copy(block: SearchAndSelectPaneKt.RenderingKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering =
    SearchAndSelectPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Rendering.Events using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Rendering.Events
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Rendering.Events.copy(block: SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events =
    SearchAndSelectPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.copy(block: SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI =
    SearchAndSelectPaneKt.RenderingKt.SearchAPIKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Actions using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Actions
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.copy(block: SearchAndSelectPaneKt.ActionsKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions =
    SearchAndSelectPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.copy(block: SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction =
    SearchAndSelectPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Actions.ExitAction using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Actions.ExitAction
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.copy(block: SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction =
    SearchAndSelectPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.copy(block: SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction =
    SearchAndSelectPaneKt.ActionsKt.TapNoResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction
 */
@JvmSynthetic
inline fun SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.copy(block: SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction =
    SearchAndSelectPaneKt.ActionsKt.TapEndOfResultsActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate SearchAndSelect.SearchAndSelectPane using DSL.
 * @param block A lambda to configure SearchAndSelect.SearchAndSelectPane
 */
@JvmSynthetic
inline fun searchAndSelectPane(block: SearchAndSelectPaneKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane =
    SearchAndSelectPaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.newBuilder()).apply { block() }._build()
