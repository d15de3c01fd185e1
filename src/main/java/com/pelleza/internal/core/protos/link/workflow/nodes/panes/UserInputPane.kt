/*
 * Builds immutable UserInput.UserInputPane protobuf messages, and the Rendering, Prompt, Events,
 * Actions, action and Response messages nested in it, through a Kotlin builder DSL. Each entry
 * function makes a fresh protobuf Builder, wraps it in the matching Dsl via _create, runs the
 * caller's block on that Dsl and returns the result of _build. Every property and list extension
 * of a Dsl reads or writes straight through its one wrapped Builder, and the Dsl keeps no state of
 * its own. Child messages come from their own entry functions, such as prompt or response, and are
 * then assigned or appended inside the parent's block.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds no state. Its functions are the starting points for the pane's Actions and Rendering
 * messages, and its nested objects hold the deeper levels of the same message tree.
 */
public object UserInputPaneKt {
  /**
   * Builds an [UserInput.UserInputPane.Actions] by applying [block] to a fresh builder DSL.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions =
    ActionsKt.Dsl._create(UserInput.UserInputPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Builds an [UserInput.UserInputPane.Rendering] by applying [block] to a fresh builder DSL.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering =
    RenderingKt.Dsl._create(UserInput.UserInputPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wraps one UserInput.UserInputPane.Builder. The marker keeps a block for a nested message from
   * silently calling this outer Dsl's members, and the private constructor leaves _create as the
   * only way to get an instance. It offers only _build, so the pane it returns holds whatever the
   * wrapped builder already held.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    @Suppress("UNUSED_PARAMETER")
    private val _builder: UserInput.UserInputPane.Builder
  ) {
    // _create is public because the public inline entry functions are expanded at call sites
    // outside this class, and Kotlin lets public inline bodies reach only public members.
    public companion object {
      public fun _create(builder: UserInput.UserInputPane.Builder): Dsl = Dsl(builder)
    }

    // Calls build() on the wrapped builder. The returned message is immutable, so writes made
    // through the Dsl after this call change the builder but not the message already returned.
    public fun _build(): UserInput.UserInputPane = _builder.build()
  }

  /**
   * Entry points for the two messages held inside Rendering. A typical use builds each Prompt here
   * and then appends it through the Rendering Dsl's prompts list.
   */
  public object RenderingKt {
    public inline fun events(block: EventsKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering.Events =
      EventsKt.Dsl._create(UserInput.UserInputPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Example: prompt { text = t; input = i } gives a Prompt with both fields set, ready for
     * prompts += it inside a rendering block.
     */
    public inline fun prompt(block: PromptKt.Dsl.() -> Unit): UserInput.UserInputPane.Rendering.Prompt =
      PromptKt.Dsl._create(UserInput.UserInputPane.Rendering.Prompt.newBuilder()).apply { block() }._build()

    /**
     * Exposes every Rendering field as a property with a clear method, and a has method for
     * message fields, plus the repeated prompts list. Each call acts on the wrapped
     * Rendering.Builder at once.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      @Suppress("UNUSED_PARAMETER")
      private val _builder: UserInput.UserInputPane.Rendering.Builder
    ) {
      public companion object {
        public fun _create(builder: UserInput.UserInputPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      public fun _build(): UserInput.UserInputPane.Rendering = _builder.build()

      // Each read makes a new DslList over the builder's current prompts, so the list is for
      // reading, indexing and iterating. Changes go through the add, addAll, set and clear
      // extensions below, which call the builder directly. The PromptsProxy type argument limits
      // those extensions to this list.
      public val prompts: com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getPromptsList()
        )

      // Appends one prompt at the end. Duplicates are kept, and the order of calls is the order in
      // the built message.
      @kotlin.jvm.JvmName("addPrompts")
      public fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.add(value: UserInput.UserInputPane.Rendering.Prompt) {
        _builder.addPrompts(value)
      }

      /**
       * Appends [value] to the prompts list, same as [add].
       */
      @kotlin.jvm.JvmName("plusAssignPrompts")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.plusAssign(value: UserInput.UserInputPane.Rendering.Prompt) {
        add(value)
      }

      // Appends the values in iteration order. An empty iterable leaves the list unchanged.
      @kotlin.jvm.JvmName("addAllPrompts")
      public fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.addAll(values: kotlin.collections.Iterable<UserInput.UserInputPane.Rendering.Prompt>) {
        _builder.addAllPrompts(values)
      }

      /**
       * Appends all [values] to the prompts list, same as [addAll].
       */
      @kotlin.jvm.JvmName("plusAssignAllPrompts")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.plusAssign(values: kotlin.collections.Iterable<UserInput.UserInputPane.Rendering.Prompt>) {
        addAll(values)
      }

      // Enables prompts[i] = p. The index i must already exist, since an index outside 0 until
      // size makes the builder throw rather than grow the list.
      @kotlin.jvm.JvmName("setPrompts")
      public operator fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.set(index: kotlin.Int, value: UserInput.UserInputPane.Rendering.Prompt) {
        _builder.setPrompts(index, value)
      }

      // Removes every prompt but leaves all other Rendering fields as they are.
      @kotlin.jvm.JvmName("clearPrompts")
      public fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Rendering.Prompt, PromptsProxy>.clear() {
        _builder.clearPrompts()
      }

      // A message field. When it is unset, the getter returns the type's default instance rather
      // than null, so hasHeaderAsset is how to tell unset from set-to-default. The same holds for
      // every message-typed property in these Dsl classes.
      public var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      // Unsets the field, so hasHeaderAsset then returns false and the getter falls back to the
      // default instance.
      public fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      public fun hasHeaderAsset(): kotlin.Boolean {
        return _builder.hasHeaderAsset()
      }

      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(value) {
          _builder.setPaneHeader(value)
        }
      public fun clearPaneHeader() {
        _builder.clearPaneHeader()
      }
      public fun hasPaneHeader(): kotlin.Boolean {
        return _builder.hasPaneHeader()
      }

      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      public fun clearHeader() {
        _builder.clearHeader()
      }
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(value) {
          _builder.setInstitution(value)
        }
      public fun clearInstitution() {
        _builder.clearInstitution()
      }
      public fun hasInstitution(): kotlin.Boolean {
        return _builder.hasInstitution()
      }

      public var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      public fun clearButton() {
        _builder.clearButton()
      }
      public fun hasButton(): kotlin.Boolean {
        return _builder.hasButton()
      }

      public var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      public fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      public fun hasSecondaryButton(): kotlin.Boolean {
        return _builder.hasSecondaryButton()
      }

      public var buttonDisclaimer: Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      public fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      public fun hasButtonDisclaimer(): kotlin.Boolean {
        return _builder.hasButtonDisclaimer()
      }

      public var buttonDisclaimerText: Common.AttributedLocalizedString
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      public fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      public fun hasButtonDisclaimerText(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      // An enum field with no has method. clearDisplayMode resets it to the enum's default value,
      // so an unset mode and one set to that default read back the same.
      public var displayMode: Common.UserInputPromptDisplayMode
        @JvmName("getDisplayMode")
        get() = _builder.getDisplayMode()
        @JvmName("setDisplayMode")
        set(value) {
          _builder.setDisplayMode(value)
        }
      public fun clearDisplayMode() {
        _builder.clearDisplayMode()
      }

      // Takes an Events message built with RenderingKt.events. Assigning replaces any Events
      // already set as a whole rather than merging into it.
      public var events: UserInput.UserInputPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      /**
       * Type marker for the prompts list.
       */
      public class PromptsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds only the Dsl for a Prompt; prompt in RenderingKt is its entry point.
     */
    public object PromptKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: UserInput.UserInputPane.Rendering.Prompt.Builder
      ) {
        public companion object {
          public fun _create(builder: UserInput.UserInputPane.Rendering.Prompt.Builder): Dsl = Dsl(builder)
        }

        /**
         * Returns the finished Prompt. A Rendering holds it only after it is appended to prompts.
         */
        public fun _build(): UserInput.UserInputPane.Rendering.Prompt = _builder.build()

        public var text: Common.LocalizedString
          @JvmName("getText")
          get() = _builder.getText()
          @JvmName("setText")
          set(value) {
            _builder.setText(value)
          }
        public fun clearText() {
          _builder.clearText()
        }
        public fun hasText(): kotlin.Boolean {
          return _builder.hasText()
        }

        /**
         * Holds the TextInput for this prompt alongside text. Because the getter never returns
         * null, hasInput is what tells whether one was set.
         */
        public var input: Common.TextInput
          @JvmName("getInput")
          get() = _builder.getInput()
          @JvmName("setInput")
          set(value) {
            _builder.setInput(value)
          }
        public fun clearInput() {
          _builder.clearInput()
        }
        public fun hasInput(): kotlin.Boolean {
          return _builder.hasInput()
        }
      }
    }

    /**
     * Holds only the Dsl for Events; events in RenderingKt is its entry point.
     */
    public object EventsKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: UserInput.UserInputPane.Rendering.Events.Builder
      ) {
        public companion object {
          public fun _create(builder: UserInput.UserInputPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): UserInput.UserInputPane.Rendering.Events = _builder.build()

        /**
         * Like prompts, each read wraps the builder's current onAppear list anew. The
         * OnAppearProxy type argument keeps the add, set and clear extensions below from applying
         * to other SDKEvent lists.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )

        /**
         * Appends one SDKEvent. Events keep the order in which they were added, and adding the
         * same event twice keeps both.
         */
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          _builder.addOnAppear(value)
        }

        /**
         * Appends [value] to the on-appear events, same as [add].
         */
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          add(value)
        }

        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          _builder.addAllOnAppear(values)
        }

        /**
         * Appends all [values] to the on-appear events, same as [addAll].
         */
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          addAll(values)
        }

        /**
         * Replaces the event at an existing index. Indexes at or past the list size fail in the
         * builder.
         */
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          _builder.setOnAppear(index, value)
        }

        /**
         * Empties onAppear only; onSubmitTap and onSecondaryButtonTap stay as they were.
         */
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        /**
         * A single event, unlike the onAppear list, so assigning replaces any earlier one.
         */
        public var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        public fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        public fun hasOnSecondaryButtonTap(): kotlin.Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * Example: after onSubmitTap = e, hasOnSubmitTap() is true. After clearOnSubmitTap() it is
         * false and the getter returns the default SDKEvent.
         */
        public var onSubmitTap: Common.SDKEvent
          @JvmName("getOnSubmitTap")
          get() = _builder.getOnSubmitTap()
          @JvmName("setOnSubmitTap")
          set(value) {
            _builder.setOnSubmitTap(value)
          }
        public fun clearOnSubmitTap() {
          _builder.clearOnSubmitTap()
        }
        public fun hasOnSubmitTap(): kotlin.Boolean {
          return _builder.hasOnSubmitTap()
        }

        /**
         * Type marker for the on-appear events list.
         */
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Entry points for the four action messages an Actions can hold. Build one here and assign it to
   * the matching property in the Actions Dsl.
   */
  public object ActionsKt {
    public inline fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction =
      ButtonDisclaimerTapActionKt.Dsl._create(UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()

    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(UserInput.UserInputPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    public inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SecondaryButtonTapAction =
      SecondaryButtonTapActionKt.Dsl._create(UserInput.UserInputPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()

    public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(UserInput.UserInputPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Wraps Actions.Builder. Besides the four action properties, it exposes actionCase and
     * clearAction, which work on the action oneof as a whole.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      @Suppress("UNUSED_PARAMETER")
      private val _builder: UserInput.UserInputPane.Actions.Builder
    ) {
      public companion object {
        public fun _create(builder: UserInput.UserInputPane.Actions.Builder): Dsl = Dsl(builder)
      }

      public fun _build(): UserInput.UserInputPane.Actions = _builder.build()

      // The getter returns the default SubmitAction when submit is not set, so check hasSubmit or
      // actionCase before reading it.
      public var submit: UserInput.UserInputPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      public var exit: UserInput.UserInputPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      public var secondaryButtonTap: UserInput.UserInputPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      public fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      public fun hasSecondaryButtonTap(): kotlin.Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      // The Dsl for this message has no setters, so its value offers nothing to fill in. A reader
      // tells it is present through hasButtonDisclaimerTap or actionCase.
      public var buttonDisclaimerTap: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          _builder.setButtonDisclaimerTap(value)
        }
      public fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      public fun hasButtonDisclaimerTap(): kotlin.Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      // Read live from the builder on each access, so it reflects the last action property
      // assigned or cleared. When nothing in the oneof is set, it reports the not-set case.
      public val actionCase: UserInput.UserInputPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Unsets whichever action is present in one call. The per-field clears such as clearSubmit
      // act only on their own field.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * The Dsl here has no setters, so a block passed to buttonDisclaimerTapAction has nothing to
     * assign and returns a message with no fields set.
     */
    public object ButtonDisclaimerTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        public companion object {
          public fun _create(builder: UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): UserInput.UserInputPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * SubmitAction carries a list of Response entries. response builds each one, and the Dsl below
     * appends them to responses.
     */
    public object SubmitActionKt {
      public inline fun response(block: ResponseKt.Dsl.() -> Unit): UserInput.UserInputPane.Actions.SubmitAction.Response =
        ResponseKt.Dsl._create(UserInput.UserInputPane.Actions.SubmitAction.Response.newBuilder()).apply { block() }._build()

      @ProtoDslMarker
      public class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: UserInput.UserInputPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          public fun _create(builder: UserInput.UserInputPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): UserInput.UserInputPane.Actions.SubmitAction = _builder.build()

        // Rebuilt on each read from the builder's current responses; edit it through the
        // extensions below. Example: responses += response { inputId = "a"; value = "x" } adds one
        // entry, so responses.size then reads one more than before.
        public val responses: com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getResponsesList()
          )

        // Keeps duplicates: two responses with the same inputId are both kept, in the order added,
        // since a repeated field's add does no matching on content.
        @kotlin.jvm.JvmName("addResponses")
        public fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.add(value: UserInput.UserInputPane.Actions.SubmitAction.Response) {
          _builder.addResponses(value)
        }

        /**
         * Appends [value] to the responses list, same as [add].
         */
        @kotlin.jvm.JvmName("plusAssignResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(value: UserInput.UserInputPane.Actions.SubmitAction.Response) {
          add(value)
        }

        @kotlin.jvm.JvmName("addAllResponses")
        public fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.addAll(values: kotlin.collections.Iterable<UserInput.UserInputPane.Actions.SubmitAction.Response>) {
          _builder.addAllResponses(values)
        }

        /**
         * Appends all [values] to the responses list, same as [addAll].
         */
        @kotlin.jvm.JvmName("plusAssignAllResponses")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.plusAssign(values: kotlin.collections.Iterable<UserInput.UserInputPane.Actions.SubmitAction.Response>) {
          addAll(values)
        }

        // Replaces the response at an existing index. An index outside the current size fails in
        // the builder instead of growing the list.
        @kotlin.jvm.JvmName("setResponses")
        public operator fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.set(index: kotlin.Int, value: UserInput.UserInputPane.Actions.SubmitAction.Response) {
          _builder.setResponses(index, value)
        }

        // Removes all responses, so a following addAll starts from an empty list.
        @kotlin.jvm.JvmName("clearResponses")
        public fun com.google.protobuf.kotlin.DslList<UserInput.UserInputPane.Actions.SubmitAction.Response, ResponsesProxy>.clear() {
          _builder.clearResponses()
        }

        /**
         * Type marker for the responses list.
         */
        public class ResponsesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }

      /**
       * Holds the Dsl for one Response, a pair of strings, inputId and value, each with a setter
       * and a clear method.
       */
      public object ResponseKt {
        @ProtoDslMarker
        public class Dsl private constructor(
          @Suppress("UNUSED_PARAMETER")
          private val _builder: UserInput.UserInputPane.Actions.SubmitAction.Response.Builder
        ) {
          public companion object {
            public fun _create(builder: UserInput.UserInputPane.Actions.SubmitAction.Response.Builder): Dsl = Dsl(builder)
          }

          public fun _build(): UserInput.UserInputPane.Actions.SubmitAction.Response = _builder.build()

          /**
           * A scalar string with no has method. clearInputId restores the default, so an unset id
           * and one set to the default read back the same.
           */
          public var inputId: kotlin.String
            @JvmName("getInputId")
            get() = _builder.getInputId()
            @JvmName("setInputId")
            set(value) {
              _builder.setInputId(value)
            }
          public fun clearInputId() {
            _builder.clearInputId()
          }

          /**
           * Inside the setter, value names the incoming argument, which shadows this property. So
           * _builder.setValue(value) stores the new string and does not read the old one.
           */
          public var value: kotlin.String
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
              _builder.setValue(value)
            }
          public fun clearValue() {
            _builder.clearValue()
          }
        }
      }
    }

    /**
     * Like ButtonDisclaimerTapActionKt, its Dsl only wraps a builder and builds it, with no fields
     * to set.
     */
    public object SecondaryButtonTapActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: UserInput.UserInputPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        public companion object {
          public fun _create(builder: UserInput.UserInputPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): UserInput.UserInputPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * Same shape as SecondaryButtonTapActionKt: exitAction's block has nothing to set and yields a
     * message with no fields set.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        @Suppress("UNUSED_PARAMETER")
        private val _builder: UserInput.UserInputPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          public fun _create(builder: UserInput.UserInputPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        public fun _build(): UserInput.UserInputPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
