/*
 * Reads and writes ActivityResponse as a JSON object holding one boolean, ok, through a boolean
 * adapter from the given Moshi. fromJson skips any other key and throws if ok is null or absent;
 * toJson throws on a null value.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class ActivityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ok")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ok")

    /**
     * 38 is the exact length of GeneratedJsonAdapter(ActivityResponse).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ActivityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivityResponse {
        var ok: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here, while a repeated ok key simply overwrites the
                // earlier value.
                0 -> ok = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ok", "ok", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of the unknown key is discarded whole, including nested objects or
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityResponse(
            ok = ok ?: throw JsonUtil.missingProperty("ok", "ok", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.ok)
        writer.endObject()
    }
}
