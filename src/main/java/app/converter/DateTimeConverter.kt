/*
 * Gson calls serialize and deserialize for each registered type; the declared type picks the
 * parser on the way in, while the value's runtime class picks the format on the way out.
 */
package app.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type
import java.util.Date

/**
 * JSON form of the date types the models use: DateTime and Date as ISO-8601 UTC text, LocalDate as
 * yyyy-MM-dd, LocalTime as HH:mm:ss.SSS. Register it once per type.
 */
class DateTimeConverter : JsonSerializer<Any>, JsonDeserializer<Any> {
    /**
     * A DateTime at 12:00+02:00 is shifted to UTC and printed as 10:00:00.000Z; LocalDate and
     * LocalTime fall to toString.
     */
    override fun serialize(src: Any, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = JsonPrimitive(
        when (src) {
            is DateTime -> ISODateTimeFormat.dateTime().print(src.withZone(DateTimeZone.UTC))
            is Date -> ISODateTimeFormat.dateTime().print(DateTime(src, DateTimeZone.UTC))
            else -> src.toString()
        }
    )

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // Empty text yields null rather than a parse error.
        val text = json.asString.takeIf { it.isNotEmpty() } ?: return null
        return when (typeOfT) {
            // Only the first ten characters are parsed, so a full timestamp keeps just its
            // yyyy-MM-dd part.
            LocalDate::class.java -> LocalDate.parse(text.take(10))
            LocalTime::class.java -> LocalTime.parse(text)
            Date::class.java -> parse(text).toDate()
            else -> parse(text)
        }
    }

    private fun parse(text: String) = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text)
}
