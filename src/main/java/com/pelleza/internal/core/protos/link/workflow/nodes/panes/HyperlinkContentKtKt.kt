package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Construct a [Common.HyperlinkContent].
 */
inline fun hyperlinkContent(block: HyperlinkContentKt.Dsl.() -> Unit): Common.HyperlinkContent =
    HyperlinkContentKt.Dsl._create(Common.HyperlinkContent.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [Common.HyperlinkContent] modified by [block].
 */
inline fun Common.HyperlinkContent.copy(block: HyperlinkContentKt.Dsl.() -> Unit): Common.HyperlinkContent =
    HyperlinkContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
