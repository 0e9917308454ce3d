/*
 * Builds and sends a multipart GraphQL request that creates a message along with new file
 * attachments. mutateWithAttachments first picks the attachments that need uploading. It then
 * writes an "operations" JSON whose attachments variable holds one null per upload, a "map" part
 * tying each file part's name to one of those null slots, and one file part per upload, in that
 * order. UploadSuspendLambda sends the finished request on the IO dispatcher, and its Result is
 * returned unchanged.
 */
package com.oblelia.data.network

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.ui.components.webview.constants.Separator
import poe.graphql.DataMessageEdgeCreate
import poe.graphql.MessageEdgeCreateMutation
import com.oblelia.contentprovider.AuthorityScopedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.internal.JsonSeparators.Placeholder
import logging.logError
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The OkHttpClient.Builder is not stored; it only feeds okHttpClientLazy. The helper passes itself
 * to ImageRequestBody and UploadSuspendLambda, which gives them access to its public properties.
 */
class MessageEdgeCreationUploadHelper(val apolloClient: ApolloClient, val context: Context, val cameraPhotoOutputCacheFileProviderLazy: dagger.Lazy<AuthorityScopedProvider>, okHttpClient: OkHttpClient.Builder) : NetworkApi {

  val scope = CoroutineScope(Dispatchers.Default)
  /**
   * Kotlin's lazy runs the NetworkClientFactory initializer on first access only and reuses that
   * value after that. In the default synchronized mode, two threads reading it at once still get a
   * single instance.
   */
  val okHttpClientLazy = lazy(NetworkClientFactory(okHttpClient))

  /**
   * Bad input comes back as Result.failure rather than a thrown exception; in every other case the
   * Result is whatever UploadSuspendLambda produces.
   */
  override suspend fun mutateWithAttachments(mutation: MessageEdgeCreateMutation, attachments: List<Attachment>, tag: String): Result<DataMessageEdgeCreate> {
    // The caller's tag is appended so that log lines from different callers of this helper can be
    // told apart.
    val logTag = "MessageEdgeCreationMutationUploadHelperImpl-$tag"
    // With no attachments there is nothing to upload, so the call is logged and rejected before
    // any request is built.
    if (attachments.isEmpty()) {
      val error = IllegalArgumentException("Use GraphQLUtil.mutation() instead")
      AppLogger.logError(logTag, error.message ?: "", error)
      return Result.failure(error)
    } else {
      // Only the URL is set here, from the upload path and an empty map. The POST method and the
      // body are attached at the end, once every part has been added.
      val requestBuilder = Request.Builder().url(f5_2.A("/poe_api/gql_ios_app_upload_POST", mapOf<String, String>()))
      val multipartBodyBuilder = MultipartBody.Builder()
      // FORM gives the body the multipart/form-data content type, in which each part is addressed
      // by the form field name that the map part refers to.
      multipartBodyBuilder.setType(MultipartBody.FORM)
      // Positions of the attachments sent as file parts: new ones that have a content URI.
      val filePartIndexes = attachments.indices.filter { attachments[it].attachmentId == null && attachments[it].fileInfo.contentUri != null }
      // Worked example: the attachments [an existing one with attachmentId 5, a new one with a
      // URI, a new one with a URI] give filePartIndexes [1, 2] and attachmentCount 2, so the
      // attachments variable becomes two nulls. Neither an existing attachment nor a new one
      // without a URI takes a slot.
      val attachmentCount = filePartIndexes.size
      // A non-null price selects the template that also sends messagePointPrice and
      // existingMessageAttachmentsIds. A null price selects the template that leaves both
      // variables out of the JSON.
      val messagePointPrice = mutation.messagePointPrice
      val query: String
      if (messagePointPrice != null) {
        // Attachment variables are sent as nulls; the multipart file parts fill them in via the "map" part.
        val nullAttachments = ArrayList<Any?>(attachmentCount)
        for (i in 0 until attachmentCount) {
          nullAttachments.add(null)
        }
        // With attachmentCount 0 this is "[]"; otherwise the elements are joined with
        // Placeholder.LIST_SEPARATOR.
        val attachmentsJson = nullAttachments.joinToString(Placeholder.LIST_SEPARATOR, "[", "]")
        // A null id list is sent as an empty array. Ids are written unquoted, so ids 7 and 9
        // become [7,9].
        val existingAttachmentsJson = (mutation.existingMessageAttachmentsIds ?: emptyList()).joinToString(",", "[", "]")
        // In this raw string, ${'$'} emits a literal dollar sign for the GraphQL variable names,
        // while $attachmentsJson and the ${...} forms are Kotlin templates. bot and query go
        // through JSONObject.quote, which adds quotes and escapes quotes, backslashes and
        // newlines, so message text cannot break the JSON or span lines. chatId and the price are
        // written raw, and source is always null.
        query = """
            {
                "operationName":"MessageEdgeCreateMutation",
                "query":"mutation MessageEdgeCreateMutation(${'$'}chatId: BigInt, ${'$'}attachments: [String!], ${'$'}bot: String!, ${'$'}query: String!, ${'$'}source: MessageSource, ${'$'}messagePointPrice: Int, ${'$'}existingMessageAttachmentsIds: [BigInt!]) { messageEdgeCreate(attachments: ${'$'}attachments, chatId: ${'$'}chatId, bot: ${'$'}bot, query: ${'$'}query, source: ${'$'}source, messagePointsDisplayPrice: ${'$'}messagePointPrice, existingMessageAttachmentsIds: ${'$'}existingMessageAttachmentsIds) { status statusMessage chat { __typename id chatId ...ChatFragment defaultBotObject { id shouldHide } } message { id node { __typename id ...MessageFragment } } chatBreak { id node { __typename id ...MessageFragment } } viewer { id messagePointInfo { __typename id ...MessagePointInfoFragment } } botMessage { node { __typename id ...MessageFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }",
                "variables":{
                    "attachments":$attachmentsJson,
                    "bot":${JSONObject.quote(mutation.bot)},
                    "chatId":${mutation.chatId},
                    "query":${JSONObject.quote(mutation.query)},
                    "messagePointPrice":${messagePointPrice},
                    "existingMessageAttachmentsIds":$existingAttachmentsJson,
                    "source":null
                }
            }
            """
      } else {
        // The number of null slots is the same as in the priced branch; here they are joined with
        // a plain comma inside the template.
        val nullAttachments = ArrayList<Any?>(attachmentCount)
        for (i in 0 until attachmentCount) {
          nullAttachments.add(null)
        }
        // The query text still declares messagePointPrice and existingMessageAttachmentsIds, but
        // no value is sent for either of them in this branch.
        query = """
            {
                "operationName":"MessageEdgeCreateMutation",
                "query":"mutation MessageEdgeCreateMutation(${'$'}chatId: BigInt, ${'$'}attachments: [String!], ${'$'}bot: String!, ${'$'}query: String!, ${'$'}source: MessageSource, ${'$'}messagePointPrice: Int, ${'$'}existingMessageAttachmentsIds: [BigInt!]) { messageEdgeCreate(attachments: ${'$'}attachments, chatId: ${'$'}chatId, bot: ${'$'}bot, query: ${'$'}query, source: ${'$'}source, messagePointsDisplayPrice: ${'$'}messagePointPrice, existingMessageAttachmentsIds: ${'$'}existingMessageAttachmentsIds) { status statusMessage chat { __typename id chatId ...ChatFragment defaultBotObject { id shouldHide } } message { id node { __typename id ...MessageFragment } } chatBreak { id node { __typename id ...MessageFragment } } viewer { id messagePointInfo { __typename id ...MessagePointInfoFragment } } botMessage { node { __typename id ...MessageFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }",
                "variables":{
                    "attachments":${nullAttachments.joinToString(",", "[", "]")},
                    "bot":${JSONObject.quote(mutation.bot)},
                    "chatId":${mutation.chatId},
                    "query":${JSONObject.quote(mutation.query)},
                    "source":null
                }
            }
            """
      }

      // Each template line is trimmed to drop the raw string's indentation, and the lines are
      // rejoined with Separator.JOIN. Trimming cannot alter message text, because JSONObject.quote
      // turned its line breaks into escapes. Parts go in as operations, then map, then files, so a
      // receiver can read both JSON parts before any file bytes.
      multipartBodyBuilder.addFormDataPart("operations", query.lines().joinToString(Separator.JOIN) { it.trim() })
      // Maps each file part name to its slot in the attachments variable.
      val map = filePartIndexes.withIndex().joinToString(",", "{", "}") { (slot, index) -> "\"$index\":[\"variables.attachments.$slot\"]" }
      multipartBodyBuilder.addFormDataPart("map", map)
      // The loop walks the full list so that index matches the keys written into map. It has to
      // skip exactly the entries the filter excluded, or part names and map keys no longer line
      // up.
      for ((index, attachment) in attachments.withIndex()) {
        // An attachment that already has an id gets neither a file part nor a slot.
        if (attachment.attachmentId != null) continue

        val attachmentFile = attachment.fileInfo
        val uri = attachmentFile.contentUri
        // A new attachment without a URI was also left out of filePartIndexes, so logging it and
        // skipping it keeps map and the parts consistent.
        if (uri == null) {
          AppLogger.logError(logTag, "Missing uri")
        } else {
          // The part name is the decimal list index, which matches its key in map. The filename
          // comes from fileInfo.name, and ImageRequestBody receives the file info, this helper,
          // the URI and the log tag.
          multipartBodyBuilder.addPart(MultipartBody.Part.createFormData(index.toString(10), attachmentFile.name, ImageRequestBody(attachmentFile, this, uri, logTag)))
        }
      }

      requestBuilder.method("POST", multipartBodyBuilder.build())
      val httpRequest = requestBuilder.build()
      // withContext moves the upload onto the IO dispatcher and suspends the caller until
      // UploadSuspendLambda returns. That Result becomes this function's return value.
      return withContext(Dispatchers.IO) {
        UploadSuspendLambda(this@MessageEdgeCreationUploadHelper, httpRequest, logTag, mutation).invoke()
      }
    }
  }

  companion object
}
