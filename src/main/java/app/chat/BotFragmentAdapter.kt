/*
 * Converts a bot fragment between GraphQL response JSON and UserBotFragment through companion
 * functions keyed on BOT_FIELDS. Reading collects the named scalar fields, then rewinds the same
 * JSON object so BotImageFragmentAdapter can read the nested image fragment from it. Writing emits
 * the eight named fields in list order, then lets the image fragment writer append its fields to
 * that same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BotFragmentAdapter : Adapter<UserBotFragment> {
  companion object {
    /**
     * selectName returns a position in this list, so the when branches in readFrom depend on this
     * order; a new field needs both an entry here and a matching branch.
     */
    val BOT_FIELDS = listOf(
      "__typename",
      "id",
      "displayName",
      "description",
      "viewerIsFollower",
      "botId",
      "translatedBotTags",
      "monthlyActiveUsers"
    )

    /**
     * Names may arrive in any order. Each match sets its local, and the first call that yields no
     * index ends the loop and builds the result.
     */
    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBotFragment {
      var typename: String? = null
      var id: String? = null
      var displayName: String? = null
      var description: String? = null
      var viewerIsFollower: Boolean? = null
      var botId: Long? = null
      var translatedBotTags: List<String>? = null
      var monthlyActiveUsers: Int? = null
      while (true) {
        when (reader.selectName(BOT_FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> viewerIsFollower = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // BigInt is a custom scalar, so its Long adapter is looked up in customScalarAdapters
          // rather than being built in.
          5 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)

          6 -> translatedBotTags = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)

          7 -> monthlyActiveUsers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Rewinding to the start of this object lets the image fragment read its own fields
            // from the same JSON.
            reader.rewind()
            val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(
              reader = reader,
              customScalarAdapters = customScalarAdapters
            )
            // A required field absent from the response makes checkNotNull throw
            // IllegalStateException; monthlyActiveUsers is not checked because it may be null.
            checkNotNull(typename)
            checkNotNull(id)
            checkNotNull(displayName)
            checkNotNull(description)
            checkNotNull(viewerIsFollower)
            checkNotNull(botId)
            checkNotNull(translatedBotTags)
            return UserBotFragment(
              typename,
              id,
              displayName,
              description,
              viewerIsFollower,
              botId,
              translatedBotTags,
              monthlyActiveUsers,
              botImageInfoFragment
            )
          }
        }
      }
    }

    /**
     * Writes name/value pairs only, with no beginObject or endObject, so the surrounding object
     * must already be open.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBotFragment) {

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("viewerIsFollower")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollower)

      writer.name("botId")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)

      writer.name("translatedBotTags")
      ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.translatedBotTags)

      writer.name("monthlyActiveUsers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyActiveUsers)

      BotImageFragmentAdapter.FIELDS
      BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
    }
  }
}
