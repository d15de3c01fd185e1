/*
 * Wraps a protobuf builder for the analytics Meta message in a Kotlin DSL whose properties read
 * from and write to that builder directly. The meta and copy helpers in MetaKtKt create a Dsl
 * through _create, passing either a fresh builder or one taken from an existing message. They then
 * run the caller's block on it and call _build to produce the message. Every assignment lands on
 * that one builder, so only changes made before _build appear in the result.
 */
package com.pelleza.internal.core.protos.analyticalcore

public object MetaKt {
  /**
   * The DSL marker stops a nested DSL block from silently reaching this outer receiver's
   * properties.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val `_builder`: Analytical.Meta.Builder
  ) {
    /**
     * Construction goes through _create because the public inline meta helper cannot call the
     * private constructor. PublishedApi lets inlined code reach this internal function, and
     * JvmSynthetic hides it from Java callers.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Analytical.Meta.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Analytical.Meta = _builder.build()

    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Each clear method resets its field to the protobuf default, so a value carried over from a
     * copied message does not survive.
     */
    public fun clearId() {
      _builder.clearId()
    }

    public var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }

    public var sourceService: kotlin.String
      @JvmName("getSourceService")
      get() = _builder.getSourceService()
      @JvmName("setSourceService")
      set(value) {
        _builder.setSourceService(value)
      }
    public fun clearSourceService() {
      _builder.clearSourceService()
    }

    public var buildTag: kotlin.String
      @JvmName("getBuildTag")
      get() = _builder.getBuildTag()
      @JvmName("setBuildTag")
      set(value) {
        _builder.setBuildTag(value)
      }
    public fun clearBuildTag() {
      _builder.clearBuildTag()
    }

    public var imageName: kotlin.String
      @JvmName("getImageName")
      get() = _builder.getImageName()
      @JvmName("setImageName")
      set(value) {
        _builder.setImageName(value)
      }
    public fun clearImageName() {
      _builder.clearImageName()
    }

    /**
     * When publishedAt is unset, the getter still returns a Timestamp, the default instance. Only
     * hasPublishedAt can tell an unset field from a zero time.
     */
    public var publishedAt: com.google.protobuf.Timestamp
      @JvmName("getPublishedAt")
      get() = _builder.getPublishedAt()
      @JvmName("setPublishedAt")
      set(value) {
        _builder.setPublishedAt(value)
      }
    public fun clearPublishedAt() {
      _builder.clearPublishedAt()
    }
    public fun hasPublishedAt(): kotlin.Boolean {
      return _builder.hasPublishedAt()
    }

    public var awsInstanceId: kotlin.String
      @JvmName("getAwsInstanceId")
      get() = _builder.getAwsInstanceId()
      @JvmName("setAwsInstanceId")
      set(value) {
        _builder.setAwsInstanceId(value)
      }
    public fun clearAwsInstanceId() {
      _builder.clearAwsInstanceId()
    }

    public var awsLocalHostname: kotlin.String
      @JvmName("getAwsLocalHostname")
      get() = _builder.getAwsLocalHostname()
      @JvmName("setAwsLocalHostname")
      set(value) {
        _builder.setAwsLocalHostname(value)
      }
    public fun clearAwsLocalHostname() {
      _builder.clearAwsLocalHostname()
    }

    public var k8SMetadataPodName: kotlin.String
      @JvmName("getK8SMetadataPodName")
      get() = _builder.getK8SMetadataPodName()
      @JvmName("setK8SMetadataPodName")
      set(value) {
        _builder.setK8SMetadataPodName(value)
      }
    public fun clearK8SMetadataPodName() {
      _builder.clearK8SMetadataPodName()
    }
  }
}
