@file:JvmName("SelectionListItemKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Instantiate a new copy of Common.SelectionListItem using DSL.
 * @param block A lambda to configure Common.SelectionListItem
 */
@JvmSynthetic
inline fun Common.SelectionListItem.copy(block: SelectionListItemKt.Dsl.() -> Unit): Common.SelectionListItem =
    SelectionListItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Instantiate Common.SelectionListItem using DSL.
 * @param block A lambda to configure Common.SelectionListItem
 */
@JvmSynthetic
inline fun selectionListItem(block: SelectionListItemKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem =
    SelectionListItemKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SelectionListItem.newBuilder()).apply { block() }._build()
