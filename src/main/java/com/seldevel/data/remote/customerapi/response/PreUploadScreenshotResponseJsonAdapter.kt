/*
 * Reads and writes PreUploadScreenshotResponse as a JSON object with an "upload" object and a
 * "url" string. fromJson hands the nested object to the Upload adapter obtained from Moshi, so an
 * upload without presignedUrl fails inside that call. Unknown names are skipped, and both fields
 * must be present and non-null. toJson writes upload before url.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PreUploadScreenshotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreUploadScreenshotResponse>() {
  /**
   * Index 0 is "upload" and index 1 is "url", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upload", "url")

  /**
   * The Upload adapter is resolved by Moshi from the nested class, so its parsing rules apply to
   * the "upload" value.
   */
  private val uploadAdapter: JsonAdapter<PreUploadScreenshotResponse.Upload> = moshi.adapter(PreUploadScreenshotResponse.Upload::class.java, emptySet(), "upload")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PreUploadScreenshotResponse").append(')')
  }


  public override fun fromJson(reader: JsonReader): PreUploadScreenshotResponse {
      var upload: PreUploadScreenshotResponse.Upload? = null
      var url: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              // A null for either name throws immediately instead of leaving the field unset, and
              // a repeated name keeps the later value.
              0 -> upload = this.uploadAdapter.fromJson(reader) ?: throw unexpectedNull("upload", "upload", reader)
              1 -> url = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For example, {"upload":{"presignedUrl":"x"}} is read to its end and then fails on url.
      if (upload == null) {
          throw missingProperty("upload", "upload", reader)
      }
      if (url == null) {
          throw missingProperty("url", "url", reader)
      }
      return PreUploadScreenshotResponse(
          upload = upload,
          url = url,
      )
  }


  public override fun toJson(writer: JsonWriter, preUploadScreenshotResponse: PreUploadScreenshotResponse?) {
      // A null value is rejected; wrap the adapter with nullSafe to allow null.
      if (preUploadScreenshotResponse == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("upload")
      this.uploadAdapter.toJson(writer, preUploadScreenshotResponse.upload)
      writer.name("url")
      this.stringAdapter.toJson(writer, preUploadScreenshotResponse.url)
      writer.endObject()
  }
}
