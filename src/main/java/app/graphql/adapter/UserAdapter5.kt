/*
 * Maps bot details to and from BotInfo2: id, display name, whether the viewer follows the bot,
 * follower count and a hide flag. Strings and booleans use Apollo's built-in adapters, while the
 * count goes through the adapter registered for BigIntScalarType. All five fields are required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import poe.graphql.BotInfo2

object UserAdapter5 : Adapter<BotInfo2> {
    /**
     * selectName returns positions 0 to 4 in this order, and fromJson's branches assume exactly
     * these indices.
     */
    val RESPONSE_NAMES = listOf("id", "displayName", "viewerIsFollower", "followerCount", "shouldHide")

    /**
     * Fields are written in RESPONSE_NAMES order as bare pairs, and the caller opens and closes
     * the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotInfo2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

        writer.name("viewerIsFollower")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollower)
        writer.name("followerCount")
        // The follower count is looked up as the BigInt scalar and typed as Long, the same lookup
        // that fromJson uses.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
            .toJson(writer, customScalarAdapters, value.followerCount)
        writer.name("shouldHide")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
    }

    /**
     * Each local stays null until its field is read, so the null check at the end detects missing
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotInfo2 {
        var id: String? = null
        var displayName: String? = null
        var viewerIsFollower: Boolean? = null
        var followerCount: Long? = null
        var shouldHide: Boolean? = null

        // Fields may come in any order, and the first call that matches none of the five names
        // ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> viewerIsFollower = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Reads the count through the BigInt scalar adapter, as toJson writes it.
                3 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                    .fromJson(reader, customScalarAdapters)
                4 -> shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response missing any of the five fields throws NullPointerException at the
        // corresponding !!.
        return BotInfo2(
            id = id!!,
            displayName = displayName!!,
            viewerIsFollower = viewerIsFollower!!,
            followerCount = followerCount!!,
            shouldHide = shouldHide!!,
        )
    }
}
