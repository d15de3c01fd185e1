/*
 * Adds a copy function and a renderedInstitution entry point for RenderedInstitution. Both run the
 * caller's block against a Dsl wrapped around a protobuf builder.
 */
@file:JvmName("RenderedInstitutionKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Starts from toBuilder(), so every field the block leaves alone carries over unchanged. The
 * receiver is not altered, because protobuf messages are immutable.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Type: [com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution].
 */
@kotlin.jvm.JvmSynthetic
inline fun renderedInstitution(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.RenderedInstitutionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution.newBuilder()).apply { block() }._build()
