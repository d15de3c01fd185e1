/*
 * Builds a workflow event request message and each of its nested messages through Kotlin lambdas
 * with receivers, instead of through direct calls on the protobuf Java builders. Each factory
 * function, such as event or back, creates a fresh builder with newBuilder, wraps it in the
 * matching Dsl through _create, runs the caller's block against that Dsl, and returns what _build
 * produces. Every Dsl property and every clear or has member forwards to the one private builder
 * it wraps, so a Dsl holds no state of its own. Repeated fields are read through DslList views and
 * changed through extension functions on those views. Groups named 'data' report their active
 * member through dataCase. The file-level opt-in allows calls to protobuf Kotlin APIs that carry
 * the OnlyForUseByGeneratedProtoCode requirement.
 */
@file:OptIn(OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.api

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker
import com.pelleza.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass
import com.pelleza.internal.core.protos.analytical.LinkAnalyticsLogExperimentHitOuterClass
import com.pelleza.internal.core.protos.analytical.LinkAnalyticsOpenDetailsOuterClass

/**
 * Kotlin DSL builders for [Workflow.LinkWorkflowEventRequest] and its nested messages.
 */
object LinkWorkflowEventRequestKt {

    /**
     * Creates an Event builder, lets block fill it through EventKt.Dsl, then builds it. Because
     * the function is inline, block is not allocated as a lambda object and may return non-locally
     * from the caller, in which case no Event is produced. For example, event { back = back {
     * previousPaneId = "p1" } } yields an Event whose hasBack reports true.
     */
    inline fun event(block: EventKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.Event {
        return EventKt.Dsl._create(Workflow.LinkWorkflowEventRequest.Event.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * Follows the same create, apply and build sequence as event, for Back. Nothing is validated,
     * so any field the block leaves alone keeps the builder's default.
     */
    inline fun back(block: BackKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.Back {
        return BackKt.Dsl._create(Workflow.LinkWorkflowEventRequest.Back.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * The block sets delayMs as text, and this path does no numeric parsing or range check on it.
     */
    inline fun clientOpenDelay(block: ClientOpenDelayKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ClientOpenDelay {
        return ClientOpenDelayKt.Dsl._create(Workflow.LinkWorkflowEventRequest.ClientOpenDelay.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * Builds a SecureInputToggle from the block; inputId and inputMasked are the only settable
     * fields.
     */
    inline fun secureInputToggle(block: SecureInputToggleKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.SecureInputToggle {
        return SecureInputToggleKt.Dsl._create(Workflow.LinkWorkflowEventRequest.SecureInputToggle.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * Builds an ActivateExperiment whose only settable field is experimentKey.
     */
    inline fun activateExperiment(block: ActivateExperimentKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ActivateExperiment {
        return ActivateExperimentKt.Dsl._create(Workflow.LinkWorkflowEventRequest.ActivateExperiment.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * Builds an ActionOverride; both of its fields are strings, and either may be left at its
     * default.
     */
    inline fun actionOverride(block: ActionOverrideKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ActionOverride {
        return ActionOverrideKt.Dsl._create(Workflow.LinkWorkflowEventRequest.ActionOverride.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * The LegacyAnalytics returned here can be appended to a request's legacyAnalytics list with
     * the += operator defined in Dsl below.
     */
    inline fun legacyAnalytics(block: LegacyAnalyticsKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.LegacyAnalytics {
        return LegacyAnalyticsKt.Dsl._create(Workflow.LinkWorkflowEventRequest.LegacyAnalytics.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * The returned OAuthInterstitial can carry nested values built with the factory functions
     * inside OAuthInterstitialKt, such as showContinue.
     */
    inline fun oAuthInterstitial(block: OAuthInterstitialKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial {
        return OAuthInterstitialKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.newBuilder())
            .apply(block)
            ._build()
    }

    /**
     * DSL builder for [Workflow.LinkWorkflowEventRequest]
     */
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Workflow.LinkWorkflowEventRequest.Builder,
    ) {

        companion object {
            /**
             * The constructor is private, so _create is the only way to get a Dsl. It has to be
             * public because the public inline factory functions call it, and a public inline body
             * may only reference members that are accessible to its callers.
             */
            fun _create(builder: Workflow.LinkWorkflowEventRequest.Builder): Dsl = Dsl(builder)
        }

        /**
         * Produces the message from whatever the wrapped builder holds at the moment of the call,
         * so only changes made before _build appear in the result.
         */
        fun _build(): Workflow.LinkWorkflowEventRequest = _builder.build()

        /** Marker type for the events list in [DslList] generics. */
        class EventsProxy private constructor() : DslProxy()

        /** Marker type for the legacy analytics list in [DslList] generics. */
        class LegacyAnalyticsProxy private constructor() : DslProxy()

        /**
         * Both reads and writes act on the builder directly. The JvmName annotations fix the
         * accessor names that Java code sees.
         */
        var workflowSessionId: String
            @JvmName("getWorkflowSessionId")
            get() = _builder.getWorkflowSessionId()
            @JvmName("setWorkflowSessionId")
            set(value) {
                // The Kotlin type is non-null String, so Kotlin callers cannot pass null through
                // to the builder's setter.
                _builder.setWorkflowSessionId(value)
            }

        /**
         * Clears the value of the 'workflow_session_id' field
         */
        fun clearWorkflowSessionId() {
            // Resets the field on the builder to its default value. A later read of
            // workflowSessionId returns that default, not the value set before.
            _builder.clearWorkflowSessionId()
        }

        /**
         * Each read wraps what getEventsList returns in a new DslList. Changes must go through the
         * extension functions below, which act on the builder rather than on the wrapper.
         */
        val events: DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>
            @JvmName("getEvents")
            get() = DslList(
                _builder.getEventsList()
            )

        /**
         * JvmSynthetic hides this extension from Java callers, so Java code keeps using the
         * builder's own addEvents.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("addEvents")
        fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.add(value: Workflow.LinkWorkflowEventRequest.Event) {
            // Appends to the end of the builder's events. The receiver list is used only to select
            // this overload and is never read.
            _builder.addEvents(value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignEvents")
        inline operator fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.plusAssign(value: Workflow.LinkWorkflowEventRequest.Event) {
            // Makes events += e work inside a build block by delegating to add above.
            add(value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllEvents")
        fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.addAll(values: Iterable<Workflow.LinkWorkflowEventRequest.Event>) {
            // Appends the elements in iteration order. An empty Iterable leaves the list
            // unchanged.
            _builder.addAllEvents(values)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllEvents")
        inline operator fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.plusAssign(values: Iterable<Workflow.LinkWorkflowEventRequest.Event>) {
            // Lets events += listOf(a, b) append both elements. Event is not an Iterable, so this
            // overload and the single-value one never compete.
            addAll(values)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("setEvents")
        operator fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.set(index: Int, value: Workflow.LinkWorkflowEventRequest.Event) {
            // Replaces an existing element without growing the list, so the index must already be
            // inside the current list. For a list [a, b], events[1] = c gives [a, c].
            _builder.setEvents(index, value)
        }

        /**
         * Both clear extensions in this class take a DslList receiver and no arguments, which
         * gives them the same erased JVM signature. The distinct JvmName values are what let them
         * coexist.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearEvents")
        fun DslList<Workflow.LinkWorkflowEventRequest.Event, EventsProxy>.clear() {
            // Removes every event, so later adds start again at index 0.
            _builder.clearEvents()
        }

        /**
         * Uses the same view pattern as events. LegacyAnalyticsProxy in the type makes only the
         * legacyAnalytics extensions below apply to this list.
         */
        val legacyAnalytics: DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>
            @JvmName("getLegacyAnalytics")
            get() = DslList(
                _builder.getLegacyAnalyticsList()
            )

        @kotlin.jvm.JvmSynthetic
        @JvmName("addLegacyAnalytics")
        fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.add(value: Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
            // Appends one entry to the end of the builder's legacy analytics list.
            _builder.addLegacyAnalytics(value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignLegacyAnalytics")
        inline operator fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.plusAssign(value: Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
            // Supports legacyAnalytics += entry by delegating to add.
            add(value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("addAllLegacyAnalytics")
        fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.addAll(values: Iterable<Workflow.LinkWorkflowEventRequest.LegacyAnalytics>) {
            // The addAll overload also erases to a DslList receiver plus an Iterable, which is why
            // it needs a JvmName distinct from the events one.
            _builder.addAllLegacyAnalytics(values)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("plusAssignAllLegacyAnalytics")
        inline operator fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.plusAssign(values: Iterable<Workflow.LinkWorkflowEventRequest.LegacyAnalytics>) {
            // Supports legacyAnalytics += listOf(x, y), which appends x and then y.
            addAll(values)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("setLegacyAnalytics")
        operator fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.set(index: Int, value: Workflow.LinkWorkflowEventRequest.LegacyAnalytics) {
            // The index must already exist. For a list of two entries, index 2 is out of range.
            _builder.setLegacyAnalytics(index, value)
        }

        @kotlin.jvm.JvmSynthetic
        @JvmName("clearLegacyAnalytics")
        fun DslList<Workflow.LinkWorkflowEventRequest.LegacyAnalytics, LegacyAnalyticsProxy>.clear() {
            // Empties the builder's legacy analytics list and leaves events untouched.
            _builder.clearLegacyAnalytics()
        }
    }

    /**
     * Holds the Dsl for one LegacyAnalytics entry. The entry carries message types from the
     * analytical package and reports its 'data' group through dataCase.
     */
    object LegacyAnalyticsKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.LegacyAnalytics]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.Builder): Dsl = Dsl(builder)
            }

            /**
             * Produces the entry from the builder as it stands. The caller then passes it to add
             * or += on the request's list.
             */
            fun _build(): Workflow.LinkWorkflowEventRequest.LegacyAnalytics = _builder.build()

            /**
             * When link_events is unset, the protobuf getter returns that message type's default
             * instance rather than null, so use hasLinkEvents to tell an unset field from an empty
             * one.
             */
            var linkEvents: LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents
                @JvmName("getLinkEvents")
                get() = _builder.getLinkEvents()
                @JvmName("setLinkEvents")
                set(value) {
                    // Stores the given message on the builder as this entry's link_events.
                    _builder.setLinkEvents(value)
                }

            /**
             * Clears the value of the 'link_events' field
             */
            fun clearLinkEvents() {
                // Resets link_events, after which hasLinkEvents reports false.
                _builder.clearLinkEvents()
            }

            /**
             * Returns true if the field 'link_events' is set.
             */
            val hasLinkEvents: Boolean
                /**
                 * Here the check is a property, while the OAuthInterstitial and Event builders
                 * expose the same kind of check as a function.
                 */
                @JvmName("hasLinkEvents")
                get() = _builder.hasLinkEvents()

            /**
             * As with linkEvents, an unset value reads back as the default instance, so pair reads
             * with hasLinkOpenDetails.
             */
            var linkOpenDetails: LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails
                @JvmName("getLinkOpenDetails")
                get() = _builder.getLinkOpenDetails()
                @JvmName("setLinkOpenDetails")
                set(value) {
                    // Stores the open-details message on the builder.
                    _builder.setLinkOpenDetails(value)
                }

            /**
             * Clears the value of the 'link_open_details' field
             */
            fun clearLinkOpenDetails() {
                _builder.clearLinkOpenDetails()
            }

            /**
             * Returns true if the field 'link_open_details' is set.
             */
            val hasLinkOpenDetails: Boolean
                @JvmName("hasLinkOpenDetails")
                get() = _builder.hasLinkOpenDetails()

            /**
             * An unset value reads back as the default instance; hasLogExperimentHit distinguishes
             * the two cases.
             */
            var logExperimentHit: LinkAnalyticsLogExperimentHitOuterClass.LinkAnalyticsLogExperimentHit
                @JvmName("getLogExperimentHit")
                get() = _builder.getLogExperimentHit()
                @JvmName("setLogExperimentHit")
                set(value) {
                    // Stores the experiment-hit message on the builder.
                    _builder.setLogExperimentHit(value)
                }

            /**
             * Clears the value of the 'log_experiment_hit' field
             */
            fun clearLogExperimentHit() {
                _builder.clearLogExperimentHit()
            }

            /**
             * Returns true if the field 'log_experiment_hit' is set.
             */
            val hasLogExperimentHit: Boolean
                @JvmName("hasLogExperimentHit")
                get() = _builder.hasLogExperimentHit()

            /**
             * Clears the value of the 'data' field
             */
            fun clearData() {
                // Clears whichever member of the 'data' group is set, which leaves dataCase at its
                // not-set case.
                _builder.clearData()
            }

            /**
             * When branching on the active 'data' member, read this once in a when expression
             * instead of testing each has property in turn.
             */
            val dataCase: Workflow.LinkWorkflowEventRequest.LegacyAnalytics.DataCase
                @JvmName("getDataCase")
                get() = _builder.getDataCase()
        }
    }

    /**
     * Holds the Dsl for ActionOverride, a message of two plain string fields with no presence
     * checks.
     */
    object ActionOverrideKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.ActionOverride]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.ActionOverride.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.ActionOverride.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.ActionOverride = _builder.build()

            /**
             * Since there is no has check, a cleared value and a value never set read back the
             * same.
             */
            var localActionId: String
                @JvmName("getLocalActionId")
                get() = _builder.getLocalActionId()
                @JvmName("setLocalActionId")
                set(value) {
                    _builder.setLocalActionId(value)
                }

            /**
             * Clears the value of the 'local_action_id' field
             */
            fun clearLocalActionId() {
                _builder.clearLocalActionId()
            }

            /**
             * Stores the pane id as given; no check ties it to localActionId.
             */
            var currentPaneId: String
                @JvmName("getCurrentPaneId")
                get() = _builder.getCurrentPaneId()
                @JvmName("setCurrentPaneId")
                set(value) {
                    _builder.setCurrentPaneId(value)
                }

            /**
             * Clears the value of the 'current_pane_id' field
             */
            fun clearCurrentPaneId() {
                _builder.clearCurrentPaneId()
            }
        }
    }

    /**
     * Holds the Dsl for Back, which records two pane ids as strings.
     */
    object BackKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.Back]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.Back.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.Back.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.Back = _builder.build()

            /**
             * The builder stores previousPaneId exactly as given, with no check against
             * currentPaneId.
             */
            var previousPaneId: String
                @JvmName("getPreviousPaneId")
                get() = _builder.getPreviousPaneId()
                @JvmName("setPreviousPaneId")
                set(value) {
                    _builder.setPreviousPaneId(value)
                }

            /**
             * Clears the value of the 'previous_pane_id' field
             */
            fun clearPreviousPaneId() {
                _builder.clearPreviousPaneId()
            }

            /**
             * This is independent of ActionOverride's currentPaneId, although the two share the
             * name and type.
             */
            var currentPaneId: String
                @JvmName("getCurrentPaneId")
                get() = _builder.getCurrentPaneId()
                @JvmName("setCurrentPaneId")
                set(value) {
                    _builder.setCurrentPaneId(value)
                }

            /**
             * Clears the value of the 'current_pane_id' field
             */
            fun clearCurrentPaneId() {
                _builder.clearCurrentPaneId()
            }
        }
    }

    /**
     * Holds the Dsl for ClientOpenDelay, whose only field is delay_ms.
     */
    object ClientOpenDelayKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.ClientOpenDelay]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.ClientOpenDelay.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.ClientOpenDelay = _builder.build()

            /**
             * The field is typed String, so a numeric delay has to be converted first. For
             * example, delayMs = 250L.toString() stores "250".
             */
            var delayMs: String
                @JvmName("getDelayMs")
                get() = _builder.getDelayMs()
                @JvmName("setDelayMs")
                set(value) {
                    _builder.setDelayMs(value)
                }

            /**
             * Clears the value of the 'delay_ms' field
             */
            fun clearDelayMs() {
                // Resets delay_ms to its default.
                _builder.clearDelayMs()
            }
        }
    }

    /**
     * Holds the Dsl for ActivateExperiment, which carries a single string key.
     */
    object ActivateExperimentKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.ActivateExperiment]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.ActivateExperiment.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.ActivateExperiment = _builder.build()

            /**
             * The key is stored unchanged; this builder does not check it for emptiness or format.
             */
            var experimentKey: String
                @JvmName("getExperimentKey")
                get() = _builder.getExperimentKey()
                @JvmName("setExperimentKey")
                set(value) {
                    _builder.setExperimentKey(value)
                }

            /**
             * Clears the value of the 'experiment_key' field
             */
            fun clearExperimentKey() {
                _builder.clearExperimentKey()
            }
        }
    }

    /**
     * Holds the Dsl for SecureInputToggle, which pairs an input id with a masking flag.
     */
    object SecureInputToggleKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.SecureInputToggle]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.SecureInputToggle.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.SecureInputToggle = _builder.build()

            /**
             * The input id is passed to the builder unchanged.
             */
            var inputId: String
                @JvmName("getInputId")
                get() = _builder.getInputId()
                @JvmName("setInputId")
                set(value) {
                    _builder.setInputId(value)
                }

            /**
             * Clears the value of the 'input_id' field
             */
            fun clearInputId() {
                _builder.clearInputId()
            }

            /**
             * inputMasked is a plain Boolean with no has check, so false and unset look the same
             * through this getter.
             */
            var inputMasked: Boolean
                @JvmName("getInputMasked")
                get() = _builder.getInputMasked()
                @JvmName("setInputMasked")
                set(value) {
                    _builder.setInputMasked(value)
                }

            /**
             * Clears the value of the 'input_masked' field
             */
            fun clearInputMasked() {
                // Resets input_masked, which then reads as false.
                _builder.clearInputMasked()
            }
        }
    }

    /**
     * Groups the OAuthInterstitial Dsl with factory functions for its three nested message types.
     */
    object OAuthInterstitialKt {

        /**
         * DesktopToMobileHandoff has no settable fields, so desktopToMobileHandoff {} is enough.
         * The result matters only once it is assigned to the parent's desktopToMobileHandoff.
         */
        inline fun desktopToMobileHandoff(block: DesktopToMobileHandoffKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff {
            return DesktopToMobileHandoffKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.newBuilder())
                .apply(block)
                ._build()
        }

        /**
         * NoRedirectUrl likewise has nothing to set. After noRedirectUrl = noRedirectUrl {} on the
         * parent, hasNoRedirectUrl reports true.
         */
        inline fun noRedirectUrl(block: NoRedirectUrlKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl {
            return NoRedirectUrlKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.newBuilder())
                .apply(block)
                ._build()
        }

        /**
         * Unlike the other two factories, ShowContinue has a reason field for the block to set.
         */
        inline fun showContinue(block: ShowContinueKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue {
            return ShowContinueKt.Dsl._create(Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.newBuilder())
                .apply(block)
                ._build()
        }

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.OAuthInterstitial]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder,
        ) {

            /**
             * As elsewhere, _create is public only so that the inline factory functions can reach
             * the private constructor.
             */
            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial = _builder.build()

            /**
             * Plain string field with no has check, outside the 'data' group handled by clearData.
             */
            var callbackRequestId: String
                @JvmName("getCallbackRequestId")
                get() = _builder.getCallbackRequestId()
                @JvmName("setCallbackRequestId")
                set(value) {
                    _builder.setCallbackRequestId(value)
                }

            /**
             * Clears the value of the 'callback_request_id' field
             */
            fun clearCallbackRequestId() {
                _builder.clearCallbackRequestId()
            }

            /**
             * Stored as given; nothing here checks it against redirectUrl or callbackRequestId.
             */
            var institutionId: String
                @JvmName("getInstitutionId")
                get() = _builder.getInstitutionId()
                @JvmName("setInstitutionId")
                set(value) {
                    _builder.setInstitutionId(value)
                }

            /**
             * Clears the value of the 'institution_id' field
             */
            fun clearInstitutionId() {
                _builder.clearInstitutionId()
            }

            /**
             * Returns the default instance when unset, so check hasNoRedirectUrl before relying on
             * its contents.
             */
            var noRedirectUrl: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl
                @JvmName("getNoRedirectUrl")
                get() = _builder.getNoRedirectUrl()
                @JvmName("setNoRedirectUrl")
                set(value) {
                    _builder.setNoRedirectUrl(value)
                }

            /**
             * Clears the value of the 'no_redirect_url' field
             */
            fun clearNoRedirectUrl() {
                _builder.clearNoRedirectUrl()
            }

            /**
             * Returns true if the field 'no_redirect_url' is set.
             */
            fun hasNoRedirectUrl(): Boolean {
                // Reports whether the builder holds a no_redirect_url value, so an explicitly set
                // empty message can be told apart from an unset one.
                return _builder.hasNoRedirectUrl()
            }

            /**
             * As with noRedirectUrl, an unset value reads back as the default instance.
             */
            var desktopToMobileHandoff: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff
                @JvmName("getDesktopToMobileHandoff")
                get() = _builder.getDesktopToMobileHandoff()
                @JvmName("setDesktopToMobileHandoff")
                set(value) {
                    _builder.setDesktopToMobileHandoff(value)
                }

            /**
             * Clears the value of the 'desktop_to_mobile_handoff' field
             */
            fun clearDesktopToMobileHandoff() {
                _builder.clearDesktopToMobileHandoff()
            }

            /**
             * Returns true if the field 'desktop_to_mobile_handoff' is set.
             */
            fun hasDesktopToMobileHandoff(): Boolean {
                // Answers from the builder's presence state for desktop_to_mobile_handoff.
                return _builder.hasDesktopToMobileHandoff()
            }

            /**
             * A plain string with no presence check; a cleared value reads back as the default.
             */
            var redirectUrl: String
                @JvmName("getRedirectUrl")
                get() = _builder.getRedirectUrl()
                @JvmName("setRedirectUrl")
                set(value) {
                    _builder.setRedirectUrl(value)
                }

            /**
             * Clears the value of the 'redirect_url' field
             */
            fun clearRedirectUrl() {
                _builder.clearRedirectUrl()
            }

            /**
             * Assign a value made by showContinue { reason = ... } above; reading it while unset
             * returns the default instance.
             */
            var showContinue: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue
                @JvmName("getShowContinue")
                get() = _builder.getShowContinue()
                @JvmName("setShowContinue")
                set(value) {
                    _builder.setShowContinue(value)
                }

            /**
             * Clears the value of the 'show_continue' field
             */
            fun clearShowContinue() {
                _builder.clearShowContinue()
            }

            /**
             * Returns true if the field 'show_continue' is set.
             */
            fun hasShowContinue(): Boolean {
                // True only after a ShowContinue has been assigned and not cleared since.
                return _builder.hasShowContinue()
            }

            /**
             * Another plain string field; the builder applies no format rule to it.
             */
            var oauthStateId: String
                @JvmName("getOauthStateId")
                get() = _builder.getOauthStateId()
                @JvmName("setOauthStateId")
                set(value) {
                    _builder.setOauthStateId(value)
                }

            /**
             * Clears the value of the 'oauth_state_id' field
             */
            fun clearOauthStateId() {
                _builder.clearOauthStateId()
            }

            /**
             * Names the member of the 'data' group that is currently set, read from the builder
             * each time.
             */
            val dataCase: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DataCase
                @JvmName("getDataCase")
                get() = _builder.getDataCase()

            /**
             * Clears the value of the 'data' field
             */
            fun clearData() {
                // Clears the active 'data' member, if any. Fields outside that group, such as
                // callbackRequestId, keep their values.
                _builder.clearData()
            }
        }

        /**
         * Holds the Dsl for ShowContinue, whose only field is an enum reason.
         */
        object ShowContinueKt {

            /**
             * DSL builder for [Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue]
             */
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder,
            ) {

                companion object {
                    fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Builder): Dsl = Dsl(builder)
                }

                fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue = _builder.build()

                /**
                 * The type is the nested Reason enum, so only its declared constants can be
                 * assigned from Kotlin.
                 */
                var reason: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.Reason
                    @JvmName("getReason")
                    get() = _builder.getReason()
                    @JvmName("setReason")
                    set(value) {
                        _builder.setReason(value)
                    }

                /**
                 * Clears the value of the 'reason' field
                 */
                fun clearReason() {
                    // Resets reason to the enum's default value.
                    _builder.clearReason()
                }
            }
        }

        /**
         * Holds the Dsl for NoRedirectUrl, an empty message, so its Dsl offers only _create and
         * _build.
         */
        object NoRedirectUrlKt {

            /**
             * DSL builder for [Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl]
             */
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder,
            ) {

                companion object {
                    fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Builds an empty NoRedirectUrl. Its only effect comes from being assigned on the
                 * parent OAuthInterstitial.
                 */
                fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl = _builder.build()
            }
        }

        /**
         * Holds the Dsl for DesktopToMobileHandoff, which also has no settable fields.
         */
        object DesktopToMobileHandoffKt {

            /**
             * DSL builder for [Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff]
             */
            @ProtoDslMarker
            class Dsl private constructor(
                private val _builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder,
            ) {

                companion object {
                    fun _create(builder: Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.Builder): Dsl = Dsl(builder)
                }

                /**
                 * Builds an empty DesktopToMobileHandoff for assignment to the parent's field.
                 */
                fun _build(): Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff = _builder.build()
            }
        }
    }

    /**
     * Holds the Dsl for Event, the element type of the request's events list. Each Event has its
     * own workflow_session_id alongside the one on the request.
     */
    object EventKt {

        /**
         * DSL builder for [Workflow.LinkWorkflowEventRequest.Event]
         */
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Workflow.LinkWorkflowEventRequest.Event.Builder,
        ) {

            companion object {
                fun _create(builder: Workflow.LinkWorkflowEventRequest.Event.Builder): Dsl = Dsl(builder)
            }

            fun _build(): Workflow.LinkWorkflowEventRequest.Event = _builder.build()

            /**
             * This is set separately from the request-level workflowSessionId; neither builder
             * copies the value from the other.
             */
            var workflowSessionId: String
                @JvmName("getWorkflowSessionId")
                get() = _builder.getWorkflowSessionId()
                @JvmName("setWorkflowSessionId")
                set(value) {
                    _builder.setWorkflowSessionId(value)
                }

            /**
             * Clears the value of the 'workflow_session_id' field
             */
            fun clearWorkflowSessionId() {
                _builder.clearWorkflowSessionId()
            }

            /**
             * Takes a value built with clientOpenDelay { ... }. If unset, the getter returns the
             * default instance.
             */
            var clientOpenDelay: Workflow.LinkWorkflowEventRequest.ClientOpenDelay
                @JvmName("getClientOpenDelay")
                get() = _builder.getClientOpenDelay()
                @JvmName("setClientOpenDelay")
                set(value) {
                    _builder.setClientOpenDelay(value)
                }

            /**
             * Clears the value of the 'client_open_delay' field
             */
            fun clearClientOpenDelay() {
                _builder.clearClientOpenDelay()
            }

            /**
             * Returns true if the field 'client_open_delay' is set.
             */
            fun hasClientOpenDelay(): Boolean {
                // Reports presence, which the getter alone cannot show because an unset field
                // reads as a default instance.
                return _builder.hasClientOpenDelay()
            }

            /**
             * Takes a Back built with back { ... }; reads while unset give the default instance.
             */
            var back: Workflow.LinkWorkflowEventRequest.Back
                @JvmName("getBack")
                get() = _builder.getBack()
                @JvmName("setBack")
                set(value) {
                    _builder.setBack(value)
                }

            /**
             * Clears the value of the 'back' field
             */
            fun clearBack() {
                _builder.clearBack()
            }

            /**
             * Returns true if the field 'back' is set.
             */
            fun hasBack(): Boolean {
                return _builder.hasBack()
            }

            /**
             * Takes a SecureInputToggle from secureInputToggle { ... }.
             */
            var secureInputToggle: Workflow.LinkWorkflowEventRequest.SecureInputToggle
                @JvmName("getSecureInputToggle")
                get() = _builder.getSecureInputToggle()
                @JvmName("setSecureInputToggle")
                set(value) {
                    _builder.setSecureInputToggle(value)
                }

            /**
             * Clears the value of the 'secure_input_toggle' field
             */
            fun clearSecureInputToggle() {
                _builder.clearSecureInputToggle()
            }

            /**
             * Returns true if the field 'secure_input_toggle' is set.
             */
            fun hasSecureInputToggle(): Boolean {
                return _builder.hasSecureInputToggle()
            }

            /**
             * Takes an ActionOverride from actionOverride { ... }; pair reads with
             * hasActionOverride.
             */
            var actionOverride: Workflow.LinkWorkflowEventRequest.ActionOverride
                @JvmName("getActionOverride")
                get() = _builder.getActionOverride()
                @JvmName("setActionOverride")
                set(value) {
                    _builder.setActionOverride(value)
                }

            /**
             * Clears the value of the 'action_override' field
             */
            fun clearActionOverride() {
                _builder.clearActionOverride()
            }

            /**
             * Returns true if the field 'action_override' is set.
             */
            fun hasActionOverride(): Boolean {
                return _builder.hasActionOverride()
            }

            /**
             * Takes an ActivateExperiment from activateExperiment { ... }.
             */
            var activateExperiment: Workflow.LinkWorkflowEventRequest.ActivateExperiment
                @JvmName("getActivateExperiment")
                get() = _builder.getActivateExperiment()
                @JvmName("setActivateExperiment")
                set(value) {
                    _builder.setActivateExperiment(value)
                }

            /**
             * Clears the value of the 'activate_experiment' field
             */
            fun clearActivateExperiment() {
                _builder.clearActivateExperiment()
            }

            /**
             * Returns true if the field 'activate_experiment' is set.
             */
            fun hasActivateExperiment(): Boolean {
                return _builder.hasActivateExperiment()
            }

            /**
             * Note the spelling oauthInterstitial here against the factory name oAuthInterstitial,
             * which builds the value assigned to it.
             */
            var oauthInterstitial: Workflow.LinkWorkflowEventRequest.OAuthInterstitial
                @JvmName("getOauthInterstitial")
                get() = _builder.getOauthInterstitial()
                @JvmName("setOauthInterstitial")
                set(value) {
                    _builder.setOauthInterstitial(value)
                }

            /**
             * Clears the value of the 'oauth_interstitial' field
             */
            fun clearOauthInterstitial() {
                _builder.clearOauthInterstitial()
            }

            /**
             * Returns true if the field 'oauth_interstitial' is set.
             */
            fun hasOauthInterstitial(): Boolean {
                return _builder.hasOauthInterstitial()
            }

            /**
             * Read this to learn which member of the event's 'data' group is set before reading
             * that member's getter.
             */
            val dataCase: Workflow.LinkWorkflowEventRequest.Event.DataCase
                @JvmName("getDataCase")
                get() = _builder.getDataCase()

            /**
             * Clears the value of the 'data' field
             */
            fun clearData() {
                // Clears the active 'data' member of the event and leaves workflowSessionId as it
                // was.
                _builder.clearData()
            }
        }
    }
}
