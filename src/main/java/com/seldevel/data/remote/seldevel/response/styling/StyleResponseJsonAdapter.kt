/*
 * Converts between JSON objects and StyleResponse values with Moshi, handing each property to an
 * adapter for its type that is fetched once from the given Moshi. fromJson matches each name
 * against a fixed options list, keeps the value in a local and clears one mask bit per property it
 * reads. If all 25 properties were read, it calls the constructor directly. Otherwise it passes
 * the mask to Kotlin's default-arguments constructor, which it finds by reflection and caches.
 * toJson writes every property in the same order as the options list.
 */
package com.seldevel.data.remote.seldevel.response.styling

import com.squareup.moshi.internal.Util as ShiftRow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one adapter is
 * reused for every read and write of StyleResponse.
 */
internal class StyleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StyleResponse>() {
    /**
     * The position in this list is the index selectName returns, so branch k in fromJson and mask
     * bit k both refer to the k-th name here. Reordering or inserting names means renumbering the
     * branches and the mask constants together. paddingBottom comes before paddingTrailing here,
     * in the branches and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "width",
        "height",
        "marginLeading",
        "marginTop",
        "marginTrailing",
        "marginBottom",
        "paddingLeading",
        "paddingTop",
        "paddingBottom",
        "paddingTrailing",
        "cornerRadius",
        "shadow",
        "foregroundColor",
        "backgroundColor",
        "backgroundGradient",
        "borderColor",
        "borderWidth",
        "fontName",
        "fontSize",
        "letterSpacing",
        "lineHeight",
        "textAlignment",
        "verticalAlignment",
        "horizontalAlignment",
        "backgroundImage"
    )

    /**
     * One instance serves every nullable Double property; "width" is only the name given when it
     * is looked up.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "width"
    )

    /**
     * The shadow value is read and written by whatever adapter Moshi returns for
     * StyleShadowResponse.
     */
    private val nullableStyleShadowResponseAdapter: JsonAdapter<StyleShadowResponse?> =
        moshi.adapter(
            StyleShadowResponse::class.java,
            emptySet(),
            "shadow"
        )

    /**
     * Shared by foregroundColor, backgroundColor and borderColor.
     */
    private val nullableStyleColorResponseAdapter: JsonAdapter<StyleColorResponse?> =
        moshi.adapter(
            StyleColorResponse::class.java,
            emptySet(),
            "foregroundColor"
        )

    private val nullableStyleGradientColorResponseAdapter:
            JsonAdapter<StyleGradientColorResponse?> =
        moshi.adapter(
            StyleGradientColorResponse::class.java,
            emptySet(),
            "backgroundGradient"
        )

    /**
     * Shared by fontName, textAlignment, verticalAlignment and horizontalAlignment.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fontName"
    )

    private val nullableStyleBackgroundImageResponseAdapter:
            JsonAdapter<StyleBackgroundImageResponse?> =
        moshi.adapter(
            StyleBackgroundImageResponse::class.java,
            emptySet(),
            "backgroundImage"
        )

    @Volatile
    private var constructorRef: Constructor<StyleResponse>? = null

    /**
     * Every local starts at null. A property whose key is absent keeps its mask bit set, so on the
     * reflective path its null is replaced by the parameter's declared default instead of being
     * used.
     */
    override fun fromJson(reader: JsonReader): StyleResponse {
        var width: Double? = null
        var height: Double? = null
        var marginLeading: Double? = null
        var marginTop: Double? = null
        var marginTrailing: Double? = null
        var marginBottom: Double? = null
        var paddingLeading: Double? = null
        var paddingTop: Double? = null
        var paddingBottom: Double? = null
        var paddingTrailing: Double? = null
        var cornerRadius: Double? = null
        var shadow: StyleShadowResponse? = null
        var foregroundColor: StyleColorResponse? = null
        var backgroundColor: StyleColorResponse? = null
        var backgroundGradient: StyleGradientColorResponse? = null
        var borderColor: StyleColorResponse? = null
        var borderWidth: Double? = null
        var fontName: String? = null
        var fontSize: Double? = null
        var letterSpacing: Double? = null
        var lineHeight: Double? = null
        var textAlignment: String? = null
        var verticalAlignment: String? = null
        var horizontalAlignment: String? = null
        var backgroundImage: StyleBackgroundImageResponse? = null
        // All 32 bits start set; bit k still set at the end means the k-th name in options was
        // never read.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name not in
            // the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // overrides the default while an absent key does not. A repeated key
                    // overwrites the earlier value.
                    width = nullableDoubleAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; each later branch k clears bit k, for example
                    // 0xfffffffd is bit 1 and 0xfeffffff is bit 24.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    height = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    marginLeading = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    marginTop = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    marginTrailing = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    marginBottom = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    paddingLeading = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    paddingTop = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    paddingBottom = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    paddingTrailing = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    cornerRadius = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    // There is no null check on these results, so a JSON null shadow or color is
                    // kept as null, unlike the required fields in the shadow adapter.
                    shadow = nullableStyleShadowResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    foregroundColor = nullableStyleColorResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    backgroundColor = nullableStyleColorResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    backgroundGradient = nullableStyleGradientColorResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    borderColor = nullableStyleColorResponseAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    borderWidth = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    fontName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    fontSize = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    letterSpacing = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    lineHeight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    textAlignment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    verticalAlignment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }
                23 -> {
                    horizontalAlignment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xff7fffff.toInt()
                }
                24 -> {
                    backgroundImage = nullableStyleBackgroundImageResponseAdapter.fromJson(reader)
                    mask = mask and 0xfeffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets unknown keys pass without failing
                    // the read and leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 24 are used, so when every name was read the mask is 0xfe000000, with the
        // seven unused high bits still set, and the ordinary constructor is called. For example, a
        // body with only width and height leaves 0xfffffffc and takes the else branch.
        if (mask == 0xfe000000.toInt()) {
            return StyleResponse(
                width = width,
                height = height,
                marginLeading = marginLeading,
                marginTop = marginTop,
                marginTrailing = marginTrailing,
                marginBottom = marginBottom,
                paddingLeading = paddingLeading,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingTrailing = paddingTrailing,
                cornerRadius = cornerRadius,
                shadow = shadow,
                foregroundColor = foregroundColor,
                backgroundColor = backgroundColor,
                backgroundGradient = backgroundGradient,
                borderColor = borderColor,
                borderWidth = borderWidth,
                fontName = fontName,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
                textAlignment = textAlignment,
                verticalAlignment = verticalAlignment,
                horizontalAlignment = horizontalAlignment,
                backgroundImage = backgroundImage,
            )
        } else {
            // These are the synthetic default-arguments constructor's parameters: the 25 property
            // types in declaration order, then an Int mask and the marker type. Nullable Double
            // properties appear as boxed Double through javaObjectType.
            val localConstructor: Constructor<StyleResponse> = this.constructorRef ?:
                    StyleResponse::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        StyleShadowResponse::class.java,
                        StyleColorResponse::class.java,
                        StyleColorResponse::class.java,
                        StyleGradientColorResponse::class.java,
                        StyleColorResponse::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        StyleBackgroundImageResponse::class.java,
                        Integer.TYPE,
                        ShiftRow.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // For each parameter whose mask bit is still set, the synthetic constructor
            // substitutes the declared default and ignores the null passed here. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                width,
                height,
                marginLeading,
                marginTop,
                marginTrailing,
                marginBottom,
                paddingLeading,
                paddingTop,
                paddingBottom,
                paddingTrailing,
                cornerRadius,
                shadow,
                foregroundColor,
                backgroundColor,
                backgroundGradient,
                borderColor,
                borderWidth,
                fontName,
                fontSize,
                letterSpacing,
                lineHeight,
                textAlignment,
                verticalAlignment,
                horizontalAlignment,
                backgroundImage,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 25 names in a fixed order even when values are null; the writer's serializeNulls
     * setting decides whether null-valued names appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: StyleResponse?) {
        // A null object is rejected rather than written; callers that need null support wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("width")
        nullableDoubleAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableDoubleAdapter.toJson(writer, value_.height)
        writer.name("marginLeading")
        nullableDoubleAdapter.toJson(writer, value_.marginLeading)
        writer.name("marginTop")
        nullableDoubleAdapter.toJson(writer, value_.marginTop)
        writer.name("marginTrailing")
        nullableDoubleAdapter.toJson(writer, value_.marginTrailing)
        writer.name("marginBottom")
        nullableDoubleAdapter.toJson(writer, value_.marginBottom)
        writer.name("paddingLeading")
        nullableDoubleAdapter.toJson(writer, value_.paddingLeading)
        writer.name("paddingTop")
        nullableDoubleAdapter.toJson(writer, value_.paddingTop)
        writer.name("paddingBottom")
        nullableDoubleAdapter.toJson(writer, value_.paddingBottom)
        writer.name("paddingTrailing")
        nullableDoubleAdapter.toJson(writer, value_.paddingTrailing)
        writer.name("cornerRadius")
        nullableDoubleAdapter.toJson(writer, value_.cornerRadius)
        writer.name("shadow")
        nullableStyleShadowResponseAdapter.toJson(writer, value_.shadow)
        writer.name("foregroundColor")
        nullableStyleColorResponseAdapter.toJson(writer, value_.foregroundColor)
        writer.name("backgroundColor")
        nullableStyleColorResponseAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundGradient")
        nullableStyleGradientColorResponseAdapter.toJson(writer, value_.backgroundGradient)
        writer.name("borderColor")
        nullableStyleColorResponseAdapter.toJson(writer, value_.borderColor)
        writer.name("borderWidth")
        nullableDoubleAdapter.toJson(writer, value_.borderWidth)
        writer.name("fontName")
        nullableStringAdapter.toJson(writer, value_.fontName)
        writer.name("fontSize")
        nullableDoubleAdapter.toJson(writer, value_.fontSize)
        writer.name("letterSpacing")
        nullableDoubleAdapter.toJson(writer, value_.letterSpacing)
        writer.name("lineHeight")
        nullableDoubleAdapter.toJson(writer, value_.lineHeight)
        writer.name("textAlignment")
        nullableStringAdapter.toJson(writer, value_.textAlignment)
        writer.name("verticalAlignment")
        nullableStringAdapter.toJson(writer, value_.verticalAlignment)
        writer.name("horizontalAlignment")
        nullableStringAdapter.toJson(writer, value_.horizontalAlignment)
        writer.name("backgroundImage")
        nullableStyleBackgroundImageResponseAdapter.toJson(writer, value_.backgroundImage)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(StyleResponse)": 21 + 13 +
     * 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StyleResponse").append(')')
    }
}
