/*
 * Selects a message's attachments list. Each element is reduced to __typename and id plus the
 * MessageAttachment fragment, which spreads AttachmentFields.FIELDS.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageAttachmentType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

internal object MessageAttachmentSelections2 {
    /**
     * The attachments list itself is not wrapped by TypeWrappers.nonNull, though each element is.
     * The id selected for each element gives a cache key resolver a value to store each attachment
     * under as a separate record.
     */
    val attachmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "attachments", CompiledListType(TypeWrappers.nonNull(MessageAttachmentType.type))).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledFragment.Builder(
                    "MessageAttachment", listOf(
                        "MessageAttachment"
                    )).selections(AttachmentFields.FIELDS).build()
            )).build()
    )
}
