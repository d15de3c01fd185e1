/*
 * Reads and writes ErrorMessageResponse as a JSON object with three string keys, description,
 * title and type, all handled by one String adapter from the given Moshi. fromJson accepts the
 * keys in any order and ignores unknown ones. It requires all three to be present and non-null,
 * and toJson writes them in a fixed order.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class ErrorMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorMessageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description", "title", "type")

    /**
     * One adapter serves all three fields, though it is requested under the description name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * 42 is the exact length of GeneratedJsonAdapter(ErrorMessageResponse).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ErrorMessageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorMessageResponse {
        var description: String? = null
        var title: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key present with a JSON null throws here, unlike an absent key, which throws
                // after the loop via missingProperty.
                0 -> description = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("description", "description", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("title", "title", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in declaration order, so the first absent one of description,
        // title and type is the one reported.
        return ErrorMessageResponse(
            description = description ?: throw JsonUtil.missingProperty("description", "description", reader),
            title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
