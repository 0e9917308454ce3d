/*
 * Decodes and encodes the subscription fragment's eight scalar fields through the companion's
 * readFragment and writeFragment, which callers call directly. Unlike the bot adapters, it has no
 * nested fragment, so reading is a single pass with no rewind. Writing emits exactly the names of
 * RESPONSE_NAMES in that order and leaves the surrounding braces to the caller.
 */
package app.chat

import adapters.FeedbackTypeAdapter
import adapters.MessageRoleAdapter
import app.graphql.schema.UnixTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * PoeSubscriptionFragment's fields, read from an object its caller has already opened and rewound.
 */
abstract class PoeSubscriptionFragmentAdapter : Adapter<PoeSubscriptionFragment> {
  companion object {
    /**
     * selectName returns the position in this list, and when branches 0 to 7 rely on that
     * position.
     */
    val RESPONSE_NAMES = listOf("id", "expiresTime", "isActive", "isComplimentary", "isFreeTrial",
        "planType", "purchaseType", "willCancelAtPeriodEnd")

    fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeSubscriptionFragment {
      var id: String? = null
      var expiresTime: Long? = null
      var isActive: Boolean? = null
      var isComplimentary: Boolean? = null
      var isFreeTrial: Boolean? = null
      var planType: app.graphql.schema.MessageRole? = null
      var purchaseType: app.graphql.schema.PurchaseType? = null
      var willCancelAtPeriodEnd: Boolean? = null
      // The loop stops at the first selectName result outside 0 to 7.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresTime is a UnixTime custom scalar decoded to Long by the registered adapter;
          // nullable() lets a JSON null through as null.
          1 -> expiresTime = customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isComplimentary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFreeTrial = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // planType is typed MessageRole and purchaseType is typed PurchaseType, read through
          // MessageRoleAdapter and FeedbackTypeAdapter respectively. Both are nullable, so a JSON
          // null becomes null.
          5 -> planType = MessageRoleAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> purchaseType = FeedbackTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> willCancelAtPeriodEnd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id, isActive and isComplimentary are required, and any that never appeared makes its
      // !! throw NullPointerException. For example, an object carrying just id and isActive fails
      // on isComplimentary, while the five nullable fields may be absent or null.
      return PoeSubscriptionFragment(
        id = id!!,
        expiresTime = expiresTime,
        isActive = isActive!!,
        isComplimentary = isComplimentary!!,
        isFreeTrial = isFreeTrial,
        planType = planType,
        purchaseType = purchaseType,
        willCancelAtPeriodEnd = willCancelAtPeriodEnd,
      )
    }

    fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeSubscriptionFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("expiresTime")
      // Writes use the same adapters and nullable wrappers as readFragment, so a null value is
      // written as JSON null and reads back as null.
      customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).nullable().toJson(writer, customScalarAdapters, value.expiresTime)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("isComplimentary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isComplimentary)
      writer.name("isFreeTrial")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFreeTrial)
      writer.name("planType")
      MessageRoleAdapter.nullable().toJson(writer, customScalarAdapters, value.planType)
      writer.name("purchaseType")
      FeedbackTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("willCancelAtPeriodEnd")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.willCancelAtPeriodEnd)
    }
  }
}
