/*
 * Reads and writes an object holding a single "bot" key, mapped to and from
 * OnSubscriberPointLimitChatModal. The static helpers readBot and writeBot on this abstract
 * adapter are called directly, and both leave the nested object's own keys to BotReferenceAdapter.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BotHolderAdapter : Adapter<Any>
{
  companion object
  {
    @JvmField
    val botFields = listOf("bot")

    @JvmStatic
    fun readBot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSubscriberPointLimitChatModal
    {
      var bot: Bot2? = null
      while (true)
      {
        when (reader.selectName(botFields))
        {
          // Passing false makes ObjectAdapter read the nested object straight from the stream,
          // without buffering it into a map first.
          0 -> bot = ObjectAdapter(BotReferenceAdapter, false).fromJson(reader, customScalarAdapters) as Bot2
          else -> break
        }
      }

      // If the "bot" key never appeared, bot!! throws.
      return OnSubscriberPointLimitChatModal(
        bot = bot!!
      )
    }

    @JvmStatic
    fun writeBot(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnSubscriberPointLimitChatModal)
    {
      writer.name("bot")
      writer.beginObject()
      BotReferenceAdapter.toJson(writer, customScalarAdapters, value.bot)
      writer.endObject()
    }
  }
}
