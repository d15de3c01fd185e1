/*
 * Converts AddDeviceTokenRequest to and from JSON through Moshi. fromJson accepts the names in any
 * order, keeps each value in a local and builds the object only after endObject. toJson writes
 * devicePushToken and then platform. Null is rejected everywhere: as a field value when reading,
 * and as the whole value when writing.
 */
package com.hubspot.mobilesdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddDeviceTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddDeviceTokenRequest>() {
    /**
     * The order here fixes the indexes 0 and 1 that selectName returns and the when branches in
     * fromJson rely on, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "devicePushToken",
        "platform"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "devicePushToken")

    override fun fromJson(reader: JsonReader): AddDeviceTokenRequest {
        var devicePushToken: String? = null
        var platform: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of waiting for the missing-property
                // check, and a repeated key simply overwrites the earlier value.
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
        // These checks run after endObject, so a key that never appeared throws a missing-property
        // error naming it only once the whole object has been read.
        return AddDeviceTokenRequest(
            devicePushToken = devicePushToken ?: throw missingProperty("devicePushToken", "devicePushToken", reader),
            platform = platform ?: throw missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddDeviceTokenRequest?) {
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
     * 43 is the exact length: 21 characters for the prefix, 21 for the class name and one for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AddDeviceTokenRequest").append(')')
    }
}
