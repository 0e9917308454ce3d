/*
 * Converts a bot creator's profile fragment between JSON and BotCreatorFragment through two
 * companion functions that share one set of field names. readBotProfile picks up five fields by
 * their position in RESPONSE_NAMES and builds the fragment. writeBotProfile emits the same five
 * names in the same order, writing the third through the same constant and the BigInt scalar
 * adapter. Neither function opens or closes the JSON object, so the caller must already have the
 * reader inside the object, or have opened it on the writer.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BotProfileAdapter : Adapter<BotCreatorFragment> {
    companion object {
        /**
         * The names of the creator's selection (UserSummaryFields), so that a written object
         * reads back from the cache.
         */
        val RESPONSE_NAMES = listOf("id", "__typename", xFbwvphsOjSVd.DWWsH, "handle", "profilePhotoUrl")

        /**
         * Loops over the object's keys, matching each against RESPONSE_NAMES by index; any result
         * outside 0..4 ends the loop. A key seen twice keeps its last value.
         */
        fun readBotProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotCreatorFragment {
            var id: String? = null
            var typename: String? = null
            var uid: Long? = null
            var handle: String? = null
            var profilePhotoUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // The third field is a BigInt scalar, decoded to Long through the adapter
                    // registered for BigIntScalarType in customScalarAdapters.
                    2 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                        .fromJson(reader, customScalarAdapters)
                    // handle and profilePhotoUrl are read through NullableStringAdapter and cast to String?, so an
                    // absent key or a JSON null leaves them null.
                    3 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    4 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // id, typename and uid are required; if any of them never appeared, these assertions
            // throw NullPointerException before the fragment is built.
            id!!
            typename!!
            uid!!
            // The constructor takes uid first, ahead of id and typename.
            return BotCreatorFragment(uid, id, typename, handle, profilePhotoUrl)
        }

        fun writeBotProfile(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            botCreatorFragment: BotCreatorFragment
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, botCreatorFragment.id)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, botCreatorFragment.typename)
            writer.name(xFbwvphsOjSVd.DWWsH)
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                .toJson(writer, customScalarAdapters, botCreatorFragment.uid)
            writer.name("handle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, botCreatorFragment.handle)
            writer.name("profilePhotoUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, botCreatorFragment.profilePhotoUrl)
        }
    }
}
