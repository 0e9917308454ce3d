/*
 * Builds a UserBotNode from __typename, an id and a bot fragment, all taken from the same JSON
 * object. The loop fills the two plain fields, whose names come from RESPONSE_NAMES. The reader is
 * then rewound so that BotFragmentAdapter reads the whole object again from its start.
 */
package app.graphql.adapter

import app.chat.BotFragmentAdapter
import app.chat.UserBotFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.UserBotNode
import app.config.DdyrWxKHoc

object TypedEntityAdapter : Adapter<UserBotNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", DdyrWxKHoc.cZcqRWIBs)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBotNode {
        var typename: String? = null
        var id: String? = null
        // Declared without a value and assigned only after the rewind, so nothing reads it before
        // the fragment adapter runs.
        var userBotFragment: UserBotFragment?
        typeloop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@typeloop
            }
        }
        // the fragment is read from the start of the object again
        reader.rewind()
        // Because of the rewind above, this read starts at the object's first field, so the
        // fragment adapter can see __typename and the id again.
        userBotFragment = BotFragmentAdapter.readFrom(reader, customScalarAdapters)
        // __typename and id are required, while the fragment is stored exactly as readFrom
        // returned it.
        return UserBotNode(typename = typename!!, id = id!!, userBotFragment = userBotFragment)
    }

    /**
     * Writes __typename and id first, then lets BotFragmentAdapter append its own fields into the
     * same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBotNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // inline fields:
        BotFragmentAdapter.writeTo(writer, customScalarAdapters, value.userBotFragment)
    }
}
