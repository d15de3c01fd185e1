/*
 * Gives ChallengePane, its Actions (ExitAction, SubmitAction), and its Rendering types (Events,
 * JavaScriptChallenge, RecaptchaChallenge) a copy(block) extension each, plus a challengePane
 * builder for a fresh pane. Each function wraps a builder in the Dsl nested under ChallengePaneKt
 * that matches the message type. It then runs the block against that Dsl and returns the result of
 * _build. The copy functions seed the builder from the receiver through toBuilder(), and the
 * builder function seeds it from newBuilder().
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The result holds every field of the receiver, with only the changes made in the block applied on
 * top. The receiver itself stays unchanged.
 */
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.ExitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.SubmitAction =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on the Actions message alone. ExitAction and SubmitAction are separate messages with their
 * own copy functions and Dsl receivers.
 */
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Actions =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.Events =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * JavaScriptChallenge and RecaptchaChallenge are distinct nested types under Rendering, and each
 * has its own Dsl. A block written for one cannot be passed to the other's copy.
 */
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.JavaScriptChallengeKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.JavaScriptChallenge =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.JavaScriptChallengeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.RecaptchaChallengeKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.RecaptchaChallenge =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.RecaptchaChallengeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Rebuilds Rendering through RenderingKt.Dsl. Any nested challenge or Events value inside it is
 * kept as it was unless the block replaces it.
 */
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.Rendering =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies the whole pane. An empty block yields a message equal to the receiver.
 */
fun com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.copy(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Starts from newBuilder(), so fields the block leaves alone hold protobuf defaults rather than
 * values from any existing pane.
 */
inline fun challengePane(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane =
  com.pelleza.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane.newBuilder()).apply { block() }._build()
