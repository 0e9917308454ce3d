/*
 * Describes the GraphQL query that loads one chat by its numeric id, together with its default
 * bot, for the Apollo runtime. The companion holds the fixed id, document text and name that the
 * overrides return. At request time the runtime calls serializeVariables to write chatId. It
 * parses the response with the adapter from adapter(), and rootField supplies the selection tree.
 */
package poe.graphql

import app.graphql.adapter.ChatAdapter
import poe.graphql.ChatResponseData as ChatQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ChatSelections

/**
 * ChatQueryData is an import alias of ChatResponseData, so this query yields that type.
 */
data class ChatQuery(val chatId: Long) : Query<ChatQueryData> {
    companion object {
        val OPERATION_ID: String =
            "522bb23a8fa2e160114cb2b1b126fa88ffc9c85365c462af7e6c8beea07b1cf8"
        /**
         * Every fragment spread in the query must be defined in the same document: ChatFragment
         * pulls in BotFragment, which in turn spreads the image, creator, message point limit and
         * pricing fragments. Removing any one of these definitions makes the document invalid.
         */
        val QUERY_DOCUMENT: String = "query ChatQuery(\$chatId: BigInt!) { chat(chatId: \$chatId) { __typename id ...ChatFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }"
        val OPERATION_NAME: String = "ChatQuery"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The obj() wrapper turns the object adapter into an Adapter that reads the response into
     * ChatQueryData.
     */
    override fun adapter(): Adapter<ChatQueryData> = ChatAdapter.obj()

    /**
     * The name written here must match the $chatId variable declared in QUERY_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        // chatId is typed BigInt! in the document, so the Long goes through whatever adapter is
        // registered for that custom scalar rather than a built-in number adapter.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
            .toJson(writer, customScalarAdapters, chatId)
    }

    /**
     * The selections attached here describe the response shape under the query root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryRootType.type)
            .selections(selections = ChatSelections.selections)
            .build()
}
