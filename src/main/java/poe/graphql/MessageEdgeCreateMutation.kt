/*
 * Runs the messageEdgeCreate mutation with bot and query strings plus optional chat, attachment,
 * source and price inputs. It gets back a status, the chat, the new message, a chat break, a bot
 * message and the viewer's point info. The seven constructor values are the variables, and
 * ChatVariableWriters turns them into JSON. MessageEdgeCreateAdapter then parses the reply into
 * DataMessageEdgeCreate. Only bot and query are non-null; every other input may be null, and
 * equality and hashing cover all seven.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.MessageEdgeCreateAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.MessageSource
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessageEdgeCreateSelections

/**
 * messagePointPrice is sent as the messagePointsDisplayPrice argument, not under its own name.
 * chatId and the existingMessageAttachmentsIds entries are Long values that the document types as
 * BigInt.
 */
class MessageEdgeCreateMutation(
      val chatId: Long?,
      val attachments: List<String>?,
      val bot: String,
      val query: String,
      val source: MessageSource?,
      val messagePointPrice: Int?,
      val existingMessageAttachmentsIds: List<Long>?,
      ) : Mutation<DataMessageEdgeCreate> {

   /**
    * The ObjectAdapter is created with buffering off, so MessageEdgeCreateAdapter reads the
    * response as it streams.
    */
   override fun adapter(): ObjectAdapter<DataMessageEdgeCreate> = ObjectAdapter(MessageEdgeCreateAdapter,
         false)

   override fun name(): String = "MessageEdgeCreateMutation"

   override fun id(): String = "5fca045fc44a7ddcb3ffa27b56d3d8006201c7a30234123639a1b81ee63be6ca"

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // ChatVariableWriters builds the variables object from this instance. The document declares
      // $bot and $query non-null, matching the two non-null properties, while the rest may go out
      // as null.
      ChatVariableWriters.writeSendMessageVariables(writer, customScalarAdapters, this)
   }

   /**
    * rootField describes the reply's selection tree using MessageEdgeCreateSelections. If
    * document() changes, these selections need the same change for the two descriptions of the
    * reply to agree.
    */
   override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(MessageEdgeCreateSelections.selections).build()

   /**
    * The reply gives status and statusMessage, and the chat through ChatFragment (bot details,
    * pricing, member count, title). It also gives the new message, a chatBreak and a botMessage,
    * each through MessageFragment, and the viewer's MessagePointInfoFragment. Abstract fields ask
    * for __typename so the parser can choose the right inline fragment.
    */
   override fun document(): String = "mutation MessageEdgeCreateMutation(\$chatId: BigInt, \$attachments: [String!], \$bot: String!, \$query: String!, \$source: MessageSource, \$messagePointPrice: Int, \$existingMessageAttachmentsIds: [BigInt!]) { messageEdgeCreate(attachments: \$attachments, chatId: \$chatId, bot: \$bot, query: \$query, source: \$source, messagePointsDisplayPrice: \$messagePointPrice, existingMessageAttachmentsIds: \$existingMessageAttachmentsIds) { status statusMessage chat { __typename id chatId ...ChatFragment defaultBotObject { id shouldHide } } message { id node { __typename id ...MessageFragment } } chatBreak { id node { __typename id ...MessageFragment } } viewer { id messagePointInfo { __typename id ...MessagePointInfoFragment } } botMessage { node { __typename id ...MessageFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }"

   override fun hashCode(): Int {
      // Nullable properties use Kotlin's null-safe hashCode, which gives 0 for null. With every
      // nullable input null, bot "b" (98) and query "q" (113), the steps give 0, 0, 98, 3151,
      // 97681, 3028111 and finally 93871441.
      var result = chatId.hashCode()
      result = 31 * result + attachments.hashCode()
      result = 31 * result + bot.hashCode()
      result = 31 * result + query.hashCode()
      result = 31 * result + source.hashCode()
      result = 31 * result + messagePointPrice.hashCode()
      result = 31 * result + existingMessageAttachmentsIds.hashCode()
      return result
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MessageEdgeCreateMutation) return false
      if (chatId != other.chatId) return false
      // Lists compare element by element and in order, so [1, 2] differs from [2, 1], and a null
      // list differs from an empty one.
      if (attachments != other.attachments) return false
      if (bot != other.bot) return false
      if (query != other.query) return false
      if (source != other.source) return false
      if (messagePointPrice != other.messagePointPrice) return false
      if (existingMessageAttachmentsIds != other.existingMessageAttachmentsIds) return false
      return true
   }

   /**
    * The printed form includes the full query text and both attachment lists.
    */
   override fun toString(): String = "MessageEdgeCreateMutation(chatId=$chatId, attachments=$attachments, bot=$bot, query=$query, source=$source, messagePointPrice=$messagePointPrice, existingMessageAttachmentsIds=$existingMessageAttachmentsIds)"

   companion object
}
