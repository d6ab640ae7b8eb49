/*
 * Converts SolsavikEvent to and from JSON with Moshi. fromJson collects each key into a local
 * variable, plus a flag for most optional keys, then builds the event from id alone and assigns
 * only the flagged properties, so absent keys keep whatever SolsavikEvent sets at construction. ev
 * is applied only when it appeared, since a null ev is rejected. toJson writes all properties back
 * in options order, storing couponCode under the JSON key c_code, so its output reads back through
 * fromJson under the same names.
 */
package com.solsavik.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for SolsavikEvent. "id" is required. "ev" may be absent but not null. Every other
 * field is optional and nullable.
 */
internal class SolsavikEventJsonAdapter(moshi: Moshi) : JsonAdapter<SolsavikEvent>() {
  /**
   * Positions here are the branch numbers in fromJson: "id" is 0, "c_code" is 14 and "ev" is 17,
   * and c_code is the key carrying couponCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId", "productId",
      "currency", "param1", "param2", "param3", "param4", "param5", "param6", "param7", "param8",
      "param9", "param10", "c_code", "discount", "revenue", "ev")

  /**
   * Non-null string adapter, used only for id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  /**
   * discount is held as a Float, so a JSON number with more precision than a Float holds is
   * rounded when read.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "discount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "revenue")

  /**
   * Values typed Any are read with Moshi's default types, so a JSON 3 inside ev arrives as the
   * Double 3.0.
   */
  private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "ev")

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(SolsavikEvent)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SolsavikEvent").append(')')
  }

  public override fun fromJson(reader: JsonReader): SolsavikEvent {
    // id has no flag because it is required and goes into the constructor.
    var id: String? = null
    var orderId: String? = null
    var productId: String? = null
    var currency: String? = null
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    var param4: String? = null
    var param5: String? = null
    var param6: String? = null
    var param7: String? = null
    var param8: String? = null
    var param9: String? = null
    var param10: String? = null
    var couponCode: String? = null
    var discount: Float? = null
    var revenue: Double? = null
    // ev needs no flag: a null ev is rejected below, so ev being non-null after the loop already
    // means the key appeared.
    var ev: MutableMap<String, Any>? = null
    // These flags tell an absent key apart from an explicit null. Only keys that appeared
    // overwrite the value SolsavikEvent holds after construction, and an explicit null does
    // overwrite it with null.
    var orderId_set: Boolean = false
    var productId_set: Boolean = false
    var currency_set: Boolean = false
    var param1_set: Boolean = false
    var param2_set: Boolean = false
    var param3_set: Boolean = false
    var param4_set: Boolean = false
    var param5_set: Boolean = false
    var param6_set: Boolean = false
    var param7_set: Boolean = false
    var param8_set: Boolean = false
    var param9_set: Boolean = false
    var param10_set: Boolean = false
    var couponCode_set: Boolean = false
    var discount_set: Boolean = false
    var revenue_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id fails at once, while a missing id fails only after endObject.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // For {"id":"e1","orderId":null} this flag is set, so result.orderId is overwritten with
        // null even if the constructor gave it another value.
        1 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          orderId_set = true
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          productId_set = true
        }
        3 -> {
          currency = nullableStringAdapter.fromJson(reader)
          currency_set = true
        }
        4 -> {
          param1 = nullableStringAdapter.fromJson(reader)
          param1_set = true
        }
        5 -> {
          param2 = nullableStringAdapter.fromJson(reader)
          param2_set = true
        }
        6 -> {
          param3 = nullableStringAdapter.fromJson(reader)
          param3_set = true
        }
        7 -> {
          param4 = nullableStringAdapter.fromJson(reader)
          param4_set = true
        }
        8 -> {
          param5 = nullableStringAdapter.fromJson(reader)
          param5_set = true
        }
        9 -> {
          param6 = nullableStringAdapter.fromJson(reader)
          param6_set = true
        }
        10 -> {
          param7 = nullableStringAdapter.fromJson(reader)
          param7_set = true
        }
        11 -> {
          param8 = nullableStringAdapter.fromJson(reader)
          param8_set = true
        }
        12 -> {
          param9 = nullableStringAdapter.fromJson(reader)
          param9_set = true
        }
        13 -> {
          param10 = nullableStringAdapter.fromJson(reader)
          param10_set = true
        }
        14 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          couponCode_set = true
        }
        15 -> {
          discount = nullableFloatAdapter.fromJson(reader)
          discount_set = true
        }
        16 -> {
          revenue = nullableDoubleAdapter.fromJson(reader)
          revenue_set = true
        }
        17 -> {
          ev = mutableMapOfStringAnyAdapter.fromJson(reader)
          if (ev == null) {
            throw Util.unexpectedNull("ev", "ev", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects or arrays whole, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"orderId":"o"} fails here, after the whole object has been read.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    // Only id goes to the constructor; the assignments below require every other property to be a
    // writable var.
    val result = SolsavikEvent(
        id = id
    )
    if (orderId_set) {
      result.orderId = orderId
    }
    if (productId_set) {
      result.productId = productId
    }
    if (currency_set) {
      result.currency = currency
    }
    if (param1_set) {
      result.param1 = param1
    }
    if (param2_set) {
      result.param2 = param2
    }
    if (param3_set) {
      result.param3 = param3
    }
    if (param4_set) {
      result.param4 =param4
    }
    if (param5_set) {
      result.param5 = param5
    }
    if (param6_set) {
      result.param6 = param6
    }
    if (param7_set) {
      result.param7 = param7
    }
    if (param8_set) {
      result.param8 = param8
    }
    if (param9_set) {
      result.param9 = param9
    }
    if (param10_set) {
      result.param10 = param10
    }
    if (couponCode_set) {
      result.couponCode = couponCode
    }
    if (discount_set) {
      result.discount =  discount
    }
    if (revenue_set) {
      result.revenue =  revenue
    }
    // An absent ev leaves the value SolsavikEvent was constructed with.
    ev?.also {
      result.ev = it
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: SolsavikEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, so a key that was absent when read comes back out with the property's
    // constructed value, and nulls are subject to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("param1")
    nullableStringAdapter.toJson(writer, value_.param1)
    writer.name("param2")
    nullableStringAdapter.toJson(writer, value_.param2)
    writer.name("param3")
    nullableStringAdapter.toJson(writer, value_.param3)
    writer.name("param4")
    nullableStringAdapter.toJson(writer, value_.param4)
    writer.name("param5")
    nullableStringAdapter.toJson(writer, value_.param5)
    writer.name("param6")
    nullableStringAdapter.toJson(writer, value_.param6)
    writer.name("param7")
    nullableStringAdapter.toJson(writer, value_.param7)
    writer.name("param8")
    nullableStringAdapter.toJson(writer, value_.param8)
    writer.name("param9")
    nullableStringAdapter.toJson(writer, value_.param9)
    writer.name("param10")
    nullableStringAdapter.toJson(writer, value_.param10)
    // couponCode goes out under c_code, the same key fromJson reads at index 14.
    writer.name("c_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("discount")
    nullableFloatAdapter.toJson(writer, value_.discount)
    writer.name("revenue")
    nullableDoubleAdapter.toJson(writer, value_.revenue)
    writer.name("ev")
    mutableMapOfStringAnyAdapter.toJson(writer, value_.ev)
    writer.endObject()
  }
}
