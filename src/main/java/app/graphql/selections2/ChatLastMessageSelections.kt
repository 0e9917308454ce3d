package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

/**
 * Selections for the `chat` field: the chat id and its last message.
 */
object ChatLastMessageSelections {
    /**
     * The chat is non-null, but lastMessage is not wrapped in notNull, so it may come back null.
     * When it is present, __typename is selected beside the Message fragment so the fragment's
     * type condition can be checked. id and messageId are also selected directly, outside the
     * fragment.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "chat", TypeWrappers.notNull(ChatType.type), null, emptyList(),
            androidx.datastore.preferences.a_2.n("chatId", CompiledVariable("chatId"), false, false),
            listOf(
                CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "lastMessage", MessageType.type, null, emptyList(), emptyList(),
                    listOf(
                        CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("messageId", TypeWrappers.notNull(BigIntScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment("Message", w4_2.K("Message"), MessageSelections.fields)
                    )
                )
            )
        )
    )
}
