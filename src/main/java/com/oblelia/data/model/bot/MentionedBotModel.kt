/*
 * Holds, as one immutable value, what the app knows about a bot: identity, deletion and access
 * status, availability, image, resend and remix permissions, and pricing. Being a data class, it
 * compares, copies and hashes by all 24 properties.
 */
package com.oblelia.data.model.bot

import app.chat.BotPricingFragment
import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType
import com.oblelia.ui.components.BotImageModel

/**
 * Nullable properties such as creatorModel and poweredBy may be absent, while messagePointLimit,
 * imageModel and botPricing are always set.
 */
data class MentionedBotModel(
    val botId: Long,
    val handle: String,
    val nickname: String,
    val displayName: String,
    val deletionState: DeletionState,
    val description: String,
    val baseModelDisplayName: String?,
    val isTrustedBot: Boolean,
    val isServerBot: Boolean,
    val isLimitedAccess: Boolean,
    val viewerIsFollower: Boolean,
    val noAccessMessage: String?,
    val limitedAccessType: LimitedAccessType,
    val serverBotDependenciesLimitsString: List<*>?,
    val creatorModel: BotCreatorModel?,
    val messagePointLimit: MessagePointLimitModel,
    val isDown: Boolean,
    val imageModel: BotImageModel,
    val canRemix: Boolean,
    val canResend: Boolean,
    val hasUserMessagedRecently: Boolean,
    val poweredBy: String?,
    val hasMarkdownRendering: Boolean,
    val botPricing: BotPricingFragment
)
