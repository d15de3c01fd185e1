/*
 * Reads and writes ErrorResponse as a JSON object with error, status_code and message keys, the
 * last decoded by the ErrorMessageResponse adapter that the given Moshi supplies, so the whole
 * nested error parses in one pass. The Kotlin property statusCode maps to the JSON key status_code
 * in both directions. fromJson ignores unknown keys and requires all three fields to be present
 * and non-null. toJson rejects a null value and writes the keys in a fixed order.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error", "status_code", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "error")

    /**
     * Lookup uses the property name statusCode, whereas reading and writing use the JSON key
     * status_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

    private val errorMessageResponseAdapter: JsonAdapter<ErrorMessageResponse> =
        moshi.adapter(ErrorMessageResponse::class.java, emptySet(), "message")

    /**
     * 35 is the exact length of GeneratedJsonAdapter(ErrorResponse).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var error: Boolean? = null
        var statusCode: Int? = null
        var message: ErrorMessageResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> error = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("error", "error", reader)
                // Error text names both the property and its JSON key, for example statusCode and
                // status_code.
                1 -> statusCode = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("statusCode", "status_code", reader)
                2 -> message = errorMessageResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(
            error = error ?: throw JsonUtil.missingProperty("error", "error", reader),
            statusCode = statusCode ?: throw JsonUtil.missingProperty("statusCode", "status_code", reader),
            message = message ?: throw JsonUtil.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value.error)
        writer.name("status_code")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        // Serialization of the nested message goes back through its own adapter, producing a
        // nested object.
        errorMessageResponseAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
