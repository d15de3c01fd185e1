/*
 * Adds the entry point that builds a new URLBehaviorConfiguration and copy extensions for it and
 * its Matcher. Each one runs the block on a Dsl that wraps a builder, then builds the result.
 */
@file:kotlin.jvm.JvmName("URLBehaviorConfigurationKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public inline fun uRLBehaviorConfiguration(block: URLBehaviorConfigurationKt.Dsl.() -> kotlin.Unit): Common.URLBehaviorConfiguration =
  URLBehaviorConfigurationKt.Dsl._create(Common.URLBehaviorConfiguration.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so the matcher and behavior carry over unless the block reassigns or
 * clears them.
 */
public inline fun Common.URLBehaviorConfiguration.copy(block: URLBehaviorConfigurationKt.Dsl.() -> kotlin.Unit): Common.URLBehaviorConfiguration =
  URLBehaviorConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.URLBehaviorConfiguration.Matcher.copy(block: URLBehaviorConfigurationKt.MatcherKt.Dsl.() -> kotlin.Unit): Common.URLBehaviorConfiguration.Matcher =
  URLBehaviorConfigurationKt.MatcherKt.Dsl._create(this.toBuilder()).apply { block() }._build()
