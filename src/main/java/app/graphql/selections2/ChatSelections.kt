package app.graphql.selections2

import androidx.datastore.preferences.a_2
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.selections.BotChatFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

object ChatSelections {
    /**
     * The chat is looked up by the chatId variable. __typename and id sit beside the Chat fragment
     * so the record can be keyed in the cache and BotChatFields.selections applies only when the
     * type is Chat.
     */
    private val __chat =
        CompiledField(
            "chat",
            TypeWrappers.nonNull(
                ChatType.type
            ),
            null,
            emptyList(),
            a_2.n("chatId", CompiledVariable("chatId"), false, false),
            w4_2.L(
                arrayOf(
                    CompiledField(
                        "__typename",
                        TypeWrappers.nonNull(StringScalar.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ), CompiledField(
                        "id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()
                    ), CompiledFragment(
                        "Chat",
                        w4_2.K(
                            "Chat"
                        ),
                        BotChatFields.selections
                    )
                )
            )
        )

    val selections =
        w4_2.K(
            __chat
        )
}
