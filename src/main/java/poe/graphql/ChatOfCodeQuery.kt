/*
 * Describes an Apollo GraphQL query that looks up a chat by its code. The client writes chatCode
 * through serializeVariables, sends the document or its fixed id, and parses the response into
 * ChatOfCodeData with ChatOfCodeAdapter.
 */
package poe.graphql

import app.graphql.adapter.ChatOfCodeAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ChatOfCodeFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import com.apollographql.apollo3.api.json.JsonWriter

data class ChatOfCodeQuery(
    val chatCode: String,
) : Query<ChatOfCodeData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryRootType.type,
        ).selections(selections = ChatOfCodeFields.fields)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This key must match the variable name the document declares. The value goes through
        // Apollo's built-in String adapter.
        writer.name("chatCode")
        StringAdapter.toJson(writer, customScalarAdapters, chatCode)
    }

    /**
     * Passing false turns off buffering of the response object before ChatOfCodeAdapter reads it.
     */
    override fun adapter(): ObjectAdapter<ChatOfCodeData> = ObjectAdapter(ChatOfCodeAdapter, false)

    override fun name(): String = "ChatOfCodeQuery"

    override fun document(): String = document

    override fun id(): String = id

    companion object {
        val document: String = oVtVTufBGmB.nNbPEqtkNyd

        const val id: String = "2830b4436155c2388fdb59bc7c8e7b34c058818c7eab53c715f401932c7614a4"
    }
}
