package app.chat

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.z_2
import app.graphql.schema.BigIntScalarType
import n6.f_2
import n6.g_2

abstract class BotFragmentAdapter : a_2 {
  companion object {
    /**
     * Branch numbers in readFrom are positions in this list. Reordering it changes which property
     * each branch fills.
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
     * Fields may arrive in any order, and a repeated field overwrites the earlier value. Reading
     * ends at the first field not in BOT_FIELDS.
     */
    fun readFrom(reader: f_2, customScalarAdapters: z_2): UserBotFragment {
      var typename: String? = null
      var id: String? = null
      var displayName: String? = null
      var description: String? = null
      var viewerIsFollower: Boolean? = null
      var botId: Long? = null
      var translatedBotTags: List<String>? = null
      var monthlyActiveUsers: Int? = null
      while (true) {
        when (reader.e0(BOT_FIELDS)) {
          0 -> typename = e_2.a.b(reader, customScalarAdapters)
          1 -> id = e_2.a.b(reader, customScalarAdapters)
          2 -> displayName = e_2.a.b(reader, customScalarAdapters)
          3 -> description = e_2.a.b(reader, customScalarAdapters)
          4 -> viewerIsFollower = e_2.f.b(reader, customScalarAdapters)
          // botId uses the adapter registered for BigIntScalarType in customScalarAdapters, here
          // and in writeTo.
          5 -> botId = customScalarAdapters.e<Long>(BigIntScalarType.type).b(reader, customScalarAdapters)

          6 -> translatedBotTags = e_2.a(e_2.a).c(reader, customScalarAdapters)

          7 -> monthlyActiveUsers = e_2.j.b(reader, customScalarAdapters)
          else -> {
            reader.f0()
            // The image fragment is read only once the named fields are done.
            val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(
              reader = reader,
              customScalarAdapters = customScalarAdapters
            )
            // Every field except monthlyActiveUsers is required, and an absent one throws
            // IllegalStateException. An empty translatedBotTags list passes.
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

    fun writeTo(writer: g_2, customScalarAdapters: z_2, value: UserBotFragment) {

      // Writes follow BOT_FIELDS order, with the image fragment last.
      writer.y0("__typename")
      e_2.a.a(writer, customScalarAdapters, value.typename)

      writer.y0("id")
      e_2.a.a(writer, customScalarAdapters, value.id)

      writer.y0("displayName")
      e_2.a.a(writer, customScalarAdapters, value.displayName)

      writer.y0("description")
      e_2.a.a(writer, customScalarAdapters, value.description)

      writer.y0("viewerIsFollower")
      e_2.f.a(writer, customScalarAdapters, value.viewerIsFollower)

      writer.y0("botId")
      customScalarAdapters.e<Long>(BigIntScalarType.type).a(writer, customScalarAdapters, value.botId)

      writer.y0("translatedBotTags")
      e_2.a(e_2.a).e(writer, customScalarAdapters, value.translatedBotTags)

      writer.y0("monthlyActiveUsers")
      e_2.j.a(writer, customScalarAdapters, value.monthlyActiveUsers)

      BotImageFragmentAdapter.FIELDS
      BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
    }
  }
}
