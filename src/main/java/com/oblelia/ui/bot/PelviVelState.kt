/*
 * Holds an immutable snapshot of a bot's details and the viewer's relation to it: identity,
 * creator, access and deletion flags, limits, pricing and display values. Being a data class, it
 * gets structural equality and copy, so any change produces a new instance. Its only derived
 * member, messagePrivacy, is computed from isTrustedBot on each read.
 */
package com.oblelia.ui.bot

import com.oblelia.data.model.bot.BotCreatorModel
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.ui.chat.settings.MessagePrivacy
import com.oblelia.ui.components.BotImageModel
import app.chat.BotPricingFragment
import app.graphql.schema.LimitedAccessType

/**
 * Several lists are nullable and can also hold null entries, so readers must handle both a missing
 * list and missing elements. conversationStarters is itself non-null, but its entries can still be
 * null.
 */
data class PelviVelState(
    val botId: Long,
    val botNickname: String,
    val baseModelDisplayName: String?,
    val creator: BotCreatorModel?,
    val canSendMessagesFromPoints: Boolean,
    val imageModel: BotImageModel,
    val displayName: String,
    val disclaimer: String,
    val poweredBy: String?,
    val description: String,
    val hasSuggestedReplies: Boolean,
    val isCreatedByPoeUserAccount: Boolean,
    val isDeleted: Boolean,
    val isDown: Boolean,
    val isOfficialBot: Boolean,
    val isForceDeleted: Boolean,
    val isHardDeleted: Boolean,
    val viewerCanAccessBot: Boolean,
    val viewerIsFollower: Boolean,
    val viewerIsCreator: Boolean,
    val serverBotDependenciesLimitsString: List<String?>?,
    val shouldShowAccessMessage: Boolean,
    val shouldShowPointSubscriptionRationale: Boolean?,
    val showMessageLimitsApply: Boolean,
    val alphaForDeletionState: Float,
    val limitedAccessType: LimitedAccessType,
    val isServerBot: Boolean,
    val isTrustedBot: Boolean,
    val prompt: String?,
    val shareLink: String?,
    val followerCount: Long,
    val introductionMessage: String?,
    val balanceTooltipText: String?,
    val translatedBotTags: List<String?>?,
    val monthlyActiveUsers: Int?,
    val messagePointLimit: MessagePointLimitModel,
    val noAccessMessage: String?,
    val canResend: Boolean,
    val canRemix: Boolean,
    val conversationStarters: List<String?>,
    val botPricing: BotPricingFragment
) {
    /**
     * As a body property rather than a constructor property, it is left out of equals, hashCode,
     * toString and copy; trusted bots map to PRIVATE and all others to ANONYMIZED.
     */
    val messagePrivacy: MessagePrivacy
        get() = if (isTrustedBot) MessagePrivacy.PRIVATE else MessagePrivacy.ANONYMIZED
}
