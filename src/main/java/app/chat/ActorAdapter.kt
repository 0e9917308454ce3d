package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import n6.f_2
import n6.g_2

/**
 * Builds MessagePointLimit3: __typename and id first, then the point-limit fragment from the same
 * reader.
 */
internal object ActorAdapter : Adapter<MessagePointLimit3> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): MessagePointLimit3 {
    var __typename: String? = null
    var id: String? = null

    while (true) {
      // 0 is __typename and 1 is id, in RESPONSE_NAMES order; any other result ends the loop.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> __typename = e_2.a.fromJson(reader, customScalarAdapters) as String?
        1 -> id = e_2.a.fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    reader.f0()
    val botMessagePointLimitFragment = BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(reader, customScalarAdapters)

    // Checked after the fragment read; a missing __typename or id throws IllegalStateException.
    checkNotNull(__typename)
    checkNotNull(id)
    return MessagePointLimit3(
      __typename = __typename,
      id = id,
      botMessagePointLimitFragment = botMessagePointLimitFragment
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: MessagePointLimit3) {
    writer.y0("__typename")
    e_2.a.toJson(writer, customScalarAdapters, value.__typename)
    writer.y0("id")
    e_2.a.toJson(writer, customScalarAdapters, value.id)
    // Fragment fields are written last, matching the order fromJson reads them.
    BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(writer, customScalarAdapters, value.botMessagePointLimitFragment)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.gms.internal.measurement.w4_2.L("__typename", "id")
}
