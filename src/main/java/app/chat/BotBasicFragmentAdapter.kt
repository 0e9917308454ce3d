/*
 * Reads and writes the basic bot fields of an OnBot (typename, id, display name) plus its bot
 * image fragment, all from the same JSON object. Reading scans the object once for its own fields,
 * rewinds, and then lets BotImageFragmentAdapter scan it again. Writing emits its own fields and
 * then the image fields into an object the caller has already opened.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import q0.Xyi.rnJEUHpNcSdW

abstract class BotBasicFragmentAdapter: Adapter<OnBot> {
 companion object {
  val BASIC_FIELDS = listOf("__typename", "id", "displayName")

  fun readBotBasicFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnBot {
    var typename: String? = null
    var botId: String? = null
    var displayName: String? = null
    loop@ while(true) {
      when(reader.selectName(BASIC_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> botId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding returns to the start of this object so the image reader sees every key, including
    // "id", which therefore feeds both id and viewerId.
    reader.rewind()
    val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader,
        customScalarAdapters)
    return OnBot(__typename = typename!!, id = botId!!, displayName = displayName!!,
        botImageInfoFragment = botImageInfoFragment)
  }


  fun writeBotBasicFragment(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnBot
  ) {
    writer.name(rnJEUHpNcSdW.ZTrnKNKy)
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters,
        value.botImageInfoFragment)
  }  }
}
