/*
 * Adds Kotlin builder-block entry points for the TextInputValidation proto message and its nested
 * Rule types, all following the same pattern. Each function wraps a protobuf builder in the
 * matching Dsl class, runs the caller's block against that Dsl, and then calls _build to return a
 * new immutable message. The copy extensions start from toBuilder(), so every field of the
 * receiver is carried over unless the block changes it. textInputValidation starts from an empty
 * builder instead. The JvmName annotation fixes the Java class name that holds these top-level
 * functions.
 */
@file:kotlin.jvm.JvmName("TextInputValidationKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * The receiver is left unchanged, because protobuf messages are immutable and the block only edits
 * a builder copy. For example, rule.copy { } returns a message equal to rule, while the original
 * instance stays untouched.
 */
public inline fun Common.TextInputValidation.copy(block: TextInputValidationKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation =
  TextInputValidationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.copy(block: TextInputValidationKt.RuleKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule =
  TextInputValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.Value.copy(block: TextInputValidationKt.RuleKt.ValueKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule.Value =
  TextInputValidationKt.RuleKt.ValueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.Regex.copy(block: TextInputValidationKt.RuleKt.RegexKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule.Regex =
  TextInputValidationKt.RuleKt.RegexKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.Length.copy(block: TextInputValidationKt.RuleKt.LengthKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule.Length =
  TextInputValidationKt.RuleKt.LengthKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.PhoneNumber.copy(block: TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule.PhoneNumber =
  TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.Equality.copy(block: TextInputValidationKt.RuleKt.EqualityKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule.Equality =
  TextInputValidationKt.RuleKt.EqualityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Common.TextInputValidation.Rule.RoutingNumber.copy(block: TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation.Rule.RoutingNumber =
  TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The block starts from a fresh builder, so any field the block does not assign keeps its protobuf
 * default value.
 */
public inline fun textInputValidation(block: TextInputValidationKt.Dsl.() -> kotlin.Unit): Common.TextInputValidation =
  TextInputValidationKt.Dsl._create(Common.TextInputValidation.newBuilder()).apply { block() }._build()
