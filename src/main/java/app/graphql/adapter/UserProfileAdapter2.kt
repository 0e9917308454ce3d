/*
 * Decodes a bot profile object with six required fields: typename, id, display name, follower
 * flag, follower count and hide flag. After the first pass it rewinds and reparses the same object
 * through BotFragmentAdapter.readFrom for the nested fragment. BotFragment combines the six values
 * and that fragment. The follower count is a custom scalar resolved through customScalarAdapters.
 * toJson writes the six pairs in order and then appends the fragment's fields into the same
 * object.
 */
package app.graphql.adapter

import app.chat.BotFragmentAdapter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotFragment
import kotlinx.serialization.json.internal.Ei.CRlS

object UserProfileAdapter2 : Adapter<BotFragment> {
    /**
     * The first name comes from a constant and is stored as typename at index 0. Every later
     * entry's position must match its when branch.
     */
    val RESPONSE_NAMES = listOf(CRlS.EWEeH, "id", "displayName", "viewerIsFollower", "followerCount", "shouldHide")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BotFragment {
        var typename: String? = null
        var id: String? = null
        var displayName: String? = null
        var viewerIsFollower: Boolean? = null
        var followerCount: Long? = null
        var shouldHide: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> viewerIsFollower = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The count is not parsed with a built-in adapter. It is looked up per call for
                // the BigInt scalar type, so the Long value depends on what adapter the caller
                // registered for that type.
                4 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                5 -> shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // As with the other fragment adapters, the reader must support rewind, and readFrom sees
        // all six scalar names again while scanning for the fragment's fields.
        val userBotFragment = BotFragmentAdapter.readFrom(reader, customScalarAdapters)
        // The arguments are positional, so their order has to follow BotFragment's constructor. If
        // any of the six keys is missing, for example followerCount, the matching !! throws before
        // the object is built.
        return BotFragment(
            typename!!,
            id!!,
            displayName!!,
            viewerIsFollower!!,
            followerCount!!,
            shouldHide!!,
            userBotFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BotFragment
    ) {
        val scalarAdapter: Adapter<String> = StringAdapter
        writer.name("__typename")
        scalarAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        scalarAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        scalarAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("viewerIsFollower")
        val booleanAdapter: Adapter<Boolean> = BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollower)
        writer.name("followerCount")
        // The same registered scalar adapter converts the Long back to JSON, keeping the written
        // form consistent with what fromJson accepts.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followerCount)
        writer.name("shouldHide")
        booleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
        // The fragment's fields are written into the current object without new braces, giving the
        // flat shape that fromJson reads twice.
        BotFragmentAdapter.writeTo(writer, customScalarAdapters, value.userBotFragment)
    }
}
