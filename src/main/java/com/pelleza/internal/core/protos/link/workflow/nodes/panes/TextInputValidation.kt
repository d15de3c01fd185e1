/*
 * Provides a Kotlin builder DSL for `TextInputValidation` protobuf messages, which hold a list of
 * rules; each rule carries one kind of check plus a localized error. Each `Dsl` class wraps one
 * mutable protobuf builder and forwards every property read, write, clear and presence check
 * straight to it. The entry functions (`rule`, `length`, `regex` and the rest) make a fresh
 * builder with `newBuilder`, wrap it with `_create`, run the caller's block with the `Dsl` as
 * receiver, and then call `_build` to get an immutable message. Nested messages are built first
 * with their own entry function and then assigned to the parent's property. As a result a tree of
 * validation rules is assembled from the leaves upward.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * DSL entry points for building [Common.TextInputValidation] messages.
 */
public object TextInputValidationKt {
  /**
   * DSL builder for [Common.TextInputValidation].
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.TextInputValidation.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.TextInputValidation.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the caller's block has run; the returned message is immutable, so later
     * changes to `_builder` do not reach a message that was already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.TextInputValidation = _builder.build()

    /**
     * The validation rules to apply to the text input.
     */
    public val rules: com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>
      /**
       * Each read wraps the builder's current rule list, so the view reflects rules added earlier
       * in the same block; writes go through the extension functions below, which target
       * `_builder` directly rather than the wrapped list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRulesList()
      )

    /**
     * Adds a rule.
     * @param value The rule to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRules")
    public fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.add(value: Common.TextInputValidation.Rule) {
      // These list extensions are members of `Dsl`, so they resolve only inside a DSL block; the
      // `JvmName` annotations keep overloads on `DslList` with different type arguments from
      // clashing after erasure.
      _builder.addRules(value)
    }

    /**
     * Adds a rule.
     * @param value The rule to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.plusAssign(value: Common.TextInputValidation.Rule) {
      // Lets callers write `rules += someRule`, which appends one rule at the end, exactly as
      // `add` does.
      add(value)
    }

    /**
     * Adds all given rules.
     * @param values The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRules")
    public fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.addAll(values: Iterable<Common.TextInputValidation.Rule>) {
      // Appends in the iteration order of `values`; an empty iterable leaves the list unchanged.
      _builder.addAllRules(values)
    }

    /**
     * Adds all given rules.
     * @param values The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.plusAssign(values: Iterable<Common.TextInputValidation.Rule>) {
      // Picked over the single-rule overload when the right side is an `Iterable`, so `rules +=
      // listOf(a, b)` appends `a` and then `b`.
      addAll(values)
    }

    /**
     * Replaces the rule at the given index.
     * @param index The index to set the value at.
     * @param value The rule to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRules")
    public operator fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.set(index: Int, value: Common.TextInputValidation.Rule) {
      // `index` must already exist in the list, from 0 up to the size minus one; the protobuf list
      // throws for an index outside that range rather than growing. For example, with two rules
      // present, index 2 fails.
      _builder.setRules(index, value)
    }

    /**
     * Removes all rules.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRules")
    public fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.clear() {
      // Empties the list; rules added after this point start again at index 0.
      _builder.clearRules()
    }


    /**
     * Proxy type for the `rules` collection.
     */
    public class RulesProxy private constructor(
    ) : com.google.protobuf.kotlin.DslProxy()
  }

  /**
   * Builds a [Common.TextInputValidation.Rule] with the given DSL block.
   */
  public fun rule(block: RuleKt.Dsl.() -> Unit): Common.TextInputValidation.Rule =
    RuleKt.Dsl._create(Common.TextInputValidation.Rule.newBuilder()).apply { block() }._build()

  /**
   * DSL entry points for building [Common.TextInputValidation.Rule] and its sub-rules.
   */
  public object RuleKt {
    /**
     * DSL builder for [Common.TextInputValidation.Rule].
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Common.TextInputValidation.Rule.Builder
    ) {
      /**
       * Same factory pattern as the outer `Dsl`, used by the `rule` entry function with a fresh
       * `Rule` builder.
       */
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Common.TextInputValidation.Rule.Builder): Dsl = Dsl(builder)
      }

      /**
       * Builds the rule with whichever validation case was set last, along with `displayError` if
       * it was set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Common.TextInputValidation.Rule = _builder.build()

      /**
       * A validation rule on the length of the input.
       */
       public var length: Common.TextInputValidation.Rule.Length
        /**
         * When `length` is not set, the builder returns the default `Length` instance rather than
         * null; use `hasLength` to tell the two apart.
         */
        @JvmName("getLength")
        get() = _builder.getLength()
        @JvmName("setLength")
        set(value) {
          _builder.setLength(value)
        }
      /**
       * Clears only this field; if `length` was the active validation case, the case reverts to
       * not set.
       */
      public fun clearLength() {
        _builder.clearLength()
      }
      /**
       * @return Whether the length field is set.
       */
      public fun hasLength(): kotlin.Boolean {
        // True only while `length` is the active case; assigning another validation field makes
        // this return false.
        return _builder.hasLength()
      }

      /**
       * A validation rule on the value of the input.
       */
       public var value: Common.TextInputValidation.Rule.Value
        /**
         * Assigning this replaces any validation case set earlier on the same rule, as with the
         * other validation fields of this oneof.
         */
        @JvmName("getValue")
        get() = _builder.getValue()
        @JvmName("setValue")
        set(value) {
          _builder.setValue(value)
        }
      public fun clearValue() {
        _builder.clearValue()
      }
      /**
       * @return Whether the value field is set.
       */
      public fun hasValue(): kotlin.Boolean {
        return _builder.hasValue()
      }

      /**
       * A validation rule that checks the input against a regex.
       */
       public var regex: Common.TextInputValidation.Rule.Regex
        /**
         * Takes a whole `Regex` message, built with the `regex` entry function below, not a
         * pattern string.
         */
        @JvmName("getRegex")
        get() = _builder.getRegex()
        @JvmName("setRegex")
        set(value) {
          _builder.setRegex(value)
        }
      public fun clearRegex() {
        _builder.clearRegex()
      }
      /**
       * @return Whether the regex field is set.
       */
      public fun hasRegex(): kotlin.Boolean {
        return _builder.hasRegex()
      }

      /**
       * A validation rule that compares the input with another text input.
       */
       public var equality: Common.TextInputValidation.Rule.Equality
        /**
         * The `Equality` message names the other input by its id string; nothing here checks that
         * the id exists.
         */
        @JvmName("getEquality")
        get() = _builder.getEquality()
        @JvmName("setEquality")
        set(value) {
          _builder.setEquality(value)
        }
      public fun clearEquality() {
        _builder.clearEquality()
      }
      /**
       * @return Whether the equality field is set.
       */
      public fun hasEquality(): kotlin.Boolean {
        return _builder.hasEquality()
      }

      /**
       * A validation rule for a routing number.
       */
       public var routing: Common.TextInputValidation.Rule.RoutingNumber
        /**
         * The Kotlin name `routing` maps onto a field whose type is `RoutingNumber`.
         */
        @JvmName("getRouting")
        get() = _builder.getRouting()
        @JvmName("setRouting")
        set(value) {
          _builder.setRouting(value)
        }
      public fun clearRouting() {
        _builder.clearRouting()
      }
      /**
       * @return Whether the routing field is set.
       */
      public fun hasRouting(): kotlin.Boolean {
        return _builder.hasRouting()
      }

      /**
       * A validation rule for a phone number.
       */
       public var phoneNumberCountryCode: Common.TextInputValidation.Rule.PhoneNumber
        /**
         * Holds a `PhoneNumber` message; the country code string sits inside that message, under a
         * field of the same name.
         */
        @JvmName("getPhoneNumberCountryCode")
        get() = _builder.getPhoneNumberCountryCode()
        @JvmName("setPhoneNumberCountryCode")
        set(value) {
          _builder.setPhoneNumberCountryCode(value)
        }
      public fun clearPhoneNumberCountryCode() {
        _builder.clearPhoneNumberCountryCode()
      }
      /**
       * @return Whether the phoneNumberCountryCode field is set.
       */
      public fun hasPhoneNumberCountryCode(): kotlin.Boolean {
        return _builder.hasPhoneNumberCountryCode()
      }

      /**
       * The error shown when this rule fails.
       */
       public var displayError: Common.LocalizedString
        /**
         * Set separately from the validation case, so setting a check field does not affect it.
         */
        @JvmName("getDisplayError")
        get() = _builder.getDisplayError()
        @JvmName("setDisplayError")
        set(value) {
          _builder.setDisplayError(value)
        }
      public fun clearDisplayError() {
        _builder.clearDisplayError()
      }
      /**
       * @return Whether the displayError field is set.
       */
      public fun hasDisplayError(): kotlin.Boolean {
        return _builder.hasDisplayError()
      }

      /**
       * Reports which validation field is set right now; reading it is the dependable way to
       * branch on the kind of check a rule holds.
       */
      public val validationCase: Common.TextInputValidation.Rule.ValidationCase
        @JvmName("getValidationCase")
        get() = _builder.getValidationCase()

      /**
       * Resets whichever validation field is active in one call, without the caller needing to
       * know which one it is.
       */
      public fun clearValidation() {
        _builder.clearValidation()
      }
    }

    /**
     * Builds a [Common.TextInputValidation.Rule.Length] with the given DSL block.
     */
    public fun length(block: LengthKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Length =
      LengthKt.Dsl._create(Common.TextInputValidation.Rule.Length.newBuilder()).apply { block() }._build()

    // Holds the builder `Dsl` used by the `length` entry function above.
    public object LengthKt {
      /**
       * DSL builder for [Common.TextInputValidation.Rule.Length].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Length.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.TextInputValidation.Rule.Length.Builder): Dsl = Dsl(builder)
        }

        /**
         * The resulting `Length` message is meant to be assigned to `Rule.length`.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Length = _builder.build()

         /**
          * A plain `Int` with no presence check, so an unset minimum reads as 0 and cannot be told
          * apart from an explicit 0.
          */
         public var minimum: kotlin.Int
          @JvmName("getMinimum")
          get() = _builder.getMinimum()
          @JvmName("setMinimum")
          set(value) {
            _builder.setMinimum(value)
          }
        public fun clearMinimum() {
          _builder.clearMinimum()
        }

         /**
          * Like `minimum`, clearing sets this back to its default and leaves no trace of whether a
          * value was ever set; nothing here enforces that `minimum` is at most `maximum`.
          */
         public var maximum: kotlin.Int
          @JvmName("getMaximum")
          get() = _builder.getMaximum()
          @JvmName("setMaximum")
          set(value) {
            _builder.setMaximum(value)
          }
        public fun clearMaximum() {
          _builder.clearMaximum()
        }
      }
    }

    /**
     * Builds a [Common.TextInputValidation.Rule.Value] with the given DSL block.
     */
    public fun `value`(block: ValueKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Value =
      ValueKt.Dsl._create(Common.TextInputValidation.Rule.Value.newBuilder()).apply { block() }._build()

    // Holds the builder `Dsl` used by the `value` entry function, whose name is backquoted in
    // Kotlin.
    public object ValueKt {
      /**
       * DSL builder for [Common.TextInputValidation.Rule.Value].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Value.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.TextInputValidation.Rule.Value.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Value = _builder.build()

         /**
          * Wrapped in `Int64Value`, so a missing bound is distinct from 0; for example, setting
          * only `maximum` makes `hasMinimum` return false while `hasMaximum` returns true.
          */
         public var minimum: com.google.protobuf.Int64Value
          @JvmName("getMinimum")
          get() = _builder.getMinimum()
          @JvmName("setMinimum")
          set(value) {
            _builder.setMinimum(value)
          }
        public fun clearMinimum() {
          _builder.clearMinimum()
        }
        /**
         * @return Whether the minimum field is set.
         */
        public fun hasMinimum(): kotlin.Boolean {
          return _builder.hasMinimum()
        }

         /**
          * Assign an `Int64Value` that holds the bound; reading it while it is unset returns the
          * default wrapper, so check `hasMaximum` first.
          */
         public var maximum: com.google.protobuf.Int64Value
          @JvmName("getMaximum")
          get() = _builder.getMaximum()
          @JvmName("setMaximum")
          set(value) {
            _builder.setMaximum(value)
          }
        public fun clearMaximum() {
          _builder.clearMaximum()
        }
        /**
         * @return Whether the maximum field is set.
         */
        public fun hasMaximum(): kotlin.Boolean {
          return _builder.hasMaximum()
        }

      }
    }

    /**
     * Builds a [Common.TextInputValidation.Rule.Regex] with the given DSL block.
     */
    public fun regex(block: RegexKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Regex =
      RegexKt.Dsl._create(Common.TextInputValidation.Rule.Regex.newBuilder()).apply { block() }._build()

    // Holds the builder `Dsl` used by the `regex` entry function.
    public object RegexKt {
      /**
       * DSL builder for [Common.TextInputValidation.Rule.Regex].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Regex.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.TextInputValidation.Rule.Regex.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Regex = _builder.build()

         /**
          * The pattern is stored as given; nothing here compiles or validates it.
          */
         public var regex: kotlin.String
          @JvmName("getRegex")
          get() = _builder.getRegex()
          @JvmName("setRegex")
          set(value) {
            _builder.setRegex(value)
          }
        public fun clearRegex() {
          _builder.clearRegex()
        }
      }
    }

    /**
     * Builds a [Common.TextInputValidation.Rule.Equality] with the given DSL block.
     */
    public fun equality(block: EqualityKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Equality =
      EqualityKt.Dsl._create(Common.TextInputValidation.Rule.Equality.newBuilder()).apply { block() }._build()

    // Holds the builder `Dsl` used by the `equality` entry function.
    public object EqualityKt {
      /**
       * DSL builder for [Common.TextInputValidation.Rule.Equality].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Equality.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.TextInputValidation.Rule.Equality.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Equality = _builder.build()

         /**
          * Refers to another text input by its id; clearing it resets the id to the field default.
          */
         public var otherTextInputId: kotlin.String
          @JvmName("getOtherTextInputId")
          get() = _builder.getOtherTextInputId()
          @JvmName("setOtherTextInputId")
          set(value) {
            _builder.setOtherTextInputId(value)
          }
        public fun clearOtherTextInputId() {
          _builder.clearOtherTextInputId()
        }
      }
    }

    /**
     * Builds a [Common.TextInputValidation.Rule.RoutingNumber] with the given DSL block.
     */
    public fun routingNumber(block: RoutingNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.RoutingNumber =
      RoutingNumberKt.Dsl._create(Common.TextInputValidation.Rule.RoutingNumber.newBuilder()).apply { block() }._build()

    // Holds the builder `Dsl` used by the `routingNumber` entry function.
    public object RoutingNumberKt {
      /**
       * DSL builder for [Common.TextInputValidation.Rule.RoutingNumber].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.RoutingNumber.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.TextInputValidation.Rule.RoutingNumber.Builder): Dsl = Dsl(builder)
        }

        /**
         * This `Dsl` exposes no fields, so the built message carries no data of its own; only its
         * presence as the rule's case matters.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.RoutingNumber = _builder.build()

      }
    }

    /**
     * Builds a [Common.TextInputValidation.Rule.PhoneNumber] with the given DSL block.
     */
    public fun phoneNumber(block: PhoneNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.PhoneNumber =
      PhoneNumberKt.Dsl._create(Common.TextInputValidation.Rule.PhoneNumber.newBuilder()).apply { block() }._build()

    // Holds the builder `Dsl` used by the `phoneNumber` entry function.
    public object PhoneNumberKt {
      /**
       * DSL builder for [Common.TextInputValidation.Rule.PhoneNumber].
       */
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.PhoneNumber.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.TextInputValidation.Rule.PhoneNumber.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.PhoneNumber = _builder.build()

         /**
          * This is the string field inside `PhoneNumber`, which differs from the `Rule` property
          * of the same name that holds the whole message.
          */
         public var phoneNumberCountryCode: kotlin.String
          @JvmName("getPhoneNumberCountryCode")
          get() = _builder.getPhoneNumberCountryCode()
          @JvmName("setPhoneNumberCountryCode")
          set(value) {
            _builder.setPhoneNumberCountryCode(value)
          }
        public fun clearPhoneNumberCountryCode() {
          _builder.clearPhoneNumberCountryCode()
        }
      }
    }
  }
}
