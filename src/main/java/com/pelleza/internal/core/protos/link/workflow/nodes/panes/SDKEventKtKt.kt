@file:JvmName("SDKEventKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Instantiate a new copy of Common.SDKEvent using DSL.
 * @param block A lambda to configure Common.SDKEvent
 */
@JvmSynthetic
inline fun Common.SDKEvent.copy(block: SDKEventKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent =
    SDKEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Instantiate a new copy of Common.SDKEvent.Metadata using DSL.
 * @param block A lambda to configure Common.SDKEvent.Metadata
 */
@JvmSynthetic
inline fun Common.SDKEvent.Metadata.copy(block: SDKEventKt.MetadataKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata =
    SDKEventKt.MetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Instantiate Common.SDKEvent using DSL.
 * @param block A lambda to configure Common.SDKEvent
 */
@JvmSynthetic
inline fun sDKEvent(block: SDKEventKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent {
    // Starts from a fresh builder each call, so any field the block leaves alone keeps its
    // default: "" for strings, an unset metadata. Setters run in block order; a later write to the
    // same field wins.
    return SDKEventKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.newBuilder()).apply { block() }._build()
}
