/*
 * Reads and writes the Upload part of the screenshot response as a JSON object with one required
 * string, presignedUrl. fromJson scans every name, keeps presignedUrl and skips the others. It
 * throws if that field is absent or null. toJson writes only that field.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PreUploadScreenshotResponse_UploadJsonAdapter(moshi: Moshi) : JsonAdapter<PreUploadScreenshotResponse.Upload>() {
  /**
   * Only one name is recognized, so selectName returns 0 for presignedUrl and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presignedUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "presignedUrl")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PreUploadScreenshotResponse.Upload").append(')')
  }


  public override fun fromJson(reader: JsonReader): PreUploadScreenshotResponse.Upload {
      var presignedUrl: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              // An explicit null throws here, and a duplicate name keeps the last value.
              0 -> presignedUrl = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("presignedUrl", "presignedUrl", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes nested objects or arrays whole, so
                  // {"extra":{"a":1},"presignedUrl":"x"} still parses.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An empty object {} reaches this point with presignedUrl still null and fails.
      if (presignedUrl == null) {
          throw missingProperty("presignedUrl", "presignedUrl", reader)
      }
      return PreUploadScreenshotResponse.Upload(
          presignedUrl = presignedUrl,
      )
  }


  public override fun toJson(writer: JsonWriter, upload: PreUploadScreenshotResponse.Upload?) {
      // A null Upload is rejected rather than written as JSON null.
      if (upload == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("presignedUrl")
      this.stringAdapter.toJson(writer, upload.presignedUrl)
      writer.endObject()
  }
}
