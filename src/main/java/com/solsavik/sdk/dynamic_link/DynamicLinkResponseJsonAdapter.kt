/*
 * Reads and writes DynamicLinkResponse as a JSON object with keys success, message, error and
 * data, and hands each value to a Moshi adapter built once per adapter instance. While reading,
 * fromJson records which defaulted properties appeared. When all of them did, it calls the plain
 * constructor; otherwise it uses a reflective defaults constructor so the absent ones take their
 * declared defaults. toJson always writes all four keys, including any that are null.
 */
package com.solsavik.sdk.dynamic_link

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicLinkResponse>() {
  /**
   * The index order here matches the when branches in fromJson: 0 success, 1 message, 2 error, 3
   * data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message",
      "error", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "message")

  private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter<ErrorResponse?>(ErrorResponse::class.java, emptySet(), "error")

  private val nullableLinkDataAdapter: JsonAdapter<LinkData?> =
      moshi.adapter<LinkData?>(LinkData::class.java, emptySet(), "data")

  /**
   * Holds the reflected defaults constructor after the first lookup, so later reads skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<DynamicLinkResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DynamicLinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): DynamicLinkResponse {
    var success: Boolean? = null
    var message: String? = null
    var error: ErrorResponse? = null
    var data: LinkData? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // success has no default, so a JSON null is rejected here rather than being left for the
          // missing-property check.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null clears this bit too, so message ends up null instead of "Unknown
          // error".
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          error = nullableErrorResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          data = nullableLinkDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 1, 2 and 3 stand for the three defaulted properties; clearing all of them from -1
    // removes 2+4+8=14, which leaves -15.
    if (mask0 == -15) {
      // All defaulted parameters were present
      return DynamicLinkResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          message = message,
          error = error,
          data = data
      )
    }
    // Use the synthetic defaults constructor so missing fields get their default values
    val localConstructor: Constructor<DynamicLinkResponse> = this.constructorRef
        ?: DynamicLinkResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, ErrorResponse::class.java, LinkData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which arguments to replace with defaults: if only message was
    // absent, bit 1 stays set and message becomes "Unknown error". The trailing null fills the
    // marker slot.
    return localConstructor.newInstance(
        success ?: throw Util.missingProperty("success", "success", reader),
        message,
        error,
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DynamicLinkResponse?) {
    if (value_ == null) {
      // Writing rejects a null value instead of emitting JSON null, and the message points callers
      // to nullSafe() for that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("error")
    nullableErrorResponseAdapter.toJson(writer, value_.error)
    writer.name("data")
    nullableLinkDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
