package app.graphql.adapter

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.s0_2
import com.apollographql.apollo3.api.z_2
import com.oblelia.data.paging.KaX.nRYQyZZBdKw
import adapters.ChatContextInputAdapter
import adapters.ConsentInputAdapter
import n6.g_2
import poe.graphql.ChatMemberAddedSubscription
import poe.graphql.ChatMembersQuery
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
import poe.graphql.SearchBotsPaginationQuery
import poe.graphql.ShareMessagesMutation
import poe.graphql.SignupOrLoginWithAppleMutation
import poe.graphql.SignupWithVerificationCodeMutation
import app.graphql.schema.BigIntScalarType

/** Writes the variables of the chat operations as JSON fields. */
abstract class ChatEntityVariableWriters : a_2 {

    companion object {

        /**
         * Each writer takes a different generated operation type, so the identical chatId-only
         * bodies below cannot share one signature.
         */
        @JvmStatic
        fun writeChatIdVariable(
            jsonWriter: g_2,
            adapters: z_2,
            data: ChatMemberAddedSubscription,
        ) {
            // This key comes from a constant rather than the "chatId" literal the other writers
            // use, so editing that constant renames the variable for this subscription only.
            jsonWriter.y0(nRYQyZZBdKw.MlqBsNxeSqz)
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeFirstAfterChatIdVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: ChatMembersQuery,
        ) {
            // Each key is written directly before its value, in this order. Moving a key line
            // without its value line pairs names with the wrong values.
            jsonWriter.y0("first")
            e_2.j.a(jsonWriter, adapters, data.first)
            jsonWriter.y0("after")
            e_2.i.a(jsonWriter, adapters, data.after)
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdOnlyVariable(
            jsonWriter: g_2,
            adapters: z_2,
            data: ChatModalStateChangedSubscription,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdBeforeLastVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: ChatPaginationQuery,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
            jsonWriter.y0("before")
            e_2.i.a(jsonWriter, adapters, data.before)
            // "last" is only written when the optional value is present
            when (val value = data.last) {
                is s0_2 -> {
                    // If last is absent, neither the key nor a value is written, so the field is
                    // missing from the JSON rather than set to null.
                    jsonWriter.y0("last")
                    e_2.d(e_2.j).d(jsonWriter, adapters, value)
                }
            }
        }

        @JvmStatic
        fun writeChatIdPayload(
            jsonWriter: g_2,
            adapters: z_2,
            data: ChatSettingsUpdatedSubscription,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdRequest(
            jsonWriter: g_2,
            adapters: z_2,
            data: ChatTitleUpdatedSubscription,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeBotChatQueryVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: CommandEdgeCreateMutation,
        ) {
            jsonWriter.y0("bot")
            e_2.a.a(jsonWriter, adapters, data.bot)
            jsonWriter.y0("chatId")
            // Here chatId is wrapped in e_2.b, as in writeSendMessageVariables, while every other
            // writer passes the BigInt adapter directly; keep the wrapper when editing either one.
            e_2.b(adapters.e(BigIntScalarType.type)).a(jsonWriter, adapters, data.chatId)
            jsonWriter.y0("query")
            e_2.a.a(jsonWriter, adapters, data.query)
        }

        @JvmStatic
        fun writeBotReplyVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: CreateMessagesToContinueChatMutation,
        ) {
            jsonWriter.y0("contextContentOid")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.contextContentOid)
            jsonWriter.y0("contextContentType")
            // Enums are sent as their rawValue string. Renaming a Kotlin constant leaves the JSON
            // unchanged, but changing rawValue changes what is sent.
            jsonWriter.U(data.contextContentType.rawValue)
            jsonWriter.y0("reply")
            e_2.i.a(jsonWriter, adapters, data.reply)
            jsonWriter.y0("authorBotId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.authorBotId)
        }

        @JvmStatic
        fun writeChatIdArgument(
            jsonWriter: g_2,
            adapters: z_2,
            data: MessageAddedSubscription,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeMessageLinkVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: MessageCancelMutation,
        ) {
            jsonWriter.y0("linkifiedTextLength")
            e_2.j.a(jsonWriter, adapters, data.linkifiedTextLength)
            jsonWriter.y0("messageId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.messageId)
            jsonWriter.y0("textLength")
            e_2.b.a(jsonWriter, adapters, data.textLength)
        }

        @JvmStatic
        fun writeChatIdInputs(
            jsonWriter: g_2,
            adapters: z_2,
            data: MessageCancelledSubscription,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeChatIdFields(
            jsonWriter: g_2,
            adapters: z_2,
            data: MessageDeletedSubscription,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
        }

        @JvmStatic
        fun writeSendMessageVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: MessageEdgeCreateMutation,
        ) {
            jsonWriter.y0("chatId")
            e_2.b(adapters.e(BigIntScalarType.type)).a(jsonWriter, adapters, data.chatId)
            jsonWriter.y0("attachments")
            // attachments wraps e_2.a, the writer used for bot and query, while
            // existingMessageAttachmentsIds wraps the BigInt adapter, so the two lists hold
            // different element types.
            e_2.b(e_2.a(e_2.a)).a(jsonWriter, adapters, data.attachments)
            jsonWriter.y0("bot")
            e_2.a.a(jsonWriter, adapters, data.bot)
            jsonWriter.y0("query")
            e_2.a.a(jsonWriter, adapters, data.query)
            jsonWriter.y0("source")
            e_2.b(n0_2(ChatContextInputAdapter, false)).a(jsonWriter, adapters, data.source)
            jsonWriter.y0("messagePointPrice")
            e_2.j.a(jsonWriter, adapters, data.messagePointPrice)
            jsonWriter.y0("existingMessageAttachmentsIds")
            e_2.b(e_2.a(adapters.e(BigIntScalarType.type))).a(jsonWriter, adapters, data.existingMessageAttachmentsIds)
        }

        @JvmStatic
        fun writeReportMessageVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: MessageVoteAddedMutation,
        ) {
            jsonWriter.y0("messageId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.messageId)
            jsonWriter.y0("reason")
            e_2.i.a(jsonWriter, adapters, data.reason)
            jsonWriter.y0("voteType")
            jsonWriter.U(data.voteType.rawValue)
        }

        @JvmStatic
        fun writeSearchVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: SearchBotsPaginationQuery,
        ) {
            jsonWriter.y0("query")
            e_2.a.a(jsonWriter, adapters, data.query)
            jsonWriter.y0("first")
            e_2.j.a(jsonWriter, adapters, data.first)
            jsonWriter.y0("after")
            e_2.i.a(jsonWriter, adapters, data.after)
            jsonWriter.y0("entityType")
            jsonWriter.U(data.entityType.rawValue)
        }

        @JvmStatic
        fun writeMessageIdsVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: ShareMessagesMutation,
        ) {
            jsonWriter.y0("chatId")
            adapters.e(BigIntScalarType.type).a(jsonWriter, adapters, data.chatId)
            jsonWriter.y0("messageIds")
            e_2.a(adapters.e(BigIntScalarType.type)).e(jsonWriter, adapters, data.messageIds)
            // the comment is always sent as null
            jsonWriter.y0("comment")
            e_2.i.a(jsonWriter, adapters, null)
        }

        @JvmStatic
        fun writeIdentityVerificationVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: SignupOrLoginWithAppleMutation,
        ) {
            jsonWriter.y0("identityToken")
            e_2.i.a(jsonWriter, adapters, data.identityToken)
            jsonWriter.y0("state")
            e_2.i.a(jsonWriter, adapters, data.state)
            jsonWriter.y0("givenName")
            e_2.i.a(jsonWriter, adapters, data.givenName)
            jsonWriter.y0("familyName")
            e_2.i.a(jsonWriter, adapters, data.familyName)
            jsonWriter.y0("birthday")
            e_2.i.a(jsonWriter, adapters, data.birthday)
            jsonWriter.y0("agreementResults")
            e_2.b(n0_2(ConsentInputAdapter, false)).a(jsonWriter, adapters, data.agreementResults)
        }

        @JvmStatic
        fun writeVerificationVariables(
            jsonWriter: g_2,
            adapters: z_2,
            data: SignupWithVerificationCodeMutation,
        ) {
            jsonWriter.y0("verificationCode")
            e_2.i.a(jsonWriter, adapters, data.verificationCode)
            jsonWriter.y0("emailAddress")
            e_2.i.a(jsonWriter, adapters, data.emailAddress)
            jsonWriter.y0("phoneNumber")
            e_2.i.a(jsonWriter, adapters, data.phoneNumber)
            jsonWriter.y0("birthday")
            e_2.i.a(jsonWriter, adapters, data.birthday)
            // The Apple mutation sends agreementResults (plural) and this one sends
            // agreementResult (singular); each key must match its own operation.
            jsonWriter.y0("agreementResult")
            e_2.b(n0_2(ConsentInputAdapter, false))
                .a(jsonWriter, adapters, data.agreementResult)
        }
    }

}
