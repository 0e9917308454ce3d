/*
 * Converts an ExploreBotsFragment to and from GraphQL JSON with Apollo's streaming reader and
 * writer. The companion object is itself the adapter: fromJson and toJson only forward to read and
 * write, which hold the field logic. read collects the listed fields in any order, then rewinds
 * and hands the same object to BotImageFragmentAdapter for the image part before building the
 * result. write emits the fields in a fixed order and then passes the same writer to
 * BotImageFragmentAdapter. Both work inside an object the caller has already opened.
 */
package app.chat

import player.fields.ListFieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.list

abstract class BotFragmentAdapter3 : com.apollographql.apollo3.api.Adapter<ExploreBotsFragment> {
    /**
     * The companion subclasses the outer class, so BotFragmentAdapter3 itself can be passed
     * wherever an Adapter<ExploreBotsFragment> is expected.
     */
    companion object : BotFragmentAdapter3() {
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ExploreBotsFragment =
            read(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ExploreBotsFragment) =
            write(writer, customScalarAdapters, value)

        /**
         * A name's index in this list is its branch number in read. The name at index 4 comes from
         * ListFieldNames.FIELD_NAME and its value is stored as description, while write emits that
         * value under the literal name description.
         */
        val RESPONSE_NAMES = listOf(
            "__typename", "id", "botId", "displayName", ListFieldNames.FIELD_NAME, "translatedBotTags", "monthlyActiveUsers"
        )

        fun read(
            reader: JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ExploreBotsFragment {
            // Each slot starts null so a field absent from the JSON can be told apart. The
            // required ones are forced with !! when the result is built, which throws
            // NullPointerException if the response lacks them.
            var typename: String? = null
            var id: String? = null
            var botId: Long? = null
            var displayName: String? = null
            var description: String? = null
            var translatedBotTags: List<String>? = null
            var monthlyActiveUsers: Int? = null

            // Keys may arrive in any order, and if a key repeats, the later value overwrites the
            // earlier one.
            loop@ while (true) {
                // Indexes 0 to 6 fill a slot and keep looping. Any other result ends the field
                // pass through the else branch, which is the loop's only exit.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> botId = customScalarAdapters.responseAdapterFor<Long>(
                        BigIntScalarType.type
                    ).fromJson(reader, customScalarAdapters) as Long?
                    3 -> displayName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    4 -> description = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    5 -> translatedBotTags = com.apollographql.apollo3.api.StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // This is the only scalar read through a nullable adapter, and it is the only
                    // scalar passed to ExploreBotsFragment without !!.
                    6 -> monthlyActiveUsers = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    else -> {
                        // The image fragment is read from the same object, so start over from its beginning
                        reader.rewind()
                        val botImageFragment = BotImageFragmentAdapter.readBotImageFragment(reader, customScalarAdapters)
                        // The result is built inside the else branch because returning is how the
                        // loop ends. The image part is read before this constructor runs, so a
                        // missing required field only fails after that read.
                        return ExploreBotsFragment(
                            typename = typename!!,
                            id = id!!,
                            botId = botId!!,
                            displayName = displayName!!,
                            description = description!!,
                            translatedBotTags = translatedBotTags!!,
                            monthlyActiveUsers = monthlyActiveUsers,
                            botImageInfoFragment = botImageFragment
                        )
                    }
                }
            }
        }

        /**
         * Emits names and values only, with no beginObject or endObject, so the caller must have
         * opened the object. Field order is fixed and does not depend on the order read saw.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ExploreBotsFragment
        ) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("botId")
            // botId goes through whatever adapter customScalarAdapters has registered for
            // BigIntScalarType, the same lookup read uses, so both directions depend on that
            // registration.
            customScalarAdapters.responseAdapterFor<Long>(
                BigIntScalarType.type
            ).toJson(writer, customScalarAdapters, value.botId)
            writer.name("displayName")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("description")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("translatedBotTags")
            com.apollographql.apollo3.api.StringAdapter.list().toJson(writer, customScalarAdapters, value.translatedBotTags)
            writer.name("monthlyActiveUsers")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyActiveUsers)
            // No name is written before this call, so the image fragment continues the current
            // object instead of nesting under a key.
            BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
        }
    }

}
