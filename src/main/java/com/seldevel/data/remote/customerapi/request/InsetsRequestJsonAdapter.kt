/*
 * Converts InsetsRequest to and from a JSON object with four integer fields: left, right, top and
 * bottom. fromJson accepts the names in any order, skips unknown names, and builds the object only
 * after all four have been read. toJson always writes the four fields in a fixed order. One shared
 * Int adapter from the Moshi instance handles every field in both directions.
 */
package com.seldevel.data.remote.customerapi.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class InsetsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InsetsRequest>() {
  /**
   * The index of each name here must match the when branches in fromJson, so "left" is 0 and
   * "bottom" is 3; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("left", "right", "top", "bottom")

  /**
   * This one adapter reads and writes all four fields, even though it is requested with the name
   * left.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "left")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InsetsRequest").append(')')
  }


  public override fun fromJson(reader: JsonReader): InsetsRequest {
      var left: Int? = null
      var right: Int? = null
      var top: Int? = null
      var bottom: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              // A JSON null throws at once rather than counting as missing, and a repeated name
              // overwrites the earlier value.
              0 -> left = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("left", "left", reader)
              1 -> right = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("right", "right", reader)
              2 -> top = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("top", "top", reader)
              3 -> bottom = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("bottom", "bottom", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both skips are needed: skipping only the name would leave its value as the
                  // next token, and the following selectName would fail.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // These checks run after endObject, so {"left":1,"right":2,"top":3} fails on bottom only
      // once the whole object has been consumed, and the first missing name in this order is the
      // one reported.
      if (left == null) {
          throw missingProperty("left", "left", reader)
      }
      if (right == null) {
          throw missingProperty("right", "right", reader)
      }
      if (top == null) {
          throw missingProperty("top", "top", reader)
      }
      if (bottom == null) {
          throw missingProperty("bottom", "bottom", reader)
      }
      return InsetsRequest(
          left = left,
          right = right,
          top = top,
          bottom = bottom,
      )
  }


  public override fun toJson(writer: JsonWriter, insetsRequest: InsetsRequest?) {
      // A null value throws instead of writing JSON null, so nullable callers must wrap the
      // adapter with nullSafe.
      if (insetsRequest == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("left")
      this.intAdapter.toJson(writer, insetsRequest.left)
      writer.name("right")
      this.intAdapter.toJson(writer, insetsRequest.right)
      writer.name("top")
      this.intAdapter.toJson(writer, insetsRequest.top)
      writer.name("bottom")
      this.intAdapter.toJson(writer, insetsRequest.bottom)
      writer.endObject()
  }
}
