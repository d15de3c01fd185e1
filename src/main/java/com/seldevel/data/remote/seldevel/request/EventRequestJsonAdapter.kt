/*
 * Converts EventRequest to and from a JSON object keyed name, timestamp, attributes and context,
 * delegating each value to adapters taken from the given Moshi. fromJson gathers fields into
 * locals and tracks in a bit mask which of the last three appeared. When all three appeared it
 * calls the constructor directly; otherwise it calls the synthetic defaults constructor by
 * reflection, so the missing ones take their default values. That constructor is cached in a
 * volatile field across calls, and toJson writes all four keys in a fixed order.
 */
package com.seldevel.data.remote.seldevel.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor
import java.util.Date

class EventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequest>() {

    /**
     * selectName returns an index into this list, which the when branches in fromJson read as
     * name, timestamp, attributes and context.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "timestamp", "attributes", "context")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val timestampAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "timestamp")

    /**
     * One adapter serves both attributes and context, since both are String to Any maps.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "attributes")

    /**
     * Filled by the first fromJson call that needs defaults; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EventRequest>? = null

    /**
     * 34 is the exact length of GeneratedJsonAdapter(EventRequest): 21, 12 and 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EventRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EventRequest {
        var name: String? = null
        var timestamp: Date? = null
        var attributes: Map<String, Any>? = null
        var context: Map<String, Any>? = null
        // Bits 1, 2 and 3 are cleared as timestamp, attributes and context arrive; bit 0, for
        // name, is never touched.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)

                1 -> {
                    timestamp = timestampAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("timestamp", "timestamp", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    attributes = mapAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("attributes", "attributes", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    context = mapAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("context", "context", reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys present, -1 with bits 1, 2 and 3 cleared is -15, so the
        // casts below cannot meet null.
        if (mask0 == -15) {
            return EventRequest(
                name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
                timestamp = timestamp as Date,
                attributes = attributes as MutableMap<String, Any>,
                context = context as MutableMap<String, Any>,
            )
        } else {
            // Example: if only name and timestamp arrive, mask0 is -3, so bits 2 and 3 stay set
            // and the synthetic constructor substitutes defaults for attributes and context.
            val localConstructor: Constructor<EventRequest> = this.constructorRef ?: EventRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Date::class.java,
                Map::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name ?: throw JsonUtil.missingProperty("name", "name", reader),
                timestamp,
                attributes,
                context,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EventRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("attributes")
        mapAdapter.toJson(writer, value.attributes)
        writer.name("context")
        mapAdapter.toJson(writer, value.context)
        writer.endObject()
    }
}
