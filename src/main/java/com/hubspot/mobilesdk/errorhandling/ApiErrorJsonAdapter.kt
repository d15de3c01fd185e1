/*
 * Reads and writes ApiError as a JSON object with the keys status and message, using one String
 * adapter for both. fromJson fills two nullable locals while scanning keys in any order. It builds
 * the object only after endObject, so both keys must be present. toJson always writes them in a
 * fixed order.
 */
package com.hubspot.mobilesdk.errorhandling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
    /**
     * Indices follow this order: 0 is status and 1 is message. selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ApiError {
        var status: String? = null
        var displayMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once instead of at the end.
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    displayMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayMessage", "message", reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value, and a missing key throws here.
        return ApiError(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            displayMessage = displayMessage
                ?: throw Util.missingProperty("displayMessage", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiError?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("message")
        stringAdapter.toJson(writer, value.displayMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ApiError").append(')')
    }
}
