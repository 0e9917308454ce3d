/*
 * Reads and writes the chat-modal fragment, whose shape depends on __typename. fromJson first
 * reads only the shared __typename and chatId. Then, for each of four modal kinds whose type
 * condition matches the typename, it rewinds the reader and hands the whole object to that kind's
 * adapter; kinds that don't match stay null. toJson writes the two shared fields and then lets
 * each non-null part add its own fields to the same object.
 */
package app.chat

import app.chat.OnPointLimitPaywallChatModal as OnAlternateChatModal
import app.chat.BotCostAdapter as AlternateChatModalAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY

/**
 * Adapter for reading/writing [ChatModalStateFragment].
 *
 */
object ChatModalAdapter : Adapter<ChatModalStateFragment> {
    /**
     * Only the fields every modal kind shares; selectName skips kind-specific keys here, and the
     * per-kind adapters read them after a rewind.
     */
    val responseNames = listOf("__typename", "chatId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatModalStateFragment {
        var typename: String? = null
        var chatId: Long? = null
        var onPaywallChatModal: OnPaywallChatModal? = null
        var onAlternateChatModal: OnAlternateChatModal? = null
        var onSubscriberPointLimitChatModal: OnSubscriberPointLimitChatModal? = null
        var onAddBotChatModal: OnAddBotChatModal? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                        .fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        // The typename must be checked first because every type test below uses it. A missing
        // typename throws IllegalStateException with this message, while a missing chatId fails
        // only at the !! in the constructor.
        check(typename != null) { "__typename was not found" }
        // Each matching inline fragment is read again from the start of the object
        if (possibleTypes("PaywallChatModal").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            onPaywallChatModal = BotPayloadAdapter.fromJson(reader, customScalarAdapters)
        }
        // This kind's type name comes from an imported constant rather than a literal. A match
        // lands in the onPointLimitPaywallChatModal slot through the OnAlternateChatModal alias.
        if (possibleTypes(CxdBwSStVHpcY.SQchTQYSReYoQm).evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            onAlternateChatModal = AlternateChatModalAdapter.fromJson(reader, customScalarAdapters)
        }
        // Each test is a separate if, not an else-if, so a typename that satisfies several
        // conditions fills several parts, each read from a fresh rewind.
        if (possibleTypes("SubscriberPointLimitChatModal").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            onSubscriberPointLimitChatModal = BotHolderAdapter.readBot(reader, customScalarAdapters)
        }
        if (possibleTypes("AddBotChatModal").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            onAddBotChatModal = BotDataAdapter.fromJson(reader, customScalarAdapters)
        }
        // For example, a typename of "SubscriberPointLimitChatModal" sets
        // onSubscriberPointLimitChatModal and leaves the paywall and add-bot parts null.
        return ChatModalStateFragment(
            typename = typename,
            chatId = chatId!!,
            onPaywallChatModal = onPaywallChatModal,
            onPointLimitPaywallChatModal = onAlternateChatModal,
            onSubscriberPointLimitChatModal = onSubscriberPointLimitChatModal,
            onAddBotChatModal = onAddBotChatModal
        )
    }

    /**
     * Each part writer adds keys to the open object after chatId, so kind-specific keys sit beside
     * the shared ones, in the order of the lines below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatModalStateFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("chatId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
        value.onPaywallChatModal?.let { BotPayloadAdapter.toJson(writer, customScalarAdapters, it) }
        value.onPointLimitPaywallChatModal?.let { AlternateChatModalAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSubscriberPointLimitChatModal?.let { BotHolderAdapter.writeBot(writer, customScalarAdapters, it) }
        value.onAddBotChatModal?.let { BotDataAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
