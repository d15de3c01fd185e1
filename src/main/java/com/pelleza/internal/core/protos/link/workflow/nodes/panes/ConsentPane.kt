/*
 * Builds the consent pane protocol buffer messages through Kotlin builder blocks. Each top-level
 * function, such as rendering or actions, creates a fresh Java builder, wraps it in the matching
 * Dsl class through its _create factory, runs the caller's block against that wrapper and ends
 * with _build, which returns the finished message. Every Dsl class keeps its builder private and
 * sends each property read, write, presence check and clear straight to it, so the builder is the
 * only state and it lives for one block. Nested messages are built by separate calls and then
 * assigned, for example rendering { events = ConsentPaneKt.RenderingKt.events { } }.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

public object ConsentPaneKt {
  /**
   * Runs block on a wrapper around a new Actions builder and returns the message built once the
   * block returns. The builder never leaves this call, so nothing can change the returned message
   * afterwards. Because this function is public and inline, it can reach the internal _create only
   * because that factory is marked PublishedApi.
   */
  public inline fun actions(block: ConsentPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Actions = ConsentPaneKt.ActionsKt.Dsl._create(Consent.ConsentPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Same create, apply and build sequence as actions, for a DisclaimerText message; each call
   * starts from an empty builder, so no values carry over between calls.
   */
  public inline fun disclaimerText(block: ConsentPaneKt.DisclaimerTextKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.DisclaimerText = ConsentPaneKt.DisclaimerTextKt.Dsl._create(Consent.ConsentPane.DisclaimerText.newBuilder()).apply { block() }._build()
  /**
   * Produces one Rendering message from a fresh builder; sections, events and other nested
   * messages must be built first and assigned inside the block.
   */
  public inline fun rendering(block: ConsentPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Rendering = ConsentPaneKt.RenderingKt.Dsl._create(Consent.ConsentPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps a ConsentPane builder and exposes only _build, so no ConsentPane field is set through
   * this class. ProtoDslMarker stops a block nested inside another builder block from implicitly
   * calling the outer receiver's members.
   */
  @ProtoDslMarker
  public class Dsl private constructor(private val _builder: Consent.ConsentPane.Builder) {
      public companion object {
          /**
           * The constructor is private, so this factory is the only way to obtain a Dsl.
           * PublishedApi lets public inline functions call it although it is internal, and
           * JvmSynthetic hides it from Java callers.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Builder): Dsl = Dsl(builder)
      }

      // Calls build on the wrapped builder. The builder stays usable, so a later setter call on
      // this Dsl does not alter a message already returned.
      @kotlin.jvm.JvmSynthetic
      public fun _build(): Consent.ConsentPane = _builder.build()
  }

  /**
   * Holds the wrapper for DisclaimerText, which pairs an attributed string with a map from string
   * keys to Actions messages.
   */
  public object DisclaimerTextKt {
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Consent.ConsentPane.DisclaimerText.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Consent.ConsentPane.DisclaimerText.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      public fun _build(): Consent.ConsentPane.DisclaimerText = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class AdditionalActionsProxy private constructor() : DslProxy()

      /**
       * Reading this while hasAttributedText is false yields the default AttributedLocalizedString
       * instance rather than null, so check presence before treating the value as supplied.
       */
      public var attributedText: Common.AttributedLocalizedString
        @JvmName("getAttributedText")
        get() = _builder.getAttributedText()

        @JvmName("setAttributedText")
        set(value) {
          _builder.setAttributedText(value)
        }

      /**
       * Returns whether the `attributedText` field is set.
       */
      public fun hasAttributedText(): kotlin.Boolean = _builder.hasAttributedText()

      /**
       * Afterwards hasAttributedText returns false and the getter again returns the default
       * instance.
       */
      public fun clearAttributedText() {
        _builder.clearAttributedText()
      }

      /**
       * Each read wraps the builder's current map view in a new DslMap. That map has no mutators
       * of its own, so writes go through the put, set, remove, putAll and clear extensions below,
       * which call the builder directly. The AdditionalActionsProxy type argument ties those
       * extensions to this one field.
       */
      public val additionalActions: com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>
        @kotlin.jvm.JvmSynthetic
        @JvmName("getAdditionalActionsMap")
        get() = com.google.protobuf.kotlin.DslMap(
          _builder.getAdditionalActionsMap()
        )
       /**
        * Putting a key that is already present replaces its Actions value, because a protobuf map
        * holds one value per key. The JvmName keeps this function distinct on the JVM from other
        * extensions whose DslMap parameter erases to the same type.
        */
       @kotlin.jvm.JvmSynthetic
       @kotlin.jvm.JvmName("putAdditionalActions")
       public fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.put(key: kotlin.String, value: Consent.ConsentPane.Actions) {
         _builder.putAdditionalActions(key, value)
       }
       /**
        * Lets callers write additionalActions["key"] = value. It only forwards to put, and
        * NOTHING_TO_INLINE silences the warning about inlining a function that takes no lambda.
        */
       @kotlin.jvm.JvmSynthetic
       @kotlin.jvm.JvmName("setAdditionalActions")
       @kotlin.Suppress("NOTHING_TO_INLINE")
       public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.set(key: kotlin.String, value: Consent.ConsentPane.Actions) {
          put(key, value)
       }
       /**
        * Removing a key that is not present leaves the map unchanged.
        */
       @kotlin.jvm.JvmSynthetic
       @kotlin.jvm.JvmName("removeAdditionalActions")
       public fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.remove(key: kotlin.String) {
         _builder.removeAdditionalActions(key)
       }
       /**
        * Each incoming entry overwrites any existing value under the same key; keys absent from
        * the argument keep their current values.
        */
       @kotlin.jvm.JvmSynthetic
       @kotlin.jvm.JvmName("putAllAdditionalActions")
       public fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, Consent.ConsentPane.Actions>) {
          _builder.putAllAdditionalActions(map)
      }
       /**
        * Empties the builder's map, after which additionalActions reads back with no entries.
        */
       @kotlin.jvm.JvmSynthetic
       @kotlin.jvm.JvmName("clearAdditionalActions")
       public fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.clear() {
          _builder.clearAdditionalActions()
      }

    }
  }

  /**
   * Groups the Rendering wrapper with factories for its nested Events and Section messages, which
   * a caller builds separately and then puts into Rendering.
   */
  public object RenderingKt {
    /**
     * Creates an Events message from a fresh builder; the result can be assigned to the events
     * property inside a rendering block.
     */
    public inline fun events(block: ConsentPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Rendering.Events = ConsentPaneKt.RenderingKt.EventsKt.Dsl._create(Consent.ConsentPane.Rendering.Events.newBuilder()).apply { block() }._build()
    /**
     * Each call yields one Section. Add it to a Rendering with sections += section { ... }, which
     * resolves to the single-value plusAssign extension.
     */
    public inline fun section(block: ConsentPaneKt.RenderingKt.SectionKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Rendering.Section = ConsentPaneKt.RenderingKt.SectionKt.Dsl._create(Consent.ConsentPane.Rendering.Section.newBuilder()).apply { block() }._build()

    /**
     * Exposes Rendering's repeated sections list, ten singular fields and the headerAssetConfig
     * oneof. Each accessor reads or writes the private builder in place.
     */
    @ProtoDslMarker
    public class Dsl private constructor(private val _builder: Consent.ConsentPane.Rendering.Builder) {
        public companion object {
            /**
             * Same private-constructor factory pattern as the other wrappers, reachable from the
             * inline rendering function through PublishedApi.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Consent.ConsentPane.Rendering.Builder): Dsl = Dsl(builder)
        }

        // Builds from the current builder state; calling it twice gives two messages with equal
        // contents.
        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Rendering = _builder.build()
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class SectionsProxy private constructor() : DslProxy()
        // Every read makes a new read-only DslList over the builder's list, so size and indices
        // reflect all adds and sets done so far in the block.
        public val sections: DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>
            @kotlin.jvm.JvmSynthetic get() = DslList(_builder.getSectionsList())
        /**
         * @param value The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addSections")
        public fun DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.add(value: Consent.ConsentPane.Rendering.Section) {
            // Appends at the end, so sections keep the order of the add calls. Each extension here
            // carries a JvmName because all of them take a DslList that erases to the same JVM
            // type.
            _builder.addSections(value)
        }
        /**
         * @param value The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignSections")
        public inline operator fun DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.plusAssign(value: Consent.ConsentPane.Rendering.Section) {
            // sections += s resolves here for a single Section and to the Iterable overload below
            // for a collection.
            add(value)
        }
        /**
         * @param values The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllSections")
        public fun DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.addAll(values: Iterable<Consent.ConsentPane.Rendering.Section>) {
            // Appends the values in iteration order; an empty collection leaves the list as it
            // was.
            _builder.addAllSections(values)
        }
        /**
         * @param values The sections to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllSections")
        public inline operator fun DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.plusAssign(values: Iterable<Consent.ConsentPane.Rendering.Section>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The sections to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setSections")
        public operator fun DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.set(index: Int, value: Consent.ConsentPane.Rendering.Section) {
            // Replaces an existing element and never grows the list. With two sections,
            // sections[1] = s replaces the second, while sections[2] = s makes the builder throw
            // IndexOutOfBoundsException.
            _builder.setSections(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearSections")
        public fun DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.clear() {
            // Removes every section, leaving the repeated field empty.
            _builder.clearSections()
        }
        // Like the other message-typed properties below, the getter never returns null: an unset
        // field reads as its type's default instance, so use hasHeader to tell the two apart.
        public var header: Common.LocalizedString
            @JvmName("getHeader")
            get() = _builder.getHeader()
            @JvmName("setHeader")
            set(value) {
                _builder.setHeader(value)
            }
        public var headerAsset: Common.RenderedAssetAppearance
            @JvmName("getHeaderAsset")
            get() = _builder.getHeaderAsset()
            @JvmName("setHeaderAsset")
            set(value) {
                _builder.setHeaderAsset(value)
            }
        public var button: Common.ButtonContent
            @JvmName("getButton")
            get() = _builder.getButton()
            @JvmName("setButton")
            set(value) {
                _builder.setButton(value)
            }
        public var buttonDisclaimer: Common.HyperlinkContent
            @JvmName("getButtonDisclaimer")
            get() = _builder.getButtonDisclaimer()
            @JvmName("setButtonDisclaimer")
            set(value) {
                _builder.setButtonDisclaimer(value)
            }
        // Takes a complete DisclaimerText message, for example one made with
        // ConsentPaneKt.disclaimerText { }. The stored message is immutable, so reusing the
        // builder that made it does not change this field.
        public var buttonDisclaimerText: Consent.ConsentPane.DisclaimerText
            @JvmName("getButtonDisclaimerText")
            get() = _builder.getButtonDisclaimerText()
            @JvmName("setButtonDisclaimerText")
            set(value) {
                _builder.setButtonDisclaimerText(value)
            }
        public var coBrandedAsset: Common.CobrandedHeaderAsset
            @JvmName("getCoBrandedAsset")
            get() = _builder.getCoBrandedAsset()
            @JvmName("setCoBrandedAsset")
            set(value) {
                _builder.setCoBrandedAsset(value)
            }
        public var secondaryButton: Common.ButtonContent
            @JvmName("getSecondaryButton")
            get() = _builder.getSecondaryButton()
            @JvmName("setSecondaryButton")
            set(value) {
                _builder.setSecondaryButton(value)
            }
        // An unset events field reads as an Events message with an empty onAppear list and default
        // tap events.
        public var events: Consent.ConsentPane.Rendering.Events
            @JvmName("getEvents")
            get() = _builder.getEvents()
            @JvmName("setEvents")
            set(value) {
                _builder.setEvents(value)
            }
        public var plaidBrandedAsset: Common.RenderedAssetAppearance
            @JvmName("getPlaidBrandedAsset")
            get() = _builder.getPlaidBrandedAsset()
            @JvmName("setPlaidBrandedAsset")
            set(value) {
                _builder.setPlaidBrandedAsset(value)
            }
        // A plain boolean with no has method, so an unset value cannot be told apart from false.
        public var showActionDividerLine: kotlin.Boolean
            @JvmName("getShowActionDividerLine")
            get() = _builder.getShowActionDividerLine()
            @JvmName("setShowActionDividerLine")
            set(value) {
                _builder.setShowActionDividerLine(value)
            }

        // Reports which member of the headerAssetConfig oneof the builder holds, or its not-set
        // value when none is set. A oneof keeps at most one member, so setting a different member
        // replaces the current one and changes this value.
        public val headerAssetConfigCase: Consent.ConsentPane.Rendering.HeaderAssetConfigCase
            @JvmName("getHeaderAssetConfigCase")
            get() = _builder.getHeaderAssetConfigCase()

        // Presence checks exist only for message-typed fields; sections and showActionDividerLine
        // have none.
        public fun hasHeader(): kotlin.Boolean = _builder.hasHeader()
        public fun hasHeaderAsset(): kotlin.Boolean = _builder.hasHeaderAsset()
        public fun hasButton(): kotlin.Boolean = _builder.hasButton()
        public fun hasButtonDisclaimer(): kotlin.Boolean = _builder.hasButtonDisclaimer()
        public fun hasButtonDisclaimerText(): kotlin.Boolean = _builder.hasButtonDisclaimerText()
        public fun hasCoBrandedAsset(): kotlin.Boolean = _builder.hasCoBrandedAsset()
        public fun hasSecondaryButton(): kotlin.Boolean = _builder.hasSecondaryButton()
        public fun hasEvents(): kotlin.Boolean = _builder.hasEvents()
        public fun hasPlaidBrandedAsset(): kotlin.Boolean = _builder.hasPlaidBrandedAsset()

        public fun clearHeader() {
            _builder.clearHeader()
        }
        public fun clearHeaderAsset() {
            _builder.clearHeaderAsset()
        }
        public fun clearButton() {
            _builder.clearButton()
        }
        public fun clearButtonDisclaimer() {
            _builder.clearButtonDisclaimer()
        }
        public fun clearButtonDisclaimerText() {
            _builder.clearButtonDisclaimerText()
        }
        public fun clearCoBrandedAsset() {
            _builder.clearCoBrandedAsset()
        }
        public fun clearSecondaryButton() {
            _builder.clearSecondaryButton()
        }
        public fun clearEvents() {
            _builder.clearEvents()
        }
        public fun clearPlaidBrandedAsset() {
            _builder.clearPlaidBrandedAsset()
        }
        // Resets the flag to false, the protobuf default for a boolean.
        public fun clearShowActionDividerLine() {
            _builder.clearShowActionDividerLine()
        }
        // Clears whichever oneof member is set, in one call, and returns headerAssetConfigCase to
        // its not-set value; the per-field clear methods above each affect a single field.
        public fun clearHeaderAssetConfig() {
            _builder.clearHeaderAssetConfig()
        }
    }

    /**
     * Wraps the Section builder, whose three message fields are description, header and icon, each
     * with a getter, setter, presence check and clear.
     */
    public object SectionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Rendering.Section.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Rendering.Section.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Rendering.Section = _builder.build()

        /**
         * An unset description reads as the default LocalizedString; hasDescription is the only
         * reliable test for whether one was supplied.
         */
        public var description: Common.LocalizedString
          @JvmName("getDescription")
          get() = _builder.getDescription()

          @JvmName("setDescription")
          set(value) {
            _builder.setDescription(value)
          }

        /**
         * Returns whether the `description` field is set.
         */
        public fun hasDescription(): kotlin.Boolean = _builder.hasDescription()

        /**
         * Returns description to unset, so hasDescription becomes false.
         */
        public fun clearDescription() {
          _builder.clearDescription()
        }

        public var header: Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()

          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }

        /**
         * Returns whether the `header` field is set.
         */
        public fun hasHeader(): kotlin.Boolean = _builder.hasHeader()

        public fun clearHeader() {
          _builder.clearHeader()
        }

        /**
         * An unset icon reads as the default RenderedAssetAppearance rather than null.
         */
        public var icon: Common.RenderedAssetAppearance
          @JvmName("getIcon")
          get() = _builder.getIcon()

          @JvmName("setIcon")
          set(value) {
            _builder.setIcon(value)
          }

        /**
         * Returns whether the `icon` field is set.
         */
        public fun hasIcon(): kotlin.Boolean = _builder.hasIcon()

        public fun clearIcon() {
          _builder.clearIcon()
        }
      }
    }

    /**
     * Wraps the Events builder, which holds a repeated onAppear list of SDKEvent and four single
     * SDKEvent fields.
     */
    public object EventsKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : DslProxy()

        /**
         * Built anew on each read from the builder's current list, so onAppear.size counts every
         * event added so far in the block.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event; events keep the order in which they were added.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends all values in iteration order; an empty collection adds nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at an existing index. With one event, onAppear[0] = e works and
          // onAppear[1] = e throws IndexOutOfBoundsException.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties onAppear, leaving a list of size zero.
          _builder.clearOnAppear()
        }


        /**
         * Returns the default SDKEvent while unset; check hasOnButtonTap to tell unset from an
         * explicitly set default.
         */
        public var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()

          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }

        /**
         * Returns whether the `onButtonTap` field is set.
         */
        public fun hasOnButtonTap(): kotlin.Boolean = _builder.hasOnButtonTap()

        public fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }

        /**
         * Same presence rules as onButtonTap: the getter yields the default SDKEvent until a value
         * is set.
         */
        public var onButtonDisclaimerTap: Common.SDKEvent
          @JvmName("getOnButtonDisclaimerTap")
          get() = _builder.getOnButtonDisclaimerTap()

          @JvmName("setOnButtonDisclaimerTap")
          set(value) {
            _builder.setOnButtonDisclaimerTap(value)
          }

        /**
         * Returns whether the `onButtonDisclaimerTap` field is set.
         */
        public fun hasOnButtonDisclaimerTap(): kotlin.Boolean = _builder.hasOnButtonDisclaimerTap()

        public fun clearOnButtonDisclaimerTap() {
          _builder.clearOnButtonDisclaimerTap()
        }

        /**
         * Setting a value makes hasOnSecondaryButtonTap true until clearOnSecondaryButtonTap runs.
         */
        public var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()

          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }

        /**
         * Returns whether the `onSecondaryButtonTap` field is set.
         */
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean = _builder.hasOnSecondaryButtonTap()

        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }

        /**
         * Same getter, setter, has and clear pattern as the other single SDKEvent fields.
         */
        public var onSecondaryDisclaimerButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryDisclaimerButtonTap")
          get() = _builder.getOnSecondaryDisclaimerButtonTap()

          @JvmName("setOnSecondaryDisclaimerButtonTap")
          set(value) {
            _builder.setOnSecondaryDisclaimerButtonTap(value)
          }

        /**
         * Returns whether the `onSecondaryDisclaimerButtonTap` field is set.
         */
        public fun hasOnSecondaryDisclaimerButtonTap(): kotlin.Boolean = _builder.hasOnSecondaryDisclaimerButtonTap()

        public fun clearOnSecondaryDisclaimerButtonTap() {
          _builder.clearOnSecondaryDisclaimerButtonTap()
        }
      }
    }
  }

  /**
   * Groups the Actions wrapper with factories for its five action payload messages.
   */
  public object ActionsKt {
    /**
     * The five factories here build action payloads whose Dsl classes expose no fields, so each
     * block has nothing to set and the result is an empty message of that type.
     */
    public inline fun buttonDisclaimerTapAction(block: ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Actions.ButtonDisclaimerTapAction = ConsentPaneKt.ActionsKt.ButtonDisclaimerTapActionKt.Dsl._create(Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    public inline fun buttonTapAction(block: ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Actions.ButtonTapAction = ConsentPaneKt.ActionsKt.ButtonTapActionKt.Dsl._create(Consent.ConsentPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()
    public inline fun exitAction(block: ConsentPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Actions.ExitAction = ConsentPaneKt.ActionsKt.ExitActionKt.Dsl._create(Consent.ConsentPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    public inline fun secondaryButtonDisclaimerTapAction(block: ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction = ConsentPaneKt.ActionsKt.SecondaryButtonDisclaimerTapActionKt.Dsl._create(Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    public inline fun secondaryButtonTapAction(block: ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl.() -> kotlin.Unit): Consent.ConsentPane.Actions.SecondaryButtonTapAction = ConsentPaneKt.ActionsKt.SecondaryButtonTapActionKt.Dsl._create(Consent.ConsentPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    /**
     * Exposes five action fields and the action oneof case, each forwarding to the private Actions
     * builder.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Consent.ConsentPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Consent.ConsentPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      public fun _build(): Consent.ConsentPane.Actions = _builder.build()

      // For example, buttonTap = ConsentPaneKt.ActionsKt.buttonTapAction { } stores an empty
      // ButtonTapAction and makes hasButtonTap return true.
      public var buttonTap: Consent.ConsentPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()

        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }

      /**
       * Returns whether the `buttonTap` field is set.
       */
      public fun hasButtonTap(): kotlin.Boolean = _builder.hasButtonTap()

      // After this, hasButtonTap returns false and the getter returns the default ButtonTapAction.
      public fun clearButtonTap() {
        _builder.clearButtonTap()
      }

      public var buttonDisclaimerTap: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()

        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }

      /**
       * Returns whether the `buttonDisclaimerTap` field is set.
       */
      public fun hasButtonDisclaimerTap(): kotlin.Boolean = _builder.hasButtonDisclaimerTap()

      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }

      // Reads as the default ExitAction while unset; hasExit distinguishes unset from set.
      public var exit: Consent.ConsentPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()

        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }

      /**
       * Returns whether the `exit` field is set.
       */
      public fun hasExit(): kotlin.Boolean = _builder.hasExit()

      public fun clearExit() {
        _builder.clearExit()
      }

      public var secondaryButtonTap: Consent.ConsentPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()

        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }

      /**
       * Returns whether the `secondaryButtonTap` field is set.
       */
      public fun hasSecondaryButtonTap(): kotlin.Boolean = _builder.hasSecondaryButtonTap()

      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }

      public var secondaryButtonDisclaimerTap: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction
        @JvmName("getSecondaryButtonDisclaimerTap")
        get() = _builder.getSecondaryButtonDisclaimerTap()

        @JvmName("setSecondaryButtonDisclaimerTap")
        set(value) {
          _builder.setSecondaryButtonDisclaimerTap(value)
        }

      /**
       * Returns whether the `secondaryButtonDisclaimerTap` field is set.
       */
      public fun hasSecondaryButtonDisclaimerTap(): kotlin.Boolean = _builder.hasSecondaryButtonDisclaimerTap()

      public fun clearSecondaryButtonDisclaimerTap() {
        _builder.clearSecondaryButtonDisclaimerTap()
      }

      // Reports which member of the action oneof is set, or the not-set value. Setting a different
      // member of a oneof replaces the current one, so this value tracks the most recent such
      // assignment.
      public val actionCase: Consent.ConsentPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whatever member of the action oneof is set, returning actionCase to its not-set
      // value.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the wrapper for ButtonDisclaimerTapAction, which offers only _build, so the message it
     * yields is always empty.
     */
    public object ButtonDisclaimerTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Holds the wrapper for ButtonTapAction; with no field accessors, its block can only produce
     * an empty message.
     */
    public object ButtonTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.ButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * Holds the wrapper for SecondaryButtonTapAction; like its siblings it exposes nothing but
     * _build.
     */
    public object SecondaryButtonTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Holds the wrapper for SecondaryButtonDisclaimerTapAction, again with only _build, so each
     * result carries no fields.
     */
    public object SecondaryButtonDisclaimerTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Holds the wrapper for ExitAction; a block here has no fields to set, and _build returns an
     * empty ExitAction.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        public fun _build(): Consent.ConsentPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
