/*
 * Reads and writes an ExperienceResponse as a JSON object with eleven named keys. Each key has a
 * delegate adapter obtained from the Moshi instance at construction. fromJson collects the values
 * into local variables, skips keys it does not know, and builds the response only after the object
 * is closed. This lets it report required keys that are null or missing. toJson writes the same
 * keys in a fixed order.
 */
package com.seldevel.data.remote.seldevel.response.experience

import com.seldevel.data.remote.seldevel.response.step.StepContainerResponse
import com.seldevel.data.remote.seldevel.response.trait.TraitResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * Needs a Moshi that can resolve adapters for UUID, TraitResponse, StepContainerResponse and
 * ContextResponse. Otherwise construction fails before any JSON is read.
 */
internal class ExperienceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperienceResponse>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches 0 to 10 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "theme",
            "traits",
            "steps",
            "state",
            "type",
            "publishedAt",
            "nextContentId",
            "redirectUrl",
            "context"
        )

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "id"
    )

    /**
     * Both this adapter and nullableStringAdapter are resolved for String. The non-null rule for
     * name comes only from the null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "theme"
    )

    private val listOfTraitResponseAdapter: JsonAdapter<List<TraitResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TraitResponse::class.java
        ),
        emptySet(),
        "traits"
    )

    private val listOfStepContainerResponseAdapter: JsonAdapter<List<StepContainerResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StepContainerResponse::class.java
            ),
            emptySet(),
            "steps"
        )

    /**
     * Uses the boxed Long class so that a JSON null can be held as a Kotlin null.
     */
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
     * Only id, name, traits and steps are required. For example,
     * {"id":"…","name":"A","traits":[],"steps":[],"x":1} yields theme, state, type, publishedAt,
     * nextContentId, redirectUrl and context as null, and the unknown key x is skipped.
     */
    override fun fromJson(reader: JsonReader): ExperienceResponse {
        var id: UUID? = null
        var name: String? = null
        var theme: String? = null
        var traits: List<TraitResponse>? = null
        var steps: List<StepContainerResponse>? = null
        var state: String? = null
        var type: String? = null
        var publishedAt: Long? = null
        var nextContentId: String? = null
        var redirectUrl: String? = null
        var context: ContextResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, later values overwrite earlier ones, because each branch simply
            // reassigns its local variable.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here, while the value is being
                // read. An absent key is only caught after endObject.
                0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                // theme, state, type, nextContentId and redirectUrl share one nullable String
                // adapter, so a JSON null just leaves the variable null.
                2 -> theme = nullableStringAdapter.fromJson(reader)
                3 -> traits = listOfTraitResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "traits",
                    "traits",
                    reader
                )
                4 -> steps = listOfStepContainerResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "steps",
                    "steps",
                    reader
                )
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> {
                    publishedAt = nullableLongAdapter.fromJson(reader)
                }
                8 -> {
                    nextContentId = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    context = nullableContextResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the unmatched name and its whole value, including any nested object or
                    // array, must be consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared is still null here, so missingProperty throws and no
        // partial ExperienceResponse is built.
        return ExperienceResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            theme = theme,
            traits = traits ?: throw Util.missingProperty("traits", "traits", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
            state = state,
            type = type,
            publishedAt = publishedAt,
            nextContentId = nextContentId,
            redirectUrl = redirectUrl,
            context = context
        )
    }

    /**
     * Null properties are passed to their adapters as null. Whether the key then appears depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExperienceResponse?) {
        // A null top-level value is rejected here. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("traits")
        listOfTraitResponseAdapter.toJson(writer, value_.traits)
        writer.name("steps")
        listOfStepContainerResponseAdapter.toJson(writer, value_.steps)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("publishedAt")
        nullableLongAdapter.toJson(writer, value_.publishedAt)
        writer.name("nextContentId")
        nullableStringAdapter.toJson(writer, value_.nextContentId)
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("context")
        nullableContextResponseAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    /**
     * Gives a fixed label that names the adapted type, for logs and debugging.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExperienceResponse").append(')')
    }
}
