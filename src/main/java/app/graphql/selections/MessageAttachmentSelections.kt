/*
 * Selects a value that is either an attachment or a bot. The top level holds only __typename and
 * two fragments, and the type name returned decides which nested list applies. Attachment types go
 * to attachmentSelections, which adds id and, for MessageAttachment alone,
 * AttachmentFields.FIELDS. Bot goes to botSelections, which adds id, displayName and
 * BotSelections2. Both private lists must stay above selections, because object properties
 * initialize in order.
 */
package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object MessageAttachmentSelections {
    /**
     * Used under the Attachment fragment, so it runs for KnowledgeAttachment, MessageAttachment
     * and ShareMessageAttachment. The nested fragment limits AttachmentFields.FIELDS to
     * MessageAttachment, so for the other two types only __typename and id are read.
     */
    private val attachmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MessageAttachment",
            possibleTypes = listOf("MessageAttachment"),
        ).selections(AttachmentFields.FIELDS)
        .build(),
    )

    private val botSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IDScalar.type),
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Bot",
            possibleTypes = listOf("Bot"),
        ).selections(BotSelections2.selections)
        .build(),
    )

    /**
     * The two fragments' possibleTypes do not overlap, so for any one __typename at most one
     * branch adds fields. For example, ShareMessageAttachment matches only the Attachment
     * fragment, and a type in neither list leaves __typename as the only field read.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalar.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Attachment",
            possibleTypes = listOf("KnowledgeAttachment", "MessageAttachment", "ShareMessageAttachment"),
        ).selections(attachmentSelections)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Bot",
            possibleTypes = listOf("Bot"),
        ).selections(botSelections)
        .build(),
    )
}
