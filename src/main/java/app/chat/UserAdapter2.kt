/*
 * Converts Creator to and from JSON. fromJson first takes __typename and id, then rewinds so
 * BotProfileAdapter.readBotProfile can read the whole object into the creator fragment. toJson
 * writes the two fields followed by the profile fields, all inside one object that the caller
 * opens.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserAdapter2 : Adapter<Creator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Creator {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // Index 0 fills __typename and 1 fills id, following RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Returns to the object's start so readBotProfile can see the fields already consumed; the
    // reader must support rewinding.
    reader.rewind()
    val botCreatorFragment = BotProfileAdapter.readBotProfile(reader, customScalarAdapters)

    // Checked only after the profile is parsed, so a profile error surfaces before a missing
    // field.
    checkNotNull(__typename)
    checkNotNull(id)
    // The JSON __typename goes into the property named typename.
    return Creator(
      typename = __typename,
      id = id,
      botCreatorFragment = botCreatorFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Creator) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The profile fields share the object with __typename and id rather than nesting.
    BotProfileAdapter.writeBotProfile(writer, customScalarAdapters, value.botCreatorFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}
