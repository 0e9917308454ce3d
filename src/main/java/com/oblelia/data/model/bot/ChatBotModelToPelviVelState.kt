package com.oblelia.data.model.bot

import com.oblelia.ui.bot.PelviVelState
import app.graphql.schema.DeletionState

/**
 * The bot as the chat screens show it. A deleted bot is drawn half transparent; the fields the
 * bot model does not hold (trusted, point-subscription rationale) take their plain defaults.
 */
internal fun ChatBotModel.toPelviVelState(): PelviVelState = PelviVelState(
    botId = botId,
    botNickname = nickname,
    baseModelDisplayName = baseModelDisplayName,
    creator = creator,
    canSendMessagesFromPoints = canUserAccessBot && messagePointLimit.fixedMessageLimit == null,
    imageModel = botImageModel,
    displayName = displayName,
    disclaimer = disclaimer.orEmpty(),
    poweredBy = poweredBy,
    description = description,
    hasSuggestedReplies = hasSuggestedReplies,
    isCreatedByPoeUserAccount = isCreatedByPoeUserAccount,
    isDeleted = isDeleted,
    isDown = isDown,
    isOfficialBot = isOfficialBot,
    isForceDeleted = false,
    isHardDeleted = deletionState == DeletionState.hard_deleted,
    viewerCanAccessBot = canUserAccessBot,
    viewerIsFollower = viewerIsFollower,
    viewerIsCreator = viewerIsCreator,
    serverBotDependenciesLimitsString = serverBotDependenciesLimitsString,
    shouldShowAccessMessage = !canUserAccessBot && noAccessMessage != null,
    shouldShowPointSubscriptionRationale = null,
    showMessageLimitsApply = messagePointLimit.shouldShowReminderBanner,
    alphaForDeletionState = if (isDeleted) 0.5f else 1f,
    limitedAccessType = limitedAccessType,
    isServerBot = isServerBot,
    isTrustedBot = false,
    prompt = prompt,
    shareLink = shareLink,
    followerCount = followerCount,
    introductionMessage = introductionMessage,
    balanceTooltipText = messagePointLimit.balanceTooltipText,
    translatedBotTags = translatedBotTags,
    monthlyActiveUsers = monthlyActiveUsers,
    messagePointLimit = messagePointLimit,
    noAccessMessage = noAccessMessage,
    canResend = canResend,
    canRemix = canRemix,
    conversationStarters = conversationStarters,
    botPricing = botPricing,
)
