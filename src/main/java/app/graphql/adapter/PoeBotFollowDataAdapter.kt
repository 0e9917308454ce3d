/*
 * Serialises the bot-follow mutation result, PoeBotFollowData, whose one required poeBotFollow
 * object is read and written by StatusBotViewerAdapter wrapped with obj(). The adapter is
 * internal, so only its own module can use it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeBotFollow
import poe.graphql.PoeBotFollowData

internal object PoeBotFollowDataAdapter : Adapter<PoeBotFollowData> {
        private val FIELD_NAMES = listOf("poeBotFollow")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeBotFollowData {
            var poeBotFollow: PoeBotFollow? = null
            // Loops over the object's keys: selectName skips unknown ones and returns -1 at the
            // end. poeBotFollow is left null if its key never came.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> poeBotFollow = StatusBotViewerAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // poeBotFollow!! turns that null into a NullPointerException, so callers get either a
            // complete result or an exception.
            return PoeBotFollowData(
                    poeBotFollow = poeBotFollow!!
            )
        }

        /**
         * Writes only the one field; the surrounding object braces come from whoever wraps this
         * adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeBotFollowData) {
            writer.name("poeBotFollow")
            StatusBotViewerAdapter.obj().toJson(writer, customScalarAdapters, value.poeBotFollow)
        }
    }
