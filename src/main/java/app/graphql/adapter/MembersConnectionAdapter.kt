/*
 * Reads and writes a ChatMembers with its single membersConnection object. In both directions the
 * nested JSON object goes to PageConnectionAdapter through obj(). fromJson requires the field once
 * the loop ends.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ChatMembers
import poe.graphql.MembersConnection

object MembersConnectionAdapter : Adapter<ChatMembers> {
    val RESPONSE_NAMES = listOf("membersConnection")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatMembers
    ) {
        writer.name("membersConnection")
        // obj() writes the start and end of the nested JSON object around the fields that
        // PageConnectionAdapter writes.
        PageConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.membersConnection)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatMembers {
        var membersConnection: MembersConnection? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> membersConnection = PageConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without membersConnection leaves the local null, so !! throws here.
        return ChatMembers(membersConnection = membersConnection!!)
    }


}
