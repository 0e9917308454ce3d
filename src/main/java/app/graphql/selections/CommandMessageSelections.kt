package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.CommandInfoType
import app.graphql.schema.CommandType
import app.graphql.schema.ContentType
import app.graphql.schema.GenerationStatus
import app.graphql.schema.IDScalar
import app.graphql.schema.SourceType
import app.graphql.schema.StringScalar
import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.VoteType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.sebaslogen.resaca.IB.KZAKhus

object CommandMessageSelections {
    /**
     * run builds command_commandTypeSelections first so the command entry can take it as its
     * sub-selection; scalar entries pass emptyList() in that position.
     */
    val fields: List<w_2> = run {
        val command_commandTypeSelections = listOf(
            r_2(
                "commandType",
                TypeWrappers.nonNull(CommandType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

        // The second entry, typed as an ID, takes its name from KZAKhus.fewahKbfHW instead of a
        // literal. vote, command and messageStateText are declared with bare types, while every
        // other field is wrapped in TypeWrappers.nonNull. The two trailing s_2 entries add
        // MessageAttachmentSelections and BotMessageSelections fields under "Message".
        listOf(
            r_2(
                "__typename",
                TypeWrappers.nonNull(StringScalar.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                KZAKhus.fewahKbfHW,
                TypeWrappers.nonNull(IDScalar.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "messageId",
                TypeWrappers.nonNull(BigIntScalarType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "text",
                TypeWrappers.nonNull(StringScalar.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "authorNickname",
                TypeWrappers.nonNull(StringScalar.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "sourceType",
                TypeWrappers.nonNull(SourceType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "state",
                TypeWrappers.nonNull(GenerationStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "vote",
                VoteType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "hasCitations",
                TypeWrappers.nonNull(BooleanScalarType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "creationTime",
                TypeWrappers.nonNull(UnixTimeScalarType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "command",
                CommandInfoType.type,
                null,
                emptyList(),
                emptyList(),
                command_commandTypeSelections
            ),
            r_2(
                "messageStateText",
                StringScalar.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "contentType",
                TypeWrappers.nonNull(ContentType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            r_2(
                "messageCode",
                TypeWrappers.nonNull(StringScalar.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            s_2(
                "Message",
                listOf("Message"),
                MessageAttachmentSelections.attachmentFields
            ),
            s_2(
                "Message",
                listOf("Message"),
                BotMessageSelections.botMessageFields
            )
        )
    }
}
