/*
 * Converts ResponseData to and from JSON with Moshi. fromJson reads the object key by key into
 * local variables and builds the result only after the closing brace, and toJson writes each
 * property back under the same key. Both directions share the options table and the adapter
 * fields, and each key's position in options must match its branch number in fromJson. Only
 * success is required; any other key may be missing or null.
 */
package com.solsavik.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseData>() {
  /**
   * selectName returns a key's position in this list, so "success" is 0 and "data" is 20;
   * inserting or reordering a name shifts every later index and the when branches in fromJson must
   * shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "id", "ad", "adId",
      "camp", "campId", "adSet", "adSetId", "channel", "p1", "p2", "p3", "p4", "p5", "clickId",
      "dlv", "pid", "partner", "isRetargeting", "message", "data")

  /**
   * Built from the primitive boolean type, unlike nullableBooleanAdapter, which is the one used
   * for isRetargeting.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  /**
   * This one adapter is reused for every nullable string property, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRetargeting")

  private val nullableDlDataAdapter: JsonAdapter<DlData?> = moshi.adapter(DlData::class.java,
      emptySet(), "data")

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(ResponseData)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResponseData {
    // Every property starts as null, so if success is still null after the loop, its key never
    // appeared.
    var success: Boolean? = null
    var id: String? = null
    var ad: String? = null
    var adId: String? = null
    var camp: String? = null
    var campId: String? = null
    var adSet: String? = null
    var adSetId: String? = null
    var channel: String? = null
    var p1: String? = null
    var p2: String? = null
    var p3: String? = null
    var p4: String? = null
    var p5: String? = null
    var clickId: String? = null
    var dlv: String? = null
    var pid: String? = null
    var partner: String? = null
    var isRetargeting: Boolean? = null
    var message: String? = null
    var data: DlData? = null
    reader.beginObject()
    // Keys may come in any order, and a repeated key is read again with the last value winning:
    // {"id":"a","id":"b"} yields id "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // An explicit null for success fails at once, while a missing success is caught only
          // after the object ends.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> ad = nullableStringAdapter.fromJson(reader)
        3 -> adId = nullableStringAdapter.fromJson(reader)
        4 -> camp = nullableStringAdapter.fromJson(reader)
        5 -> campId = nullableStringAdapter.fromJson(reader)
        6 -> adSet = nullableStringAdapter.fromJson(reader)
        7 -> adSetId = nullableStringAdapter.fromJson(reader)
        8 -> channel = nullableStringAdapter.fromJson(reader)
        9 -> p1 = nullableStringAdapter.fromJson(reader)
        10 -> p2 = nullableStringAdapter.fromJson(reader)
        11 -> p3 = nullableStringAdapter.fromJson(reader)
        12 -> p4 = nullableStringAdapter.fromJson(reader)
        13 -> p5 = nullableStringAdapter.fromJson(reader)
        14 -> clickId = nullableStringAdapter.fromJson(reader)
        15 -> dlv = nullableStringAdapter.fromJson(reader)
        16 -> pid = nullableStringAdapter.fromJson(reader)
        17 -> partner = nullableStringAdapter.fromJson(reader)
        18 -> isRetargeting = nullableBooleanAdapter.fromJson(reader)
        19 -> message = nullableStringAdapter.fromJson(reader)
        20 -> data = nullableDlDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the next
          // hasNext lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":"x"} fails here with the object already fully consumed, while {"success":false} gives
    // a ResponseData whose other properties are all null.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    // Every property goes straight through the constructor, so an absent key and one sent as null
    // both end up null.
    return ResponseData(
        success = success,
        id = id,
        ad = ad,
        adId = adId,
        camp = camp,
        campId = campId,
        adSet = adSet,
        adSetId = adSetId,
        channel = channel,
        p1 = p1,
        p2 = p2,
        p3 = p3,
        p4 = p4,
        p5 = p5,
        clickId = clickId,
        dlv = dlv,
        pid = pid,
        partner = partner,
        isRetargeting = isRetargeting,
        message = message,
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order even when the value is null; whether such a null pair
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("ad")
    nullableStringAdapter.toJson(writer, value_.ad)
    writer.name("adId")
    nullableStringAdapter.toJson(writer, value_.adId)
    writer.name("camp")
    nullableStringAdapter.toJson(writer, value_.camp)
    writer.name("campId")
    nullableStringAdapter.toJson(writer, value_.campId)
    writer.name("adSet")
    nullableStringAdapter.toJson(writer, value_.adSet)
    writer.name("adSetId")
    nullableStringAdapter.toJson(writer, value_.adSetId)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value_.channel)
    writer.name("p1")
    nullableStringAdapter.toJson(writer, value_.p1)
    writer.name("p2")
    nullableStringAdapter.toJson(writer, value_.p2)
    writer.name("p3")
    nullableStringAdapter.toJson(writer, value_.p3)
    writer.name("p4")
    nullableStringAdapter.toJson(writer, value_.p4)
    writer.name("p5")
    nullableStringAdapter.toJson(writer, value_.p5)
    writer.name("clickId")
    nullableStringAdapter.toJson(writer, value_.clickId)
    writer.name("dlv")
    nullableStringAdapter.toJson(writer, value_.dlv)
    writer.name("pid")
    nullableStringAdapter.toJson(writer, value_.pid)
    writer.name("partner")
    nullableStringAdapter.toJson(writer, value_.partner)
    writer.name("isRetargeting")
    nullableBooleanAdapter.toJson(writer, value_.isRetargeting)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableDlDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
