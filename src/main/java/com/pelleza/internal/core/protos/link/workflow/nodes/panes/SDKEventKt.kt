/*
 * Wraps the protobuf builders for SDKEvent and its nested Metadata message in Kotlin DSL classes,
 * so a message can be built by assigning properties inside a lambda. Each Dsl holds one builder
 * and forwards every read, write and clear straight to it, keeping no state of its own. metadata()
 * here, and the builder and copy functions in the companion Kt file, all run the same sequence:
 * _create around a builder, apply the caller's block to mutate it through the properties, then
 * _build to turn it into an immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

object SDKEventKt {
    /**
     * ProtoDslMarker is a Kotlin DslMarker, so inside a nested block such as metadata { } the
     * properties of an enclosing SDKEvent Dsl cannot be reached implicitly and must be qualified
     * with a labeled this.
     */
    @OptIn(OnlyForUseByGeneratedProtoCode::class)
    @ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.SDKEvent.Builder
    ) {
        /**
         * The constructor is private, so _create is the only way to get a Dsl; it stores the
         * builder it is given, so every later set or clear lands on that same builder object.
         */
        companion object {
            /**
             * Wraps the given protobuf builder in a Dsl object.
             */
            fun _create(builder: Common.SDKEvent.Builder): Dsl = Dsl(builder)
        }

        /**
         * Construct a protobuf message using the current state of the builder.
         */
        @JvmSynthetic
        fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent = _builder.build()

        /**
         * Reads and writes go straight to the builder, so a value set here is seen by any other
         * code holding the same builder; clearEventName resets the field to the builder's default.
         */
        var eventName: kotlin.String
            @JvmName("getEventName")
            get() = _builder.getEventName()
            @JvmName("setEventName")
            set(value) {
                _builder.setEventName(value)
            }
        fun clearEventName() {
            _builder.clearEventName()
        }

        /**
         * Assigning replaces the whole Metadata message; to change one Metadata field while
         * keeping the rest, assign metadata.copy { ... } of the current value instead. Reading
         * while unset gives the default Metadata instance, which is why hasMetadata is needed to
         * tell unset from set-to-default.
         */
        var metadata: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata
            @JvmName("getMetadata")
            get() = _builder.getMetadata()
            @JvmName("setMetadata")
            set(value) {
                _builder.setMetadata(value)
            }
        /**
         * @return Whether the metadata field is set.
         */
        fun hasMetadata(): kotlin.Boolean {
            // Only the message-typed field gets a has check here; the String fields in this class
            // offer just get, set and clear.
            return _builder.hasMetadata()
        }
        fun clearMetadata() {
            _builder.clearMetadata()
        }

        var webviewRedirectUri: kotlin.String
            @JvmName("getWebviewRedirectUri")
            get() = _builder.getWebviewRedirectUri()
            @JvmName("setWebviewRedirectUri")
            set(value) {
                _builder.setWebviewRedirectUri(value)
            }
        fun clearWebviewRedirectUri() {
            _builder.clearWebviewRedirectUri()
        }
    }

    /**
     * Instantiate Common.SDKEvent.Metadata using DSL.
     * @param block A lambda to configure Common.SDKEvent.Metadata
     */
    @JvmSynthetic
    inline fun metadata(block: SDKEventKt.MetadataKt.Dsl.() -> Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata {
        // Starts from newBuilder(), so every Metadata field not assigned in block keeps its
        // default; because the function is inline, a return inside block exits the caller and no
        // Metadata is built.
        return SDKEventKt.MetadataKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata.newBuilder()).apply { block() }._build()
    }

    /**
     * Mirrors the outer Dsl for the nested Metadata message; every field here is a String with
     * get, set and clear and no has check.
     */
    object MetadataKt {
        @OptIn(OnlyForUseByGeneratedProtoCode::class)
        @ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Common.SDKEvent.Metadata.Builder
        ) {
            /**
             * Same private-constructor rule as the outer Dsl: _create wraps the passed Metadata
             * builder, which is how both metadata() and Metadata.copy() reach it.
             */
            companion object {
                /**
                 * Wraps the given protobuf builder in a Dsl object.
                 */
                fun _create(builder: Common.SDKEvent.Metadata.Builder): Dsl = Dsl(builder)
            }

            /**
             * Construct a protobuf message using the current state of the builder.
             */
            @JvmSynthetic
            fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata = _builder.build()

            var brandName: kotlin.String
                @JvmName("getBrandName")
                get() = _builder.getBrandName()
                @JvmName("setBrandName")
                set(value) {
                    _builder.setBrandName(value)
                }
            fun clearBrandName() {
                _builder.clearBrandName()
            }

            /**
             * The error fields are independent strings; setting errorCode does not touch
             * errorMessage or errorType, so each must be assigned or cleared on its own.
             */
            var errorCode: kotlin.String
                @JvmName("getErrorCode")
                get() = _builder.getErrorCode()
                @JvmName("setErrorCode")
                set(value) {
                    _builder.setErrorCode(value)
                }
            fun clearErrorCode() {
                _builder.clearErrorCode()
            }

            var errorMessage: kotlin.String
                @JvmName("getErrorMessage")
                get() = _builder.getErrorMessage()
                @JvmName("setErrorMessage")
                set(value) {
                    _builder.setErrorMessage(value)
                }
            fun clearErrorMessage() {
                _builder.clearErrorMessage()
            }

            var errorType: kotlin.String
                @JvmName("getErrorType")
                get() = _builder.getErrorType()
                @JvmName("setErrorType")
                set(value) {
                    _builder.setErrorType(value)
                }
            fun clearErrorType() {
                _builder.clearErrorType()
            }

            var exitStatus: kotlin.String
                @JvmName("getExitStatus")
                get() = _builder.getExitStatus()
                @JvmName("setExitStatus")
                set(value) {
                    _builder.setExitStatus(value)
                }
            fun clearExitStatus() {
                _builder.clearExitStatus()
            }

            var institutionId: kotlin.String
                @JvmName("getInstitutionId")
                get() = _builder.getInstitutionId()
                @JvmName("setInstitutionId")
                set(value) {
                    _builder.setInstitutionId(value)
                }
            fun clearInstitutionId() {
                _builder.clearInstitutionId()
            }

            var institutionName: kotlin.String
                @JvmName("getInstitutionName")
                get() = _builder.getInstitutionName()
                @JvmName("setInstitutionName")
                set(value) {
                    _builder.setInstitutionName(value)
                }
            fun clearInstitutionName() {
                _builder.clearInstitutionName()
            }

            var institutionSearchQuery: kotlin.String
                @JvmName("getInstitutionSearchQuery")
                get() = _builder.getInstitutionSearchQuery()
                @JvmName("setInstitutionSearchQuery")
                set(value) {
                    _builder.setInstitutionSearchQuery(value)
                }
            fun clearInstitutionSearchQuery() {
                _builder.clearInstitutionSearchQuery()
            }

            var linkSessionId: kotlin.String
                @JvmName("getLinkSessionId")
                get() = _builder.getLinkSessionId()
                @JvmName("setLinkSessionId")
                set(value) {
                    _builder.setLinkSessionId(value)
                }
            fun clearLinkSessionId() {
                _builder.clearLinkSessionId()
            }

            var mfaType: kotlin.String
                @JvmName("getMfaType")
                get() = _builder.getMfaType()
                @JvmName("setMfaType")
                set(value) {
                    _builder.setMfaType(value)
                }
            fun clearMfaType() {
                _builder.clearMfaType()
            }

            var requestId: kotlin.String
                @JvmName("getRequestId")
                get() = _builder.getRequestId()
                @JvmName("setRequestId")
                set(value) {
                    _builder.setRequestId(value)
                }
            fun clearRequestId() {
                _builder.clearRequestId()
            }

            var selection: kotlin.String
                @JvmName("getSelection")
                get() = _builder.getSelection()
                @JvmName("setSelection")
                set(value) {
                    _builder.setSelection(value)
                }
            fun clearSelection() {
                _builder.clearSelection()
            }

            /**
             * timestamp is held as plain text; this Dsl neither parses nor checks its format
             * before passing it to the builder.
             */
            var timestamp: kotlin.String
                @JvmName("getTimestamp")
                get() = _builder.getTimestamp()
                @JvmName("setTimestamp")
                set(value) {
                    _builder.setTimestamp(value)
                }
            fun clearTimestamp() {
                _builder.clearTimestamp()
            }

            var viewName: kotlin.String
                @JvmName("getViewName")
                get() = _builder.getViewName()
                @JvmName("setViewName")
                set(value) {
                    _builder.setViewName(value)
                }
            /**
             * Like every clear in this class, this only resets the builder field; a Metadata
             * already produced by _build keeps its value.
             */
            fun clearViewName() {
                _builder.clearViewName()
            }
        }
    }
}
