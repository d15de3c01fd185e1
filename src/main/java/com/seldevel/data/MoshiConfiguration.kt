/*
 * Builds one Moshi the first time the object is used and hands out that same instance on every
 * call.
 */
package com.seldevel.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.UUID

/**
 * The SDK's Moshi: dates as epoch milliseconds, UUIDs as strings, Kotlin classes without a
 * generated adapter by reflection.
 */
object MoshiConfiguration {
    /**
     * Adapters added with add are tried before the reflective factory added last, so Date and UUID
     * never go through reflection. nullSafe maps JSON null to null and back, which is why toJson
     * can assert non-null.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, object : JsonAdapter<Date>() {
            override fun fromJson(reader: JsonReader): Date = Date(reader.nextLong())
            override fun toJson(writer: JsonWriter, value: Date?) { writer.value(value!!.time) }
        }.nullSafe())
        .add(UUID::class.java, object : JsonAdapter<UUID>() {
            // A malformed string makes UUID.fromString throw IllegalArgumentException.
            override fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())
            override fun toJson(writer: JsonWriter, value: UUID?) { writer.value(value!!.toString()) }
        }.nullSafe())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /** The configured Moshi (obfuscated name the code calls). */
    fun a(): Moshi = moshi
}
