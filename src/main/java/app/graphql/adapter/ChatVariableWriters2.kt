/*
 * Writes the variables of two queries as JSON name/value pairs, one field after another, each
 * through the adapter that fits its nullability or scalar type. The nullable adapters used for
 * first and after still write the name when the value is null, followed by a JSON null, so the
 * server receives every variable.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import poe.graphql.ChatMembersQuery
import poe.graphql.SearchBotsPaginationQuery

/*
 * ChatVariableWriters' writers for the chat-members and bot-search operations, kept beside it so the
 * other chat operations build without these two operations' response adapters.
 */

fun ChatVariableWriters.Companion.writeFirstAfterChatIdVariables(
    jsonWriter: JsonWriter,
    adapters: CustomScalarAdapters,
    data: ChatMembersQuery,
) {
    jsonWriter.name("first")
    NullableIntAdapter.toJson(jsonWriter, adapters, data.first)
    jsonWriter.name("after")
    NullableStringAdapter.toJson(jsonWriter, adapters, data.after)
    jsonWriter.name("chatId")
    // chatId goes through whatever adapter the CustomScalarAdapters holds for the BigInt custom
    // scalar, so its JSON form depends on that registration.
    adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
}

fun ChatVariableWriters.Companion.writeSearchVariables(
    jsonWriter: JsonWriter,
    adapters: CustomScalarAdapters,
    data: SearchBotsPaginationQuery,
) {
    jsonWriter.name("query")
    StringAdapter.toJson(jsonWriter, adapters, data.query)
    jsonWriter.name("first")
    NullableIntAdapter.toJson(jsonWriter, adapters, data.first)
    jsonWriter.name("after")
    NullableStringAdapter.toJson(jsonWriter, adapters, data.after)
    jsonWriter.name("entityType")
    // entityType is written directly as its enum's raw string, without an adapter.
    jsonWriter.value(data.entityType.rawValue)
}
