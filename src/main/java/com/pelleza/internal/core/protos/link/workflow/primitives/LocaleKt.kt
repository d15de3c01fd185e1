package com.pelleza.internal.core.protos.link.workflow.primitives

import com.google.protobuf.kotlin.DslProxy

/**
 * DSL for building [LocaleOuterClass.Locale] messages.
 */
public object LocaleKt {
  /**
   * Lists change only through the DslList extension functions below, because DslList itself offers
   * read-only List access.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: LocaleOuterClass.Locale.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: LocaleOuterClass.Locale.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): LocaleOuterClass.Locale = _builder.build()

    /**
     * Display language.
     */
    public var displayLanguage: kotlin.String
      @JvmName("getDisplayLanguage")
      get() = _builder.getDisplayLanguage()
      @JvmName("setDisplayLanguage")
      set(value) {
        _builder.setDisplayLanguage(value)
      }
    /**
     * Clears the display language.
     */
    public fun clearDisplayLanguage() {
      _builder.clearDisplayLanguage()
    }

    /**
     * Marker type for the country codes list.
     */
    public class CountryCodesProxy private constructor() : DslProxy()

    /**
     * Country codes.
     */
    public val countryCodes: com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. The CountryCodesProxy type
       * parameter decides which add, set and clear extensions apply, so lists with the same
       * element type stay apart.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCountryCodesList()
      )
    /**
     * @param value The countryCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCountryCodes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.add(value: kotlin.String) {
      _builder.addCountryCodes(value)
    }
    /**
     * @param value The countryCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCountryCodes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.plusAssign(value: kotlin.String) {
      // += delegates to add, so both forms append to the end and keep duplicates.
      add(value)
    }
    /**
     * @param values The countryCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCountryCodes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllCountryCodes(values)
    }
    /**
     * @param values The countryCodes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCountryCodes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The countryCodes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCountryCodes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // index must be below the current list size, or the builder throws
      // IndexOutOfBoundsException. set never grows the list.
      _builder.setCountryCodes(index, value)
    }
    /**
     * Clears the country codes.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCountryCodes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.clear() {
      // Removes every country code and leaves displayLanguage unchanged.
      _builder.clearCountryCodes()
    }
  }
}
