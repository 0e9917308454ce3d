/*
 * Converts the last-message fragment between JSON and LastMessageFragment through the companion
 * adapter. fromJson gathers five fields into locals in any order and then requires every one of
 * them, so a missing list fails instead of defaulting to empty. Recommended bots and follow-up
 * actions go to buffered nested adapters, and messageId goes through the registered BigInt scalar
 * adapter.
 */
package app.chat

import androidx.compose.ui.viewinterop.tR.yBiD
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the last message with its suggested replies, recommended bots and follow-up actions.
 */
abstract class MessageAdapter2 : Adapter<LastMessageFragment> {
  companion object : MessageAdapter2() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMessageFragment {
      var id: String? = null
      var messageId: Long? = null
      var suggestedReplies: List<String>? = null
      var recommendedBots: List<RecommendedBot>? = null
      var followupActions: List<FollowupAction>? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter is fetched from CustomScalarAdapters by the BigInt type and used as a Long
          // adapter.
          1 -> messageId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
          2 -> suggestedReplies = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> recommendedBots = TypedIdContentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element object so that the nested adapter can rewind within it.
          4 -> followupActions = TypenameWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every !! throws on a field that never appeared.
      return LastMessageFragment(
          id = id!!,
          messageId = messageId!!,
          suggestedReplies = suggestedReplies!!,
          recommendedBots = recommendedBots!!,
          followupActions = followupActions!!,
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LastMessageFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("messageId")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.messageId)
      writer.name("suggestedReplies")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.suggestedReplies)
      writer.name("recommendedBots")
      TypedIdContentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.recommendedBots)
      writer.name("followupActions")
      TypenameWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.followupActions)
    }

    /**
     * The third entry comes from a constant in another class, and selectName matches
     * suggestedReplies against whatever that constant holds, while toJson writes the literal name.
     */
    val fieldNames = listOf("id", "messageId", yBiD.mQQOoKqARoUJkQx, "recommendedBots", "followupActions")
  }
}
