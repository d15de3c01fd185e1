/*
 * Builds and edits Credentials.CredentialsPane messages the same way the consent-pane helpers do,
 * with a copy extension for the pane and each nested type and a credentialsPane factory. Each
 * function creates a builder, hands it to the matching Dsl through _create, runs the caller's
 * block on that Dsl and returns the result of _build. The block is therefore the only point where
 * fields change, and it must finish normally for anything to be returned.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The block receives the Dsl rather than the builder or the receiver, so every change goes through
 * the Dsl's members, and the receiver serves only as the source of toBuilder().
 */
public inline fun Credentials.CredentialsPane.copy(block: CredentialsPaneKt.Dsl.() -> Unit): Credentials.CredentialsPane {
  val builder: Credentials.CredentialsPane.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.Dsl = CredentialsPaneKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Credentials.CredentialsPane.Rendering.copy(block: CredentialsPaneKt.RenderingKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering {
  val builder: Credentials.CredentialsPane.Rendering.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.RenderingKt.Dsl = CredentialsPaneKt.RenderingKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

/**
 * Events and Encryption sit under Rendering, so their Dsl types sit under RenderingKt. This
 * function returns a standalone Events and does not update any Rendering that holds one.
 */
public inline fun Credentials.CredentialsPane.Rendering.Events.copy(block: CredentialsPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering.Events {
  val builder: Credentials.CredentialsPane.Rendering.Events.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.RenderingKt.EventsKt.Dsl = CredentialsPaneKt.RenderingKt.EventsKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

/**
 * Each call makes its own toBuilder() call, so calling copy twice with the same block on one
 * receiver runs the block twice, on two builders, and yields two results.
 */
public inline fun Credentials.CredentialsPane.Rendering.Encryption.copy(block: CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Rendering.Encryption {
  val builder: Credentials.CredentialsPane.Rendering.Encryption.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl = CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Credentials.CredentialsPane.Actions.copy(block: CredentialsPaneKt.ActionsKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions {
  val builder: Credentials.CredentialsPane.Actions.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.ActionsKt.Dsl = CredentialsPaneKt.ActionsKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Credentials.CredentialsPane.Actions.ButtonTapAction.copy(block: CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ButtonTapAction {
  val builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl = CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Credentials.CredentialsPane.Actions.ExitAction.copy(block: CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ExitAction {
  val builder: Credentials.CredentialsPane.Actions.ExitAction.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl = CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

public inline fun Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.copy(block: CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.SecondaryButtonTapAction {
  val builder: Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl = CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

/**
 * Response is nested inside ButtonTapAction, and its Dsl path mirrors that nesting. Each copy
 * pairs exactly one message type with one Dsl type, so moving this type means changing the
 * receiver, the Dsl path and the return type together.
 */
public inline fun Credentials.CredentialsPane.Actions.ButtonTapAction.Response.copy(block: CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl.() -> Unit): Credentials.CredentialsPane.Actions.ButtonTapAction.Response {
  val builder: Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder = this.toBuilder()
  val dsl: CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl = CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}

/**
 * A non-local return or an exception inside block skips _build. When the block completes normally,
 * the pane holds only what the block set on a fresh newBuilder().
 */
public inline fun credentialsPane(block: CredentialsPaneKt.Dsl.() -> Unit): Credentials.CredentialsPane {
  val builder: Credentials.CredentialsPane.Builder = Credentials.CredentialsPane.newBuilder()
  val dsl: CredentialsPaneKt.Dsl = CredentialsPaneKt.Dsl._create(builder)
  block(dsl)
  return dsl._build()
}
