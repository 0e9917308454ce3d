/*
 * Maps the chatSetContextOptimization mutation to an Apollo compiled selection tree, binding
 * chatId and isContextOptimizationOn to operation variables. The payload's chat returns its id and
 * isContextOptimizationOn, so the flag is read back under the same name as the argument that set
 * it.
 */
package app.graphql.selections2

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatSetContextOptimizationType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object SetChatContextOptimizationSelections {
    /**
     * id is selected next to the flag so the response can be tied to a specific chat, and chat
     * itself is built without TypeWrappers.nonNull.
     */
    val selections = listOf(
        CompiledField.Builder("chatSetContextOptimization", TypeWrappers.nonNull(ChatSetContextOptimizationType.type)).arguments(listOf(
                CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build(),
                CompiledArgument.Builder("isContextOptimizationOn", CompiledVariable("isContextOptimizationOn")).build(),
            )).selections(listOf(
                CompiledField.Builder("chat", ChatType.type).selections(listOf(
                        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                        CompiledField.Builder("isContextOptimizationOn", TypeWrappers.nonNull(BooleanScalarType.type)).build(),
                    )).build(),
            )).build()
    )
}
