/*
 * Top-level entry points for the file-upload validation DSL. fileUploadValidation starts from an
 * empty builder, while each copy starts from the receiver's toBuilder(), runs the block on the
 * matching Dsl and builds a new message, leaving the receiver unchanged. The file JvmName fixes
 * the class name that Java callers see.
 */
@file:JvmName("FileUploadValidationKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import ab.DslBlock

inline fun fileUploadValidation(block: DslBlock<FileUploadValidationKt.Dsl>): Common.FileUploadValidation =
    FileUploadValidationKt.Dsl._create(Common.FileUploadValidation.newBuilder()).apply { block() }._build()
/**
 * Fields the block does not touch keep the receiver's values, so copy { rules.clear() } drops only
 * the rules and keeps every other field as it was.
 */
inline fun Common.FileUploadValidation.copy(block: DslBlock<FileUploadValidationKt.Dsl>): Common.FileUploadValidation =
    FileUploadValidationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Common.FileUploadValidation.Rule.copy(block: DslBlock<FileUploadValidationKt.RuleKt.Dsl>): Common.FileUploadValidation.Rule =
    FileUploadValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Common.FileUploadValidation.Rule.UniqueName.copy(block: DslBlock<FileUploadValidationKt.RuleKt.UniqueNameKt.Dsl>): Common.FileUploadValidation.Rule.UniqueName =
    FileUploadValidationKt.RuleKt.UniqueNameKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Common.FileUploadValidation.Rule.Size.copy(block: DslBlock<FileUploadValidationKt.RuleKt.SizeKt.Dsl>): Common.FileUploadValidation.Rule.Size =
    FileUploadValidationKt.RuleKt.SizeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
