package app.graphql.selections2

import androidx.datastore.preferences.a_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.apollographql.apollo3.api.x_2
import com.google.android.gms.internal.measurement.w4_2
import app.graphql.selections.MessageSelections
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageRemoveVoteType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

// Selection set of the messageRemoveVote mutation.
object MessageRemoveVoteMutation {
    /**
     * This is built inside out through two lets. __typename, id and the Message fragment fields
     * sit under message, which sits under messageRemoveVote. The messageId argument is read from
     * the messageId variable. Both message and messageRemoveVote are wrapped in
     * TypeWrappers.notNull.
     */
    val messageRemoveVoteSelections = w4_2.L(arrayOf<w_2>(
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
        "message",
        TypeWrappers.notNull(MessageType.type),
        null,
        emptyList(),
        emptyList(),
        it
    )) }.let { w4_2.K(r_2(
        "messageRemoveVote",
        TypeWrappers.notNull(MessageRemoveVoteType.type),
        null,
        emptyList(),
        a_2.n("messageId", x_2("messageId"), false, false),
        it
    )) }
}
