/*
 * Gson adapter that writes DateTime as ISO-8601 text after converting it to UTC, and reads it back
 * keeping the offset written in the text. JSON null maps to null both ways.
 */
package app.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * DateTime as ISO-8601 text, written in UTC.
 */
class DateTimeTypeAdapter : TypeAdapter<DateTime>() {
    override fun write(out: JsonWriter, value: DateTime?) {
        if (value == null) out.nullValue() else out.value(ISODateTimeFormat.dateTime().print(value.withZone(DateTimeZone.UTC)))
    }

    override fun read(reader: JsonReader): DateTime? {
        // The null token has to be consumed, or the reader would still be on it when the next
        // value is read.
        if (reader.peek() == JsonToken.NULL) return null.also { reader.nextNull() }
        // withOffsetParsed: a value written with +02:00 comes back in a +02:00 zone, not the
        // device's zone.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(reader.nextString())
    }
}
