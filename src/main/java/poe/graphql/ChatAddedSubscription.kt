/*
 * Defines a GraphQL subscription that pushes each added chat, with its default bot and chat
 * settings, and parses each event through ChatAddedAdapter into ChatAddedData2. It takes no
 * arguments, so every instance stands for the same operation: equality is decided by class and the
 * hash is the class hash. Apollo reads name, id and document to start the subscription, then uses
 * rootField and adapter to map each event it receives.
 */
package poe.graphql

import app.graphql.adapter.ChatAddedAdapter
import app.graphql.schema.SubscriptionRootType
import app.graphql.selections2.ChatAddedSubscriptionSelections

class ChatAddedSubscription : com.apollographql.apollo3.api.Subscription<ChatAddedData2> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Root field named "data", typed as the subscription root, with the __root selections that cover
   * chatAdded.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", SubscriptionRootType.type).selections(ChatAddedSubscriptionSelections.__root).build()

  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
  ) {
    // This subscription has no variables
  }

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<ChatAddedData2> {
    return com.apollographql.apollo3.api.ObjectAdapter(ChatAddedAdapter, false)
  }

  /**
   * With no fields, any two instances are interchangeable, while null and objects of any other
   * class compare unequal.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ChatAddedSubscription::class.java

  /**
   * The hash is the same for every instance, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = ChatAddedSubscription::class.hashCode()

  companion object {
    const val OPERATION_NAME: String =
        "ChatAddedSubscription"

    const val OPERATION_ID: String =
        "30dd758d38b4c4fb341460b5710ccf69d6f23c8fa635c777291c09904170795d"

    // The text includes every fragment that ChatFragment reaches through BotFragment, and it must
    // stay in step with ChatAddedAdapter and the __root selections.
    val OPERATION_DOCUMENT: String =
        "subscription ChatAddedSubscription { chatAdded { __typename id ...ChatFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }"
  }
}
