/*
 * Provides Kotlin DSL wrappers for building SDKMetadata messages and the WrappingSDK messages kept
 * in their wrappingSdks list. Each Dsl holds one protobuf builder and forwards every property read
 * and write to it. It is made only through _create and finished through _build, so the message
 * reflects all assignments made inside the block. Inside an SDKMetadata block, wrappingSDK { ... }
 * builds a complete child from a new builder, and wrappingSdks += appends that finished message.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

import com.google.protobuf.kotlin.DslProxy

/**
 * DSL for building [Configuration.SDKMetadata] messages.
 */
public object SDKMetadataKt {
  /**
   * DSL for building [Configuration.SDKMetadata.WrappingSDK] messages.
   */
  public object WrappingSDKKt {
    /**
     * Both Dsl classes here have clientType and version. ProtoDslMarker stops code inside a nested
     * wrappingSDK block from implicitly reaching the outer SDKMetadata receiver's members of the
     * same name.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.Builder): Dsl = Dsl(builder)
      }

      /**
       * Returns an immutable message, so later changes to the builder do not alter what was
       * already returned.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK = _builder.build()

      /**
       * The wrapping SDK client type.
       */
      public var clientType: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.ClientType
        @JvmName("getClientType")
        get() = _builder.getClientType()
        @JvmName("setClientType")
        set(value) {
          _builder.setClientType(value)
        }
      /**
       * Clears the client type.
       */
      public fun clearClientType() {
        // Resets only the wrapping SDK's client type to the enum default; the outer SDKMetadata's
        // clientType is untouched.
        _builder.clearClientType()
      }

      /**
       * The version of the wrapping SDK.
       */
      public var version: kotlin.String
        @JvmName("getVersion")
        get() = _builder.getVersion()
        @JvmName("setVersion")
        set(value) {
          _builder.setVersion(value)
        }
      /**
       * Clears the version.
       */
      public fun clearVersion() {
        _builder.clearVersion()
      }
    }
  }
  /**
   * Starts from a new, empty builder, so any field not set in block keeps its default. The result
   * can be appended with wrappingSdks += inside an SDKMetadata block.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public inline fun wrappingSDK(block: com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK =
    com.pelleza.internal.core.protos.link.workflow.primitives.SDKMetadataKt.WrappingSDKKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK.newBuilder()).apply { block() }._build()

  /**
   * Top-level DSL for SDKMetadata. Its builder collects the scalar fields, the wrappingSdks list
   * and integrationMode until _build.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.Builder): Dsl = Dsl(builder)
    }

    // Produces the message from everything assigned so far, including every appended wrapping SDK
    // in insertion order.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata = _builder.build()

    /**
     * The client type of this SDK.
     */
    public var clientType: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.ClientType
      @JvmName("getClientType")
      get() = _builder.getClientType()
      @JvmName("setClientType")
      set(value) {
        _builder.setClientType(value)
      }
    /**
     * Clears the client type.
     */
    public fun clearClientType() {
      // Resets this message's own client type; each wrapping SDK keeps its own.
      _builder.clearClientType()
    }

    /**
     * Version of the SDK.
     */
    public var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * Clears the version.
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }

    /**
     * Commit of the SDK.
     */
    public var commit: kotlin.String
      @JvmName("getCommit")
      get() = _builder.getCommit()
      @JvmName("setCommit")
      set(value) {
        _builder.setCommit(value)
      }
    /**
     * Clears the commit.
     */
    public fun clearCommit() {
      _builder.clearCommit()
    }

    /**
     * Package name of the app.
     */
    public var appPackageName: kotlin.String
      @JvmName("getAppPackageName")
      get() = _builder.getAppPackageName()
      @JvmName("setAppPackageName")
      set(value) {
        _builder.setAppPackageName(value)
      }
    /**
     * Clears the app package name.
     */
    public fun clearAppPackageName() {
      _builder.clearAppPackageName()
    }

    /**
     * Marker type for the wrapping SDKs list.
     */
    public class WrappingSdksProxy private constructor() : DslProxy()

    /**
     * SDKs wrapping this SDK.
     */
    public val wrappingSdks: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>
      // Each read wraps the builder's current list in a new DslList. That list offers read
      // operations only, so changes go through the add, addAll, set and clear extensions below.
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getWrappingSdksList()
      )
    /**
     * @param value The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addWrappingSdks")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
      /**
       * Appends one element at the end. Duplicates are kept, so adding the same WrappingSDK twice
       * gives two entries.
       */
      _builder.addWrappingSdks(value)
    }
    /**
     * @param value The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignWrappingSdks")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
      // Lets callers write wrappingSdks += wrappingSDK { ... }, which takes the same path as add.
      add(value)
    }
    /**
     * @param values The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllWrappingSdks")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK>) {
      // Appends every element of values after the existing entries, in iteration order. An empty
      // iterable leaves the list unchanged.
      _builder.addAllWrappingSdks(values)
    }
    /**
     * @param values The wrappingSdks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllWrappingSdks")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK>) {
      // This overload is chosen when the right side of += is an iterable rather than a single
      // WrappingSDK.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The wrappingSdks to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setWrappingSdks")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK) {
      // Replaces an existing entry and never appends. Index must be within the current size, so
      // with two entries only 0 and 1 are valid.
      _builder.setWrappingSdks(index, value)
    }
    /**
     * Clears the wrapping SDKs.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearWrappingSdks")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.SDKMetadata.WrappingSDK, WrappingSdksProxy>.clear() {
      // Removes all wrapping SDKs. The WrappingSdksProxy type argument makes this clear apply only
      // to the wrappingSdks list.
      _builder.clearWrappingSdks()
    }

    /**
     * Integration mode.
     */
    public var integrationMode: com.pelleza.internal.core.protos.link.workflow.primitives.Configuration.IntegrationMode
      @JvmName("getIntegrationMode")
      get() = _builder.getIntegrationMode()
      @JvmName("setIntegrationMode")
      set(value) {
        _builder.setIntegrationMode(value)
      }
    /**
     * Clears the integration mode.
     */
    public fun clearIntegrationMode() {
      // Resets integrationMode to the enum's default value, discarding whatever value was last
      // set.
      _builder.clearIntegrationMode()
    }
  }
}
