package app.graphql.selections2

import app.graphql.schema.ChatSetMessagePointPriceThresholdType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for chatSetMessagePointPriceThreshold, bound to the chatId and priceThresholdInPoints
 * variables.
 */
object ChatSetMessagePointPriceThresholdSelections {
    /**
     * pointPriceThresholdPerMessage is a nullable Int, so a chat without a threshold reads as
     * null, not zero. The chat itself may also be null.
     */
    val selections = listOf(
        CompiledField("chatSetMessagePointPriceThreshold", TypeWrappers.nonNull(ChatSetMessagePointPriceThresholdType.type),
            null,
            emptyList(),
            listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false, false),
                CompiledArgument("priceThresholdInPoints", CompiledVariable("priceThresholdInPoints"), false, false),
            ),
            listOf(
                CompiledField("chat", ChatType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("pointPriceThresholdPerMessage", IntScalar.type, null, emptyList(), emptyList(), emptyList()),
                    )
                ),
            )
        )
    )
}
