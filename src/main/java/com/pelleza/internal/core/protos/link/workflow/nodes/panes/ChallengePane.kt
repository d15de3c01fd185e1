/*
 * Kotlin builder-block wrappers for the ChallengePane protobuf messages and their nested
 * Rendering, Actions, challenge and action messages. Each top-level function creates a fresh
 * message builder and wraps it in a Dsl through _create. It then runs the caller's block against
 * that Dsl and returns the immutable result of _build. Every Dsl property and helper reads or
 * writes its one private builder directly, so changes take effect in call order and the last write
 * wins. Nested values are built separately by their own functions and then assigned, which copies
 * them into the parent message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Namespace that groups the builder functions and Dsl classes for ChallengePane and the message
 * types nested inside it.
 */
public object ChallengePaneKt {

  /**
   * Builds a Rendering in one step: a new builder is wrapped, the block runs as its receiver, and
   * the built message is returned, so each call starts from an empty message.
   */
  public fun rendering(block: RenderingKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering =
    RenderingKt.Dsl._create(Challenge.ChallengePane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Same create, apply, build sequence as rendering, producing an Actions message; nothing carries
   * over between calls.
   */
  public fun actions(block: ActionsKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions =
    ActionsKt.Dsl._create(Challenge.ChallengePane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Wraps a ChallengePane builder but exposes only _build, so in this file a ChallengePane can be
   * produced but none of its fields can be set through this Dsl. The DSL marker stops an inner
   * block from calling an outer Dsl's members implicitly.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Challenge.ChallengePane.Builder
  ) {
    // Marked for the JVM as synthetic so Java callers do not see it, and published so public
    // inline code may call it even though it is internal.
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): Challenge.ChallengePane = _builder.build()

    // The constructor is private, so _create is the only way to get a Dsl; the builder it is given
    // stays owned by that one Dsl for its whole life.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Challenge.ChallengePane.Builder): Dsl = Dsl(builder)
    }
  }

  /**
   * Builder functions and Dsl for Rendering and for the three message types nested in it.
   */
  public object RenderingKt {

    /**
     * Returns a complete RecaptchaChallenge, ready to assign to a Rendering's recaptcha property.
     */
    public fun recaptchaChallenge(block: RecaptchaChallengeKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.RecaptchaChallenge =
      RecaptchaChallengeKt.Dsl._create(Challenge.ChallengePane.Rendering.RecaptchaChallenge.newBuilder()).apply { block() }._build()

    public fun javaScriptChallenge(block: JavaScriptChallengeKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.JavaScriptChallenge =
      JavaScriptChallengeKt.Dsl._create(Challenge.ChallengePane.Rendering.JavaScriptChallenge.newBuilder()).apply { block() }._build()

    public fun events(block: EventsKt.Dsl.() -> Unit): Challenge.ChallengePane.Rendering.Events =
      EventsKt.Dsl._create(Challenge.ChallengePane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Exposes Rendering's header, paneHeader, events and institution fields together with the
     * challenge oneof, and writes every change straight into the wrapped builder.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Challenge.ChallengePane.Rendering.Builder
    ) {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): Challenge.ChallengePane.Rendering = _builder.build()

      // Reading returns the builder's current header message; to change one part of it, build a
      // new LocalizedString and assign the whole value, because protobuf messages are immutable.
      public var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        @JvmName("setHeader")
        set(`value`) {
          _builder.setHeader(value)
        }
      // After clearing, hasHeader reports false until header is assigned again.
      public fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      public fun hasHeader(): kotlin.Boolean {
        return _builder.hasHeader()
      }

      // Message field with the same set, clear and has contract as header.
      public var paneHeader: Common.PaneHeader
        @JvmName("getPaneHeader")
        get() = _builder.getPaneHeader()
        @JvmName("setPaneHeader")
        set(`value`) {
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

      // Takes a finished Events message, typically built with RenderingKt.events; assigning again
      // replaces the whole message, including its onAppear list.
      public var events: Challenge.ChallengePane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(`value`) {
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

      // Message field with its own has and clear helpers, handled the same way as header.
      public var institution: Common.RenderedInstitution
        @JvmName("getInstitution")
        get() = _builder.getInstitution()
        @JvmName("setInstitution")
        set(`value`) {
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

      // Read-only report of which challenge member the builder currently holds; it changes only
      // through the javaScript and recaptcha setters and the clear calls below.
      public val challengeCase: Challenge.ChallengePane.Rendering.ChallengeCase
        @JvmName("getChallengeCase")
        get() = _builder.getChallengeCase()

      // Holds the JavaScriptChallenge built by javaScriptChallenge; the value read here reflects
      // whatever the builder holds at that moment.
      public var javaScript: Challenge.ChallengePane.Rendering.JavaScriptChallenge
        @JvmName("getJavaScript")
        get() = _builder.getJavaScript()
        @JvmName("setJavaScript")
        set(`value`) {
          _builder.setJavaScript(value)
        }
      public fun clearJavaScript() {
        _builder.clearJavaScript()
      }
      /**
       * @return Whether the javaScript field is set.
       */
      public fun hasJavaScript(): kotlin.Boolean {
        return _builder.hasJavaScript()
      }

      // Holds the RecaptchaChallenge built by recaptchaChallenge; check challengeCase or
      // hasRecaptcha before relying on the read value.
      public var recaptcha: Challenge.ChallengePane.Rendering.RecaptchaChallenge
        @JvmName("getRecaptcha")
        get() = _builder.getRecaptcha()
        @JvmName("setRecaptcha")
        set(`value`) {
          _builder.setRecaptcha(value)
        }
      public fun clearRecaptcha() {
        _builder.clearRecaptcha()
      }
      /**
       * @return Whether the recaptcha field is set.
       */
      public fun hasRecaptcha(): kotlin.Boolean {
        return _builder.hasRecaptcha()
      }

      // Resets the whole challenge oneof in one call, whichever member was set, rather than
      // clearing one named member.
      public fun clearChallenge() {
        _builder.clearChallenge()
      }

      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Challenge.ChallengePane.Rendering.Builder): Dsl = Dsl(builder)
      }
    }

    /**
     * Dsl for RecaptchaChallenge, which has two plain string fields and no has checks.
     */
    public object RecaptchaChallengeKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Rendering.RecaptchaChallenge.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): Challenge.ChallengePane.Rendering.RecaptchaChallenge = _builder.build()

        /**
         * Plain string field; it has no has method, so an assigned value cannot be told apart from
         * an unset one through this Dsl.
         */
        public var sitekey: kotlin.String
          @JvmName("getSitekey")
          get() = _builder.getSitekey()
          @JvmName("setSitekey")
          set(`value`) {
            _builder.setSitekey(value)
          }
        public fun clearSitekey() {
          _builder.clearSitekey()
        }

        public var language: kotlin.String
          @JvmName("getLanguage")
          get() = _builder.getLanguage()
          @JvmName("setLanguage")
          set(`value`) {
            _builder.setLanguage(value)
          }
        public fun clearLanguage() {
          _builder.clearLanguage()
        }

        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Challenge.ChallengePane.Rendering.RecaptchaChallenge.Builder): Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Dsl for JavaScriptChallenge: four string fields plus the localizedStrings map. The opt-in
     * annotation lets the class construct the library's DslMap wrapper.
     */
    public object JavaScriptChallengeKt {
      @ProtoDslMarker
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Rendering.JavaScriptChallenge.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): Challenge.ChallengePane.Rendering.JavaScriptChallenge = _builder.build()

        /**
         * Each of the four string properties below follows this pattern: reads and writes pass
         * straight to the builder, and clear resets the field.
         */
        public var challengeHash: kotlin.String
          @JvmName("getChallengeHash")
          get() = _builder.getChallengeHash()
          @JvmName("setChallengeHash")
          set(`value`) {
            _builder.setChallengeHash(value)
          }
        public fun clearChallengeHash() {
          _builder.clearChallengeHash()
        }

        public var challengeSri: kotlin.String
          @JvmName("getChallengeSri")
          get() = _builder.getChallengeSri()
          @JvmName("setChallengeSri")
          set(`value`) {
            _builder.setChallengeSri(value)
          }
        public fun clearChallengeSri() {
          _builder.clearChallengeSri()
        }

        /**
         * Stored as one string; this Dsl neither parses nor checks its contents.
         */
        public var initializationOptionsJson: kotlin.String
          @JvmName("getInitializationOptionsJson")
          get() = _builder.getInitializationOptionsJson()
          @JvmName("setInitializationOptionsJson")
          set(`value`) {
            _builder.setInitializationOptionsJson(value)
          }
        public fun clearInitializationOptionsJson() {
          _builder.clearInitializationOptionsJson()
        }

        public var challengeType: kotlin.String
          @JvmName("getChallengeType")
          get() = _builder.getChallengeType()
          @JvmName("setChallengeType")
          set(`value`) {
            _builder.setChallengeType(value)
          }
        public fun clearChallengeType() {
          _builder.clearChallengeType()
        }

        /**
         * A read view over the builder's map. Changes go only through the extension functions
         * below, which are visible only inside this Dsl, so the map cannot be edited from outside
         * a javaScriptChallenge block.
         */
        public val `localizedStrings`: DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getLocalizedStringsMap")
          get() = DslMap(
            _builder.getLocalizedStringsMap()
          )
        /**
         * Adds or replaces one entry. For example, put("a", x) followed by put("a", y) leaves one
         * entry, "a" mapped to y.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.put(
          key: kotlin.String,
          value: Common.LocalizedString
        ) {
          _builder.putLocalizedStrings(key, value)
        }
        /**
         * Lets localizedStrings["key"] = value be written inside the block; it calls put, so it
         * has the same replace-on-duplicate behaviour.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setLocalizedStrings")
        public operator fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.set(
          key: kotlin.String,
          value: Common.LocalizedString
        ) {
          put(key, value)
        }
        /**
         * Removes the entry for key; a key that is not present is left as is and raises no error.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.remove(key: kotlin.String) {
          _builder.removeLocalizedStrings(key)
        }
        /**
         * Copies every entry of the given map into the builder; keys that already exist take the
         * new value.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.putAll(
          `map`: kotlin.collections.Map<kotlin.String, Common.LocalizedString>
        ) {
          _builder.putAllLocalizedStrings(map)
        }
        /**
         * Empties the map while leaving the four string fields unchanged.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearLocalizedStrings")
        public fun DslMap<kotlin.String, Common.LocalizedString, LocalizedStringsProxy>.clear() {
          _builder.clearLocalizedStrings()
        }

        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Challenge.ChallengePane.Rendering.JavaScriptChallenge.Builder): Dsl = Dsl(builder)
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class LocalizedStringsProxy private constructor() : DslProxy()
      }
    }

    /**
     * Dsl for Events, which holds only the repeated onAppear field; the opt-in annotation lets it
     * construct the DslList wrapper.
     */
    public object EventsKt {
      @ProtoDslMarker
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Rendering.Events.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): Challenge.ChallengePane.Rendering.Events = _builder.build()

        /**
         * A read view of the builder's onAppear list; change it only through the extension
         * functions below.
         */
        public val `onAppear`: DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends to the end, so events keep the order in which they are added.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent)
            {
          // Allows onAppear += event inside the block by calling add.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>)
            {
          // Appends every element of values in iteration order.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>)
            {
          // Allows onAppear += listOf(a, b); it appends through addAll.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces an existing element and does not grow the list. With two events added, set(1,
          // e) replaces the second one, while an index of 2 or more, or a negative one, fails.
          _builder.setOnAppear(index, value)
        }
        /**
         * Removes every onAppear event, leaving an empty list.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }

        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Challenge.ChallengePane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : DslProxy()
      }
    }
  }

  /**
   * Builder functions and Dsl for Actions and for its two action message types.
   */
  public object ActionsKt {

    /**
     * Builds a SubmitAction to assign to an Actions' submit property.
     */
    public fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(Challenge.ChallengePane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * ExitAction has no fields here, so the block can only be empty and the result serves as the
     * value for an Actions' exit property.
     */
    public fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Challenge.ChallengePane.Actions.ExitAction =
      ExitActionKt.Dsl._create(Challenge.ChallengePane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Challenge.ChallengePane.Actions.Builder
    ) {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _build(): Challenge.ChallengePane.Actions = _builder.build()

      // Read-only report of which action member is set; it follows the submit and exit setters and
      // the clear calls.
      public val actionCase: Challenge.ChallengePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Holds a SubmitAction built with submitAction; read actionCase or hasSubmit before trusting
      // the value read here.
      public var submit: Challenge.ChallengePane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(`value`) {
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

      // Holds an ExitAction; because that message has no fields, hasExit and actionCase are the
      // only signals that it was set.
      public var exit: Challenge.ChallengePane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(`value`) {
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

      // Resets the action oneof as a whole, whichever member it held.
      public fun clearAction() {
        _builder.clearAction()
      }

      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Challenge.ChallengePane.Actions.Builder): Dsl = Dsl(builder)
      }
    }

    /**
     * Dsl for SubmitAction, which has a single string field.
     */
    public object SubmitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Actions.SubmitAction.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): Challenge.ChallengePane.Actions.SubmitAction = _builder.build()

        /**
         * Plain string with no has check; clearChallengeResponse resets it.
         */
        public var challengeResponse: kotlin.String
          @JvmName("getChallengeResponse")
          get() = _builder.getChallengeResponse()
          @JvmName("setChallengeResponse")
          set(`value`) {
            _builder.setChallengeResponse(value)
          }
        public fun clearChallengeResponse() {
          _builder.clearChallengeResponse()
        }

        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Challenge.ChallengePane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }
      }
    }

    /**
     * Dsl for ExitAction, which has only build and create plumbing, so any block passed to
     * exitAction has nothing to set.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Challenge.ChallengePane.Actions.ExitAction.Builder
      ) {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): Challenge.ChallengePane.Actions.ExitAction = _builder.build()

        /**
         * As in the other Dsl classes, only _create can construct this Dsl, and it is reached
         * through ActionsKt.exitAction.
         */
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Challenge.ChallengePane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }
      }
    }
  }
}
