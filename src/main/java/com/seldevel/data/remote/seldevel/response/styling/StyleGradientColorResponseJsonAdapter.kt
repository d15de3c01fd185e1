/*
 * Converts StyleGradientColorResponse to and from a JSON object with the keys colors, startPoint
 * and endPoint, using Moshi. The constructor asks the Moshi instance for a list adapter for
 * StyleColorResponse and a single String adapter, which serves both point fields. Reading fills
 * nullable locals from matching keys, skips unknown keys, and builds the object only after the
 * closing brace, throwing if any key is absent or null. Writing emits the same three keys in a
 * fixed order and rejects a null value.
 */
package com.seldevel.data.remote.seldevel.response.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class StyleGradientColorResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<StyleGradientColorResponse>() {
    /**
     * Option indices 0, 1 and 2 map to the when branches in fromJson, so reordering these names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("colors", "startPoint",
            "endPoint")

    private val listOfStyleColorResponseAdapter: JsonAdapter<List<StyleColorResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StyleColorResponse::class.java),
            emptySet(), "colors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "startPoint")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StyleGradientColorResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): StyleGradientColorResponse {
        var colors: List<StyleColorResponse>? = null
        var startPoint: String? = null
        var endPoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input overwrites the earlier value, so two "colors" keys
                // keep the second list.
                0 -> colors = listOfStyleColorResponseAdapter.fromJson(reader) ?: throw unexpectedNull("colors",
                        "colors", reader)
                1 -> startPoint = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startPoint",
                        "startPoint", reader)
                2 -> endPoint = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endPoint",
                        "endPoint", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run here rather than in the loop, so the order of keys in the
        // input does not matter.
        return StyleGradientColorResponse(
                colors = colors ?: throw missingProperty("colors", "colors", reader),
                startPoint = startPoint ?: throw missingProperty("startPoint", "startPoint", reader),
                endPoint = endPoint ?: throw missingProperty("endPoint", "endPoint", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StyleGradientColorResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colors")
        listOfStyleColorResponseAdapter.toJson(writer, value_.colors)
        writer.name("startPoint")
        stringAdapter.toJson(writer, value_.startPoint)
        writer.name("endPoint")
        stringAdapter.toJson(writer, value_.endPoint)
        writer.endObject()
    }
}
