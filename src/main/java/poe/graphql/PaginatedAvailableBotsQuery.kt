/*
 * Requests one page of the viewer's available bots, each read through BotFragment, together with
 * the page info. first sets the page size and after is a cursor. The document also asks for
 * pageInfo { endCursor hasNextPage }, so a caller can pass endCursor back as after for the next
 * page while hasNextPage holds. serializeVariables writes the variables and
 * PaginatedAvailableBotsAdapter parses the reply.
 */
package poe.graphql

import app.constants.Constants
import app.graphql.adapter.PaginatedAvailableBotsAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.AvailableBotsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PaginatedAvailableBotsQuery(
    val first: Int,
    val after: String?,
) : Query<PaginatedAvailableBotsData> {
    companion object {}

    /**
     * includeNewModel is fixed to true in the text, not passed as a variable. Each fragment spread
     * needs its definition in this same string, and GraphQL rejects definitions that are never
     * spread, so add or drop both together.
     */
    override fun document(): String =
        """
        query PaginatedAvailableBotsQuery(${'$'}first: Int!, ${'$'}after: String) { viewer { id availableBotsConnection(first: ${'$'}first, after: ${'$'}after, includeNewModel: true) { __typename id edges { id node { __typename id ...BotFragment } } ...PageInfoFragment } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }
        """.trimIndent()

    override fun id(): String = "947a5865215a295125eb4f9f405a11a960d402d97d474fd22b334e100c733686"

    /**
     * Taken from Constants rather than a literal, unlike the operation name written inside
     * document().
     */
    override fun name(): String = Constants.paginatedAvailableBotsQuery

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryRootType.type)
            .selections(selections = AvailableBotsSelections.selections)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        // IntAdapter writes first as a plain JSON number, matching the non-null Int! declared in
        // the document.
        IntAdapter.toJson(writer, customScalarAdapters, this.first)
        // Both keys are always written, so a null after becomes an explicit JSON null rather than
        // being left out.
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, this.after)
    }

    override fun adapter(): Adapter<PaginatedAvailableBotsData> = PaginatedAvailableBotsAdapter.obj()
}
