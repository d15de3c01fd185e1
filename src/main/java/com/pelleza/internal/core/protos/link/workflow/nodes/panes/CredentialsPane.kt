/*
 * Provides a Kotlin builder syntax for the CredentialsPane message family: each inline function
 * such as rendering or actions creates a fresh protobuf builder, wraps it in a Dsl object, runs
 * the caller's block on it and returns the built immutable message. Each Dsl holds one private
 * builder, and every property, has, clear and list operation forwards straight to that builder, so
 * a Dsl keeps no state of its own. Nested objects mirror nested messages: Rendering holds
 * Encryption and Events, and Actions holds ButtonTapAction with its Response. The inner builder
 * functions produce values that callers then assign to the outer Dsl's properties. The file-level
 * opt-in lets this code use the protobuf runtime's DslList and DslProxy types, which sit behind
 * that marker.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Namespace for the builders of CredentialsPane and its nested messages; the top-level functions
 * here build only the Actions and Rendering sub-messages.
 */
public object CredentialsPaneKt {
  /**
   * The DSL marker stops a nested builder block from silently calling members of an enclosing Dsl
   * receiver; reaching an outer receiver needs an explicit labelled this.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Builder
  ) {
      /**
       * The constructor is private, so the companion's _create is the only way to bind a Dsl to a
       * builder.
       */
      public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Builder): Dsl = Dsl(builder)
      }

      /**
       * Builds from the wrapped builder's current state and does not reset it, so a later _build
       * on the same Dsl would include any further changes.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane = _builder.build()
  }

  /**
   * Call order is fixed: a new Actions builder, then _create wraps it, then the caller's block
   * mutates it, then _build returns the immutable Actions. A block that sets nothing yields an
   * Actions with every field at its default.
   */
  public inline fun actions(
      block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.Dsl.() -> kotlin.Unit,
  ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions =
          com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Same create, apply, build sequence as actions, here for Rendering. Each call starts from a new
   * builder, so no values carry over between calls.
   */
  public inline fun rendering(
      block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.Dsl.() -> kotlin.Unit,
  ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering =
          com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Groups the Rendering Dsl with builders for the two messages nested in Rendering, Encryption
   * and Events.
   */
  public object RenderingKt {
    // Wraps a Rendering builder; each property reads from and writes to that builder directly, so
    // changes take effect at once.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering = _builder.build()

        /**
         * Reading an unset message field returns the message type's default instance rather than
         * null, so use hasHeader to tell unset apart from set. The value read is immutable; to
         * change part of it, build a new LocalizedString and assign it.
         */
        public var header: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            @JvmName("getHeader")
            get() = _builder.getHeader()
            @JvmName("setHeader")
            set(value) {
                _builder.setHeader(value)
            }
        /**
         * Clears the value of the `header` field
         */
        public fun clearHeader() {
            _builder.clearHeader()
        }
        /**
         * Returns whether the `header` field is set
         */
        public fun hasHeader(): kotlin.Boolean {
            // Presence is tracked separately from the value, so after setting header to a
            // default-valued LocalizedString this still returns true, while the getter alone could
            // not show the difference.
            return _builder.hasHeader()
        }

        /**
         * Holds an attributed string, a different type from the plain LocalizedString used for
         * header and footer; assigning replaces any earlier content entirely rather than merging
         * into it.
         */
        public var content: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
            @JvmName("getContent")
            get() = _builder.getContent()
            @JvmName("setContent")
            set(value) {
                _builder.setContent(value)
            }
        /**
         * Clears the value of the `content` field
         */
        public fun clearContent() {
            _builder.clearContent()
        }
        /**
         * Returns whether the `content` field is set
         */
        public fun hasContent(): kotlin.Boolean {
            return _builder.hasContent()
        }

        /**
         * Primary button content; the same ButtonContent type is used by secondaryButton below,
         * and the two are stored independently.
         */
        public var button: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
            @JvmName("getButton")
            get() = _builder.getButton()
            @JvmName("setButton")
            set(value) {
                _builder.setButton(value)
            }
        /**
         * Clears the value of the `button` field
         */
        public fun clearButton() {
            _builder.clearButton()
        }
        /**
         * Returns whether the `button` field is set
         */
        public fun hasButton(): kotlin.Boolean {
            return _builder.hasButton()
        }

        /**
         * Plain localized footer; footerText further down is a separate field of the attributed
         * type, and setting one leaves the other untouched.
         */
        public var footer: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
            @JvmName("getFooter")
            get() = _builder.getFooter()
            @JvmName("setFooter")
            set(value) {
                _builder.setFooter(value)
            }
        /**
         * Clears the value of the `footer` field
         */
        public fun clearFooter() {
            _builder.clearFooter()
        }
        /**
         * Returns whether the `footer` field is set
         */
        public fun hasFooter(): kotlin.Boolean {
            return _builder.hasFooter()
        }

        /**
         * Takes an Encryption message, normally produced by the encryption builder function in
         * RenderingKt. Reading it before it is set returns the default Encryption.
         */
        public var encryption: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption
            @JvmName("getEncryption")
            get() = _builder.getEncryption()
            @JvmName("setEncryption")
            set(value) {
                _builder.setEncryption(value)
            }
        /**
         * Clears the value of the `encryption` field
         */
        public fun clearEncryption() {
            _builder.clearEncryption()
        }
        /**
         * Returns whether the `encryption` field is set
         */
        public fun hasEncryption(): kotlin.Boolean {
            return _builder.hasEncryption()
        }

        /**
         * Takes an Events message built through the events function in RenderingKt; assigning
         * replaces the whole event set, including every onAppear entry.
         */
        public var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events
            @JvmName("getEvents")
            get() = _builder.getEvents()
            @JvmName("setEvents")
            set(value) {
                _builder.setEvents(value)
            }
        /**
         * Clears the value of the `events` field
         */
        public fun clearEvents() {
            _builder.clearEvents()
        }
        /**
         * Returns whether the `events` field is set
         */
        public fun hasEvents(): kotlin.Boolean {
            return _builder.hasEvents()
        }

        /**
         * First of three TextInput fields. Each has its own presence bit, so any subset of the
         * three may be set.
         */
        public var inputOne: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput
            @JvmName("getInputOne")
            get() = _builder.getInputOne()
            @JvmName("setInputOne")
            set(value) {
                _builder.setInputOne(value)
            }
        /**
         * Clears the value of the `input_one` field
         */
        public fun clearInputOne() {
            _builder.clearInputOne()
        }
        /**
         * Returns whether the `input_one` field is set
         */
        public fun hasInputOne(): kotlin.Boolean {
            return _builder.hasInputOne()
        }

        /**
         * Second text input slot; it is stored and cleared independently of inputOne and
         * inputThree.
         */
        public var inputTwo: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput
            @JvmName("getInputTwo")
            get() = _builder.getInputTwo()
            @JvmName("setInputTwo")
            set(value) {
                _builder.setInputTwo(value)
            }
        /**
         * Clears the value of the `input_two` field
         */
        public fun clearInputTwo() {
            _builder.clearInputTwo()
        }
        /**
         * Returns whether the `input_two` field is set
         */
        public fun hasInputTwo(): kotlin.Boolean {
            return _builder.hasInputTwo()
        }

        /**
         * Third text input slot; clearing it leaves the other two inputs as they are.
         */
        public var inputThree: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInput
            @JvmName("getInputThree")
            get() = _builder.getInputThree()
            @JvmName("setInputThree")
            set(value) {
                _builder.setInputThree(value)
            }
        /**
         * Clears the value of the `input_three` field
         */
        public fun clearInputThree() {
            _builder.clearInputThree()
        }
        /**
         * Returns whether the `input_three` field is set
         */
        public fun hasInputThree(): kotlin.Boolean {
            return _builder.hasInputThree()
        }

        /**
         * Pane-level header of type PaneHeader, distinct from the LocalizedString header field
         * above.
         */
        public var paneHeader: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.PaneHeader
            @JvmName("getPaneHeader")
            get() = _builder.getPaneHeader()
            @JvmName("setPaneHeader")
            set(value) {
                _builder.setPaneHeader(value)
            }
        /**
         * Clears the value of the `pane_header` field
         */
        public fun clearPaneHeader() {
            _builder.clearPaneHeader()
        }
        /**
         * Returns whether the `pane_header` field is set
         */
        public fun hasPaneHeader(): kotlin.Boolean {
            return _builder.hasPaneHeader()
        }

        /**
         * Holds a RenderedInstitution message; as with the other message fields, the getter never
         * returns null.
         */
        public var institution: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.RenderedInstitution
            @JvmName("getInstitution")
            get() = _builder.getInstitution()
            @JvmName("setInstitution")
            set(value) {
                _builder.setInstitution(value)
            }
        /**
         * Clears the value of the `institution` field
         */
        public fun clearInstitution() {
            _builder.clearInstitution()
        }
        /**
         * Returns whether the `institution` field is set
         */
        public fun hasInstitution(): kotlin.Boolean {
            return _builder.hasInstitution()
        }

        /**
         * Second ButtonContent slot; a value assigned here does not affect button.
         */
        public var secondaryButton: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
            @JvmName("getSecondaryButton")
            get() = _builder.getSecondaryButton()
            @JvmName("setSecondaryButton")
            set(value) {
                _builder.setSecondaryButton(value)
            }
        /**
         * Clears the value of the `secondary_button` field
         */
        public fun clearSecondaryButton() {
            _builder.clearSecondaryButton()
        }
        /**
         * Returns whether the `secondary_button` field is set
         */
        public fun hasSecondaryButton(): kotlin.Boolean {
            return _builder.hasSecondaryButton()
        }

        /**
         * Attributed text shown with the button content, kept separate from content and
         * footerText, which share its type.
         */
        public var buttonDisclaimerText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
            @JvmName("getButtonDisclaimerText")
            get() = _builder.getButtonDisclaimerText()
            @JvmName("setButtonDisclaimerText")
            set(value) {
                _builder.setButtonDisclaimerText(value)
            }
        /**
         * Clears the value of the `button_disclaimer_text` field
         */
        public fun clearButtonDisclaimerText() {
            _builder.clearButtonDisclaimerText()
        }
        /**
         * Returns whether the `button_disclaimer_text` field is set
         */
        public fun hasButtonDisclaimerText(): kotlin.Boolean {
            return _builder.hasButtonDisclaimerText()
        }

        /**
         * Attributed variant of the footer; whether footer or footerText is read is left to the
         * consumer of the built message.
         */
        public var footerText: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString
            @JvmName("getFooterText")
            get() = _builder.getFooterText()
            @JvmName("setFooterText")
            set(value) {
                _builder.setFooterText(value)
            }
        /**
         * Clears the value of the `footer_text` field
         */
        public fun clearFooterText() {
            _builder.clearFooterText()
        }
        /**
         * Returns whether the `footer_text` field is set
         */
        public fun hasFooterText(): kotlin.Boolean {
            return _builder.hasFooterText()
        }
    }

    // Builds a standalone Encryption message with the same create, apply, build sequence; assign
    // the result to Rendering's encryption property.
    public inline fun encryption(
        block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl.() -> kotlin.Unit,
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption =
            com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EncryptionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption.newBuilder()).apply { block() }._build()

    // Builds an Events message; inside the block, onAppear is filled through its list operations
    // and the two tap events by assignment.
    public inline fun events(
        block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit,
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events =
            com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events.newBuilder()).apply { block() }._build()

    // Builder for Encryption, which pairs a string template with an encryption metadata message.
    public object EncryptionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption.Builder
      ) {
          public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Encryption = _builder.build()

          /**
           * String field with no has method, so an unset value cannot be told apart from one
           * explicitly set to the default; clearing resets it to that default.
           */
          public var responseTemplate: kotlin.String
              @JvmName("getResponseTemplate")
              get() = _builder.getResponseTemplate()
              @JvmName("setResponseTemplate")
              set(value) {
                  _builder.setResponseTemplate(value)
              }
          /**
           * Clears the value of the `response_template` field
           */
          public fun clearResponseTemplate() {
              _builder.clearResponseTemplate()
          }

          /**
           * Metadata is a message field and so, unlike responseTemplate, carries presence that
           * hasMetadata reports.
           */
          public var metadata: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEncryptionMetadata
              @JvmName("getMetadata")
              get() = _builder.getMetadata()
              @JvmName("setMetadata")
              set(value) {
                  _builder.setMetadata(value)
              }
          /**
           * Clears the value of the `metadata` field
           */
          public fun clearMetadata() {
              _builder.clearMetadata()
          }
          /**
           * Returns whether the `metadata` field is set
           */
          public fun hasMetadata(): kotlin.Boolean {
              return _builder.hasMetadata()
          }
      }
    }

    // Builder for Events: one repeated list of SDKEvent plus two single SDKEvent fields.
    public object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events.Builder
      ) {
          public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Rendering.Events = _builder.build()

          /**
           * Returns a fresh read-only view over the builder's current onAppear list each time it
           * is read. Changes go only through the extension functions below, which write to the
           * builder, so a view taken earlier does not necessarily reflect later adds.
           */
          public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
              @kotlin.jvm.JvmSynthetic
              get() = com.google.protobuf.kotlin.DslList(
              _builder.getOnAppearList()
            )
          /**
           * The JvmName is needed because every repeated-field add on a DslList erases to the same
           * JVM signature; the Proxy type argument separates the overloads only at compile time.
           */
          @kotlin.jvm.JvmName("addOnAppear")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
              _builder.addOnAppear(value)
          }
          /**
           * Lets onAppear += event append one element; it forwards to add, so ordering and checks
           * are the same.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignOnAppear")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
              add(value)
          }
          /**
           * Appends every element of values in iteration order; an empty iterable leaves the list
           * unchanged.
           */
          @kotlin.jvm.JvmName("addAllOnAppear")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
              _builder.addAllOnAppear(values)
          }
          /**
           * Enables onAppear += listOf(...). Example: onAppear += a, then onAppear += listOf(b, c)
           * leaves three events in the order a, b, c.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllOnAppear")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
              addAll(values)
          }
          /**
           * Replaces the element at index in place. Continuing the example, onAppear[1] = d gives
           * a, d, c, while onAppear[3] = x fails with an index error because valid indices are 0
           * to 2.
           */
          @kotlin.jvm.JvmName("setOnAppear")
          public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
              _builder.setOnAppear(index, value)
          }
          /**
           * Removes all onAppear entries; the two single tap event fields are left untouched.
           */
          @kotlin.jvm.JvmName("clearOnAppear")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
              _builder.clearOnAppear()
          }

          /**
           * Single SDKEvent fired for the primary button; unlike onAppear it holds one value, and
           * assigning overwrites the previous one.
           */
          public var onButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
              @JvmName("getOnButtonTap")
              get() = _builder.getOnButtonTap()
              @JvmName("setOnButtonTap")
              set(value) {
                  _builder.setOnButtonTap(value)
              }
          /**
           * Clears the field and its presence, so hasOnButtonTap returns false until it is set
           * again.
           */
          public fun clearOnButtonTap() {
              _builder.clearOnButtonTap()
          }
          /**
           * The only reliable presence check, since the getter returns a default SDKEvent when the
           * field is unset.
           */
          public fun hasOnButtonTap(): kotlin.Boolean {
              return _builder.hasOnButtonTap()
          }

          /**
           * Event for the secondary button, stored separately from onButtonTap.
           */
          public var onSecondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
              @JvmName("getOnSecondaryButtonTap")
              get() = _builder.getOnSecondaryButtonTap()
              @JvmName("setOnSecondaryButtonTap")
              set(value) {
                  _builder.setOnSecondaryButtonTap(value)
              }
          /**
           * Clearing this leaves onButtonTap and onAppear as they are.
           */
          public fun clearOnSecondaryButtonTap() {
              _builder.clearOnSecondaryButtonTap()
          }
          /**
           * Reports presence of onSecondaryButtonTap only.
           */
          public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
              return _builder.hasOnSecondaryButtonTap()
          }
          /**
           * Marker type with a private constructor that is never instantiated; it exists only as
           * the DslList type argument that binds the extension functions above to onAppear.
           */
          public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       }
    }
  }

  /**
   * Builders for Actions and for its three action messages.
   */
  public object ActionsKt {
    /**
     * Wraps an Actions builder; besides the three message properties it exposes the action oneof
     * through actionCase and clearAction.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions = _builder.build()

        /**
         * Assigning a ButtonTapAction built with buttonTapAction below stores it in the builder;
         * reading it while unset returns the default instance.
         */
        public var buttonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction
            @JvmName("getButtonTap")
            get() = _builder.getButtonTap()
            @JvmName("setButtonTap")
            set(value) {
                _builder.setButtonTap(value)
            }
        /**
         * Clears only this field; hasButtonTap then returns false.
         */
        public fun clearButtonTap() {
            _builder.clearButtonTap()
        }
        public fun hasButtonTap(): kotlin.Boolean {
            return _builder.hasButtonTap()
        }

        /**
         * Takes an ExitAction, whose Dsl here has no fields, so a value from exitAction { }
         * carries only defaults.
         */
        public var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction
            @JvmName("getExit")
            get() = _builder.getExit()
            @JvmName("setExit")
            set(value) {
                _builder.setExit(value)
            }
        /**
         * Clears exit; afterwards hasExit returns false.
         */
        public fun clearExit() {
            _builder.clearExit()
        }
        public fun hasExit(): kotlin.Boolean {
            return _builder.hasExit()
        }

        /**
         * Takes a SecondaryButtonTapAction; like ExitAction, its Dsl here offers no fields to set.
         */
        public var secondaryButtonTap: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction
            @JvmName("getSecondaryButtonTap")
            get() = _builder.getSecondaryButtonTap()
            @JvmName("setSecondaryButtonTap")
            set(value) {
                _builder.setSecondaryButtonTap(value)
            }
        /**
         * Clears secondaryButtonTap; the other two action fields are not touched by this call.
         */
        public fun clearSecondaryButtonTap() {
            _builder.clearSecondaryButtonTap()
        }
        public fun hasSecondaryButtonTap(): kotlin.Boolean {
            return _builder.hasSecondaryButtonTap()
        }
        /**
         * Read-only; reports which case of the action oneof is currently set in the builder, so
         * consumers can switch on it instead of testing each has method.
         */
        public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ActionCase
            @JvmName("getActionCase")
            get() = _builder.getActionCase()

        /**
         * Clears whichever member of the action oneof is set, leaving actionCase in its not-set
         * state.
         */
        public fun clearAction() {
            _builder.clearAction()
        }
    }

    /**
     * Builds a ButtonTapAction, typically filled with responses made by the response function in
     * ButtonTapActionKt.
     */
    public inline fun buttonTapAction(
        block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit,
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction =
            com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Builds an ExitAction; with no settable fields in its Dsl, the block can only be empty.
     */
    public inline fun exitAction(
        block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit,
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction =
            com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SecondaryButtonTapAction, likewise with no fields to set in its Dsl.
     */
    public inline fun secondaryButtonTapAction(
        block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit,
    ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction =
            com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Builder for ButtonTapAction: a repeated list of Response messages plus one string field.
     */
    public object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Builder
      ) {
          public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction = _builder.build()

          /**
           * Read-only view of the builder's responses, rebuilt on each access; mutate it through
           * the extension functions below.
           */
          public val responses: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>
              @kotlin.jvm.JvmSynthetic
              get() = com.google.protobuf.kotlin.DslList(
              _builder.getResponsesList()
            )
          /**
           * Appends one Response at the end; the list keeps insertion order.
           */
          @kotlin.jvm.JvmName("addResponses")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
              _builder.addResponses(value)
          }
          /**
           * Supports responses += response by forwarding to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignResponses")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
              add(value)
          }
          /**
           * Appends all given responses in iteration order.
           */
          @kotlin.jvm.JvmName("addAllResponses")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response>) {
              _builder.addAllResponses(values)
          }
          /**
           * Supports responses += listOf(...), forwarding to addAll.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllResponses")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response>) {
              addAll(values)
          }
          /**
           * Replaces the Response at an existing index; an index at or beyond the current size
           * fails rather than growing the list.
           */
          @kotlin.jvm.JvmName("setResponses")
          public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response) {
              _builder.setResponses(index, value)
          }
          /**
           * Empties responses; encryptedResponse is unaffected.
           */
          @kotlin.jvm.JvmName("clearResponses")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response, ResponsesProxy>.clear() {
              _builder.clearResponses()
          }

          /**
           * String field without presence tracking; it is stored alongside responses, and nothing
           * here ties the two together.
           */
          public var encryptedResponse: kotlin.String
              @JvmName("getEncryptedResponse")
              get() = _builder.getEncryptedResponse()
              @JvmName("setEncryptedResponse")
              set(value) {
                  _builder.setEncryptedResponse(value)
              }
          /**
           * Resets encryptedResponse to its default value.
           */
          public fun clearEncryptedResponse() {
              _builder.clearEncryptedResponse()
          }
          /**
           * Type-only marker that scopes the list extension functions to responses.
           */
          public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       }

      // Builds one Response; add the result to responses with add or +=.
      public inline fun response(
          block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl.() -> kotlin.Unit,
      ): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response =
              com.pelleza.internal.core.protos.link.workflow.nodes.panes.CredentialsPaneKt.ActionsKt.ButtonTapActionKt.ResponseKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response.newBuilder()).apply { block() }._build()

      // Builder for Response, a pair of string fields.
      public object ResponseKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
            private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder
        ) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ButtonTapAction.Response = _builder.build()

            /**
             * Plain string without a has method, so an unset inputId reads the same as one set to
             * the default.
             */
            public var inputId: kotlin.String
                @JvmName("getInputId")
                get() = _builder.getInputId()
                @JvmName("setInputId")
                set(value) {
                    _builder.setInputId(value)
                }
            /**
             * Resets inputId to its default.
             */
            public fun clearInputId() {
                _builder.clearInputId()
            }

            /**
             * In the setter, value is the incoming parameter and not this property, so the call
             * passes the new string to the builder.
             */
            public var value: kotlin.String
                @JvmName("getValue")
                get() = _builder.getValue()
                @JvmName("setValue")
                set(value) {
                    _builder.setValue(value)
                }
            /**
             * Resets value to its default.
             */
            public fun clearValue() {
                _builder.clearValue()
            }
        }
      }
    }

    /**
     * Builder for SecondaryButtonTapAction; only _create and _build are present, so a built
     * message carries defaults only.
     */
    public object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder
      ) {
          public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Builder for ExitAction; as with SecondaryButtonTapAction, the Dsl offers no field setters,
     * only the create and build pair.
     */
    public object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
          private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction.Builder
      ) {
          public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Credentials.CredentialsPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
