/*
 * Serializes the variables of chat, message and sign-up operations into a JSON writer. Each static
 * method takes the writer, the scalar adapter registry and one operation object, and emits
 * name/value pairs in the order of its statements. None of the methods opens or closes an object,
 * so the caller must call beginObject before and endObject after. Every BigInt-typed id goes
 * through the adapter the registry returns for BigIntScalarType. Nullable fields are still written
 * as a key with JSON null; the one Optional field is the exception.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.oblelia.data.paging.KaX.nRYQyZZBdKw
import adapters.ChatContextInputAdapter
import adapters.ConsentInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatMemberAddedSubscription
import poe.graphql.ChatModalStateChangedSubscription
import poe.graphql.ChatPaginationQuery
import poe.graphql.ChatSettingsUpdatedSubscription
import poe.graphql.ChatTitleUpdatedSubscription
import poe.graphql.CommandEdgeCreateMutation
import poe.graphql.CreateMessagesToContinueChatMutation
import poe.graphql.MessageAddedSubscription
import poe.graphql.MessageCancelMutation
import poe.graphql.MessageCancelledSubscription
import poe.graphql.MessageDeletedSubscription
import poe.graphql.MessageEdgeCreateMutation
import poe.graphql.MessageVoteAddedMutation
import poe.graphql.ShareMessagesMutation
import poe.graphql.SignupOrLoginWithAppleMutation
import poe.graphql.SignupWithVerificationCodeMutation
import app.graphql.schema.BigIntScalarType

/** Writes the variables of the chat operations as JSON fields. */
abstract class ChatVariableWriters : Adapter<Any> {

    companion object {

        @JvmStatic
        fun writeChatIdVariable(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: ChatMemberAddedSubscription,
        ) {
            // The key comes from the constant nRYQyZZBdKw.MlqBsNxeSqz rather than a literal,
            // unlike the sibling chatId writers, so changing that constant changes the key sent
            // for this subscription.
            jsonWriter.name(nRYQyZZBdKw.MlqBsNxeSqz)
            // The BigInt adapter is looked up again on every call, and chatId goes straight to it
            // with no NullableAdapter, so the id is treated as required.
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        /**
         * Same output shape as writeChatIdVariable except that the key is the literal chatId; the
         * other single-chatId writers below follow this same pattern for their own operation
         * types.
         */
        @JvmStatic
        fun writeChatIdOnlyVariable(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: ChatModalStateChangedSubscription,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdBeforeLastVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: ChatPaginationQuery,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
            // before is always emitted, as JSON null when the cursor is null, so the key appears
            // on every request.
            jsonWriter.name("before")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.before)
            // "last" is only written when the optional value is present
            when (val value = data.last) {
                is Optional.Present -> {
                    jsonWriter.name("last")
                    // PresentAdapter unwraps the Optional and passes its value, possibly null, to
                    // NullableIntAdapter: Present(20) writes last: 20, Present(null) writes last:
                    // null, and Absent writes no key at all.
                    PresentAdapter(NullableIntAdapter).toJson(jsonWriter, adapters, value)
                }
                else -> {}
            }
        }

        @JvmStatic
        fun writeChatIdPayload(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: ChatSettingsUpdatedSubscription,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdRequest(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: ChatTitleUpdatedSubscription,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeBotChatQueryVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: CommandEdgeCreateMutation,
        ) {
            // bot and query go through the non-null StringAdapter, so both strings must be set,
            // while the chatId written between them accepts null.
            jsonWriter.name("bot")
            StringAdapter.toJson(jsonWriter, adapters, data.bot)
            // The NullableAdapter wrapper writes JSON null for a null chatId instead of handing
            // null to the BigInt adapter.
            jsonWriter.name("chatId")
            // Here chatId is wrapped in IntAdapter, as in writeSendMessageVariables, while every other
            // writer passes the BigInt adapter directly; keep the wrapper when editing either one.
            NullableAdapter(adapters.responseAdapterFor<Long>(BigIntScalarType.type)).toJson(jsonWriter, adapters, data.chatId)
            jsonWriter.name("query")
            StringAdapter.toJson(jsonWriter, adapters, data.query)
        }

        @JvmStatic
        fun writeBotReplyVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: CreateMessagesToContinueChatMutation,
        ) {
            // Two BigInt ids frame the enum and the nullable reply, and only the ids pass through
            // the scalar registry.
            jsonWriter.name("contextContentOid")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.contextContentOid)
            jsonWriter.name("contextContentType")
            // The enum bypasses every adapter and is written as its rawValue string through
            // jsonWriter.value, so the key carries whatever text that enum constant defines.
            jsonWriter.value(data.contextContentType.rawValue)
            jsonWriter.name("reply")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.reply)
            jsonWriter.name("authorBotId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.authorBotId)
        }

        @JvmStatic
        fun writeChatIdArgument(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: MessageAddedSubscription,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeMessageLinkVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: MessageCancelMutation,
        ) {
            // linkifiedTextLength accepts null through NullableIntAdapter, whereas textLength uses
            // IntAdapter and needs a value; messageId is written between them as a BigInt id.
            jsonWriter.name("linkifiedTextLength")
            NullableIntAdapter.toJson(jsonWriter, adapters, data.linkifiedTextLength)
            jsonWriter.name("messageId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.messageId)
            jsonWriter.name("textLength")
            IntAdapter.toJson(jsonWriter, adapters, data.textLength)
        }

        @JvmStatic
        fun writeChatIdInputs(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: MessageCancelledSubscription,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdFields(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: MessageDeletedSubscription,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeSendMessageVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: MessageEdgeCreateMutation,
        ) {
            // chatId is nullable for this mutation, so a null id becomes JSON null and the
            // remaining keys are still written.
            jsonWriter.name("chatId")
            NullableAdapter(adapters.responseAdapterFor<Long>(BigIntScalarType.type)).toJson(jsonWriter, adapters, data.chatId)
            jsonWriter.name("attachments")
            // attachments wraps StringAdapter, the writer used for bot and query, while
            // existingMessageAttachmentsIds wraps the BigInt adapter, so the two lists hold
            // different element types.
            NullableAdapter(ListAdapter(StringAdapter)).toJson(jsonWriter, adapters, data.attachments)
            jsonWriter.name("bot")
            StringAdapter.toJson(jsonWriter, adapters, data.bot)
            jsonWriter.name("query")
            StringAdapter.toJson(jsonWriter, adapters, data.query)
            jsonWriter.name("source")
            // source is a nested object: ObjectAdapter writes the braces around the fields from
            // ChatContextInputAdapter, with buffering off, and NullableAdapter writes null in
            // place of the whole object when source is null.
            NullableAdapter(ObjectAdapter(ChatContextInputAdapter, false)).toJson(jsonWriter, adapters, data.source)
            jsonWriter.name("messagePointPrice")
            // messagePointPrice is an optional Int written as JSON null when unset.
            NullableIntAdapter.toJson(jsonWriter, adapters, data.messagePointPrice)
            jsonWriter.name("existingMessageAttachmentsIds")
            // Each element of the id list goes through the BigInt adapter; a null list becomes
            // JSON null and an empty list becomes an empty array.
            NullableAdapter(ListAdapter(adapters.responseAdapterFor<Long>(BigIntScalarType.type))).toJson(jsonWriter, adapters, data.existingMessageAttachmentsIds)
        }

        @JvmStatic
        fun writeReportMessageVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: MessageVoteAddedMutation,
        ) {
            jsonWriter.name("messageId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.messageId)
            jsonWriter.name("reason")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.reason)
            // voteType, like contextContentType above, is written as the raw string of the enum;
            // messageId and voteType are required, while reason may be null.
            jsonWriter.name("voteType")
            jsonWriter.value(data.voteType.rawValue)
        }

        @JvmStatic
        fun writeMessageIdsVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: ShareMessagesMutation,
        ) {
            jsonWriter.name("chatId")
            adapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(jsonWriter, adapters, data.chatId)
            jsonWriter.name("messageIds")
            // messageIds has no NullableAdapter, so the list itself is required, and each id in it
            // is encoded by the BigInt adapter; a list of two ids yields a two-element array.
            ListAdapter(adapters.responseAdapterFor<Long>(BigIntScalarType.type)).toJson(jsonWriter, adapters, data.messageIds)
            // the comment is always sent as null
            jsonWriter.name("comment")
            NullableStringAdapter.toJson(jsonWriter, adapters, null)
        }

        @JvmStatic
        fun writeIdentityVerificationVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: SignupOrLoginWithAppleMutation,
        ) {
            // All five strings are nullable and each key is written even when null, so this
            // request always carries the same six keys, agreementResults included.
            jsonWriter.name("identityToken")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.identityToken)
            jsonWriter.name("state")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.state)
            jsonWriter.name("givenName")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.givenName)
            jsonWriter.name("familyName")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.familyName)
            jsonWriter.name("birthday")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.birthday)
            // agreementResults is a nullable object encoded by ConsentInputAdapter inside braces
            // written by ObjectAdapter.
            jsonWriter.name("agreementResults")
            NullableAdapter(ObjectAdapter(ConsentInputAdapter, false)).toJson(jsonWriter, adapters, data.agreementResults)
        }

        @JvmStatic
        fun writeVerificationVariables(
            jsonWriter: JsonWriter,
            adapters: CustomScalarAdapters,
            data: SignupWithVerificationCodeMutation,
        ) {
            // Every key is sent even when its value is null, so an email sign-up still sends
            // phoneNumber: null.
            jsonWriter.name("verificationCode")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.verificationCode)
            jsonWriter.name("emailAddress")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.emailAddress)
            jsonWriter.name("phoneNumber")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.phoneNumber)
            jsonWriter.name("birthday")
            NullableStringAdapter.toJson(jsonWriter, adapters, data.birthday)
            // The consent key here is agreementResult, singular, while
            // writeIdentityVerificationVariables writes agreementResults, so the two writers are
            // not interchangeable.
            jsonWriter.name("agreementResult")
            NullableAdapter(ObjectAdapter(ConsentInputAdapter, false))
                .toJson(jsonWriter, adapters, data.agreementResult)
        }
    }

}
