/*
 * Builds and edits file-upload validation messages through nested Kotlin DSL scopes, each of which
 * wraps one protobuf builder. A caller gets a Dsl only from _create, runs a block against it, and
 * then calls _build. Every property set or list change made in the block writes straight into the
 * wrapped builder before build() turns it into an immutable message. The outer Dsl manages a
 * repeated list of rules, RuleKt.Dsl sets one rule's error detail and its size or unique-name
 * check, and SizeKt and UniqueNameKt shape those two checks.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import ab.DslBlock

object FileUploadValidationKt {
    /**
     * Holds the builder for one FileUploadValidation. The private constructor means instances come
     * only from _create, and the DSL marker stops a nested block such as rule { } from implicitly
     * calling this outer scope's members.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: Common.FileUploadValidation.Builder
    ) {
        companion object {
            /**
             * Internal but published, so the public inline builder functions can call it from
             * caller code, and synthetic, so Java callers do not see it.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: Common.FileUploadValidation.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.FileUploadValidation = _builder.build()

        val rules: com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>
            /**
             * Each read wraps the builder's current rules list in a DslList. That list is
             * read-only, and changes go through the extension functions below, which resolve only
             * while this Dsl is in scope.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getRulesList()
            )

        /**
         * The JvmName gives each list extension its own JVM name. For example, inside
         * fileUploadValidation { } the call rules.add(r) appends r to the end of the builder's
         * rules.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addRules")
        fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.add(value: Common.FileUploadValidation.Rule) {
            _builder.addRules(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignRules")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.plusAssign(value: Common.FileUploadValidation.Rule) {
            add(value)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllRules")
        fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.addAll(values: kotlin.collections.Iterable<Common.FileUploadValidation.Rule>) {
            _builder.addAllRules(values)
        }

        /**
         * Chosen over the single-value overload when the right side is an Iterable, so rules +=
         * listOf(a, b) appends a and then b in iteration order.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllRules")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.plusAssign(values: kotlin.collections.Iterable<Common.FileUploadValidation.Rule>) {
            addAll(values)
        }

        /**
         * Replaces the rule at index in place. The index must lie in 0 until the current size, so
         * with two rules index 2 is out of range and the builder throws.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setRules")
        operator fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.set(index: kotlin.Int, value: Common.FileUploadValidation.Rule) {
            _builder.setRules(index, value)
        }

        /**
         * Empties the whole rules list on the builder, so rules added later in the same block
         * start again at index 0.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearRules")
        fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.clear() {
            _builder.clearRules()
        }

        // Marker type that ties the DslList extensions above to the rules list.
        class RulesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Builds a standalone Rule from an empty builder, to be passed into an enclosing scope, for
     * example rules += rule { errorDetail = d }.
     */
    inline fun rule(block: DslBlock<RuleKt.Dsl>): Common.FileUploadValidation.Rule =
        RuleKt.Dsl._create(Common.FileUploadValidation.Rule.newBuilder()).apply { block() }._build()

    object RuleKt {
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: Common.FileUploadValidation.Rule.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: Common.FileUploadValidation.Rule.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): Common.FileUploadValidation.Rule = _builder.build()

            /**
             * Reading an unset message field returns its default instance, not null, so
             * hasErrorDetail is the way to tell an unset detail from one set to defaults.
             */
            var errorDetail: Common.LocalizedString
                @JvmName("getErrorDetail")
                get() = _builder.getErrorDetail()
                @JvmName("setErrorDetail")
                set(value) {
                    _builder.setErrorDetail(value)
                }

            fun clearErrorDetail() {
                _builder.clearErrorDetail()
            }

            /**
             * @return Whether the errorDetail field is set.
             */
            fun hasErrorDetail(): Boolean {
                return _builder.hasErrorDetail()
            }

            var size: Common.FileUploadValidation.Rule.Size
                @JvmName("getSize")
                get() = _builder.getSize()
                @JvmName("setSize")
                set(value) {
                    _builder.setSize(value)
                }

            fun clearSize() {
                _builder.clearSize()
            }

            /**
             * @return Whether the size field is set.
             */
            fun hasSize(): Boolean {
                return _builder.hasSize()
            }

            var uniqueName: Common.FileUploadValidation.Rule.UniqueName
                @JvmName("getUniqueName")
                get() = _builder.getUniqueName()
                @JvmName("setUniqueName")
                set(value) {
                    _builder.setUniqueName(value)
                }

            fun clearUniqueName() {
                _builder.clearUniqueName()
            }

            /**
             * @return Whether the uniqueName field is set.
             */
            fun hasUniqueName(): Boolean {
                return _builder.hasUniqueName()
            }

            // Tells which kind of validation this rule holds.
            val validationCase: Common.FileUploadValidation.Rule.ValidationCase
                @JvmName("getValidationCase")
                get() = _builder.getValidationCase()

            /**
             * Clears whichever field validationCase currently reports, after which validationCase
             * reads as not set.
             */
            fun clearValidation() {
                _builder.clearValidation()
            }
        }

        // Builds a standalone Size from a fresh builder, ready to assign to a rule's size
        // property.
        inline fun size(block: DslBlock<SizeKt.Dsl>): Common.FileUploadValidation.Rule.Size =
            SizeKt.Dsl._create(Common.FileUploadValidation.Rule.Size.newBuilder()).apply { block() }._build()

        inline fun uniqueName(block: DslBlock<UniqueNameKt.Dsl>): Common.FileUploadValidation.Rule.UniqueName =
            UniqueNameKt.Dsl._create(Common.FileUploadValidation.Rule.UniqueName.newBuilder()).apply { block() }._build()

        object SizeKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
                private val _builder: Common.FileUploadValidation.Rule.Size.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: Common.FileUploadValidation.Rule.Size.Builder): Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): Common.FileUploadValidation.Rule.Size = _builder.build()

                /**
                 * An unset maxKb reads as 0, and clearMaxKb resets it to 0. This Dsl has no
                 * has-check, so a cleared value and an explicit 0 read the same.
                 */
                var maxKb: Int
                    @JvmName("getMaxKb")
                    get() = _builder.getMaxKb()
                    @JvmName("setMaxKb")
                    set(value) {
                        _builder.setMaxKb(value)
                    }

                fun clearMaxKb() {
                    _builder.clearMaxKb()
                }
            }
        }

        object UniqueNameKt {
            @com.google.protobuf.kotlin.ProtoDslMarker
            class Dsl private constructor(
                private val _builder: Common.FileUploadValidation.Rule.UniqueName.Builder
            ) {
                companion object {
                    @kotlin.jvm.JvmSynthetic
                    @kotlin.PublishedApi
                    internal fun _create(builder: Common.FileUploadValidation.Rule.UniqueName.Builder): Dsl = Dsl(builder)
                }

                /**
                 * UniqueNameKt.Dsl exposes no settable fields, so a uniqueName { } block can only
                 * produce the message with every field at its default.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): Common.FileUploadValidation.Rule.UniqueName = _builder.build()
            }
        }
    }
}
