/*
 * Builds an Apollo compiled selection tree for the chatSetMessagePointPriceThreshold mutation. The
 * root field binds its chatId and priceThresholdInPoints arguments to operation variables of the
 * same names, and its payload returns the chat with its id and pointPriceThresholdPerMessage.
 * Apollo's runtime, such as the normalized cache, walks this tree over the response, so the names
 * and nesting must match the operation text.
 */
package app.graphql.selections2

import app.graphql.schema.ChatSetMessagePointPriceThresholdType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object ChatSetMessagePointPriceThresholdSelections {
    /**
     * As a val in an object, the list is built once, on first access, and every caller shares that
     * one instance.
     */
    val selections = listOf(
        CompiledField.Builder("chatSetMessagePointPriceThreshold", TypeWrappers.nonNull(ChatSetMessagePointPriceThresholdType.type)).arguments(listOf(
                CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build(),
                CompiledArgument.Builder("priceThresholdInPoints", CompiledVariable("priceThresholdInPoints")).build(),
            )).selections(listOf(
                CompiledField.Builder("chat", ChatType.type).selections(listOf(
                        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                        CompiledField.Builder("pointPriceThresholdPerMessage", IntScalar.type).build(),
                    )).build(),
            )).build()
    )
}
