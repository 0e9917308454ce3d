package app.chat

import app.graphql.schema.DeletionState
import app.graphql.schema.LongScalar
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.z_2
import n6.f_2
import n6.g_2
import n6.m_2
import okio.internal.AYm.hyFTCxHCXk

abstract class BotFragmentAdapter : a_2<ChatMemberBotFragment> {
  companion object {
    @JvmField
    val RESPONSE_NAMES = listOf(
      "__typename",
      "id",
      "botId",
      "deletionState",
      "displayName",
      "messagePointLimit",
      "canUserAccessBot"
    )

    @JvmStatic
    fun fromReader(reader: f_2, customScalarAdapters: z_2): ChatMemberBotFragment {
      var __typename: String? = null
      var id: String? = null
      var botId: Long? = null
      var deletionState: DeletionState? = null
      var displayName: String? = null
      var messagePointLimit: ChatMemberBotMessagePointLimit? = null
      var canUserAccessBot: Boolean? = null

      while (true) {
        // Any result outside 0..6 ends the loop. Fields may arrive in any order.
        when (reader.e0(RESPONSE_NAMES)) {
          0 -> __typename = e_2.a.b(reader, customScalarAdapters)
          1 -> id = e_2.a.b(reader, customScalarAdapters)
          2 -> botId = customScalarAdapters.e(LongScalar.type).b(reader, customScalarAdapters)
          3 -> {
            val rawValue = reader.u()!!
            // An unrecognised raw value maps to UNKNOWN__ instead of failing, so new server states
            // still parse.
            deletionState = DeletionState.values().firstOrNull { it.rawValue == rawValue }
              ?: DeletionState.UNKNOWN__
          }
          4 -> displayName = e_2.a.b(reader, customScalarAdapters)
          5 -> messagePointLimit = n0_2(ChatMemberBotMessagePointLimitAdapter, true).b(reader, customScalarAdapters)
          6 -> canUserAccessBot = e_2.f.b(reader, customScalarAdapters)
          else -> break
        }
      }

      // The image fragment reads the same object again from its start
      reader.f0()
      val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader, customScalarAdapters)

      // Each !! throws if that field never appeared in the response. Missing required fields fail
      // here, not while reading.
      return ChatMemberBotFragment(
        __typename = __typename!!,
        id = id!!,
        botId = botId!!,
        deletionState = deletionState!!,
        displayName = displayName!!,
        messagePointLimit = messagePointLimit!!,
        canUserAccessBot = canUserAccessBot!!,
        botImageInfoFragment = botImageInfoFragment,
      )
    }

    /**
     * Writes in the same order as RESPONSE_NAMES, followed by the image fragment's fields.
     */
    @JvmStatic
    fun write(writer: g_2, customScalarAdapters: z_2, value: ChatMemberBotFragment) {
      writer.y0("__typename"); e_2.a.a(writer, customScalarAdapters, value.__typename)
      writer.y0("id"); e_2.a.a(writer, customScalarAdapters, value.id)
      writer.y0("botId"); customScalarAdapters.e(LongScalar.type).a(writer, customScalarAdapters, value.botId)
      // Writes the enum's raw string, so UNKNOWN__ writes its own raw value, not the server's
      // original.
      writer.y0("deletionState"); writer.U(value.deletionState.rawValue)
      writer.y0("displayName"); e_2.a.a(writer, customScalarAdapters, value.displayName)
      // The key comes from a shared constant and precedes the messagePointLimit object.
      writer.y0(hyFTCxHCXk.ZRZFPPTG)
      // The object is written through a separate buffering writer unless the writer already is one
      if (writer !is m_2) {
        val bufferWriter = m_2()
        bufferWriter.f()
        ChatMemberBotMessagePointLimitAdapter.a(bufferWriter, customScalarAdapters, value.messagePointLimit)
        bufferWriter.k()
        val buffered = bufferWriter.h()!!
        y7.h_2.Y(writer, buffered)
      } else {
        writer.f()
        ChatMemberBotMessagePointLimitAdapter.a(writer, customScalarAdapters, value.messagePointLimit)
        writer.k()
      }
      writer.y0("canUserAccessBot"); e_2.f.a(writer, customScalarAdapters, value.canUserAccessBot)
      // The image fragment's fields go into the same object without a key of their own, matching
      // how they are read.
      BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
    }
  }
}
