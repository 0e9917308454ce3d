/*
 * Converts a node that may be a user or a bot to and from JSON, keeping the type-specific parts in
 * separate nullable slots. Reading first takes __typename and id. For each type condition the
 * typename satisfies, it rewinds and lets the matching adapter read the same object again, so a
 * user fills two slots and a bot fills the other two. Writing emits __typename and id, then lets
 * each part that is present add its fields to the same object.
 */
package app.graphql.adapter

import app.chat.BotFragmentAdapter3
import app.chat.ExploreBotsFragment
import app.chat.PoeUserFragment
import app.chat.UserFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.NodeData
import poe.graphql.OnBot
import poe.graphql.OnPoeUser2

class ChatParticipantAdapter : Adapter<NodeData> {
    companion object {
        val Instance = ChatParticipantAdapter()
        /**
         * Only these two keys are read directly; every other field is left to the type-specific
         * adapters after a rewind.
         */
        val fieldNames = listOf("__typename", "id")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        val __onPoeUser = value.onPoeUser
        if (__onPoeUser != null) {
            // Parts write into the current object with no braces of their own, so their fields sit
            // beside __typename and id.
            FollowerCountAdapter2.writeFollowerCount(writer, customScalarAdapters, __onPoeUser)
        }
        val __onBot = value.onBot
        if (__onBot != null) {
            FollowerCountAdapter.write(writer, customScalarAdapters, __onBot)
        }
        val __poeUserFragment = value.poeUserFragment
        if (__poeUserFragment != null) {
            UserFieldsAdapter.toJson(writer, customScalarAdapters, __poeUserFragment)
        }
        val __exploreBotsFragment = value.exploreBotsFragment
        if (__exploreBotsFragment != null) {
            BotFragmentAdapter3.toJson(writer, customScalarAdapters, __exploreBotsFragment)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var __typename: String? = null
        var id: String? = null
        var __onPoeUser: OnPoeUser2? = null
        var __onBot: OnBot? = null
        var __poeUserFragment: PoeUserFragment? = null
        var __exploreBotsFragment: ExploreBotsFragment? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The type conditions below need the typename, so reading stops here with
        // IllegalStateException when it is absent.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each matching type condition reads its fields again from the start of the object.
        if (possibleTypes("PoeUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            __onPoeUser = FollowerCountAdapter2.readFollowerCount(reader, customScalarAdapters)
        }
        // Example: with __typename "Bot" both PoeUser checks fail and both Bot checks pass, so
        // onBot and exploreBotsFragment are filled while the two user slots stay null.
        if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            __onBot = FollowerCountAdapter.read(reader, customScalarAdapters)
        }
        if (possibleTypes("PoeUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            __poeUserFragment = UserFieldsAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            __exploreBotsFragment = BotFragmentAdapter3.fromJson(reader, customScalarAdapters)
        }
        // id!! throws NullPointerException if the object had no id; __typename needs no assertion
        // after the check above.
        return NodeData(
            __typename = __typename,
            id = id!!,
            onPoeUser = __onPoeUser,
            onBot = __onBot,
            poeUserFragment = __poeUserFragment,
            exploreBotsFragment = __exploreBotsFragment,
        )
    }
}
