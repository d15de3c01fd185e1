/*
 * Connects CobrandedHeaderAsset to its Dsl. copy starts from the receiver's fields, and
 * cobrandedHeaderAsset starts from an empty builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields the block skips keep their defaults, so the result reports no presence for either asset
 * and holds the default brand color.
 */
inline fun cobrandedHeaderAsset(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.CobrandedHeaderAssetKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.CobrandedHeaderAsset.newBuilder()).apply { block() }._build()
