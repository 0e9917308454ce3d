/*
 * Reads and writes the result of removing a bot from a user list: a PoeRemoveBotFromUserList
 * holding one required bot object, which HideableItemAdapter handles.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Bot
import poe.graphql.PoeRemoveBotFromUserList

object BotRefAdapter : Adapter<PoeRemoveBotFromUserList> {
    private val FIELD_NAMES = listOf("bot")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeRemoveBotFromUserList {
        var bot: Bot? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) asks for a buffered object adapter, which reads the whole bot object
                // before HideableItemAdapter sees it, so that adapter can rewind and reread it.
                // toJson uses the same wrapper.
                0 -> bot = HideableItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // bot!! throws NullPointerException when the response lacks the bot key.
        return PoeRemoveBotFromUserList(
            bot = bot!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeRemoveBotFromUserList) {
        writer.name("bot")
        HideableItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.bot)
    }
}
