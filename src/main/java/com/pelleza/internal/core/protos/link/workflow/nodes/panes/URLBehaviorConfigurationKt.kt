/*
 * Provides the Kotlin builder-block API for the URLBehaviorConfiguration message, which pairs a
 * Matcher with a URLBehavior value. The outer Dsl forwards matcher and behavior to one protobuf
 * builder. MatcherKt.Dsl does the same for the scheme, host and path strings. Instances are made
 * only through the PublishedApi _create factories, which the inline functions in the companion
 * file call before running the caller's block. The companion file then calls _build to return the
 * immutable message.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object URLBehaviorConfigurationKt {
  /**
   * Builds a standalone Matcher from an empty builder, which is useful for assigning to the outer
   * Dsl's matcher property.
   */
  public inline fun matcher(block: URLBehaviorConfigurationKt.MatcherKt.Dsl.() -> kotlin.Unit): Common.URLBehaviorConfiguration.Matcher =
    URLBehaviorConfigurationKt.MatcherKt.Dsl._create(Common.URLBehaviorConfiguration.Matcher.newBuilder()).apply { block() }._build()

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.URLBehaviorConfiguration.Builder,
  ) {
    public companion object {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @kotlin.PublishedApi
      internal fun _create(builder: Common.URLBehaviorConfiguration.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): Common.URLBehaviorConfiguration = _builder.build()

     // Reads as the default Matcher instance when unset. Use hasMatcher to find out whether one
     // was actually assigned.
     public var matcher: Common.URLBehaviorConfiguration.Matcher
      @JvmName("getMatcher")
      get() = _builder.getMatcher()
      @JvmName("setMatcher")
      set(value) {
        _builder.setMatcher(value)
      }
    public fun clearMatcher() {
      _builder.clearMatcher()
    }
    /**
     * @return Whether the matcher field is set.
     */
    public fun hasMatcher(): kotlin.Boolean {
      return _builder.hasMatcher()
    }

     // Unlike matcher, this property has no has-check here, so an unset value and an explicitly
     // assigned default look the same when read.
     public var behavior: Common.URLBehavior
      @JvmName("getBehavior")
      get() = _builder.getBehavior()
      @JvmName("setBehavior")
      set(value) {
        _builder.setBehavior(value)
      }
    public fun clearBehavior() {
      _builder.clearBehavior()
    }
  }
  public object MatcherKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Common.URLBehaviorConfiguration.Matcher.Builder,
    ) {
      public companion object {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @kotlin.PublishedApi
        internal fun _create(builder: Common.URLBehaviorConfiguration.Matcher.Builder): Dsl = Dsl(builder)
      }

      @kotlin.PublishedApi
      internal fun _build(): Common.URLBehaviorConfiguration.Matcher = _builder.build()

       /**
        * Kotlin's non-null String type rejects null at compile time. Use clearScheme instead to go
        * back to the default value.
        */
       public var scheme: kotlin.String
        @JvmName("getScheme")
        get() = _builder.getScheme()
        @JvmName("setScheme")
        set(value) {
          _builder.setScheme(value)
        }
      /**
       * Resets only the scheme, leaving host and path as they are in the same builder.
       */
      public fun clearScheme() {
        _builder.clearScheme()
      }

       public var host: kotlin.String
        @JvmName("getHost")
        get() = _builder.getHost()
        @JvmName("setHost")
        set(value) {
          _builder.setHost(value)
        }
      public fun clearHost() {
        _builder.clearHost()
      }

       public var path: kotlin.String
        @JvmName("getPath")
        get() = _builder.getPath()
        @JvmName("setPath")
        set(value) {
          _builder.setPath(value)
        }
      public fun clearPath() {
        _builder.clearPath()
      }
    }
  }
}
