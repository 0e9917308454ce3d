package app.graphql.selections

import androidx.datastore.preferences.a_2
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageAction
import app.graphql.schema.MessageAttachmentType
import app.graphql.schema.MessageFollowupActionImageSourceType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2
import com.google.android.gms.internal.measurement.w4_2

/**
 * Response shape requested for a message followup action, written with com.apollographql.apollo3
 * classes.
 */
object MessageFollowupSchema {
    /**
     * The first six entries (__typename, body, name, title and both image-source lists) hold for
     * every action. The entries named CommandMessageFollowupAction, PrefillMessageFollowupAction,
     * ShareMessagesFollowupAction and SendMessageFollowupAction add fields that only that action
     * carries. __typename is requested at the top level and inside each attachment and
     * image-source list because those lists can hold more than one concrete type; image sources
     * name Bot, File and MessageAttachment. GraphQL's __typename is what lets the client tell
     * those types apart. Bots and shared messages request no __typename, and shared messages
     * return only their id. Every attachment list reuses AttachmentFields.FIELDS, and both
     * image-source lists reuse MessageAttachmentSelections.selections, so a change to either one
     * reaches every matching list here.
     */
    val schemaTypes: List<w_2> = w4_2.L(
        r_2("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
        r_2("body", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
        r_2("name", TypeWrappers.notNull(MessageAction.type), null, emptyList(), emptyList(), emptyList()),
        r_2("title", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
        r_2("primaryImageSources", a_2.d(TypeWrappers.notNull(MessageFollowupActionImageSourceType.type)), null, emptyList(), emptyList(), w4_2.L(
            r_2("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
            s_2("MessageFollowupActionImageSource", w4_2.L("Bot", "File", "MessageAttachment"), MessageAttachmentSelections.selections)
        )),
        r_2("secondaryImageSources", a_2.d(TypeWrappers.notNull(MessageFollowupActionImageSourceType.type)), null, emptyList(), emptyList(), w4_2.L(
            r_2("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
            s_2("MessageFollowupActionImageSource", w4_2.L("Bot", "File", "MessageAttachment"), MessageAttachmentSelections.selections)
        )),
        s_2("CommandMessageFollowupAction", w4_2.K("CommandMessageFollowupAction"), w4_2.L(
            r_2("commandAttachments", a_2.d(TypeWrappers.notNull(MessageAttachmentType.type)), null, emptyList(), emptyList(), w4_2.L(
                r_2("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                r_2("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                s_2("MessageAttachment", w4_2.K("MessageAttachment"), AttachmentFields.FIELDS)
            )),
            r_2("commandText", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
            r_2("bots", a_2.d(TypeWrappers.notNull(BotType.type)), null, emptyList(), emptyList(), w4_2.L(
                r_2("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                r_2("botId", TypeWrappers.notNull(BigIntScalarType.type), null, emptyList(), emptyList(), emptyList()),
                r_2("displayName", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                r_2("handle", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList())
            ))
        )),
        s_2("PrefillMessageFollowupAction", w4_2.K("PrefillMessageFollowupAction"), w4_2.L(
            r_2("prefillAttachments", a_2.d(TypeWrappers.notNull(MessageAttachmentType.type)), null, emptyList(), emptyList(), w4_2.L(
                r_2("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                r_2("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                s_2("MessageAttachment", w4_2.K("MessageAttachment"), AttachmentFields.FIELDS)
            )),
            r_2("prefillText", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList())
        )),
        s_2("ShareMessagesFollowupAction", w4_2.K("ShareMessagesFollowupAction"), w4_2.K(
            r_2("messages", a_2.d(TypeWrappers.notNull(MessageType.type)), null, emptyList(), emptyList(), w4_2.K(
                r_2("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList())
            ))
        )),
        s_2("SendMessageFollowupAction", w4_2.K("SendMessageFollowupAction"), w4_2.L(
            r_2("sendAttachments", a_2.d(TypeWrappers.notNull(MessageAttachmentType.type)), null, emptyList(), emptyList(), w4_2.L(
                r_2("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                r_2("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                s_2("MessageAttachment", w4_2.K("MessageAttachment"), AttachmentFields.FIELDS)
            )),
            r_2("sendText", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList())
        ))
    )
}
