/*
 * Describes the Apollo mutation that creates a chat for a bot with a title. The caller supplies
 * botId and title, serializeVariables writes them as the operation's variables, and document() and
 * id() describe the operation sent. rootField() and adapter() describe how the response is read:
 * the selection tree and CreateChatAdapter turn it into CreateChatData.
 */
package poe.graphql

import app.graphql.adapter.CreateChatAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.CreateChatSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class CreateChatWithTitleMutation(
    val botId: Long,
    val title: String,
) : Mutation<CreateChatData> {
    override fun name(): String = "CreateChatWithTitleMutation"

    /**
     * Describes the response shape from CreateChatSelections, apart from the text document, so
     * both must select the same fields.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.type,
        )
            .selections(selections = CreateChatSelections.__selections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The names written here must match the $botId and $title variables declared in
        // OPERATION_DOCUMENT.
        writer.name("botId")
        // botId goes through whatever adapter is registered for the BigInt scalar, so its JSON
        // form depends on how that adapter is set up, not on a fixed Long encoding.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
            .toJson(writer, customScalarAdapters, this.botId)
        writer.name("title")
        // title uses the built-in string adapter and, like botId, is non-null, matching the
        // String! declaration.
        StringAdapter.toJson(writer, customScalarAdapters, this.title)
    }

    override fun adapter(): Adapter<CreateChatData> {
        // With the flag false, the object adapter reads the response without buffering it first.
        val a0: Adapter<CreateChatData> = ObjectAdapter(CreateChatAdapter, false)
        return a0
    }

    /**
     * Returns a fixed identifier string for this operation that is kept apart from the document
     * text.
     */
    override fun id(): String = "3702362dcd6f14ea21dfc9d5470d2b0fd60befac0587f660b57ed2de11d44db1"

    override fun document(): String = OPERATION_DOCUMENT

    companion object {
        /**
         * A getter with no backing field, so each read returns the same literal; both variables
         * are declared non-null in it.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation CreateChatWithTitleMutation(\$botId: BigInt!, \$title: String!) { createChat(botId: \$botId, title: \$title) { chat { __typename id chatId ...ChatFragment } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }"
    }
}
