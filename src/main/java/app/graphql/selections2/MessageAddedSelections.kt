package app.graphql.selections2

import androidx.datastore.preferences.a_2
import app.graphql.schema.AttachmentTruncationState
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

object MessageAddedSelections {
    /**
     * attachmentTruncationState is selected directly and non-null, so a null value makes the
     * response fail to parse. __typename and id key the message in the cache.
     * MessageSelections.fields applies only when the type is Message, and the chatId variable must
     * be declared by the operation.
     */
    private val __messageAdded =
        CompiledField(
            "messageAdded",
            TypeWrappers.nonNull(
                MessageType.type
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
                    ), CompiledField(
                        "attachmentTruncationState",
                        TypeWrappers.nonNull(
                            AttachmentTruncationState.type
                        ),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ), CompiledFragment(
                        "Message",
                        w4_2.K(
                            "Message"
                        ),
                        MessageSelections.fields
                    )
                )
            )
        )

    val selections =
        w4_2.K(
            __messageAdded
        )
}
