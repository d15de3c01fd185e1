/*
 * Connects ChildItemsHeader to its Dsl. copy edits a builder seeded from an existing header, and
 * childItemsHeader builds a new header from an empty builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

inline fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields the block does not assign keep their protobuf defaults, and hasTitle, hasSubtitle and
 * hasImage report false for them.
 */
inline fun childItemsHeader(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChildItemsHeaderKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ChildItemsHeader.newBuilder()).apply { block() }._build()
