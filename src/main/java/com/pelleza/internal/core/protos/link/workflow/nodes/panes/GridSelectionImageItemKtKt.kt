/*
 * gridSelectionImageItem builds a new item from an empty builder, and copy rebuilds an existing
 * item with the block's changes, leaving the original untouched.
 */
@file:JvmName("GridSelectionImageItemKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import ab.DslBlock

inline fun gridSelectionImageItem(block: DslBlock<GridSelectionImageItemKt.Dsl>): Common.GridSelectionImageItem =
    GridSelectionImageItemKt.Dsl._create(Common.GridSelectionImageItem.newBuilder()).apply { block() }._build()
inline fun Common.GridSelectionImageItem.copy(block: DslBlock<GridSelectionImageItemKt.Dsl>): Common.GridSelectionImageItem =
    GridSelectionImageItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
