/*
 * Gives Apollo the compiled selection tree for the chatSetTitle mutation, whose chatId and title
 * arguments come from operation variables. The payload yields a status and the updated chat, from
 * which the id, the BigInt chatId and the new title are read back.
 */
package app.graphql.selections2

import app.graphql.schema.ChatSetTitleType
import app.graphql.schema.ChatType
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.Status2
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object ChatSetTitleSelections {
    /**
     * Both id and chatId are selected, so the chat's ID and its numeric BigInt chatId come back
     * beside the title. Here only chat and title are built without TypeWrappers.nonNull.
     */
    val selections = listOf(
        CompiledField.Builder("chatSetTitle", TypeWrappers.nonNull(ChatSetTitleType.type)).arguments(listOf(
                CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build(),
                CompiledArgument.Builder("title", CompiledVariable("title")).build(),
            )).selections(listOf(
                CompiledField.Builder("chat", ChatType.type).selections(listOf(
                        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                        CompiledField.Builder("chatId", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
                        CompiledField.Builder("title", StringScalar.type).build(),
                    )).build(),
                CompiledField.Builder("status", TypeWrappers.nonNull(Status2.type)).build(),
            )).build()
    )

}
