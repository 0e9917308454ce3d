/*
 * Converts the bot query result between JSON and BotData, where the single bot object may be null.
 * MessageLimitsAdapter reads its contents, obj() supplies the object's braces and nullable()
 * handles a JSON null.
 */
package app.graphql.adapter

import app.constants4.StringConstants
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotData
import poe.graphql.BotInfo

object BotDataAdapter : Adapter<BotData> {
        private val FIELD_NAMES = listOf("bot")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotData {
            var bot: BotInfo? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> bot = MessageLimitsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No non-null check is made here, so bot stays null both when the key is absent and
            // when its value is null.
            return BotData(bot)

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotData) {
            // The key written is the value of StringConstants.SINGULAR, whereas fromJson matches
            // keys against FIELD_NAMES.
            writer.name(StringConstants.SINGULAR)
            MessageLimitsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bot)
        }
    }
