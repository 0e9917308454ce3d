package app.graphql.selections2

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatSetContextOptimizationType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for chatSetContextOptimization, which returns the chat together with its new flag.
 */
object SetChatContextOptimizationSelections {
    /**
     * The chat is nullable here, so a response without it yields null instead of a parse failure.
     * Selecting id with isContextOptimizationOn lets a cache keyed by id update the stored chat's
     * flag in place.
     */
    val selections = listOf(
        CompiledField("chatSetContextOptimization", TypeWrappers.nonNull(ChatSetContextOptimizationType.type),
            null,
            emptyList(),
            listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false, false),
                CompiledArgument("isContextOptimizationOn", CompiledVariable("isContextOptimizationOn"), false, false),
            ),
            listOf(
                CompiledField("chat", ChatType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", TypeWrappers.nonNull(IDScalar.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                        CompiledField("isContextOptimizationOn", TypeWrappers.nonNull(BooleanScalarType.type),
                            null,
                            emptyList(),
                            emptyList(),
                            emptyList()),
                    )
                ),
            )
        )
    )
}
