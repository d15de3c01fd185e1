/*
 * Converts AddDeviceTokenResponse to and from JSON through Moshi, following the same rules as the
 * request adapter. fromJson collects values in locals as the names arrive in any order and
 * constructs the response after endObject. toJson emits devicePushToken and then platform, and
 * rejects a null value.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddDeviceTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDeviceTokenResponse>() {
    /**
     * selectName returns the position of a matched name in this list, or -1 for any other key, and
     * the when branches below depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "devicePushToken",
        "platform"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "devicePushToken")

    override fun fromJson(reader: JsonReader): AddDeviceTokenResponse {
        var devicePushToken: String? = null
        var platform: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is present but null fails immediately through unexpectedNull, and
                // if the key repeats, the last value wins.
                0 -> devicePushToken = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("devicePushToken", "devicePushToken", reader)

                1 -> platform = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("platform", "platform", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws run only now, so an absent key is reported after the whole object has
        // been consumed.
        return AddDeviceTokenResponse(
            devicePushToken = devicePushToken ?: throw missingProperty("devicePushToken", "devicePushToken", reader),
            platform = platform ?: throw missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddDeviceTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("devicePushToken")
        stringAdapter.toJson(writer, value.devicePushToken)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    /**
     * Capacity 44 matches the text: a 21-character prefix, a 22-character class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddDeviceTokenResponse").append(')')
    }
}
