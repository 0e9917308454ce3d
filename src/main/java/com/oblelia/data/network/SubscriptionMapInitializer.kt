/*
 * Builds the lookup table that pairs each generated subscription class with the SubscriptionInput
 * describing how to run it, for eleven subscriptions in all. Each entry passes
 * AutoSubscriptionsModel.buildOperation three values: a lowerCamel operation name that matches the
 * root field the subscription selects, a 64-character hex hash, and the GraphQL document text
 * (inline in all but one entry). The only state used is the model given at construction. invoke
 * reads nothing else and keeps nothing, so every call creates a new map and calls buildOperation
 * once per entry. Because the class is a plain () -> Map function, a caller can run it directly or
 * pass it to code that runs it later.
 */
package com.oblelia.data.network

import androidx.compose.ui.text.platform.extensions.pP.xZZjHapsnTeS
import app.graphql.schema.SubscriptionInput
import kotlin.reflect.KClass
import poe.graphql.ChatAddedSubscription
import poe.graphql.ChatMemberAddedSubscription
import poe.graphql.ChatModalStateChangedSubscription
import poe.graphql.ChatSettingsUpdatedSubscription
import poe.graphql.ChatTitleUpdatedSubscription
import poe.graphql.MessageAddedSubscription
import poe.graphql.MessageCancelledSubscription
import poe.graphql.MessageCreatedSubscription
import poe.graphql.MessageDeletedSubscription
import poe.graphql.MessagePointLimitUpdatedSubscription
import poe.graphql.ViewerStateUpdatedSubscription

/**
 * Lazy function that builds the map from each subscription operation class to its operation info.
 */
internal class SubscriptionMapInitializer(private val model: AutoSubscriptionsModel) : () -> Map<KClass<*>, SubscriptionInput> {

    /**
     * Constructs a map of subscriptions and their operation info.
     */
    override fun invoke(): Map<KClass<*>, SubscriptionInput> {
        // buildMap gathers the entries in a mutable map and returns it as a read-only Map, and
        // later lookups go by KClass identity. If two put calls used the same class, the later
        // entry would silently replace the earlier one. Today all eleven keys are distinct
        // imported classes. Nothing here is cached, so the cost of building every
        // SubscriptionInput is paid again each time invoke runs. Each put evaluates
        // model.buildOperation right away, in the order written, so any failure in buildOperation
        // aborts the whole map rather than skipping one entry.
        return buildMap<KClass<*>, SubscriptionInput> {
            // The key is the generated MessageAddedSubscription class, while operationName is the
            // root field "messageAdded", not the operation name written in the text. The document
            // declares a required $chatId of type BigInt!, so this entry is scoped to one chat. In
            // a Kotlin string, \$ is needed: an unescaped $chatId would be read as a string
            // template and replaced with a Kotlin variable's value. Besides MessageFragment, the
            // root selection asks for attachmentTruncationState. Every fragment spread in the text
            // is defined later in the same string, because GraphQL requires a document to define
            // all the fragments it spreads.
            put(
                MessageAddedSubscription::class,
                model.buildOperation(
                    operationName = "messageAdded",
                    hash = "f8521bdd8ce4776f6a2ee02d136500ced2ce26658bfbb6306eaf2176e624de5c",
                    data = "subscription MessageAddedSubscription(\$chatId: BigInt!) { messageAdded(chatId: \$chatId) { __typename id attachmentTruncationState ...MessageFragment } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }",
                )
            )
            // Scoped to one chat through $chatId, like messageAdded. The fragment set repeats the
            // message fragments of messageAdded and adds MessageCancelledFragment, which spreads
            // MessageFragment and also asks for textLengthOnCancellation and
            // linkifiedTextLengthOnCancellation. Since GraphQL also rejects fragments that are
            // defined but never used, removing a spread here means removing its definition as
            // well, and the reverse. The hash and the text are separate literals, so editing one
            // never changes the other.
            put(
                MessageCancelledSubscription::class,
                model.buildOperation(
                    operationName = "messageCancelled",
                    hash = "56783df0946e104ac203a80ee6022c8f57cacdfe01944177b5f43f3f91562ca2",
                    data = "subscription MessageCancelledSubscription(\$chatId: BigInt!) { messageCancelled(chatId: \$chatId) { __typename id ...MessageCancelledFragment } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment MessageCancelledFragment on Message { __typename id ...MessageFragment textLengthOnCancellation linkifiedTextLengthOnCancellation }",
                )
            )
            // Unlike the other entries, the document text here is not written inline. It is read
            // from the imported constant xZZjHapsnTeS.lpkT, so the selection and variables of this
            // subscription can only be checked where that constant is defined. The hash beside it
            // is still a literal in this file, and nothing here ties the two together.
            put(
                MessageDeletedSubscription::class,
                model.buildOperation(
                    operationName = "messageDeleted",
                    hash = "f645c3657560fb53e034a1fa968bb79cd39a7ca68c2f4dafc46163e65b396bb3",
                    data = xZZjHapsnTeS.lpkT,
                )
            )
            // Takes no variables, so it is not scoped to a chat id. The root selection spreads
            // ChatFragment, whose defaultBotObject pulls in the full BotFragment and, through it,
            // BotImageInfoFragment, BotCreatorFragment, BotMessagePointLimitFragment and
            // BotPricingFragment. That chain is why all six fragment definitions appear in this
            // string even though the root selection spreads only one.
            put(
                ChatAddedSubscription::class,
                model.buildOperation(
                    operationName = "chatAdded",
                    hash = "30dd758d38b4c4fb341460b5710ccf69d6f23c8fa635c777291c09904170795d",
                    data = "subscription ChatAddedSubscription { chatAdded { __typename id ...ChatFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }",
                )
            )
            // Takes no variables and selects the viewer through ViewerStateUpdateFragment. Many
            // fields are aliases over integerGate(gateName: ...), so the result carries each gate
            // value under its alias name, such as androidMinSupportedVersion, rather than under
            // integerGate. The gate names are quoted with \" because the document is itself a
            // Kotlin string literal. availableBotsConnection is called with first: 1 and
            // includeNewModel: true, so at most one bot edge is requested. Renaming an alias
            // changes the key the response uses for that value.
            put(
                ViewerStateUpdatedSubscription::class,
                model.buildOperation(
                    operationName = "viewerStateUpdated",
                    hash = "6e18eae5b20368c1145d4ab390770e95e5879ea8bf100261dc30321427143396",
                    data = "subscription ViewerStateUpdatedSubscription { viewerStateUpdated { __typename id ...ViewerStateUpdateFragment } }  fragment ViewerInfoPoeUserFragment on PoeUser { id __typename uid bio handle isPoeOnlyUser fullName followerCount followeeCount profilePhotoUrl viewerIsFollowing viewerIsFollowedBy }  fragment PoeSubscriptionFragment on Subscription { id expiresTime isActive isComplimentary isFreeTrial planType purchaseType willCancelAtPeriodEnd }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment DefaultBotFragment on Bot { __typename id botId displayName ...BotImageInfoFragment }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }  fragment ViewerStateUpdateFragment on Viewer { id __typename primaryEmail autoGeneratedHandle poeUser { __typename id ...ViewerInfoPoeUserFragment } hasCompletedMultiplayerNux subscription { __typename id ...PoeSubscriptionFragment } advertisedSubscriptionBots { __typename id displayName providerName ...BotImageInfoFragment } subscriptionMessageLimitExplanationText appRatingPromptInfo { prePromptInfo { state totalImpressions lastImpressionTime } } androidMinSupportedVersion: integerGate(gateName: \"poe_android_min_supported_version\") androidMinEncouragedVersion: integerGate(gateName: \"poe_android_min_encouraged_version\") availableBotsConnection(first: 1, includeNewModel: true) { id edges { id node { __typename id ...BotFragment } } } defaultBot { __typename id ...DefaultBotFragment } messagePointInfo { __typename id ...MessagePointInfoFragment } expensiveBotCostThreshold enableRedesignedLoginScreen: integerGate(gateName: \"poe_android_login_redesign_min_build_number\") enableDynamicMessages: integerGate(gateName: \"poe_android_dynamic_messages_min_build_number\") enableProductDesignUpdates: integerGate(gateName: \"poe_android_design_updates_min_build_number\") enablePrivateDeletedBotChangesMinVersion: integerGate(gateName: \"poe_android_private_deleted_bot_changes_min_build_number\") enableDeletedPrivateBotsV2MinVersion: integerGate(gateName: \"poe_android_deleted_private_bot_v2_min_build_number\") enableDynamicMessageFollowupV2: integerGate(gateName: \"poe_android_followup_actions_v2_min_build_number\") enablePayByContextMinVersion: integerGate(gateName: \"poe_android_pay_by_context_min_build_number\") enableAutoCostSavingMinVersion: integerGate(gateName: \"poe_android_auto_cost_saving_min_build_number\") enableFlexibleErrors: integerGate(gateName: \"poe_android_flexible_errors_min_build_number\") enableInviteCodes: integerGate(gateName: \"poe_android_private_bot_link_sharing_min_build_number\") enableCommandFollowups: integerGate(gateName: \"poe_android_command_followup_action_min_build_number\") enableCostThresholdAlertMinVersion: integerGate(gateName: \"poe_android_cost_threshold_alert_min_build_number\") enablePersistedQueries: integerGate(gateName: \"poe_android_graphql_persistent_queries\") enableCredentialManager: integerGate(gateName: \"poe_android_use_credential_manager\") enableGoogleAutoPromptLogin: integerGate(gateName: \"poe_android_auto_login_google_if_authorized\") enableCollapseLongUserMessages: integerGate(gateName: \"poe_android_collapse_long_user_messages\") enableOutOfPointsWarningMinVersion: integerGate(gateName: \"poe_android_out_of_points_warning_banner_min_build_number\") enableSeePastPointsUsageMinVersion: integerGate(gateName: \"poe_android_see_past_points_usage_min_build_number\") enableUseServerSideMessagePresendLogicMinVersion: integerGate(gateName: \"poe_android_use_server_side_message_pre_send_logic_min_build_number\") enableUserSeeBotPricesMinVersion: integerGate(gateName: \"poe_android_user_see_bot_prices_min_build_number\") enableAttachmentTruncationWarningMinVersion: integerGate(gateName: \"poe_android_attachment_truncation_warning_min_build_number\") enableHtmlPreviews: integerGate(gateName: \"poe_android_html_previews\") enablePreparseMessageMarkdown: integerGate(gateName: \"poe_android_preparse_message_markdown\") externalUrlSubstrings isEligibleForAndroidSubscriptions isEligibleToPurchaseOnAnyPlatform shouldSeeRevshareEntryPoints isEnrolledInRevshare showConversationStarters availableSubscriptionOfferFeatures { id monthlyPointsGrant includedItemStrings } announcement }",
                )
            )
            // The smallest fragment-based entry. It takes no variables and selects the updated
            // message point limit through the single BotMessagePointLimitFragment defined at the
            // end of the same string, so it does not depend on any message or chat fragments.
            put(
                MessagePointLimitUpdatedSubscription::class,
                model.buildOperation(
                    operationName = "messagePointLimitUpdated",
                    hash = "c892c109ee250c22881aba7911237f0030358815ca0ad091e549df971d8722b9",
                    data = "subscription MessagePointLimitUpdatedSubscription { messagePointLimitUpdated { __typename id ...BotMessagePointLimitFragment } }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }",
                )
            )
            // Scoped by $chatId and uses no fragments. It selects only id and title, without
            // __typename, so a result holds just enough to find a chat by id and replace its
            // title.
            put(
                ChatTitleUpdatedSubscription::class,
                model.buildOperation(
                    operationName = "chatTitleUpdated",
                    hash = "c175da5e450ad3615449579068de16823d1c1a96330cdf60064efbcbcd69965e",
                    data = "subscription ChatTitleUpdatedSubscription(\$chatId: BigInt!) { chatTitleUpdated(chatId: \$chatId) { id title } }",
                )
            )
            // Takes no variables. Each created message comes with its full MessageFragment and
            // with its chat, which is selected through ChatFragment plus messagesConnection(last:
            // 2). That means each event also carries up to the two most recent messages of that
            // chat, each again as MessageFragment. Because both message and chat fragments are
            // spread, this string defines both fragment families, and the shared
            // BotImageInfoFragment appears only once, since GraphQL requires fragment names in a
            // document to be unique.
            put(
                MessageCreatedSubscription::class,
                model.buildOperation(
                    operationName = "messageCreated",
                    hash = "9b4a95b01d9aa797cb56e95ebf90e7afe9996c2e5702a92732074e3215166f51",
                    data = "subscription MessageCreatedSubscription { messageCreated { __typename id ...MessageFragment chat { __typename id chatId ...ChatFragment messagesConnection(last: 2) { id edges { id node { __typename id ...MessageFragment } } } } } }  fragment MessageAttachmentFragment on MessageAttachment { id name url file { size mimeType height width thumbnailUrl } isInline attachmentId }  fragment MessageAttachmentsFragment on Message { attachments { __typename id ...MessageAttachmentFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment MessageBotHeaderFragment on Message { bot { __typename id botId ...BotImageInfoFragment displayName deletionState handle isServerBot supportsResend supportsRemix messagePointLimit { displayMessagePointPrice } } }  fragment BaseMessageFragment on Message { __typename id messageId text authorNickname sourceType state vote hasCitations creationTime command { commandType } messageStateText contentType messageCode ...MessageAttachmentsFragment ...MessageBotHeaderFragment }  fragment MessageRecommendedBotsFragment on Bot { __typename id ...BotImageInfoFragment displayName }  fragment FollowupActionImageSourceFragment on MessageFollowupActionImageSource { __typename ... on Attachment { __typename id ...MessageAttachmentFragment } ... on Bot { __typename id displayName ...BotImageInfoFragment } }  fragment MessageFollowupActionFragment on MessageFollowupActionBase { __typename body name title primaryImageSources { __typename ...FollowupActionImageSourceFragment } secondaryImageSources { __typename ...FollowupActionImageSourceFragment } ... on CommandMessageFollowupAction { commandAttachments { __typename id ...MessageAttachmentFragment } commandText bots { id botId displayName handle } } ... on PrefillMessageFollowupAction { prefillAttachments { __typename id ...MessageAttachmentFragment } prefillText } ... on ShareMessagesFollowupAction { messages { id } } ... on SendMessageFollowupAction { sendAttachments { __typename id ...MessageAttachmentFragment } sendText } }  fragment LastMessageFragment on Message { id messageId suggestedReplies recommendedBots { __typename id ...MessageRecommendedBotsFragment } followupActions { __typename ...MessageFollowupActionFragment } }  fragment MessageFragment on Message { __typename id messageId ...BaseMessageFragment ...LastMessageFragment }  fragment BotCreatorFragment on PoeUser { id __typename uid handle profilePhotoUrl }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotPricingFragment on BotPricing { botPricingType rateMenuMarkdown standardMessagePrice }  fragment BotFragment on Bot { __typename botId ...BotImageInfoFragment baseModelDisplayName canUserAccessBot conversationStarters creator { __typename id ...BotCreatorFragment } deletionState description disclaimerText displayName followerCount hasMarkdownRendering id introduction isCreatedByPoeUserAccount isDown isOfficialBot isPromptPublic isServerBot isTrustedBot limitedAccessType mayHaveSuggestedReplies messagePointLimit { __typename id ...BotMessagePointLimitFragment } botPricing { __typename ...BotPricingFragment } messageTimeoutSecs nickname handle noAccessMessage poweredBy promptPlaintext serverBotDependenciesLimitsString shareLink viewerIsCreator viewerIsFollower translatedBotTags monthlyActiveUsers supportsResend supportsRemix }  fragment ChatFragment on Chat { id botMembersCount chatId defaultBotObject { __typename ...BotFragment } lastInteractionTime membersIncludeUntrustedBot title isDeleted isContextOptimizationOn pointPriceThresholdPerMessage }",
                )
            )
            // Scoped by $chatId. The root field returns a type that may not always be a Bot:
            // __typename and id are selected for every member, but the bot fields, including
            // BotMessagePointLimitFragment and BotImageInfoFragment, are selected only inside the
            // "... on Bot" inline fragment. Any other member type therefore comes back with just
            // __typename and id.
            put(
                ChatMemberAddedSubscription::class,
                model.buildOperation(
                    operationName = "chatMemberAdded",
                    hash = "148f97ec289de854dea1cb3783c466bfbc70ca2d8d2a1d86e67b94840cd03977",
                    data = "subscription ChatMemberAddedSubscription(\$chatId: BigInt!) { chatMemberAdded(chatId: \$chatId) { __typename id ... on Bot { __typename id botId deletionState displayName messagePointLimit { __typename ...BotMessagePointLimitFragment } isTrustedBot ...BotImageInfoFragment canUserAccessBot } } }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }",
                )
            )
            // Scoped by $chatId and uses no fragments. It selects only id and
            // isContextOptimizationOn, so an update carries that one setting keyed by id and
            // nothing else about the chat.
            put(
                ChatSettingsUpdatedSubscription::class,
                model.buildOperation(
                    operationName = "chatSettingsUpdated",
                    hash = "750d3024d24f975e38f58ba446232d60e0e38e3b9e6a3f04a9418eefe08d0b7a",
                    data = "subscription ChatSettingsUpdatedSubscription(\$chatId: BigInt!) { chatSettingsUpdated(chatId: \$chatId) { id isContextOptimizationOn } }",
                )
            )
            // Scoped by $chatId. The root field selects through ChatModalStateFragment on the
            // ChatModalInterface interface, which always asks for __typename and chatId and then
            // uses type conditions for four modal types. Each of the four asks for bot id and
            // botId, and only PointLimitPaywallChatModal also asks for messageCostAmount.
            // __typename is what lets a reader of the result tell which of those modal types
            // arrived. A modal type not listed in the fragment would come back with only
            // __typename and chatId.
            put(
                ChatModalStateChangedSubscription::class,
                model.buildOperation(
                    operationName = "chatModalStateChanged",
                    hash = "90d15c754b6d86eac0fb10cb780cf092e53c17383e4bc79b3c1aa8d61bf42a2c",
                    data = "subscription ChatModalStateChangedSubscription(\$chatId: BigInt!) { chatModalStateChanged(chatId: \$chatId) { __typename ...ChatModalStateFragment } }  fragment ChatModalStateFragment on ChatModalInterface { __typename chatId ... on PaywallChatModal { bot { id botId } } ... on PointLimitPaywallChatModal { bot { id botId } messageCostAmount } ... on SubscriberPointLimitChatModal { bot { id botId } } ... on AddBotChatModal { bot { id botId } } }",
                )
            )
        }
    }
}
