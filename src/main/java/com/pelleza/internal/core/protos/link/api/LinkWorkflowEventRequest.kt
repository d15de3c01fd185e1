/*
 * Builds LinkWorkflowEventRequest messages and their nested messages through Kotlin DSL blocks.
 * Every function here follows the same steps: get a Builder, wrap it in the matching Dsl with
 * _create, run the caller's block with that Dsl as receiver, then return the result of _build.
 * Unqualified field accesses inside the block therefore go to the wrapped builder. These are
 * ordinary non-inline functions, so each block is passed as a function object. The JvmName
 * annotation fixes the name of the JVM class that Java callers use to reach these functions.
 */
@file:JvmName("LinkWorkflowEventRequestKtKt")

package com.pelleza.internal.core.protos.link.api

// Each copy runs block against a builder seeded from this message and returns the rebuilt message.

fun Workflow.LinkWorkflowEventRequest.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest {
  // toBuilder puts the current field values into a separate builder, so edits made in block reach
  // only the returned message, and protobuf messages stay immutable.
  val builder: Workflow.LinkWorkflowEventRequest.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl._create(builder)
  // block has to finish before _build runs. Fields the block never touches keep this message's
  // values, so a block that sets one field returns a copy that differs from the source in that
  // field alone.
  block.invoke(dsl)
  return dsl._build()
}

/**
 * The Dsl comes from BackKt and not from the outer request's Dsl, so the block can reach only
 * Back's own fields.
 */
fun Workflow.LinkWorkflowEventRequest.Back.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.Back {
  val builder: Workflow.LinkWorkflowEventRequest.Back.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.BackKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

fun Workflow.LinkWorkflowEventRequest.Event.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.Event {
  val builder: Workflow.LinkWorkflowEventRequest.Event.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.EventKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

/**
 * This works like the other copies. Only the Builder and Dsl types change, and they always match
 * the receiver's message type.
 */
fun Workflow.LinkWorkflowEventRequest.LegacyAnalytics.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.LegacyAnalytics {
  val builder: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

fun Workflow.LinkWorkflowEventRequest.ActivateExperiment.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ActivateExperiment {
  val builder: Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial {
  val builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

/**
 * The Dsl path follows the two-level nesting of the message. Copying this inner message returns a
 * new inner message, and any OAuthInterstitial or request that holds the old one stays unchanged.
 */
fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff {
  val builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl {
  val builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

/**
 * The result is a new ShowContinue. The receiver is left as it was and stays usable after the
 * call.
 */
fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue {
  val builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

fun Workflow.LinkWorkflowEventRequest.SecureInputToggle.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.SecureInputToggle {
  val builder: Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

fun Workflow.LinkWorkflowEventRequest.ClientOpenDelay.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ClientOpenDelay {
  val builder: Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

/**
 * This is the last nested copy. A new nested message type needs its own function in this shape,
 * with the matching Builder and Dsl types.
 */
fun Workflow.LinkWorkflowEventRequest.ActionOverride.copy(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ActionOverride {
  val builder: Workflow.LinkWorkflowEventRequest.ActionOverride.Builder = this.toBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

// Builds a new LinkWorkflowEventRequest by running block against an empty builder.
fun linkWorkflowEventRequest(block: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest {
  // newBuilder starts with every field at its default, so any field the block doesn't set has its
  // default in the returned request.
  val builder: Workflow.LinkWorkflowEventRequest.Builder = Workflow.LinkWorkflowEventRequest.newBuilder()
  val dsl: com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl = com.pelleza.internal.core.protos.link.api.LinkWorkflowEventRequestKt.Dsl._create(builder)
  block.invoke(dsl)
  // Whatever _build returns is passed on unchanged. No checks are done here beyond what the Dsl
  // and builder do.
  return dsl._build()
}
