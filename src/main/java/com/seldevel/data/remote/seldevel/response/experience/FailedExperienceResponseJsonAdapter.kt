/*
 * Reads and writes a FailedExperienceResponse as JSON. fromJson requires only id. It records in a
 * bit mask whether error was present and uses that mask to choose how to construct the result.
 * When error is read, it calls the primary constructor. Otherwise it calls, through reflection,
 * the Kotlin constructor that applies the declared default for error. toJson writes all six
 * properties in a fixed order.
 */
package com.seldevel.data.remote.seldevel.response.experience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

@Suppress("NewApi")
internal class FailedExperienceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FailedExperienceResponse>() {

    /**
     * Indices 0 to 5 here must match the when branches in fromJson. Index 5, error, also maps to
     * bit 5 of the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "type", "publishedAt", "context", "error")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "id"
    )

    /**
     * Shared by name, type and error, each of which accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "publishedAt"
    )

    private val nullableContextResponseAdapter: JsonAdapter<ContextResponse?> = moshi.adapter(
        ContextResponse::class.java,
        emptySet(),
        "context"
    )

    /**
     * Holds the reflective constructor after the first lookup, so later calls that lack error skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<FailedExperienceResponse>? = null

    override fun fromJson(reader: JsonReader): FailedExperienceResponse {
        var id: UUID? = null
        var name: String? = null
        var type: String? = null
        var publishedAt: Long? = null
        var context: ContextResponse? = null
        var error: String? = null
        // A set bit means the matching constructor parameter should take its default. Starting at
        // -1 marks every parameter as defaulted until it is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only id rejects an explicit JSON null. All the other keys accept null.
                0 -> id = uUIDAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> publishedAt = nullableLongAdapter.fromJson(reader)
                4 -> context = nullableContextResponseAdapter.fromJson(reader)
                5 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 5, which has the value 32, changes -1 into -33. That marks
                    // error as supplied, even when its JSON value was null.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // Fast path: error was read from the payload, so no default is needed and the primary constructor is used.
        if (mask0 == -33) {
            return FailedExperienceResponse(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                type,
                publishedAt,
                context,
                error
            )
        } else {
            // The parameter list is the six properties, then the int mask and a marker type. This
            // is the shape of Kotlin's defaults constructor, so the lookup fails if the property
            // types change.
            val localConstructor = constructorRef ?: FailedExperienceResponse::class.java.getDeclaredConstructor(
                UUID::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                ContextResponse::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // mask0 is still -1 on this path, so bit 5 is set and the constructor substitutes
            // error's declared default instead of the null that is passed.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                type,
                publishedAt,
                context,
                error,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including error. The output therefore always holds the error value,
     * even though error is optional when reading.
     */
    override fun toJson(writer: JsonWriter, value_: FailedExperienceResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("publishedAt")
        nullableLongAdapter.toJson(writer, value_.publishedAt)
        writer.name("context")
        nullableContextResponseAdapter.toJson(writer, value_.context)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * Gives a fixed label that names the adapted type, for logs and debugging.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FailedExperienceResponse").append(')')
    }
}
