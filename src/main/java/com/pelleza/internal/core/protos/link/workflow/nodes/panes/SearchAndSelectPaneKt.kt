/*
 * Builds SearchAndSelectPane protobuf messages through Kotlin lambda blocks: the Rendering part
 * with its nested SearchAPI and Events, and the Actions part with its submit, exit and tap
 * actions. Each factory function creates a fresh builder with newBuilder(), wraps it in the
 * matching Dsl through _create, runs the caller's block with that Dsl as receiver, and returns
 * _build(), which is the builder's build(). Every Dsl keeps its builder private, and its
 * properties, has, clear and collection extensions all end in calls on that builder, so no state
 * is shared between Dsl instances. Nested messages are built first by an inner factory and then
 * assigned to a property of the outer Dsl.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Namespace for the pane-level factories; each call below starts from its own new builder, so two
 * calls never see each other's changes.
 */
object SearchAndSelectPaneKt {
  /**
   * Creates a Rendering builder, wraps it with RenderingKt.Dsl._create, applies the block to that
   * Dsl and returns the built message; a block that sets nothing yields a Rendering with every
   * field at its default.
   */
  inline fun rendering(block: RenderingKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Rendering = RenderingKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Same flow as rendering, but for Actions; inside the block only one of the action properties is
   * normally set, since ActionsKt.Dsl exposes a single actionCase for them.
   */
  inline fun actions(block: ActionsKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Actions = ActionsKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Holds a SearchAndSelectPane builder but offers only _create and _build, with no field
   * accessors, so a block run against it can change nothing and _build returns the builder's
   * current state. ProtoDslMarker keeps members of an enclosing Dsl from being called implicitly
   * inside nested blocks.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SearchAndSelect.SearchAndSelectPane.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Builder): Dsl = Dsl(builder)
    }

    // Called by the factories only after the block has run, so the message reflects every change
    // the block made to the builder.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SearchAndSelect.SearchAndSelectPane = _builder.build()
  }

  /**
   * Factories for the two message types nested in Rendering; their results are meant to be
   * assigned to RenderingKt.Dsl's events and searchApi properties.
   */
  object RenderingKt {
    /**
     * Builds an Events message from a fresh builder; assign the result to events inside a
     * rendering block.
     */
    inline fun events(block: EventsKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Rendering.Events = EventsKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Example: rendering { searchApi = RenderingKt.searchAPI { urlPath = "p" } } builds the
     * SearchAPI first, then stores it in the Rendering builder; because of the DSL marker, title
     * cannot be set implicitly from inside the inner block.
     */
    inline fun searchAPI(block: SearchAPIKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI = SearchAPIKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.newBuilder()).apply { block() }._build()

    /**
     * Receiver for rendering blocks; each property reads from and writes to the one Rendering
     * builder passed to _create.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: SearchAndSelect.SearchAndSelectPane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): SearchAndSelect.SearchAndSelectPane.Rendering = _builder.build()

      // For an unset message field the protobuf getter returns the type's default instance rather
      // than null, so use hasTitle to tell "unset" from "set to an empty message".
      var title: Common.LocalizedString
        @JvmName("getTitle")
        get() = _builder.getTitle()
        @JvmName("setTitle")
        set(value) {
          _builder.setTitle(value)
        }
      // After this call hasTitle returns false and title reads back the default instance.
      fun clearTitle() {
        _builder.clearTitle()
      }
      /**
       * @return Whether the title field is set.
       */
      fun hasTitle(): Boolean {
        return _builder.hasTitle()
      }

      // Unlike the message-typed properties here, this one has no has method, so through this Dsl
      // an unset value reads the same as its default.
      var searchBehavior: Common.SearchBehavior
        @JvmName("getSearchBehavior")
        get() = _builder.getSearchBehavior()
        @JvmName("setSearchBehavior")
        set(value) {
          _builder.setSearchBehavior(value)
        }
      fun clearSearchBehavior() {
        _builder.clearSearchBehavior()
      }

      // Reads the default instance while unset; hasSearchNoResults reports whether a value was
      // assigned.
      var searchNoResults: Common.LocalizedString
        @JvmName("getSearchNoResults")
        get() = _builder.getSearchNoResults()
        @JvmName("setSearchNoResults")
        set(value) {
          _builder.setSearchNoResults(value)
        }
      fun clearSearchNoResults() {
        _builder.clearSearchNoResults()
      }
      /**
       * @return Whether the searchNoResults field is set.
       */
      fun hasSearchNoResults(): Boolean {
        return _builder.hasSearchNoResults()
      }

      // Same get, set, clear and has pattern as title, for a ButtonContent message.
      var searchNoResultsButton: Common.ButtonContent
        @JvmName("getSearchNoResultsButton")
        get() = _builder.getSearchNoResultsButton()
        @JvmName("setSearchNoResultsButton")
        set(value) {
          _builder.setSearchNoResultsButton(value)
        }
      fun clearSearchNoResultsButton() {
        _builder.clearSearchNoResultsButton()
      }
      /**
       * @return Whether the searchNoResultsButton field is set.
       */
      fun hasSearchNoResultsButton(): Boolean {
        return _builder.hasSearchNoResultsButton()
      }

      // Separate field from searchNoResultsButton; setting one leaves the other untouched.
      var endOfResultsButton: Common.ButtonContent
        @JvmName("getEndOfResultsButton")
        get() = _builder.getEndOfResultsButton()
        @JvmName("setEndOfResultsButton")
        set(value) {
          _builder.setEndOfResultsButton(value)
        }
      fun clearEndOfResultsButton() {
        _builder.clearEndOfResultsButton()
      }
      /**
       * @return Whether the endOfResultsButton field is set.
       */
      fun hasEndOfResultsButton(): Boolean {
        return _builder.hasEndOfResultsButton()
      }

      // Holds an AttributedLocalizedString, not the LocalizedString used by title and
      // searchNoResults.
      var endOfResultsButtonText: Common.AttributedLocalizedString
        @JvmName("getEndOfResultsButtonText")
        get() = _builder.getEndOfResultsButtonText()
        @JvmName("setEndOfResultsButtonText")
        set(value) {
          _builder.setEndOfResultsButtonText(value)
        }
      fun clearEndOfResultsButtonText() {
        _builder.clearEndOfResultsButtonText()
      }
      /**
       * @return Whether the endOfResultsButtonText field is set.
       */
      fun hasEndOfResultsButtonText(): Boolean {
        return _builder.hasEndOfResultsButtonText()
      }

      // Usually filled with the result of RenderingKt.searchAPI; hasSearchApi stays false until it
      // is assigned.
      var searchApi: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI
        @JvmName("getSearchApi")
        get() = _builder.getSearchApi()
        @JvmName("setSearchApi")
        set(value) {
          _builder.setSearchApi(value)
        }
      fun clearSearchApi() {
        _builder.clearSearchApi()
      }
      /**
       * @return Whether the searchApi field is set.
       */
      fun hasSearchApi(): Boolean {
        return _builder.hasSearchApi()
      }

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      class InitialItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       // Each read wraps the builder's current list in a new DslList, so it reflects later
       // additions; changes go only through the extension functions below, which the
       // InitialItemsProxy type ties to this field alone.
       val initialItems: com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getInitialItemsList()
        )
      /**
       * @param value The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addInitialItems")
      fun com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>.add(value: Common.ListItem) {
        /**
         * Appends after any items already present; order is kept, so three adds give indices 0, 1
         * and 2.
         */
        _builder.addInitialItems(value)
      }
      /**
       * @param value The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignInitialItems")
      inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>.plusAssign(value: Common.ListItem) {
        // Lets initialItems += item share the single add path, so both spellings behave
        // identically.
        add(value)
      }
      /**
       * @param values The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllInitialItems")
      fun com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>.addAll(values: Iterable<Common.ListItem>) {
        // Appends in the iterable's order; with two items present, adding listOf(a, b) puts a at
        // index 2 and b at index 3.
        _builder.addAllInitialItems(values)
      }
      /**
       * @param values The initialItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllInitialItems")
      inline operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>.plusAssign(values: Iterable<Common.ListItem>) {
        // Distinct from the single-item plusAssign by parameter type; a List argument resolves
        // here and appends all of its elements.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The initialItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setInitialItems")
      operator fun com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>.set(index: kotlin.Int, value: Common.ListItem) {
        // Replaces rather than inserts: with three items, initialItems[1] = x swaps the second
        // item and the size stays 3. The index must already exist in the list.
        _builder.setInitialItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearInitialItems")
      fun com.google.protobuf.kotlin.DslList<Common.ListItem, RenderingKt.Dsl.InitialItemsProxy>.clear() {
        // Empties the list; a later add starts again at index 0.
        _builder.clearInitialItems()
      }


      // Usually filled with the result of RenderingKt.events; hasEvents tells whether it was
      // assigned.
      var events: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      class OnSubmitOverrideItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       // A repeated string field handled like initialItems; its own proxy type keeps initialItems'
       // add, set and clear from applying to it.
       val onSubmitOverrideItems: com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getOnSubmitOverrideItemsList()
        )
      /**
       * @param value The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addOnSubmitOverrideItems")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>.add(value: kotlin.String) {
        /**
         * Appends one string at the end; duplicates are kept as separate entries.
         */
        _builder.addOnSubmitOverrideItems(value)
      }
      /**
       * @param value The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignOnSubmitOverrideItems")
      inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>.plusAssign(value: kotlin.String) {
        add(value)
      }
      /**
       * @param values The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllOnSubmitOverrideItems")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>.addAll(values: Iterable<kotlin.String>) {
        // Appends every string in iteration order after the existing entries.
        _builder.addAllOnSubmitOverrideItems(values)
      }
      /**
       * @param values The onSubmitOverrideItems to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllOnSubmitOverrideItems")
      inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>.plusAssign(values: Iterable<kotlin.String>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The onSubmitOverrideItems to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setOnSubmitOverrideItems")
      operator fun com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Overwrites the string at an existing index without changing the list size.
        _builder.setOnSubmitOverrideItems(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearOnSubmitOverrideItems")
      fun com.google.protobuf.kotlin.DslList<kotlin.String, RenderingKt.Dsl.OnSubmitOverrideItemsProxy>.clear() {
        // Removes every entry, leaving an empty list.
        _builder.clearOnSubmitOverrideItems()
      }
    }

    /**
     * Holds the Dsl for the SearchAPI message, built through RenderingKt.searchAPI.
     */
    object SearchAPIKt {
      /**
       * Receiver for searchAPI blocks; it carries four string fields and two string-to-string
       * maps, all written straight to one SearchAPI builder.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane.Rendering.SearchAPI = _builder.build()

        /**
         * A plain string field with no has method, so reading it while unset returns the field's
         * default.
         */
        var urlPath: kotlin.String
          @JvmName("getUrlPath")
          get() = _builder.getUrlPath()
          @JvmName("setUrlPath")
          set(value) {
            _builder.setUrlPath(value)
          }
        fun clearUrlPath() {
          _builder.clearUrlPath()
        }

        /**
         * Same string pattern as urlPath; clearResponseResultsJsonKey restores the default.
         */
        var responseResultsJsonKey: kotlin.String
          @JvmName("getResponseResultsJsonKey")
          get() = _builder.getResponseResultsJsonKey()
          @JvmName("setResponseResultsJsonKey")
          set(value) {
            _builder.setResponseResultsJsonKey(value)
          }
        fun clearResponseResultsJsonKey() {
          _builder.clearResponseResultsJsonKey()
        }

        /**
         * Independent of postBodyQueryReplacementToken; each is set and cleared on its own.
         */
        var postBody: kotlin.String
          @JvmName("getPostBody")
          get() = _builder.getPostBody()
          @JvmName("setPostBody")
          set(value) {
            _builder.setPostBody(value)
          }
        fun clearPostBody() {
          _builder.clearPostBody()
        }

        /**
         * Stored as given; this Dsl performs no substitution in postBody.
         */
        var postBodyQueryReplacementToken: kotlin.String
          @JvmName("getPostBodyQueryReplacementToken")
          get() = _builder.getPostBodyQueryReplacementToken()
          @JvmName("setPostBodyQueryReplacementToken")
          set(value) {
            _builder.setPostBodyQueryReplacementToken(value)
          }
        fun clearPostBodyQueryReplacementToken() {
          _builder.clearPostBodyQueryReplacementToken()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class ExtraHeadersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * Each read wraps the builder's current map in a new DslMap; entries change only through
         * the put, set, remove, putAll and clear extensions below, scoped to this map by
         * ExtraHeadersProxy.
         */
        val extraHeaders: com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ExtraHeadersProxy
        >
          @kotlin.jvm.JvmSynthetic
          @JvmName("getExtraHeadersMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getExtraHeadersMap()
          )
        @JvmName("putExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ExtraHeadersProxy
        >
          .put(key: kotlin.String, value: kotlin.String) {
             // A key already present gets its value replaced, so each key maps to one value at a
             // time.
             _builder.putExtraHeaders(key, value)
           }
        @kotlin.jvm.JvmSynthetic
        @JvmName("setExtraHeaders")
        operator fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ExtraHeadersProxy
        >
          .set(key: kotlin.String, value: kotlin.String) {
               // Enables extraHeaders["k"] = "v" by routing to put; writing "k" twice leaves only
               // the second value.
               put(key, value)
             }
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ExtraHeadersProxy
        >
          .remove(key: kotlin.String) {
             // Drops the entry for this key; a key that is not present leaves the map unchanged.
             _builder.removeExtraHeaders(key)
           }
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ExtraHeadersProxy
        >
          .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
             // Merges into the existing entries: with {a=1}, putAll(mapOf("a" to "2", "b" to "3"))
             // gives {a=2, b=3}.
             _builder.putAllExtraHeaders(map)
           }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearExtraHeaders")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ExtraHeadersProxy
        >
          .clear() {
            // Removes every header entry at once.
            _builder.clearExtraHeaders()
          }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class ResponseResultItemKeyPathMappingProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * A second string map with its own proxy type, so the extraHeaders extensions cannot be
         * used on it by mistake.
         */
        val responseResultItemKeyPathMapping: com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ResponseResultItemKeyPathMappingProxy
        >
          @kotlin.jvm.JvmSynthetic
          @JvmName("getResponseResultItemKeyPathMappingMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getResponseResultItemKeyPathMappingMap()
          )
        @JvmName("putResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ResponseResultItemKeyPathMappingProxy
        >
          .put(key: kotlin.String, value: kotlin.String) {
             // Replaces the value for an existing key rather than adding a second entry.
             _builder.putResponseResultItemKeyPathMapping(key, value)
           }
        @kotlin.jvm.JvmSynthetic
        @JvmName("setResponseResultItemKeyPathMapping")
        operator fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ResponseResultItemKeyPathMappingProxy
        >
          .set(key: kotlin.String, value: kotlin.String) {
               // Indexed-assignment form that calls put, so it follows the same
               // replace-on-duplicate rule.
               put(key, value)
             }
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ResponseResultItemKeyPathMappingProxy
        >
          .remove(key: kotlin.String) {
             // Removing a key that is not in the map changes nothing.
             _builder.removeResponseResultItemKeyPathMapping(key)
           }
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ResponseResultItemKeyPathMappingProxy
        >
          .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
             // Entries from map win over existing ones with the same key; other existing keys
             // stay.
             _builder.putAllResponseResultItemKeyPathMapping(map)
           }
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearResponseResultItemKeyPathMapping")
        fun com.google.protobuf.kotlin.DslMap<
          kotlin.String,
          kotlin.String,
          SearchAPIKt.Dsl.ResponseResultItemKeyPathMappingProxy
        >
          .clear() {
            // Clears only this mapping, not extraHeaders.
            _builder.clearResponseResultItemKeyPathMapping()
          }
      }
    }

    /**
     * Holds the Dsl for the Events message built through RenderingKt.events.
     */
    object EventsKt {
      /**
       * Receiver for events blocks: one repeated SDKEvent list and six single SDKEvent fields,
       * each backed by the same Events builder.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * The only repeated field in Events; entries keep insertion order, and its proxy type
          * keeps the list extensions specific to it.
          */
         val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event after those already listed.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends all given events in iteration order.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at an existing index; the count does not change.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, EventsKt.Dsl.OnAppearProxy>.clear() {
          // Removes all onAppear events.
          _builder.clearOnAppear()
        }


        /**
         * Single event rather than a list; assigning again replaces the previous value, and
         * hasOnSearch reports whether one is set.
         */
        var onSearch: Common.SDKEvent
          @JvmName("getOnSearch")
          get() = _builder.getOnSearch()
          @JvmName("setOnSearch")
          set(value) {
            _builder.setOnSearch(value)
          }
        fun clearOnSearch() {
          _builder.clearOnSearch()
        }
        /**
         * @return Whether the onSearch field is set.
         */
        fun hasOnSearch(): Boolean {
          return _builder.hasOnSearch()
        }

        /**
         * Same single-event pattern as onSearch; clearOnSubmit makes hasOnSubmit false again.
         */
        var onSubmit: Common.SDKEvent
          @JvmName("getOnSubmit")
          get() = _builder.getOnSubmit()
          @JvmName("setOnSubmit")
          set(value) {
            _builder.setOnSubmit(value)
          }
        fun clearOnSubmit() {
          _builder.clearOnSubmit()
        }
        /**
         * @return Whether the onSubmit field is set.
         */
        fun hasOnSubmit(): Boolean {
          return _builder.hasOnSubmit()
        }

        /**
         * A field separate from onSubmit; setting one does not set or clear the other.
         */
        var onSubmitOverride: Common.SDKEvent
          @JvmName("getOnSubmitOverride")
          get() = _builder.getOnSubmitOverride()
          @JvmName("setOnSubmitOverride")
          set(value) {
            _builder.setOnSubmitOverride(value)
          }
        fun clearOnSubmitOverride() {
          _builder.clearOnSubmitOverride()
        }
        /**
         * @return Whether the onSubmitOverride field is set.
         */
        fun hasOnSubmitOverride(): Boolean {
          return _builder.hasOnSubmitOverride()
        }

        /**
         * Reads the SDKEvent default instance until assigned; check hasOnTapEndOfResults before
         * relying on it.
         */
        var onTapEndOfResults: Common.SDKEvent
          @JvmName("getOnTapEndOfResults")
          get() = _builder.getOnTapEndOfResults()
          @JvmName("setOnTapEndOfResults")
          set(value) {
            _builder.setOnTapEndOfResults(value)
          }
        fun clearOnTapEndOfResults() {
          _builder.clearOnTapEndOfResults()
        }
        /**
         * @return Whether the onTapEndOfResults field is set.
         */
        fun hasOnTapEndOfResults(): Boolean {
          return _builder.hasOnTapEndOfResults()
        }

        /**
         * Same pattern, stored in its own field of the Events builder.
         */
        var onTapNoResults: Common.SDKEvent
          @JvmName("getOnTapNoResults")
          get() = _builder.getOnTapNoResults()
          @JvmName("setOnTapNoResults")
          set(value) {
            _builder.setOnTapNoResults(value)
          }
        fun clearOnTapNoResults() {
          _builder.clearOnTapNoResults()
        }
        /**
         * @return Whether the onTapNoResults field is set.
         */
        fun hasOnTapNoResults(): Boolean {
          return _builder.hasOnTapNoResults()
        }

        /**
         * The last single-event field; like the others it is cleared and tested on its own.
         */
        var onTapResultWithChildren: Common.SDKEvent
          @JvmName("getOnTapResultWithChildren")
          get() = _builder.getOnTapResultWithChildren()
          @JvmName("setOnTapResultWithChildren")
          set(value) {
            _builder.setOnTapResultWithChildren(value)
          }
        fun clearOnTapResultWithChildren() {
          _builder.clearOnTapResultWithChildren()
        }
        /**
         * @return Whether the onTapResultWithChildren field is set.
         */
        fun hasOnTapResultWithChildren(): Boolean {
          return _builder.hasOnTapResultWithChildren()
        }
      }
    }
  }

  /**
   * Factories for the four action message types that ActionsKt.Dsl's properties accept.
   */
  object ActionsKt {
    /**
     * Builds a SubmitAction; its Dsl exposes selectedId.
     */
    inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction = SubmitActionKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds an ExitAction; its Dsl has no field accessors, so the block has nothing to set.
     */
    inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Actions.ExitAction = ExitActionKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a TapNoResultsAction from a fresh builder; its Dsl likewise offers no fields.
     */
    inline fun tapNoResultsAction(block: TapNoResultsActionKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction = TapNoResultsActionKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a TapEndOfResultsAction the same way as the other empty-Dsl actions.
     */
    inline fun tapEndOfResultsAction(block: TapEndOfResultsActionKt.Dsl.() -> Unit): SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction = TapEndOfResultsActionKt.Dsl._create(SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.newBuilder()).apply { block() }._build()

    /**
     * Receiver for actions blocks; the four action properties sit next to actionCase and
     * clearAction, which act on the builder's action oneof.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions = _builder.build()

      // Assign the result of ActionsKt.submitAction here; hasSubmit tells whether this field holds
      // a value.
      var submit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Takes an ExitAction; hasExit is the only way to tell an assigned empty action from an
      // unset one.
      var exit: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // Takes a TapNoResultsAction; reads the default instance while unset.
      var tapNoResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction
        @JvmName("getTapNoResults")
        get() = _builder.getTapNoResults()
        @JvmName("setTapNoResults")
        set(value) {
          _builder.setTapNoResults(value)
        }
      fun clearTapNoResults() {
        _builder.clearTapNoResults()
      }
      /**
       * @return Whether the tapNoResults field is set.
       */
      fun hasTapNoResults(): kotlin.Boolean {
        return _builder.hasTapNoResults()
      }

      // Takes a TapEndOfResultsAction; clearTapEndOfResults makes hasTapEndOfResults false.
      var tapEndOfResults: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction
        @JvmName("getTapEndOfResults")
        get() = _builder.getTapEndOfResults()
        @JvmName("setTapEndOfResults")
        set(value) {
          _builder.setTapEndOfResults(value)
        }
      fun clearTapEndOfResults() {
        _builder.clearTapEndOfResults()
      }
      /**
       * @return Whether the tapEndOfResults field is set.
       */
      fun hasTapEndOfResults(): kotlin.Boolean {
        return _builder.hasTapEndOfResults()
      }

      // Read-only: reports which member of the action oneof currently holds a value, taken from
      // the builder at each read.
      val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SearchAndSelect.SearchAndSelectPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Resets the action oneof as a whole, so actionCase then reports that no member is set.
      fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Holds the Dsl used by ActionsKt.submitAction.
     */
    object SubmitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.SubmitAction = _builder.build()

        /**
         * The one field of SubmitAction; there is no has method, so an unset value reads as the
         * string default.
         */
        var selectedId: kotlin.String
          @JvmName("getSelectedId")
          get() = _builder.getSelectedId()
          @JvmName("setSelectedId")
          set(value) {
            _builder.setSelectedId(value)
          }
        fun clearSelectedId() {
          _builder.clearSelectedId()
        }
      }
    }

    /**
     * Its Dsl only wraps and builds, so tapNoResultsAction { } always returns a message with the
     * fields a fresh builder has.
     */
    object TapNoResultsActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.TapNoResultsAction = _builder.build()
      }
    }

    /**
     * Same shape as TapNoResultsActionKt: the block passed to exitAction has no fields to assign.
     */
    object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.ExitAction = _builder.build()
      }
    }

    /**
     * Same shape again; tapEndOfResultsAction yields a message built from an untouched builder.
     */
    object TapEndOfResultsActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): SearchAndSelect.SearchAndSelectPane.Actions.TapEndOfResultsAction = _builder.build()
      }
    }
  }
}
