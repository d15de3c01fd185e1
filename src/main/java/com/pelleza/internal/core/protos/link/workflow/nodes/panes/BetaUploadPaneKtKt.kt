package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Actions.ExitAction.copy(block: BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions.ExitAction =
  BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Actions.SubmitAction.copy(block: BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions.SubmitAction =
  BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Actions.copy(block: BetaUploadPaneKt.ActionsKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions =
  BetaUploadPaneKt.ActionsKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.Events.copy(block: BetaUploadPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.Events =
  BetaUploadPaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.FilePickerContent.copy(block: BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FilePickerContent =
  BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.FileType.copy(block: BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FileType =
  BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.copy(block: BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent =
  BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.copy(block: BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.UploadFormAPI =
  BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.copy(block: BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent =
  BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.VerifyContent.copy(block: BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.VerifyContent =
  BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.Rendering.copy(block: BetaUploadPaneKt.RenderingKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering =
  BetaUploadPaneKt.RenderingKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Returns a copy of this message with mutations applied within the given [block].
 */
inline fun BetaUpload.BetaUploadPane.copy(block: BetaUploadPaneKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane =
  BetaUploadPaneKt.Dsl._create(this.toBuilder()).apply { `block`() }._build()

/**
 * Builds a new BetaUploadPane with the fields set within the given [block].
 */
inline fun betaUploadPane(block: BetaUploadPaneKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane =
  BetaUploadPaneKt.Dsl._create(BetaUpload.BetaUploadPane.newBuilder()).apply { `block`() }._build()
