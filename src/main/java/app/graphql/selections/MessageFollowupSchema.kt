/*
 * Describes, as an Apollo compiled selection tree, which fields are read for a message follow-up
 * action. Every action gets the shared fields __typename, body, name and title, plus two
 * image-source lists. Then four type-conditioned fragments add the fields for command, prefill,
 * share-messages and send-message actions. Each fragment names a single distinct type, so at most
 * one applies to a given __typename. Attachment and image-source entries hand their inner fields
 * to MessageAttachmentSelections.selections and AttachmentFields.FIELDS, so edits to those lists
 * change this tree as well.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageAction
import app.graphql.schema.MessageAttachmentType
import app.graphql.schema.MessageFollowupActionImageSourceType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
/**
 * As a Kotlin object, the tree is built once, on first access, and the same list instance is then
 * shared by every caller. Building it also reads MessageAttachmentSelections and AttachmentFields.
 */
object MessageFollowupSchema {
    /**
     * The two image-source lists carry identical sub-selections: __typename plus a fragment on
     * MessageFollowupActionImageSource whose possible types are Bot, File and MessageAttachment.
     * The three attachment lists, commandAttachments, prefillAttachments and sendAttachments, each
     * select __typename and id next to the MessageAttachment fragment. The bots and messages lists
     * select plain scalar fields only, with no nested fragment. Every list element is wrapped as
     * non-null, while each list itself may be null.
     */
    val schemaTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
        CompiledField.Builder("body", StringScalar.type).build(),
        CompiledField.Builder("name", TypeWrappers.notNull(MessageAction.type)).build(),
        CompiledField.Builder("title", StringScalar.type).build(),
        CompiledField.Builder("primaryImageSources", CompiledListType(TypeWrappers.notNull(MessageFollowupActionImageSourceType.type))).selections(listOf(
            CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
            CompiledFragment.Builder("MessageFollowupActionImageSource", listOf("Bot", "File", "MessageAttachment")).selections(MessageAttachmentSelections.selections).build()
        )).build(),
        CompiledField.Builder("secondaryImageSources", CompiledListType(TypeWrappers.notNull(MessageFollowupActionImageSourceType.type))).selections(listOf(
            CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
            CompiledFragment.Builder("MessageFollowupActionImageSource", listOf("Bot", "File", "MessageAttachment")).selections(MessageAttachmentSelections.selections).build()
        )).build(),
        CompiledFragment.Builder("CommandMessageFollowupAction", listOf("CommandMessageFollowupAction")).selections(listOf(
            CompiledField.Builder("commandAttachments", CompiledListType(TypeWrappers.notNull(MessageAttachmentType.type))).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledFragment.Builder("MessageAttachment", listOf("MessageAttachment")).selections(AttachmentFields.FIELDS).build()
            )).build(),
            CompiledField.Builder("commandText", TypeWrappers.notNull(StringScalar.type)).build(),
            CompiledField.Builder("bots", CompiledListType(TypeWrappers.notNull(BotType.type))).selections(listOf(
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledField.Builder("botId", TypeWrappers.notNull(BigIntScalarType.type)).build(),
                CompiledField.Builder("displayName", TypeWrappers.notNull(StringScalar.type)).build(),
                CompiledField.Builder("handle", TypeWrappers.notNull(StringScalar.type)).build()
            )).build()
        )).build(),
        CompiledFragment.Builder("PrefillMessageFollowupAction", listOf("PrefillMessageFollowupAction")).selections(listOf(
            CompiledField.Builder("prefillAttachments", CompiledListType(TypeWrappers.notNull(MessageAttachmentType.type))).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledFragment.Builder("MessageAttachment", listOf("MessageAttachment")).selections(AttachmentFields.FIELDS).build()
            )).build(),
            CompiledField.Builder("prefillText", TypeWrappers.notNull(StringScalar.type)).build()
        )).build(),
        CompiledFragment.Builder("ShareMessagesFollowupAction", listOf("ShareMessagesFollowupAction")).selections(listOf(
            CompiledField.Builder("messages", CompiledListType(TypeWrappers.notNull(MessageType.type))).selections(listOf(
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build()
            )).build()
        )).build(),
        CompiledFragment.Builder("SendMessageFollowupAction", listOf("SendMessageFollowupAction")).selections(listOf(
            CompiledField.Builder("sendAttachments", CompiledListType(TypeWrappers.notNull(MessageAttachmentType.type))).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledFragment.Builder("MessageAttachment", listOf("MessageAttachment")).selections(AttachmentFields.FIELDS).build()
            )).build(),
            CompiledField.Builder("sendText", TypeWrappers.notNull(StringScalar.type)).build()
        )).build()
    )
}
