/*
 * Decodes a follower object into Follower. The loop collects __typename and id, and then the
 * reader is rewound so UserSummaryAdapter can build the follower fragment from the same object. On
 * write, the two fields come first and the fragment adapter adds its fields to that same object,
 * with no braces of their own.
 */
package app.graphql.adapter

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import app.chat.UserSummaryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Follower

object TypedNodeAdapter : Adapter<Follower> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Follower {
        var __typename: String? = null
        // A missing __typename or id leaves null here, and the !! in the Follower constructor call
        // then throws.
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // The fragment is required, and this second pass works only if the incoming reader can
        // rewind.
        val followerFragment = UserSummaryAdapter.fromJson(reader, customScalarAdapters)

        return Follower(
            __typename = __typename!!,
            id = id!!,
            followerFragment = followerFragment,
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Follower) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(XqHTdwrM.oRPoWV)
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        UserSummaryAdapter.toJson(writer, customScalarAdapters, value.followerFragment)
    }

    val RESPONSE_NAMES = listOf("__typename", "id")
}
