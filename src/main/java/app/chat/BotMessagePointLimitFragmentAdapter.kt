/*
 * Reads and writes BotMessagePointLimitFragment as the fields of a JSON object. Neither function
 * opens or closes the object, so the caller must already have the reader or writer positioned
 * inside it. Both directions use the same eight names, with the second one taken from
 * MessagePointFieldNames.messagePointField and paired with balanceTooltipText. The two enum-typed
 * fields use ChatStatusAdapter and EnumRawValueAdapter wrapped by nullable(), so a JSON null
 * becomes a Kotlin null.
 */
package app.chat

import adapters.ChatStatusAdapter
import adapters.EnumRawValueAdapter
import app.graphql.schema.BalanceTooltipType
import com.oblelia.data.paging.names.MessagePointFieldNames
import app.graphql.schema.RemainingMessagesLimitReason
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object BotMessagePointLimitFragmentAdapter {
  /**
   * A name's position in this list is the index handled in readBotMessagePointLimitFragment.
   * Reordering or inserting a name shifts every case after it, and index 1 is whatever name
   * MessagePointFieldNames supplies.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      MessagePointFieldNames.messagePointField,
      "displayMessagePointPrice",
      "fixedMessageLimit",
      "numRemainingMessages",
      "remainingMessagesLimitReason",
      "shouldShowReminderBanner",
      "balanceTooltipType"
    )

  public fun readBotMessagePointLimitFragment(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): BotMessagePointLimitFragment {
    var id: String? = null
    var balanceTooltipText: String? = null
    var displayMessagePointPrice: Int? = null
    var fixedMessageLimit: Int? = null
    var numRemainingMessages: Int? = null
    var remainingMessagesLimitReason: RemainingMessagesLimitReason? = null
    var shouldShowReminderBanner: Boolean? = null
    var balanceTooltipType: BalanceTooltipType? = null
    // Fields may come in any order, and a repeated name keeps its last value. An index outside 0
    // to 7 stops the loop and leaves any absent field at null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> balanceTooltipText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> displayMessagePointPrice = IntAdapter.fromJson(reader, customScalarAdapters)

        3 -> fixedMessageLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)

        4 -> numRemainingMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)

        5 -> remainingMessagesLimitReason = ChatStatusAdapter.nullable().fromJson(reader, customScalarAdapters)

        6 -> shouldShowReminderBanner = BooleanAdapter.fromJson(reader, customScalarAdapters)

        7 -> balanceTooltipType = EnumRawValueAdapter.nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Only id, displayMessagePointPrice and shouldShowReminderBanner are required, and each throws
    // NullPointerException through !! when absent. The other five may stay null: a response with
    // just those three fields yields a fragment whose limits, reason and tooltip are all null.
    return BotMessagePointLimitFragment(
      id = id!!,
      balanceTooltipText = balanceTooltipText,
      displayMessagePointPrice = displayMessagePointPrice!!,
      fixedMessageLimit = fixedMessageLimit,
      numRemainingMessages = numRemainingMessages,
      remainingMessagesLimitReason = remainingMessagesLimitReason,
      shouldShowReminderBanner = shouldShowReminderBanner!!,
      balanceTooltipType = balanceTooltipType
    )
  }

  /**
   * Writes all eight names in list order, including nullable fields whose value is null, so the
   * output always has the same set of keys.
   */
  public fun writeBotMessagePointLimitFragment(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BotMessagePointLimitFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The key here matches the name the reader expects at index 1, so reading back what was
    // written restores balanceTooltipText.
    writer.name(MessagePointFieldNames.messagePointField)
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.balanceTooltipText)
    writer.name("displayMessagePointPrice")
    IntAdapter.toJson(writer, customScalarAdapters, value.displayMessagePointPrice)
    writer.name("fixedMessageLimit")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.fixedMessageLimit)
    writer.name("numRemainingMessages")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numRemainingMessages)
    writer.name("remainingMessagesLimitReason")
    ChatStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.remainingMessagesLimitReason)
    writer.name("shouldShowReminderBanner")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldShowReminderBanner)
    writer.name("balanceTooltipType")
    EnumRawValueAdapter.nullable().toJson(writer, customScalarAdapters, value.balanceTooltipType)
  }
}
