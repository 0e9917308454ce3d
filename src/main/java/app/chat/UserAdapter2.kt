package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import n6.f_2
import n6.g_2

/**
 * Builds Creator: __typename and id first, then the creator fragment through BotProfileAdapter.
 */
internal object UserAdapter2 : Adapter<Creator> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Creator {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // 0 is __typename and 1 is id, matching RESPONSE_NAMES; other results end the loop.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = e_2.a.fromJson(reader, customScalarAdapters) as String?
        1 -> id = e_2.a.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    reader.f0()
    val botCreatorFragment = BotProfileAdapter.readBotProfile(reader, customScalarAdapters)

    // A missing __typename or id throws IllegalStateException after the profile has already been
    // read.
    checkNotNull(__typename)
    checkNotNull(id)
    return Creator(
      __typename = __typename,
      id = id,
      botCreatorFragment = botCreatorFragment
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: Creator) {
    writer.y0("__typename")
    e_2.a.toJson(writer, customScalarAdapters, value.__typename)
    writer.y0("id")
    e_2.a.toJson(writer, customScalarAdapters, value.id)
    // Profile fields are written last, in the same order fromJson reads them.
    BotProfileAdapter.writeBotProfile(writer, customScalarAdapters, value.botCreatorFragment)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.L("__typename", "id")
}
