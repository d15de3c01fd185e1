/*
 * Extension functions that return edited versions of Consent.ConsentPane and its nested message
 * types, plus a consentPane factory that builds one from scratch. Every function runs the same
 * sequence: it gets a builder, wraps it in the matching Dsl through _create, runs the caller's
 * block on that Dsl, then returns what _build produces. The copy functions start from the
 * receiver's toBuilder(), while the factory starts from newBuilder().
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The function is inline and block is neither crossinline nor noinline, so a bare return inside
 * the block exits the caller's enclosing function. In that case _build never runs and no
 * ConsentPane is returned, and a thrown exception likewise leaves the builder unbuilt.
 */
public inline fun Consent.ConsentPane.copy(block: ConsentPaneKt.Dsl.() -> Unit): Consent.ConsentPane {
  // Starting from toBuilder means fields the block leaves alone keep the receiver's values, so a
  // block that assigns one field gives a result that differs from the receiver only in that field.
  val builder: Consent.ConsentPane.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.Dsl = ConsentPaneKt.Dsl._create(builder)
  // The order _create, block, _build is required, because the block only sees the dsl. Running
  // _build first would return a message without the block's edits.
  block(dsl)
  return dsl._build()
}

/**
 * This follows the same wrap-and-build sequence but returns only a Rendering, and it does not
 * attach the result to any ConsentPane.
 */
public inline fun Consent.ConsentPane.Rendering.copy(block: ConsentPaneKt.RenderingKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering {
  val builder: Consent.ConsentPane.Rendering.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.RenderingKt.Dsl = ConsentPaneKt.RenderingKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Rendering.Section.copy(block: ConsentPaneKt.RenderingKt.SectionKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering.Section {
  val builder: Consent.ConsentPane.Rendering.Section.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.RenderingKt.SectionKt.Dsl = ConsentPaneKt.RenderingKt.SectionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Rendering.Events.copy(block: ConsentPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering.Events {
  val builder: Consent.ConsentPane.Rendering.Events.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.RenderingKt.EventsKt.Dsl = ConsentPaneKt.RenderingKt.EventsKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.DisclaimerText.copy(block: ConsentPaneKt.DisclaimerTextKt.Dsl.() -> Unit): Consent.ConsentPane.DisclaimerText {
  val builder: Consent.ConsentPane.DisclaimerText.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.DisclaimerTextKt.Dsl = ConsentPaneKt.DisclaimerTextKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

/**
 * Actions and each nested action type get their own copy, each typed to its own Dsl, so a block
 * written for one action type will not compile against another.
 */
public inline fun Consent.ConsentPane.Actions.copy(block: ConsentPaneKt.ActionsKt.Dsl.() -> Unit): Consent.ConsentPane.Actions {
  val builder: Consent.ConsentPane.Actions.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.ActionsKt.Dsl = ConsentPaneKt.ActionsKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Actions.ButtonTapAction.copy(block: ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ButtonTapAction {
  val builder: Consent.ConsentPane.Actions.ButtonTapAction.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl = ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.copy(block: ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ButtonDisclaimerTapAction {
  val builder: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl = ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Actions.SecondaryButtonTapAction.copy(block: ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.SecondaryButtonTapAction {
  val builder: Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl = ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.copy(block: ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction {
  val builder: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl = ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Consent.ConsentPane.Actions.ExitAction.copy(block: ConsentPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ExitAction {
  val builder: Consent.ConsentPane.Actions.ExitAction.Builder = this.toBuilder()
  val dsl: ConsentPaneKt.ActionsKt.ExitActionKt.Dsl = ConsentPaneKt.ActionsKt.ExitActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

/**
 * There is no receiver here, so the builder starts from newBuilder(). An empty block returns
 * whatever that builder builds with nothing set, and every wanted field must be assigned inside
 * the block.
 */
public inline fun consentPane(block: ConsentPaneKt.Dsl.() -> Unit): Consent.ConsentPane {
  val builder: Consent.ConsentPane.Builder = Consent.ConsentPane.newBuilder()
  val dsl: ConsentPaneKt.Dsl = ConsentPaneKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}
