/*
 * Adds copy-with-changes helpers for the accordion pane message and each message nested in it,
 * plus a buttonWithAccordionPane factory that starts from an empty builder. Every helper takes the
 * same four steps: get a builder, wrap it in the matching Dsl through _create, run the caller's
 * block against that Dsl, then return _build(). Because copy starts from toBuilder(), fields the
 * block leaves alone keep the receiver's values. The receiver itself stays unchanged, as protobuf
 * messages are immutable. The functions are inline, so the block is inlined into the caller and
 * may return from the enclosing function.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.GeneratedMessageLite

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.copy(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane {
    // toBuilder() yields a builder that already holds every field of this pane. It is typed here
    // as the base builder and narrowed by the cast on the next line, because _create accepts only
    // the pane's own Builder.
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithAccordionPaneKt.Dsl._create(builder as ButtonWithAccordion.ButtonWithAccordionPane.Builder)
    // The block changes the builder in place through the Dsl's setters, and nothing is built until
    // _build() runs after it. A block that leaves the enclosing function with a non-local return
    // therefore produces no message.
    block(dsl)
    return dsl._build()
}

public inline fun buttonWithAccordionPane(block: ButtonWithAccordionPaneKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane {
    // newBuilder() starts with every field unset, so any field the block does not assign reads
    // back as its protobuf default in the result.
    val builder: ButtonWithAccordion.ButtonWithAccordionPane.Builder = ButtonWithAccordion.ButtonWithAccordionPane.newBuilder()
    val dsl = ButtonWithAccordionPaneKt.Dsl._create(builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.copy(block: ButtonWithAccordionPaneKt.RenderingKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Rendering {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithAccordionPaneKt.RenderingKt.Dsl._create(builder as ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.copy(
    block: ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithAccordionPaneKt.RenderingKt.EventsKt.Dsl._create(builder as ButtonWithAccordion.ButtonWithAccordionPane.Rendering.Events.Builder)
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.copy(
    block: ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = ButtonWithAccordionPaneKt.RenderingKt.AccordionItemKt.Dsl._create(builder as ButtonWithAccordion.ButtonWithAccordionPane.Rendering.AccordionItem.Builder)
    // Copying an item gives a new AccordionItem value. A Rendering that held the original item
    // keeps that original until the new item is placed into a Rendering builder.
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.copy(block: ButtonWithAccordionPaneKt.ActionsKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Actions {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    // The fully qualified name resolves to the same ActionsKt.Dsl that the short form names in the
    // other helpers.
    val dsl = com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.Dsl._create(
        builder as ButtonWithAccordion.ButtonWithAccordionPane.Actions.Builder
    )
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(
        builder as ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonTapAction.Builder
    )
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ExitActionKt.Dsl._create(
        builder as ButtonWithAccordion.ButtonWithAccordionPane.Actions.ExitAction.Builder
    )
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    val dsl = com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(
        builder as ButtonWithAccordion.ButtonWithAccordionPane.Actions.SecondaryButtonTapAction.Builder
    )
    block(dsl)
    return dsl._build()
}

public inline fun ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.copy(
    block: ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit):
    ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction {
    val builder: GeneratedMessageLite.Builder<*, *> = this.toBuilder()
    // ButtonDisclaimerTapAction gets the same copy shape: a builder seeded from this action, the
    // block's edits, then one build.
    val dsl = com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonWithAccordionPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(
        builder as ButtonWithAccordion.ButtonWithAccordionPane.Actions.ButtonDisclaimerTapAction.Builder
    )
    block(dsl)
    return dsl._build()
}
