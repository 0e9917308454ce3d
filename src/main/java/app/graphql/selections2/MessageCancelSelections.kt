package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessageCancelType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections2
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selections for messageCancel. The operation must declare all three variables:
 * linkifiedTextLength, messageId and textLength.
 */
object MessageCancelSelections {
    /**
     * __typename is selected because the Message fragment applies only when the returned type
     * matches its condition. The message itself may be null. When it is present, id plus the
     * shared message fields refresh the record.
     */
    val selections = listOf(
        CompiledField("messageCancel", TypeWrappers.nonNull(MessageCancelType.type),
            null,
            emptyList(),
            listOf(
                CompiledArgument("linkifiedTextLength", CompiledVariable("linkifiedTextLength"), false, false),
                CompiledArgument("messageId", CompiledVariable("messageId"), false, false),
                CompiledArgument("textLength", CompiledVariable("textLength"), false, false),
            ),
            listOf(
                CompiledField("message", MessageType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment("Message", listOf("Message"), MessageSelections2.messageFields),
                    )
                ),
            )
        )
    )
}
