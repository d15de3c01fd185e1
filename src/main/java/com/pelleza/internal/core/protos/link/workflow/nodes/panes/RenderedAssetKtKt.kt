/*
 * Adds copy functions for RenderedAsset and Dimensions and a renderedAsset entry point. Each one
 * runs the caller's block against a Dsl wrapped around a protobuf builder and returns the built
 * message.
 */
@file:JvmName("RenderedAssetKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from this.toBuilder(), so untouched fields carry over. For example, copying a 320 by 240
 * Dimensions with { height = 480 } gives 320 by 480.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.Dimensions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.DimensionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Only the fields the block assigns or clears differ in the result. The receiver stays as it was,
 * because protobuf messages are immutable.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Type: [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset].
 */
@kotlin.jvm.JvmSynthetic
inline fun renderedAsset(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedAssetKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAsset.newBuilder()).apply { block() }._build()
