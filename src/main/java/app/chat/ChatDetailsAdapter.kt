/*
 * Converts one chat-details JSON object to a ChatInfo and back. fromJson starts reading names
 * without opening an object, so the reader must already be inside it. It takes the fields in any
 * order, matching each name to its position in responseNames, keeps each value in a local, and
 * builds ChatInfo once the object ends. toJson writes the same ten fields back in list order. The
 * two Long fields go through the adapters registered for the BigInt and UnixTime custom scalars,
 * so customScalarAdapters must hold both, and the nested bot object is handed to WrapperAdapter.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.UnixTimeScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapter for reading/writing [ChatInfo].
 *
 */
object ChatDetailsAdapter : Adapter<ChatInfo> {
    /**
     * The position of each name is the branch number in fromJson's when, so inserting a name
     * shifts every later case; for example "chatId" sits at index 2 and is read by branch 2.
     */
    val responseNames = listOf(
        "id",
        "botMembersCount",
        "chatId",
        "defaultBotObject",
        "lastInteractionTime",
        "membersIncludeUntrustedBot",
        "title",
        "isDeleted",
        "isContextOptimizationOn",
        "pointPriceThresholdPerMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatInfo {
        var id: String? = null
        var botMembersCount: Int? = null
        var chatId: Long? = null
        var defaultBotObject: DefaultBotObject2? = null
        var lastInteractionTime: Long? = null
        var membersIncludeUntrustedBot: Boolean? = null
        var title: String? = null
        var isDeleted: Boolean? = null
        var isContextOptimizationOn: Boolean? = null
        var pointPriceThresholdPerMessage: Int? = null
        // Apollo's selectName skips names not in the list and returns -1 at the end of the object,
        // which hits the else and ends the loop. Extra server fields are therefore ignored, key
        // order does not matter, and a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> botMembersCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> chatId =
                    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)

                // The true flag makes ObjectAdapter buffer the nested object before WrapperAdapter
                // reads it, and toJson uses the same flag.
                3 -> defaultBotObject =
                    ObjectAdapter(WrapperAdapter, true).fromJson(reader, customScalarAdapters)

                4 -> lastInteractionTime =
                    customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).fromJson(reader, customScalarAdapters)

                5 -> membersIncludeUntrustedBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isContextOptimizationOn = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> pointPriceThresholdPerMessage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except title and pointPriceThresholdPerMessage is required. If one of their
        // keys never appeared, its !! throws a NullPointerException, so a partial response fails
        // here instead of producing a half-filled ChatInfo.
        return ChatInfo(
            id = id!!,
            botMembersCount = botMembersCount!!,
            chatId = chatId!!,
            defaultBotObject = defaultBotObject!!,
            lastInteractionTime = lastInteractionTime!!,
            membersIncludeUntrustedBot = membersIncludeUntrustedBot!!,
            title = title,
            isDeleted = isDeleted!!,
            isContextOptimizationOn = isContextOptimizationOn!!,
            pointPriceThresholdPerMessage = pointPriceThresholdPerMessage
        )
    }

    /**
     * Writes only name and value pairs, so the caller must already have opened the enclosing
     * object; keys come out in responseNames order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatInfo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("botMembersCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.botMembersCount)
        writer.name("chatId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        writer.name("defaultBotObject")
        ObjectAdapter(WrapperAdapter, true).toJson(writer, customScalarAdapters, value.defaultBotObject)
        writer.name("lastInteractionTime")
        customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type)
            .toJson(writer, customScalarAdapters, value.lastInteractionTime)
        writer.name("membersIncludeUntrustedBot")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.membersIncludeUntrustedBot)
        writer.name("title")
        // A null title is written as JSON null rather than left out, so reading the output back
        // gives null again.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("isContextOptimizationOn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isContextOptimizationOn)
        writer.name("pointPriceThresholdPerMessage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointPriceThresholdPerMessage)
    }
}
