/*
 * Converts MetaDataRequest to and from JSON through Moshi, with email and visitorToken required
 * and the metadata map optional. fromJson matches each name by its index in options, keeps the
 * values in locals and builds the request after endObject, so a missing email or visitorToken
 * fails only at that point. toJson writes all three keys in declaration order.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetaDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaDataRequest>() {
    /**
     * Index 2 maps the JSON key metadata to the property metaData; keep this order in step with
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "visitorToken",
        "metadata"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "metaData")

    override fun fromJson(reader: JsonReader): MetaDataRequest {
        var email: String? = null
        var visitorToken: String? = null
        var metaData: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("email", "email", reader)

                1 -> visitorToken = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("visitorToken", "visitorToken", reader)

                // There is no null check here: a JSON null and an absent key both leave metaData
                // null, and the request is still built.
                2 -> metaData = nullableMapOfStringStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaDataRequest(
            email = email ?: throw missingProperty("email", "email", reader),
            visitorToken = visitorToken ?: throw missingProperty("visitorToken", "visitorToken", reader),
            metaData = metaData
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaDataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("visitorToken")
        stringAdapter.toJson(writer, value.visitorToken)
        writer.name("metadata")
        // A null map is written as a JSON null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableMapOfStringStringAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }

    /**
     * 37 is 21 for the prefix, 15 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MetaDataRequest").append(')')
    }
}
