package app.graphql.selections2

import com.apollographql.apollo3.api.q
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
import app.graphql.selections.MessageSelections
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageBreakEdgeCreateType
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

// Selection set of the messageBreakEdgeCreate mutation.
object MessageBreakEdgeCreateMutation {
    /**
     * Three lets nest the selection. The Message fields, with __typename and id, go under node;
     * node goes under message; and message goes under messageBreakEdgeCreate. So the result is
     * read at messageBreakEdgeCreate.message.node. message is typed MessageEdgeType and, unlike
     * node and the mutation field, is not wrapped in TypeWrappers.notNull. chatId and forStaleChat
     * come from variables of the same names.
     */
    val messageBreakEdgeCreateSelections = w4_2.L(arrayOf<w_2>(
        r_2(
            "__typename",
            TypeWrappers.notNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            TypeWrappers.notNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "Message",
            w4_2.K("Message"),
            MessageSelections.fields
        )
    )).let { w4_2.K(r_2(
        "node",
        TypeWrappers.notNull(MessageType.type),
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.K(r_2(
        "message",
        MessageEdgeType.type,
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.K(r_2(
        "messageBreakEdgeCreate",
        TypeWrappers.notNull(MessageBreakEdgeCreateType.type),
        null,
        emptyList(),
        w4_2.L(arrayOf(
            q(
                "chatId",
                x_2("chatId"),
                false,
                false
            ),
            q(
                "forStaleChat",
                x_2("forStaleChat"),
                false,
                false
            )
        )),
        it
    )) }
}
