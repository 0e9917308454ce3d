package app.graphql.selections2

import androidx.datastore.preferences.a_2
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageType
import app.graphql.schema.MessagesConnectionType
import app.graphql.schema.PageInfoType
import app.graphql.schema.StringScalar
import app.graphql.selections.CommandMessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

/**
 * Object properties initialize in declaration order, so each selection is declared above the one
 * that nests it.
 */
object ChatMessagesSelections {
    /**
     * __typename and id sit beside the Message fragment so each message can be keyed in the cache
     * and CommandMessageSelections.fields is applied only to Message nodes.
     */
    private val __node =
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
                    "Message",
                    w4_2.K(
                        "Message"
                    ),
                    CommandMessageSelections.fields
                )
            )
        )

    /**
     * Edges select only node; no per-edge field other than node is read.
     */
    private val __edges =
        w4_2.K(
            CompiledField(
                "node",
                TypeWrappers.nonNull(
                    MessageType.type
                ),
                null,
                emptyList(),
                emptyList(),
                __node
            )
        )

    /**
     * messagesConnection pages backwards with before and last, so only hasPreviousPage is
     * requested. It tells whether older messages remain.
     */
    private val __pageInfo =
        w4_2.K(
            CompiledField(
                "hasPreviousPage",
                TypeWrappers.nonNull(
                    BooleanScalarType.type
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    private val __unnamed_1 =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "pageInfo",
                    TypeWrappers.nonNull(
                        PageInfoType.type
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    __pageInfo
                ), CompiledField(
                    "edges",
                    a_2.d(TypeWrappers.nonNull(MessageEdgeType.type)),
                    null,
                    emptyList(),
                    emptyList(),
                    __edges
                )
            )
        )

    /**
     * The chat id keys the chat record, and messagesConnection is stored under that record.
     * Different before or last values form different cache field keys.
     */
    private val __chat =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "id",
                    TypeWrappers.nonNull(IDScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "messagesConnection",
                    TypeWrappers.nonNull(
                        MessagesConnectionType.type
                    ),
                    null,
                    emptyList(),
                    w4_2.L(
                        arrayOf(
                            CompiledArgument("before", CompiledVariable("before"), false, false),
                            CompiledArgument("last", CompiledVariable("last"), false, false)
                        )
                    ),
                    __unnamed_1
                )
            )
        )

    /**
     * The chat argument is bound to the chatId variable, so the operation must declare it.
     */
    private val __unnamed_2 = CompiledField(
        "chat",
        TypeWrappers.nonNull(ChatType.type),
        null,
        emptyList(),
        a_2.n("chatId", CompiledVariable("chatId"), false, false),
        __chat
    )

    val selections =
        w4_2.K(
            __unnamed_2
        )
}
