package app.chat

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import com.sebaslogen.resaca.IB.KZAKhus
import app.graphql.schema.BigIntScalarType
import json.JsonReader
import json.JsonWriter2

abstract class BotProfileAdapter : a_2<BotCreatorFragment> {
    companion object {
        /**
         * Index 1 is read into typename, and the writer emits "__typename" there. The two must
         * match for a written object to read back.
         */
        val RESPONSE_NAMES = w4_2.L("id", KZAKhus.FuMCo, "uid", "handle", "profilePhotoUrl")

        fun readBotProfile(reader: JsonReader, customScalarAdapters: z_2): BotCreatorFragment {
            var id: String? = null
            var typename: String? = null
            var uid: Long? = null
            var handle: String? = null
            var profilePhotoUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = e_2.a.b(reader, customScalarAdapters) as String
                    1 -> typename = e_2.a.b(reader, customScalarAdapters) as String
                    // uid goes through the adapter registered for BigIntScalarType. The writer
                    // uses the same lookup.
                    2 -> uid = customScalarAdapters.e<Long>(BigIntScalarType.type)
                        .b(reader, customScalarAdapters)
                    // handle and profilePhotoUrl are read through e_2.i and cast to String?, so an
                    // absent key or a JSON null leaves them null.
                    3 -> handle = e_2.i.b(reader, customScalarAdapters) as String?
                    4 -> profilePhotoUrl = e_2.i.b(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            // id, typename and uid are required. A missing one throws NullPointerException.
            id!!
            typename!!
            uid!!
            // The constructor takes uid first, not in RESPONSE_NAMES order.
            return BotCreatorFragment(uid, id, typename, handle, profilePhotoUrl)
        }

        fun writeBotProfile(
            writer: JsonWriter2,
            customScalarAdapters: z_2,
            botCreatorFragment: BotCreatorFragment
        ) {
            writer.name("id")
            e_2.a.a(writer, customScalarAdapters, botCreatorFragment.id)
            writer.name("__typename")
            e_2.a.a(writer, customScalarAdapters, botCreatorFragment.typename)
            writer.name("uid")
            customScalarAdapters.e<Long>(BigIntScalarType.type)
                .a(writer, customScalarAdapters, botCreatorFragment.uid)
            writer.name("handle")
            e_2.i.a(writer, customScalarAdapters, botCreatorFragment.handle)
            writer.name("profilePhotoUrl")
            e_2.i.a(writer, customScalarAdapters, botCreatorFragment.profilePhotoUrl)
        }
    }
}
