/*
 * Adds a copy function and an sDKEncryptionMetadata entry point. Both run a caller's block on a
 * Dsl over a protobuf builder and return the built message.
 */
@file:JvmName("SDKEncryptionMetadataKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder(). For example, setting only scheme in the block keeps the receiver's key
 * string, and the receiver itself is unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Type: [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata].
 */
@kotlin.jvm.JvmSynthetic
inline fun sDKEncryptionMetadata(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEncryptionMetadataKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata.newBuilder()).apply { block() }._build()
