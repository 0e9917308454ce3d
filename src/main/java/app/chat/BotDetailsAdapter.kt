/*
 * Converts an AdvertisedSubscriptionBot to and from the fields of a JSON object that the caller
 * opens and closes, for example through ObjectAdapter. Its fields are the basic bot ones plus an
 * optional provider name. The bot image fragment is read from, and written into, the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BotDetailsAdapter: Adapter<AdvertisedSubscriptionBot> {
  val BOT_PROVIDER_FIELDS = listOf("__typename", "id", "displayName", "providerName")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AdvertisedSubscriptionBot) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("providerName")
    // providerName may be null and is then written as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerName)
    BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters,
        value.botImageInfoFragment)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdvertisedSubscriptionBot {
    var typename: String? = null
    var botId: String? = null
    var displayName: String? = null
    var botProviderName: String? = null
    loop@ while(true) {
      // A repeated key overwrites the earlier value, and any index outside 0..3 ends the scan.
      when(reader.selectName(BOT_PROVIDER_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> botId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> botProviderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the image reader starts again from the first key.
    reader.rewind()
    val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader,
        customScalarAdapters)
    // A missing __typename, id or displayName throws NullPointerException here, while a missing
    // providerName just stays null.
    return AdvertisedSubscriptionBot(typename = typename!!, id = botId!!,
        displayName = displayName!!, providerName = botProviderName,
        botImageInfoFragment = botImageInfoFragment)
  }
}
