/*
 * Converts MessagePointLimitWithFragment to and from JSON. fromJson picks out only __typename,
 * then rewinds and passes the whole object to
 * BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment. toJson writes __typename
 * and then the fragment's fields into the same object, so the result round-trips as one flat
 * object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.chat.BotMessagePointLimitFragmentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointLimitWithFragment

/** Writes or reads [MessagePointLimitWithFragment] from json. */
object TypenameWrapperAdapter: Adapter<MessagePointLimitWithFragment> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): MessagePointLimitWithFragment {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, the fragment adapter would start after the fields the loop has
        // already consumed.
        reader.rewind()
        val botMessagePointLimitFragment = BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(reader, customScalarAdapters)
        
        // The typename is required: a missing __typename throws at the !!, but only after the
        // fragment read has run.
        return MessagePointLimitWithFragment(
            __typename = typename!!,
            botMessagePointLimitFragment = botMessagePointLimitFragment
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: MessagePointLimitWithFragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(writer, customScalarAdapters, value.botMessagePointLimitFragment)
    }
}
