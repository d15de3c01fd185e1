/*
 * Converts between JSON objects and StyleShadowResponse values with Moshi. fromJson requires a
 * non-null color, rejects null radius, x or y, and records in a mask which of those three were
 * present. If all three were given, it calls the constructor directly. Otherwise it uses Kotlin's
 * default-arguments constructor, cached after the first reflective lookup, so each absent value
 * becomes its declared default. toJson writes all four properties.
 */
package com.seldevel.data.remote.seldevel.response.styling

import com.squareup.moshi.internal.Util as ShiftRow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class StyleShadowResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StyleShadowResponse>() {
    /**
     * Indices 0 to 3 match the branches in fromJson and bits 0 to 3 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "radius", "x",
        "y")

    private val styleColorResponseAdapter: JsonAdapter<StyleColorResponse> =
        moshi.adapter(StyleColorResponse::class.java, emptySet(), "color")

    /**
     * This non-null Double adapter is shared by radius, x and y; when it yields null for a JSON
     * null, fromJson throws ShiftRow.unexpectedNull.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "radius")

    @Volatile
    private var constructorRef: Constructor<StyleShadowResponse>? = null

    override fun fromJson(reader: JsonReader): StyleShadowResponse {
        var color: StyleColorResponse? = null
        // These start at 0.0 rather than null, so the reflective call, whose double parameters are
        // primitives, never receives null when a key is absent. The synthetic constructor then
        // replaces the placeholder with the declared default.
        var radius: Double? = 0.0
        var x: Double? = 0.0
        var y: Double? = 0.0
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // color has no default, so it clears no mask bit. A JSON null fails here, and
                    // an absent key fails with missingProperty after endObject.
                    color = styleColorResponseAdapter.fromJson(reader) ?: throw ShiftRow.unexpectedNull("color",
                            "color", reader)
                }
                1 -> {
                    radius = doubleAdapter.fromJson(reader) ?: throw ShiftRow.unexpectedNull("radius", "radius",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    x = doubleAdapter.fromJson(reader) ?: throw ShiftRow.unexpectedNull("x", "x", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    y = doubleAdapter.fromJson(reader) ?: throw ShiftRow.unexpectedNull("y", "y", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1, 2 and 3 were cleared, that is, radius, x and y were all read;
        // bit 0 is never cleared. For example, {"color":…,"radius":4} leaves 0xfffffffd and takes
        // the else branch, so x and y get their 0.0 defaults.
        if (mask == 0xfffffff1.toInt()) {
            return StyleShadowResponse(
                color = color ?: throw ShiftRow.missingProperty("color", "color", reader),
                radius = radius!!,
                x = x!!,
                y = y!!
            )
        } else {
            // Non-null Double parameters compile to primitive double, hence javaPrimitiveType here
            // where the StyleResponse adapter uses boxed types.
            val localConstructor: Constructor<StyleShadowResponse> = this.constructorRef ?:
                    StyleShadowResponse::class.java.getDeclaredConstructor(StyleColorResponse::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Integer.TYPE, ShiftRow.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // color is checked on this path too because it is required; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                color ?: throw ShiftRow.missingProperty("color", "color", reader),
                radius,
                x,
                y,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StyleShadowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        styleColorResponseAdapter.toJson(writer, value_.color)
        writer.name("radius")
        doubleAdapter.toJson(writer, value_.radius)
        writer.name("x")
        doubleAdapter.toJson(writer, value_.x)
        writer.name("y")
        doubleAdapter.toJson(writer, value_.y)
        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(StyleShadowResponse)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StyleShadowResponse").append(')')
    }
}
