/*
 * Builds a JVM name resolver from a string table: local-name indexes become a set, and each record
 * is repeated as often as its range says before being handed to the base resolver.
 */
package app.metadata.jvm

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase

class JvmNameResolver(private val types: StringTableTypes, strings: Array<out String>) :
    JvmNameResolverBase(
        strings,
        types.localNameList.run { if (isEmpty()) emptySet() else toSet() },
        types.recordList.expandRecords()
    )
