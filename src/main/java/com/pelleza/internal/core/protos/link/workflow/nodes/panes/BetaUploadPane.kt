/*
 * Builds a BetaUploadPane protobuf message and its nested Rendering and Actions parts through
 * Kotlin builder blocks. Each factory function creates a fresh protobuf builder, wraps it in the
 * matching Dsl class through _create, runs the caller's block against that wrapper, and returns
 * what _build produces. Every Dsl keeps its builder private, and every property and helper reads
 * or writes straight through it, so the builder is the only state and assignments take effect in
 * the order the block runs them. Repeated and map fields are reached through DslList and DslMap
 * views. Their mutating methods are extension functions on the Dsl, tagged by proxy types so that
 * each one applies to a single field.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

public object BetaUploadPaneKt {
  /**
   * For example, actions { submit = x } makes a new Actions.Builder, wraps it with
   * ActionsKt.Dsl._create, runs the block so submit is written to that builder, and returns
   * _build(). The builder is not kept afterwards, so the returned message is the only result.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions =
    ActionsKt.Dsl._create(BetaUpload.BetaUploadPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Follows the same create, apply and build path as actions. The Rendering.Builder lives only for
   * the duration of this call.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering =
    RenderingKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker keeps members of an outer Dsl receiver from being called implicitly inside a
   * nested builder block. Reaching an outer receiver there needs a qualified this.
   */
  @ProtoDslMarker
  public class `Dsl` private constructor(
    private val _builder: BetaUpload.BetaUploadPane.Builder
  ) {
    // Returns a new immutable message from the builder's current state. The builder stays usable,
    // and later changes to it do not alter a message already returned.
    public fun `_build`(): BetaUpload.BetaUploadPane = _builder.build()

    public companion object {
      // PublishedApi lets the public inline factories call this internal function once they are
      // inlined into other modules. JvmSynthetic hides it from Java source, where callers use the
      // builder directly.
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun `_create`(builder: BetaUpload.BetaUploadPane.Builder): Dsl = Dsl(builder)
    }
  }

  /**
   * Holds a factory for each nested Rendering message plus the Dsl classes those factories drive.
   * Every factory follows the create, apply and build path described for actions.
   */
  public object RenderingKt {
    public inline fun events(block: EventsKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.Events =
      EventsKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * The message built here is the type stored in the Rendering Dsl's pickerContent property.
     */
    public inline fun filePickerContent(block: FilePickerContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FilePickerContent =
      FilePickerContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.FilePickerContent.newBuilder()).apply { block() }._build()

    public inline fun fileType(block: FileTypeKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FileType =
      FileTypeKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.FileType.newBuilder()).apply { block() }._build()

    public inline fun fileTypeSelectionContent(block: FileTypeSelectionContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent =
      FileTypeSelectionContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.newBuilder()).apply { block() }._build()

    public inline fun uploadFormAPI(block: UploadFormAPIKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.UploadFormAPI =
      UploadFormAPIKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.newBuilder()).apply { block() }._build()

    public inline fun validationErrorContent(block: ValidationErrorContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent =
      ValidationErrorContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.newBuilder()).apply { block() }._build()

    public inline fun verifyContent(block: VerifyContentKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.VerifyContent =
      VerifyContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.VerifyContent.newBuilder()).apply { block() }._build()

    /**
     * Wraps a Rendering builder. Message-typed properties replace whole submessages, fileTypes
     * exposes the repeated field, and uploadApiCase reports the oneof state.
     */
    @ProtoDslMarker
    public class `Dsl` private constructor(
      private val _builder: BetaUpload.BetaUploadPane.Rendering.Builder
    ) {
      public fun `_build`(): BetaUpload.BetaUploadPane.Rendering = _builder.build()

      // Each read wraps the builder's current fileTypes list in a new DslList. The view is for
      // reading; changes go through the add, addAll, set and clearFileTypes extensions below,
      // which call the builder.
      public val `fileTypes`: com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>
        @JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getFileTypesList()
        )

      // Reading an unset message field returns its default instance, not null, so use hasEvents to
      // tell unset from set. The setter replaces the whole Events message rather than merging into
      // it.
      public var `events`: BetaUpload.BetaUploadPane.Rendering.Events
        @JvmSynthetic
        get() = _builder.getEvents()
        @JvmSynthetic
        set(value) {
          _builder.setEvents(value)
        }

      // Like events, this holds a whole submessage. Reassigning it discards any previous value
      // instead of combining the two.
      public var `fileTypeSelectionContent`: BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent
        @JvmSynthetic
        get() = _builder.getFileTypeSelectionContent()
        @JvmSynthetic
        set(value) {
          _builder.setFileTypeSelectionContent(value)
        }

      // Accepts the message built by the filePickerContent factory.
      public var `pickerContent`: BetaUpload.BetaUploadPane.Rendering.FilePickerContent
        @JvmSynthetic
        get() = _builder.getPickerContent()
        @JvmSynthetic
        set(value) {
          _builder.setPickerContent(value)
        }

      // Takes a built UploadFormAPI, for instance one from uploadFormAPI { urlPath = p }. Compare
      // uploadApiCase to see which member of the uploadApi oneof the builder currently holds.
      public var `uploadFormApi`: BetaUpload.BetaUploadPane.Rendering.UploadFormAPI
        @JvmSynthetic
        get() = _builder.getUploadFormApi()
        @JvmSynthetic
        set(value) {
          _builder.setUploadFormApi(value)
        }

      // Holds a Common.LocalizedString message. When unset it reads back as the default instance,
      // so hasUploadingStatusText is the way to detect presence.
      public var `uploadingStatusText`: Common.LocalizedString
        @JvmSynthetic
        get() = _builder.getUploadingStatusText()
        @JvmSynthetic
        set(value) {
          _builder.setUploadingStatusText(value)
        }

      // Stores the message built by validationErrorContent. The getter never returns null, even
      // when the field is unset.
      public var `validationErrorContent`: BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent
        @JvmSynthetic
        get() = _builder.getValidationErrorContent()
        @JvmSynthetic
        set(value) {
          _builder.setValidationErrorContent(value)
        }

      // Stores the message built by verifyContent. It has its own clear and has pair below.
      public var `verifyContent`: BetaUpload.BetaUploadPane.Rendering.VerifyContent
        @JvmSynthetic
        get() = _builder.getVerifyContent()
        @JvmSynthetic
        set(value) {
          _builder.setVerifyContent(value)
        }

      // Read-only. The builder derives it from which member of the uploadApi oneof was set most
      // recently, and it changes only through that member's setter or clearUploadApi.
      public val `uploadApiCase`: BetaUpload.BetaUploadPane.Rendering.UploadApiCase
        @JvmSynthetic
        get() = _builder.getUploadApiCase()

      // Returns events to unset. Afterwards hasEvents is false and events reads the default
      // instance.
      @JvmSynthetic
      public fun `clearEvents`() {
        _builder.clearEvents()
      }

      @JvmSynthetic
      public fun `clearFileTypeSelectionContent`() {
        _builder.clearFileTypeSelectionContent()
      }

      // Declared as an extension on the fileTypes DslList, so inside a block it is called as
      // fileTypes.clearFileTypes(). It empties the builder's list.
      @JvmSynthetic
      public fun com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.`clearFileTypes`() {
        _builder.clearFileTypes()
      }

      @JvmSynthetic
      public fun `clearPickerContent`() {
        _builder.clearPickerContent()
      }

      // Clears the whole uploadApi oneof, whichever member is set, and leaves uploadApiCase at its
      // not-set case. clearUploadFormApi below targets that single field only.
      @JvmSynthetic
      public fun `clearUploadApi`() {
        _builder.clearUploadApi()
      }

      @JvmSynthetic
      public fun `clearUploadFormApi`() {
        _builder.clearUploadFormApi()
      }

      @JvmSynthetic
      public fun `clearUploadingStatusText`() {
        _builder.clearUploadingStatusText()
      }

      @JvmSynthetic
      public fun `clearValidationErrorContent`() {
        _builder.clearValidationErrorContent()
      }

      @JvmSynthetic
      public fun `clearVerifyContent`() {
        _builder.clearVerifyContent()
      }

      // Presence test for a message field. It is true after any assignment, even of a default
      // instance, and false again after clearEvents.
      @JvmSynthetic
      public fun `hasEvents`(): Boolean = _builder.hasEvents()

      @JvmSynthetic
      public fun `hasFileTypeSelectionContent`(): Boolean = _builder.hasFileTypeSelectionContent()

      @JvmSynthetic
      public fun `hasPickerContent`(): Boolean = _builder.hasPickerContent()

      @JvmSynthetic
      public fun `hasUploadFormApi`(): Boolean = _builder.hasUploadFormApi()

      @JvmSynthetic
      public fun `hasUploadingStatusText`(): Boolean = _builder.hasUploadingStatusText()

      @JvmSynthetic
      public fun `hasValidationErrorContent`(): Boolean = _builder.hasValidationErrorContent()

      @JvmSynthetic
      public fun `hasVerifyContent`(): Boolean = _builder.hasVerifyContent()

      // JvmName gives each list extension its own JVM name, so the erased signatures of extensions
      // for different repeated fields cannot clash. This one appends a single FileType to the end
      // of the builder's list.
      @kotlin.jvm.JvmName("addFileTypes")
      @JvmSynthetic
      public fun com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.`add`(`value`: BetaUpload.BetaUploadPane.Rendering.FileType) {
        _builder.addFileTypes(value)
      }

      // Lets a block write fileTypes += t. It delegates to add, so both forms append and preserve
      // insertion order.
      @kotlin.jvm.JvmName("plusAssignFileTypes")
      @JvmSynthetic
      public operator fun com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.plusAssign(`value`: BetaUpload.BetaUploadPane.Rendering.FileType) {
        add(value)
      }

      // Appends each element of values in iteration order. Duplicates are kept, because a repeated
      // field is a list, not a set.
      @kotlin.jvm.JvmName("addAllFileTypes")
      @JvmSynthetic
      public fun com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.`addAll`(`values`: Iterable<BetaUpload.BetaUploadPane.Rendering.FileType>) {
        _builder.addAllFileTypes(values)
      }

      // fileTypes += listOf(a, b) resolves to this overload because the operand is an Iterable,
      // and it forwards to addAll. Adding a and b to an empty list leaves [a, b].
      @kotlin.jvm.JvmName("plusAssignAllFileTypes")
      @JvmSynthetic
      public operator fun com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.plusAssign(`values`: Iterable<BetaUpload.BetaUploadPane.Rendering.FileType>) {
        addAll(values)
      }

      // Replaces the element at index in place, so fileTypes[0] = t needs an element already at
      // position 0. On an empty list, append with add or += instead.
      @kotlin.jvm.JvmName("setFileTypes")
      @JvmSynthetic
      public operator fun com.google.protobuf.kotlin.DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.set(index: Int, `value`: BetaUpload.BetaUploadPane.Rendering.FileType) {
        _builder.setFileTypes(index, value)
      }

      public companion object {
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.Builder): Dsl =
            Dsl(builder)
      }

      // Appears only as a type argument, tying the fileTypes DslList to this field's extensions.
      // Its private constructor means it is not created here.
      public class `FileTypesProxy` private constructor() : DslProxy()
    }

    /**
     * Dsl for one FileType entry. The built entries are what go into Rendering's fileTypes list.
     */
    public object FileTypeKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.FileType.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.FileType = _builder.build()

        /**
         * id is a plain string field with no has method. An unset or cleared id reads back as the
         * field's default and cannot be told apart from an explicit assignment of that default.
         */
        public var `id`: String
          @JvmSynthetic
          get() = _builder.getId()
          @JvmSynthetic
          set(value) {
            _builder.setId(value)
          }

        /**
         * A message field. When unset it reads the default LocalizedString, so hasName is the
         * presence check.
         */
        public var `name`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getName()
          @JvmSynthetic
          set(value) {
            _builder.setName(value)
          }

        /**
         * Holds a Common.FileUploadValidation message for this entry. The getter returns a default
         * instance when the field is unset, so check hasValidation first.
         */
        public var `validation`: Common.FileUploadValidation
          @JvmSynthetic
          get() = _builder.getValidation()
          @JvmSynthetic
          set(value) {
            _builder.setValidation(value)
          }

        /**
         * Resets id to the field default. There is no matching has method, since string fields
         * here carry no presence.
         */
        @JvmSynthetic
        public fun `clearId`() {
          _builder.clearId()
        }

        @JvmSynthetic
        public fun `clearName`() {
          _builder.clearName()
        }

        @JvmSynthetic
        public fun `clearValidation`() {
          _builder.clearValidation()
        }

        @JvmSynthetic
        public fun `hasName`(): Boolean = _builder.hasName()

        @JvmSynthetic
        public fun `hasValidation`(): Boolean = _builder.hasValidation()

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.FileType.Builder): Dsl =
              Dsl(builder)
        }
      }
    }

    /**
     * Dsl for FilePickerContent. Every property is a message field backed by a clear and a has
     * method, and the getters return default instances for unset fields.
     */
    public object FilePickerContentKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.FilePickerContent.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.FilePickerContent = _builder.build()

        /**
         * Setting this replaces the whole ButtonContent. Any field of the button to be kept must
         * be present in the new value.
         */
        public var `addFileButton`: Common.ButtonContent
          @JvmSynthetic
          get() = _builder.getAddFileButton()
          @JvmSynthetic
          set(value) {
            _builder.setAddFileButton(value)
          }

        /**
         * Holds a LocalizedString message, read back as its default instance when unset.
         */
        public var `content`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getContent()
          @JvmSynthetic
          set(value) {
            _builder.setContent(value)
          }

        public var `continueButton`: Common.ButtonContent
          @JvmSynthetic
          get() = _builder.getContinueButton()
          @JvmSynthetic
          set(value) {
            _builder.setContinueButton(value)
          }

        public var `header`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getHeader()
          @JvmSynthetic
          set(value) {
            _builder.setHeader(value)
          }

        public var `headerAsset`: Common.RenderedAssetAppearance
          @JvmSynthetic
          get() = _builder.getHeaderAsset()
          @JvmSynthetic
          set(value) {
            _builder.setHeaderAsset(value)
          }

        @JvmSynthetic
        public fun `clearAddFileButton`() {
          _builder.clearAddFileButton()
        }

        @JvmSynthetic
        public fun `clearContent`() {
          _builder.clearContent()
        }

        @JvmSynthetic
        public fun `clearContinueButton`() {
          _builder.clearContinueButton()
        }

        @JvmSynthetic
        public fun `clearHeader`() {
          _builder.clearHeader()
        }

        @JvmSynthetic
        public fun `clearHeaderAsset`() {
          _builder.clearHeaderAsset()
        }

        @JvmSynthetic
        public fun `hasAddFileButton`(): Boolean = _builder.hasAddFileButton()

        @JvmSynthetic
        public fun `hasContent`(): Boolean = _builder.hasContent()

        @JvmSynthetic
        public fun `hasContinueButton`(): Boolean = _builder.hasContinueButton()

        @JvmSynthetic
        public fun `hasHeader`(): Boolean = _builder.hasHeader()

        @JvmSynthetic
        public fun `hasHeaderAsset`(): Boolean = _builder.hasHeaderAsset()

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.FilePickerContent.Builder):
              Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Dsl for ValidationErrorContent, with the same message-field pattern as FilePickerContentKt:
     * a getter, setter, clear and has method per field.
     */
    public object ValidationErrorContentKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent = _builder
            .build()

        public var `addFileButton`: Common.ButtonContent
          @JvmSynthetic
          get() = _builder.getAddFileButton()
          @JvmSynthetic
          set(value) {
            _builder.setAddFileButton(value)
          }

        public var `cancelButton`: Common.ButtonContent
          @JvmSynthetic
          get() = _builder.getCancelButton()
          @JvmSynthetic
          set(value) {
            _builder.setCancelButton(value)
          }

        /**
         * Takes a RenderedAssetAppearance message. hasErrorAsset turns false again only through
         * clearErrorAsset.
         */
        public var `errorAsset`: Common.RenderedAssetAppearance
          @JvmSynthetic
          get() = _builder.getErrorAsset()
          @JvmSynthetic
          set(value) {
            _builder.setErrorAsset(value)
          }

        public var `errorHeader`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getErrorHeader()
          @JvmSynthetic
          set(value) {
            _builder.setErrorHeader(value)
          }

        @JvmSynthetic
        public fun `clearAddFileButton`() {
          _builder.clearAddFileButton()
        }

        @JvmSynthetic
        public fun `clearCancelButton`() {
          _builder.clearCancelButton()
        }

        @JvmSynthetic
        public fun `clearErrorAsset`() {
          _builder.clearErrorAsset()
        }

        @JvmSynthetic
        public fun `clearErrorHeader`() {
          _builder.clearErrorHeader()
        }

        @JvmSynthetic
        public fun `hasAddFileButton`(): Boolean = _builder.hasAddFileButton()

        @JvmSynthetic
        public fun `hasCancelButton`(): Boolean = _builder.hasCancelButton()

        @JvmSynthetic
        public fun `hasErrorAsset`(): Boolean = _builder.hasErrorAsset()

        @JvmSynthetic
        public fun `hasErrorHeader`(): Boolean = _builder.hasErrorHeader()

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.Builder):
              Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Dsl for FileTypeSelectionContent. Each of its four properties is a message field with
     * matching clear and has methods.
     */
    public object FileTypeSelectionContentKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent = _builder
            .build()

        public var `content`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getContent()
          @JvmSynthetic
          set(value) {
            _builder.setContent(value)
          }

        public var `header`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getHeader()
          @JvmSynthetic
          set(value) {
            _builder.setHeader(value)
          }

        public var `headerAsset`: Common.RenderedAssetAppearance
          @JvmSynthetic
          get() = _builder.getHeaderAsset()
          @JvmSynthetic
          set(value) {
            _builder.setHeaderAsset(value)
          }

        /**
         * Replaces the ButtonContent as a whole. Clearing it with clearNextButton makes the getter
         * return a default instance again.
         */
        public var `nextButton`: Common.ButtonContent
          @JvmSynthetic
          get() = _builder.getNextButton()
          @JvmSynthetic
          set(value) {
            _builder.setNextButton(value)
          }

        @JvmSynthetic
        public fun `clearContent`() {
          _builder.clearContent()
        }

        @JvmSynthetic
        public fun `clearHeader`() {
          _builder.clearHeader()
        }

        @JvmSynthetic
        public fun `clearHeaderAsset`() {
          _builder.clearHeaderAsset()
        }

        @JvmSynthetic
        public fun `clearNextButton`() {
          _builder.clearNextButton()
        }

        @JvmSynthetic
        public fun `hasContent`(): Boolean = _builder.hasContent()

        @JvmSynthetic
        public fun `hasHeader`(): Boolean = _builder.hasHeader()

        @JvmSynthetic
        public fun `hasHeaderAsset`(): Boolean = _builder.hasHeaderAsset()

        @JvmSynthetic
        public fun `hasNextButton`(): Boolean = _builder.hasNextButton()

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.Builder):
              Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Dsl for VerifyContent, with the same shape as FileTypeSelectionContentKt apart from the
     * button field's name.
     */
    public object VerifyContentKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.VerifyContent.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.VerifyContent = _builder.build()

        public var `content`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getContent()
          @JvmSynthetic
          set(value) {
            _builder.setContent(value)
          }

        public var `header`: Common.LocalizedString
          @JvmSynthetic
          get() = _builder.getHeader()
          @JvmSynthetic
          set(value) {
            _builder.setHeader(value)
          }

        public var `headerAsset`: Common.RenderedAssetAppearance
          @JvmSynthetic
          get() = _builder.getHeaderAsset()
          @JvmSynthetic
          set(value) {
            _builder.setHeaderAsset(value)
          }

        /**
         * Like the other button fields, this stores a whole ButtonContent message that can be
         * checked with hasSubmitButton.
         */
        public var `submitButton`: Common.ButtonContent
          @JvmSynthetic
          get() = _builder.getSubmitButton()
          @JvmSynthetic
          set(value) {
            _builder.setSubmitButton(value)
          }

        @JvmSynthetic
        public fun `clearContent`() {
          _builder.clearContent()
        }

        @JvmSynthetic
        public fun `clearHeader`() {
          _builder.clearHeader()
        }

        @JvmSynthetic
        public fun `clearHeaderAsset`() {
          _builder.clearHeaderAsset()
        }

        @JvmSynthetic
        public fun `clearSubmitButton`() {
          _builder.clearSubmitButton()
        }

        @JvmSynthetic
        public fun `hasContent`(): Boolean = _builder.hasContent()

        @JvmSynthetic
        public fun `hasHeader`(): Boolean = _builder.hasHeader()

        @JvmSynthetic
        public fun `hasHeaderAsset`(): Boolean = _builder.hasHeaderAsset()

        @JvmSynthetic
        public fun `hasSubmitButton`(): Boolean = _builder.hasSubmitButton()

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.VerifyContent.Builder):
              Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Dsl for UploadFormAPI, which mixes plain string fields with the formData string map.
     */
    public object UploadFormAPIKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.UploadFormAPI = _builder.build()

        /**
         * formDataFileKey and formDataFileTypeIdKey are string fields without presence. Unset or
         * cleared values read back as the field default.
         */
        public var `formDataFileKey`: String
          @JvmSynthetic
          get() = _builder.getFormDataFileKey()
          @JvmSynthetic
          set(value) {
            _builder.setFormDataFileKey(value)
          }

        public var `formDataFileTypeIdKey`: String
          @JvmSynthetic
          get() = _builder.getFormDataFileTypeIdKey()
          @JvmSynthetic
          set(value) {
            _builder.setFormDataFileTypeIdKey(value)
          }

        /**
         * Each read wraps the builder's current formData map in a new DslMap. Entries change only
         * through the put, set, remove, putAll and clearFormData extensions, which call the
         * builder.
         */
        public val `formDataMap`: com.google.protobuf.kotlin.DslMap<String, String, FormDataProxy>
          @JvmSynthetic
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getFormDataMap()
          )

        /**
         * String field with no has method. clearUrlPath returns it to the default.
         */
        public var `urlPath`: String
          @JvmSynthetic
          get() = _builder.getUrlPath()
          @JvmSynthetic
          set(value) {
            _builder.setUrlPath(value)
          }

        /**
         * Called as formDataMap.clearFormData(), it removes every entry from the builder's map.
         */
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslMap<String, String,
            FormDataProxy>.`clearFormData`() {
          _builder.clearFormData()
        }

        @JvmSynthetic
        public fun `clearFormDataFileKey`() {
          _builder.clearFormDataFileKey()
        }

        @JvmSynthetic
        public fun `clearFormDataFileTypeIdKey`() {
          _builder.clearFormDataFileTypeIdKey()
        }

        @JvmSynthetic
        public fun `clearUrlPath`() {
          _builder.clearUrlPath()
        }

        /**
         * Adds or overwrites the entry for key. Putting "a" to "1" and then "a" to "2" leaves a
         * single entry, "a" to "2".
         */
        @kotlin.jvm.JvmName("putFormData")
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslMap<String, String,
            FormDataProxy>.`put`(key: String, `value`: String) {
          _builder.putFormData(key, value)
        }

        /**
         * Operator form, so formDataMap[key] = value inside a block goes through put and shares
         * its overwrite behaviour.
         */
        @kotlin.jvm.JvmName("setFormData")
        @JvmSynthetic
        public operator fun com.google.protobuf.kotlin.DslMap<String, String,
            FormDataProxy>.set(key: String, `value`: String) {
          put(key, value)
        }

        /**
         * Removes the entry for key. A key that is not present leaves the map unchanged.
         */
        @kotlin.jvm.JvmName("removeFormData")
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslMap<String, String,
            FormDataProxy>.`remove`(key: String) {
          _builder.removeFormData(key)
        }

        /**
         * Copies every entry of map into formData. Keys already present take the incoming value,
         * and all other existing entries stay.
         */
        @kotlin.jvm.JvmName("putAllFormData")
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslMap<String, String,
            FormDataProxy>.`putAll`(`map`: Map<String, String>) {
          _builder.putAllFormData(map)
        }

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.Builder):
              Dsl = Dsl(builder)
        }

        /**
         * A type tag for the formData DslMap, used only as a type argument so the map extensions
         * above bind to this field.
         */
        public class `FormDataProxy` private constructor() : DslProxy()
      }
    }

    /**
     * Dsl for Events, whose only field is the repeated onAppear list of SDKEvent messages.
     */
    public object EventsKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.Events.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Rendering.Events = _builder.build()

        /**
         * Each read wraps the builder's current onAppear list in a new DslList. Mutation goes
         * through the extensions below.
         */
        public val `onAppear`: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          @JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )

        /**
         * Empties onAppear. It is called on the view, as onAppear.clearOnAppear().
         */
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.`clearOnAppear`() {
          _builder.clearOnAppear()
        }

        /**
         * Appends one event, so events run through onAppear keep the order in which they were
         * added.
         */
        @kotlin.jvm.JvmName("addOnAppear")
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.`add`(`value`: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        /**
         * Lets a block write onAppear += e, which forwards to add.
         */
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @JvmSynthetic
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(`value`: Common.SDKEvent) {
          add(value)
        }

        /**
         * Appends each element of values in iteration order. Duplicates are kept.
         */
        @kotlin.jvm.JvmName("addAllOnAppear")
        @JvmSynthetic
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.`addAll`(`values`: Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }

        /**
         * Chosen over the single-value plusAssign when the operand is an Iterable, and forwards to
         * addAll.
         */
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @JvmSynthetic
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(`values`: Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        /**
         * Overwrites the element at an existing index. It does not grow the list; use add for
         * that.
         */
        @kotlin.jvm.JvmName("setOnAppear")
        @JvmSynthetic
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, `value`: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Rendering.Events.Builder): Dsl =
              Dsl(builder)
        }

        /**
         * A type tag for the onAppear DslList. Its private constructor means it is used only as a
         * type argument.
         */
        public class `OnAppearProxy` private constructor() : DslProxy()
      }
    }
  }

  /**
   * Holds the ExitAction and SubmitAction factories and the Dsl for Actions, whose fields form the
   * action oneof reported by actionCase.
   */
  public object ActionsKt {
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(BetaUpload.BetaUploadPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(BetaUpload.BetaUploadPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    @ProtoDslMarker
    public class `Dsl` private constructor(
      private val _builder: BetaUpload.BetaUploadPane.Actions.Builder
    ) {
      public fun `_build`(): BetaUpload.BetaUploadPane.Actions = _builder.build()

      // Protobuf keeps at most one member of a oneof set. For members of the action oneof, the
      // last assignment wins, and actionCase reports which one that is.
      public var `exit`: BetaUpload.BetaUploadPane.Actions.ExitAction
        @JvmSynthetic
        get() = _builder.getExit()
        @JvmSynthetic
        set(value) {
          _builder.setExit(value)
        }

      // Takes a message built by submitAction. After assignment, actionCase reflects it if submit
      // belongs to the action oneof.
      public var `submit`: BetaUpload.BetaUploadPane.Actions.SubmitAction
        @JvmSynthetic
        get() = _builder.getSubmit()
        @JvmSynthetic
        set(value) {
          _builder.setSubmit(value)
        }

      // Read-only. It changes only when a oneof member is set or the oneof is cleared.
      public val `actionCase`: BetaUpload.BetaUploadPane.Actions.ActionCase
        @JvmSynthetic
        get() = _builder.getActionCase()

      // Clears whichever member of the action oneof is set. clearExit and clearSubmit below each
      // act on their own field.
      @JvmSynthetic
      public fun `clearAction`() {
        _builder.clearAction()
      }

      @JvmSynthetic
      public fun `clearExit`() {
        _builder.clearExit()
      }

      @JvmSynthetic
      public fun `clearSubmit`() {
        _builder.clearSubmit()
      }

      // True once exit has been assigned, even with the empty message exitAction { } produces.
      @JvmSynthetic
      public fun `hasExit`(): Boolean = _builder.hasExit()

      @JvmSynthetic
      public fun `hasSubmit`(): Boolean = _builder.hasSubmit()

      public companion object {
        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun `_create`(builder: BetaUpload.BetaUploadPane.Actions.Builder): Dsl =
            Dsl(builder)
      }
    }

    /**
     * Dsl for SubmitAction, which carries a single Boolean field.
     */
    public object SubmitActionKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Actions.SubmitAction.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Actions.SubmitAction = _builder.build()

        /**
         * success has no presence. It reads false when unset or after clearSuccess, the same as an
         * explicit false.
         */
        public var `success`: Boolean
          @JvmSynthetic
          get() = _builder.getSuccess()
          @JvmSynthetic
          set(value) {
            _builder.setSuccess(value)
          }

        @JvmSynthetic
        public fun `clearSuccess`() {
          _builder.clearSuccess()
        }

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Actions.SubmitAction.Builder): Dsl =
              Dsl(builder)
        }
      }
    }

    /**
     * The ExitAction Dsl exposes no fields and its builder is private, so exitAction { } always
     * yields a message with nothing set. Its use is to be assigned to exit, after which hasExit
     * reports true.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class `Dsl` private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Actions.ExitAction.Builder
      ) {
        public fun `_build`(): BetaUpload.BetaUploadPane.Actions.ExitAction = _builder.build()

        public companion object {
          @JvmSynthetic
          @kotlin.PublishedApi
          internal fun `_create`(builder: BetaUpload.BetaUploadPane.Actions.ExitAction.Builder): Dsl =
              Dsl(builder)
        }
      }
    }
  }
}
