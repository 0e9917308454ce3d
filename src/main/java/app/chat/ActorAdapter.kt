/*
 * Converts MessagePointLimit3 to and from JSON. fromJson picks __typename and id out of the
 * current object, then rewinds and lets BotMessagePointLimitFragmentAdapter read the same object
 * for the fragment. toJson writes both fields and then the fragment's fields flat into one object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ActorAdapter : Adapter<MessagePointLimit3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointLimit3 {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // Indices follow RESPONSE_NAMES, so 0 fills __typename and 1 fills id; any other result ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Goes back to the start of the object so the fragment reader sees every field again,
    // including the two just consumed; without it the fragment would start past them.
    reader.rewind()
    val botMessagePointLimitFragment = BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(reader, customScalarAdapters)

    // These run after the fragment is read, so a missing __typename or id throws
    // IllegalStateException only once the fragment has parsed.
    checkNotNull(__typename)
    checkNotNull(id)
    return MessagePointLimit3(
      __typename = __typename,
      id = id,
      botMessagePointLimitFragment = botMessagePointLimitFragment
    )
  }

  /**
   * No beginObject here: the caller opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessagePointLimit3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(writer, customScalarAdapters, value.botMessagePointLimitFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}
