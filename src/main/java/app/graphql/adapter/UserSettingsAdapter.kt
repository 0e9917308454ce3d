/*
 * Reads and writes ViewerDetails, made of the viewer's typename and id, an optional phone number
 * and email, a list of confirmed emails, an optional nested object handled by BotAdapter3, and a
 * fragment handled by ViewerDataAdapter. Reading passes over one object twice: the loop collects
 * the listed fields, then the reader rewinds so the fragment reader can scan from the start.
 * Writing emits the fields and then lets the fragment writer add its own to the same open object.
 */
package app.graphql.adapter

import app.chat.ViewerDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import poe.graphql.MessagePointInfo2
import poe.graphql.ViewerDetails

object UserSettingsAdapter: Adapter<ViewerDetails> {
    /**
     * Each name's position must match its branch number in fromJson. Adding a field means
     * appending its name here and adding a branch with the next index.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "primaryPhoneNumber", "primaryEmail", "confirmedEmails", "messagePointInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerDetails {
        var __typename: String? = null
        var id: String? = null
        var primaryPhoneNumber: String? = null
        var primaryEmail: String? = null
        var confirmedEmails: List<String>? = null
        var messagePointInfo: MessagePointInfo2? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> primaryPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> primaryEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Elements use the non-null StringAdapter, and checkNotNull below requires the
                // list itself. An empty JSON array gives an empty list.
                4 -> confirmedEmails = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null give null here, and the true flag buffers the nested
                // object so BotAdapter3 can rewind within it.
                5 ->messagePointInfo = ObjectAdapter(BotAdapter3, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment's fields are read again from the start of the object
        reader.rewind()
        // The rewind above needs a buffered reader, so this adapter has to be reached through an
        // ObjectAdapter created with buffering on. The fragment reader sees every key of the
        // object again.
        val viewerStateUpdateFragment = ViewerDataAdapter.read(reader, customScalarAdapters)
        return ViewerDetails(
            typename = checkNotNull(__typename),
            id = checkNotNull(id),
            primaryPhoneNumber = primaryPhoneNumber,
            primaryEmail = primaryEmail,
            confirmedEmails = checkNotNull(confirmedEmails),
            messagePointInfo = messagePointInfo,
            viewerStateUpdateFragment = viewerStateUpdateFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("primaryPhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryPhoneNumber)
        writer.name("primaryEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryEmail)
        writer.name("confirmedEmails")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.confirmedEmails)
        writer.name("messagePointInfo")
        ObjectAdapter(BotAdapter3, true).nullable().toJson(writer, customScalarAdapters, value.messagePointInfo)
        // The fragment writer emits its own field names into the object the caller opened, after
        // the six fields above.
        ViewerDataAdapter.write(writer, customScalarAdapters, value.viewerStateUpdateFragment)
    }
}
