/*
 * Converts a Creator2 to and from JSON: its __typename and id, plus the bot profile fragment
 * stored in the same object. fromJson makes two passes over one object: first it picks out the two
 * keys, then it rewinds so BotProfileAdapter.readBotProfile can read the fragment's keys. toJson
 * writes the two keys and lets writeBotProfile append its keys to the same object rather than
 * opening a nested one.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BotRefAdapter : Adapter<Any>
{
  @JvmField
  val fieldNames = listOf(*arrayOf("__typename", "id"))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Any)
  {
    // toJson accepts Any but casts here, so any value that is not a Creator2 throws
    // ClassCastException.
    val creator = value as Creator2
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, creator.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, creator.id)
    BotProfileAdapter.writeBotProfile(writer, customScalarAdapters, creator.botCreatorFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any
  {
    var __typename: String? = null
    var __id: String? = null
    while (true)
    {
      when (reader.selectName(fieldNames))
      {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> __id = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // The fragment fields live in the same object, so read it again from the start
    reader.rewind()
    val botCreatorFragment = BotProfileAdapter.readBotProfile(reader, customScalarAdapters)
    return Creator2(
      typename = __typename!!,
      id = __id!!,
      botCreatorFragment = botCreatorFragment
    )
  }
}
