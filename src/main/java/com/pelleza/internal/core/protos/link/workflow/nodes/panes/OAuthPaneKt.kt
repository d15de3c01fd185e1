/*
 * Builds the OAuth pane's protobuf messages from Kotlin lambda blocks. Each factory function
 * creates a fresh message builder, wraps it in the matching Dsl class, runs the caller's block
 * against that wrapper and then builds the result. Each Dsl class holds only its private builder
 * and forwards every property read, assignment, clear and has-check straight to it, so the builder
 * is the only state and it lives for one factory call. Nested messages are built first with their
 * own factories, such as content, events or submitAction, and the finished values are then
 * assigned into a parent Dsl, for example rendering.before or actions.submit. Repeated fields
 * appear as DslList properties, and changes to them go through extension functions that write to
 * the builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Namespace for the pane's factories and Dsl classes; the nested objects follow the message
 * nesting, so the path to a Dsl class matches the path to the message it builds, e.g.
 * RenderingKt.ContentKt.Dsl builds OAuthPane.Rendering.Content.
 */
public object OAuthPaneKt {
  /**
   * Runs block on a Dsl wrapping a brand-new Actions builder, then returns the built message. The
   * function is inline, and _create and _build are internal but marked PublishedApi, so the
   * expanded call site may use them while ordinary code still cannot. If block throws, nothing is
   * built and the exception reaches the caller. Every call starts from an empty builder, so no
   * values carry over from one call to the next.
   */
  public inline 
  fun `actions`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions =
    com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Same pattern for Rendering: the block sets fields such as loginUri or before on the Dsl, and
   * only after it returns does _build turn them into an immutable message. Unless the block stores
   * its receiver somewhere, the Dsl cannot be reached once the factory returns.
   */
  public inline 
  fun `rendering`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering =
    com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wrapper around an OAuthPane builder with no field accessors of its own, so _build returns
   * whatever the builder handed to _create already holds. ProtoDslMarker works as a Kotlin
   * DslMarker: inside a nested block, a bare property name resolves only against the innermost Dsl
   * and never silently against an outer one.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Builder
  ) {
    // The private constructor makes this the only way to get an instance. The Dsl keeps the given
    // builder by reference and does not copy it, so changes made to that builder elsewhere show up
    // here as well.
    public companion object {
      /**
       * JvmSynthetic hides this factory from Java source, leaving it callable only from Kotlin.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Builder): Dsl = Dsl(builder)
    }

    // Calls build on the wrapped builder. The returned message is immutable, so later edits to the
    // builder do not change a message that has already been returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane = _builder.build()

  }

  /**
   * Groups the Rendering Dsl with factories for Content and Events, the two message types that
   * Rendering stores. Callers build those first and assign them, e.g. before = content { ... }.
   */
  public object RenderingKt {
    /**
     * Builds a standalone Content from an empty builder. One returned value may be assigned to
     * before, during and after together: the message is immutable, so sharing it cannot tie the
     * three fields together.
     */
    public inline 
    fun `content`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content =
      com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.newBuilder()).apply { block() }._build()
    /**
     * Builds Events the same way. All four of its lists start empty and grow only through the add,
     * += and addAll extensions used inside the block.
     */
    public inline 
    fun `events`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.EventsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events =
      com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.EventsKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Forwards each Rendering field to the wrapped builder. The message-typed fields come with a
     * has-check, but loginUri, configuredWithRedirectUri and oauthStateId offer only get, set and
     * clear. Through this Dsl, one of those three holding its default value therefore looks the
     * same as one that was never set.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Builder
    ) {
      // Only entry point for a Rendering Dsl; the rendering factory passes in a fresh builder
      // here.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // Called by rendering exactly once, after the block has returned, so every assignment made
      // in the block is in the result.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering = _builder.build()

      // Reading an unset message field returns that type's default instance, not null, so check
      // hasBefore when presence matters. The stored Content is immutable, so changing part of it
      // means assigning a whole replacement.
      public var before: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content
        @JvmName("getBefore")
        get() = _builder.getBefore()
        @JvmName("setBefore")
        set(value) {
          _builder.setBefore(value)
        }
      // Returns before to the unset state: hasBefore then reports false and the getter gives the
      // default instance again.
      public fun clearBefore() {
        _builder.clearBefore()
      }
      /**
       * @return Whether the before field is set.
       */
      public fun hasBefore(): kotlin.Boolean {
        return _builder.hasBefore()
      }

      // Same rules as before: reading while unset gives the default Content, and presence is
      // tracked by hasDuring.
      public var during: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content
        @JvmName("getDuring")
        get() = _builder.getDuring()
        @JvmName("setDuring")
        set(value) {
          _builder.setDuring(value)
        }
      // Clears only during; before and after keep their values.
      public fun clearDuring() {
        _builder.clearDuring()
      }
      /**
       * @return Whether the during field is set.
       */
      public fun hasDuring(): kotlin.Boolean {
        return _builder.hasDuring()
      }

      // Third Content slot, with the same default-instance behaviour on read and its own presence
      // flag through hasAfter.
      public var after: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content
        @JvmName("getAfter")
        get() = _builder.getAfter()
        @JvmName("setAfter")
        set(value) {
          _builder.setAfter(value)
        }
      public fun clearAfter() {
        _builder.clearAfter()
      }
      /**
       * @return Whether the after field is set.
       */
      public fun hasAfter(): kotlin.Boolean {
        return _builder.hasAfter()
      }

      // Plain string passed straight through to the builder. Kotlin's non-null String type means
      // null cannot be assigned from Kotlin code.
      public var loginUri: kotlin.String
        @JvmName("getLoginUri")
        get() = _builder.getLoginUri()
        @JvmName("setLoginUri")
        set(value) {
          _builder.setLoginUri(value)
        }
      // Restores the field's default. With no has-check, this is indistinguishable here from
      // assigning that default directly.
      public fun clearLoginUri() {
        _builder.clearLoginUri()
      }

      // Boolean with no has-check. After clearConfiguredWithRedirectUri the getter returns false,
      // the protobuf default for booleans, which is the same reading as an explicit false.
      public var configuredWithRedirectUri: kotlin.Boolean
        @JvmName("getConfiguredWithRedirectUri")
        get() = _builder.getConfiguredWithRedirectUri()
        @JvmName("setConfiguredWithRedirectUri")
        set(value) {
          _builder.setConfiguredWithRedirectUri(value)
        }
      public fun clearConfiguredWithRedirectUri() {
        _builder.clearConfiguredWithRedirectUri()
      }

      // Holds a finished Events built with events { }. Adding an SDKEvent to one of its lists
      // means building a new Events and assigning it, because the stored one cannot be edited
      // through this Dsl.
      public var events: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      // Takes a RenderedInstitution from the Common messages, built elsewhere. Presence is tracked
      // through hasInstitution, and an unset read returns the default instance.
      public var institution: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      /**
       * @return Whether the institution field is set.
       */
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      // Plain string, separate from SubmitAction's oauthStateId. Nothing in this file copies one
      // into the other, so a caller that needs both to agree must assign both.
      public var oauthStateId: kotlin.String
        @JvmName("getOauthStateId")
        get() = _builder.getOauthStateId()
        @JvmName("setOauthStateId")
        set(value) {
          _builder.setOauthStateId(value)
        }
      public fun clearOauthStateId() {
        _builder.clearOauthStateId()
      }

      // Takes a PaneHeader from Common. Like the other message fields, it has a presence check and
      // a clear.
      public var paneHeader: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      /**
       * @return Whether the paneHeader field is set.
       */
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }
    }

    /**
     * Pairs the Content Dsl with the orderedList factory, because detailOrderedList takes an
     * OrderedList that must be built before it is assigned.
     */
    public object ContentKt {
      /**
       * Builds an OrderedList from an empty builder; the result is usually assigned to
       * detailOrderedList inside a content { } block.
       */
      public inline 
      fun `orderedList`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList =
        com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.RenderingKt.ContentKt.OrderedListKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList.newBuilder()).apply { block() }._build()

      /**
       * Wraps a Content builder. Besides its individual fields, it exposes detailCase and
       * clearDetail for a oneof named detail within this message.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content = _builder.build()

        // Takes a LocalizedString from Common; the getter returns the default instance while the
        // field is unset.
        public var header: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        // LocalizedString slot with its own presence flag. Clearing it leaves the other Content
        // fields untouched.
        public var detailText: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getDetailText")
          get() = _builder.getDetailText()
          @JvmName("setDetailText")
          set(value) {
            _builder.setDetailText(value)
          }
        public fun clearDetailText() {
          _builder.clearDetailText()
        }
        /**
         * @return Whether the detailText field is set.
         */
        public fun hasDetailText(): kotlin.Boolean {
          return _builder.hasDetailText()
        }

        // Takes an OrderedList built through orderedList { }. The whole list is replaced on each
        // assignment, not merged into the previous one.
        public var detailOrderedList: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList
          @JvmName("getDetailOrderedList")
          get() = _builder.getDetailOrderedList()
          @JvmName("setDetailOrderedList")
          set(value) {
            _builder.setDetailOrderedList(value)
          }
        public fun clearDetailOrderedList() {
          _builder.clearDetailOrderedList()
        }
        /**
         * @return Whether the detailOrderedList field is set.
         */
        public fun hasDetailOrderedList(): kotlin.Boolean {
          return _builder.hasDetailOrderedList()
        }

        // Takes a ButtonContent from Common, with the same get, set, clear and has-check
        // forwarding as the other message fields.
        public var button: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getButton")
          get() = _builder.getButton()
          @JvmName("setButton")
          set(value) {
            _builder.setButton(value)
          }
        public fun clearButton() {
          _builder.clearButton()
        }
        /**
         * @return Whether the button field is set.
         */
        public fun hasButton(): kotlin.Boolean {
          return _builder.hasButton()
        }

        // Reports which member of the detail oneof is set right now. Under protobuf oneof rules,
        // assigning one member drops any other member that was set, so after two assignments to
        // different members only the later one survives and detailCase names it.
        public val detailCase: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.DetailCase
          @JvmName("getDetailCase")
          get() = _builder.getDetailCase()

        // Unsets whichever detail member is present; detailCase then reports the not-set case and
        // that member's value is gone.
        public fun clearDetail() {
          _builder.clearDetail()
        }
      }

      /**
       * Holds only the Dsl for OrderedList; the matching factory, orderedList, sits one level up
       * in ContentKt.
       */
      public object OrderedListKt {
        /**
         * Wraps an OrderedList builder whose only field here is the repeated items list.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
          private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList.Builder): Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Content.OrderedList = _builder.build()

          /**
           * An uninstantiable, behavior-free object which is used by Kotlin to provide
           * a convenient representation of the list entry when modifying a strongly-typed proto list.
           */
          @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
          public class ItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
           /**
            * Each read wraps the builder's current list in a fresh DslList. The ItemsProxy type
            * argument binds the extension functions below to this property. Changes go through
            * those extensions, which write to the builder: items.add(a), then items += listOf(b,
            * c), then items[1] = d leaves [a, d, c].
            */
           public val items: com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
              _builder.getItemsList()
            )
          /**
           * @param value The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addItems")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>.add(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString) {
            // Appends at the end, so items keep the order of the add calls; duplicates are kept as
            // separate entries.
            _builder.addItems(value)
          }
          /**
           * @param value The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignItems")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>.plusAssign(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString) {
            // items += value resolves to this operator, which only delegates to add; being inline,
            // it adds no extra call at run time.
            add(value)
          }
          /**
           * @param values The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("addAllItems")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString>) {
            // Appends each element of values in iteration order; an empty iterable leaves the list
            // as it was.
            _builder.addAllItems(values)
          }
          /**
           * @param values The items to add.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("plusAssignAllItems")
          @Suppress("NOTHING_TO_INLINE")
          public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString>) {
            // The Iterable form of +=, so items += listOf(b, c) appends both elements through
            // addAll.
            addAll(values)
          }
          /**
           * @param index The index to set the value at.
           * @param value The items to set.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("setItems")
          public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>.set(index: kotlin.Int, value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString) {
            // Replaces the element at index and never appends. With two items, index 1 replaces
            // the second, while index 2 lies outside the list and the builder rejects it.
            _builder.setItems(index, value)
          }
          /**
           * Empties the list; the next read of items wraps an empty list.
           */
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("clearItems")
          public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.LocalizedString, ItemsProxy>.clear() {
            _builder.clearItems()
          }
        }
      }
    }

    /**
     * Holds only the Dsl for Events; the events factory that creates it sits in RenderingKt.
     */
    public object EventsKt {
      /**
       * Holds four SDKEvent lists that differ only in their proxy type. That type argument decides
       * which builder method an extension call reaches, e.g. onRedirect.add(e) goes to
       * addOnRedirect and not addOnAppear, because each extension here is declared for one proxy
       * alone.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behavior-free object which is used by Kotlin to provide
         * a convenient representation of the list entry when modifying a strongly-typed proto list.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Fresh DslList wrapper over the builder's onAppear list on every read; changes go
          * through the OnAppearProxy extensions below.
          */
         public val onAppear: com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Appends one event at the end of onAppear; earlier entries keep their positions.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // onAppear += e resolves here and simply calls add.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends every event from values in order; for example, two existing entries plus a
          // list of three gives five.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Lets onAppear += listOf(a, b) append both through addAll.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Overwrites the event at an existing index; it does not grow the list.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear entry without touching the other three lists.
          _builder.clearOnAppear()
        }
        /**
         * An uninstantiable, behavior-free object which is used by Kotlin to provide
         * a convenient representation of the list entry when modifying a strongly-typed proto list.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * The JvmName annotations on these extensions are required. Generics are erased on the
          * JVM, so add on DslList of OnAppearProxy and add on DslList of OnRedirectProxy would
          * otherwise get identical signatures and clash.
          */
         public val onRedirect: com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnRedirectList()
          )
        /**
         * @param value The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>.add(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          /**
           * Appends to onRedirect only, because the OnRedirectProxy receiver type keeps this
           * extension off the other SDKEvent lists.
           */
          _builder.addOnRedirect(value)
        }
        /**
         * @param value The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnRedirect")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>.plusAssign(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Bulk append for onRedirect, keeping the iteration order of values.
          _builder.addAllOnRedirect(values)
        }
        /**
         * @param values The onRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnRedirect")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onRedirect to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnRedirect")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>.set(index: kotlin.Int, value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Index-based replacement within onRedirect; the index must already exist.
          _builder.setOnRedirect(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnRedirectProxy>.clear() {
          // Empties onRedirect only.
          _builder.clearOnRedirect()
        }
        /**
         * An uninstantiable, behavior-free object which is used by Kotlin to provide
         * a convenient representation of the list entry when modifying a strongly-typed proto list.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnCloseRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Third SDKEvent list; OnCloseRedirectProxy gives it its own set of extensions.
          */
         public val onCloseRedirect: com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnCloseRedirectList()
          )
        /**
         * @param value The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnCloseRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>.add(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          /**
           * Appends one event to onCloseRedirect.
           */
          _builder.addOnCloseRedirect(value)
        }
        /**
         * @param value The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnCloseRedirect")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>.plusAssign(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnCloseRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends all of values to onCloseRedirect in order; an empty iterable changes nothing.
          _builder.addAllOnCloseRedirect(values)
        }
        /**
         * @param values The onCloseRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnCloseRedirect")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onCloseRedirect to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnCloseRedirect")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>.set(index: kotlin.Int, value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces the onCloseRedirect entry at index, e.g. index 0 in a one-element list swaps
          // that single event.
          _builder.setOnCloseRedirect(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnCloseRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnCloseRedirectProxy>.clear() {
          // Clears onCloseRedirect; the other three lists keep their entries.
          _builder.clearOnCloseRedirect()
        }
        /**
         * An uninstantiable, behavior-free object which is used by Kotlin to provide
         * a convenient representation of the list entry when modifying a strongly-typed proto list.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnFailRedirectProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Fourth SDKEvent list, routed through OnFailRedirectProxy in the same way as the other
          * three.
          */
         public val onFailRedirect: com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnFailRedirectList()
          )
        /**
         * @param value The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnFailRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.add(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          /**
           * Appends one event to onFailRedirect.
           */
          _builder.addOnFailRedirect(value)
        }
        /**
         * @param value The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnFailRedirect")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.plusAssign(value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnFailRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends all of values to onFailRedirect in iteration order.
          _builder.addAllOnFailRedirect(values)
        }
        /**
         * @param values The onFailRedirect to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnFailRedirect")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Lets onFailRedirect += events append a whole collection.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onFailRedirect to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnFailRedirect")
        public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.set(index: kotlin.Int, value: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Replaces an existing onFailRedirect entry; it never adds one.
          _builder.setOnFailRedirect(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnFailRedirect")
        public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Common.SDKEvent, OnFailRedirectProxy>.clear() {
          // Empties onFailRedirect only.
          _builder.clearOnFailRedirect()
        }
      }
    }
  }

  /**
   * Groups the Actions Dsl with factories for its two nested message types, ExitAction and
   * SubmitAction.
   */
  public object ActionsKt {
    /**
     * Builds an ExitAction from an empty builder; the result is meant for the exit field of the
     * Actions Dsl.
     */
    public inline 
    fun `exitAction`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.ExitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction =
      com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    /**
     * Builds a SubmitAction, setting oauthStateId and responseRedirectUri inside the block.
     */
    public inline 
    fun `submitAction`(block: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction =
      com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.OAuthPaneKt.ActionsKt.SubmitActionKt.Dsl._create(com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Wraps an Actions builder. Besides exit and submit, it exposes actionCase and clearAction for
     * a oneof named action within this message.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions = _builder.build()

      // Takes a finished ExitAction. Reading it while unset returns the default instance, so use
      // hasExit to test presence.
      public var exit: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // Takes a finished SubmitAction, whose presence is reported by hasSubmit.
      public var submit: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Names the member of the action oneof that currently holds a value. Assigning a different
      // member of that oneof switches the case, and the earlier member's value is dropped.
      public val actionCase: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Resets the action oneof to its not-set case, whichever member had been set.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds only the Dsl for SubmitAction; its factory, submitAction, sits in ActionsKt.
     */
    public object SubmitActionKt {
      /**
       * Wraps a SubmitAction builder with two string fields and no has-checks, so an unset field
       * reads the same as one set to its default.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.SubmitAction = _builder.build()

        /**
         * Separate from Rendering's oauthStateId; each message keeps its own copy, and nothing
         * here syncs the two.
         */
        public var oauthStateId: kotlin.String
          @JvmName("getOauthStateId")
          get() = _builder.getOauthStateId()
          @JvmName("setOauthStateId")
          set(value) {
            _builder.setOauthStateId(value)
          }
        public fun clearOauthStateId() {
          _builder.clearOauthStateId()
        }

        /**
         * Plain string forwarded to the builder; clearResponseRedirectUri restores the default
         * value.
         */
        public var responseRedirectUri: kotlin.String
          @JvmName("getResponseRedirectUri")
          get() = _builder.getResponseRedirectUri()
          @JvmName("setResponseRedirectUri")
          set(value) {
            _builder.setResponseRedirectUri(value)
          }
        public fun clearResponseRedirectUri() {
          _builder.clearResponseRedirectUri()
        }
      }
    }

    /**
     * Holds only the Dsl for ExitAction; its factory, exitAction, sits in ActionsKt.
     */
    public object ExitActionKt {
      /**
       * Exposes no fields, so exitAction { } returns a message built from an empty builder with
       * nothing set through this Dsl. The block may run code, but it has nothing on this receiver
       * to assign.
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.`core`.protos.link.workflow.nodes.panes.Oauth.OAuthPane.Actions.ExitAction = _builder.build()

      }
    }
  }
}
