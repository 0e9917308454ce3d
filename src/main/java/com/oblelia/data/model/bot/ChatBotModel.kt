/*
 * Holds the mutable state of one chat bot, identified by an immutable botId. An instance is built
 * once and then refreshed in place by updateFromFragment, which overwrites every var from a newer
 * BotFragment; botId and hasMarkdownRendering are never rewritten. The derived values are computed
 * at different times: messageFormat is fixed at construction from hasMarkdownRendering, while
 * isDeleted is worked out from deletionState on every read.
 */
package com.oblelia.data.model.bot

import androidx.compose.foundation.Fv.DIqmrOKtFWzH
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.components.BotImageModelCompanion
import app.chat.BotFragment
import app.chat.BotPricingFragment
import app.graphql.schema.ContentType
import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType

/**
 * As a data class, its equals, hashCode and copy use all constructor properties, and most of them
 * are var. After updateFromFragment changes them, an instance already stored as a hash map key or
 * set element can no longer be found by its new hash.
 */
data class ChatBotModel(
        val botId: Long,
        var baseModelDisplayName: String?,
        var canUserAccessBot: Boolean,
        var creator: BotCreatorModel? = null,
        var conversationStarters: List<String>,
        var nickname: String,
        var displayName: String,
        var isDown: Boolean,
        var disclaimer: String?,
        var description: String,
        var hasSuggestedReplies: Boolean,
        var botImageModel: BotImageModel,
        var poweredBy: String?,
        var messagePointLimit: MessagePointLimitModel,
        var messageTotalTimeoutSeconds: Int,
        var deletionState: DeletionState,
        var isCreatedByPoeUserAccount: Boolean,
        var viewerIsCreator: Boolean,
        var viewerIsFollower: Boolean,
        var isPromptPublic: Boolean = false,
        var limitedAccessType: LimitedAccessType,
        var prompt: String = "",
        var serverBotDependenciesLimitsString: List<String>? = null,
        var shareLink: String? = null,
        var followerCount: Long,
        var introductionMessage: String = "",
        var isOfficialBot: Boolean = false,
        var isServerBot: Boolean = false,
        var isTranslationAvailable: Boolean = false,
        var translatedBotTags: List<String>? = listOf(),
        var monthlyActiveUsers: Int? = null,
        var canResend: Boolean = false,
        var canRemix: Boolean = false,
        var handle: String,
        var noAccessMessage: String?,
        val hasMarkdownRendering: Boolean,
        var botPricing: BotPricingFragment,
) {

    // Declared in the body, so it is left out of the generated equals, hashCode and copy
    // parameters. It is computed once and stays correct because hasMarkdownRendering is a val:
    // true gives text_markdown and false gives text_plain.
    val messageFormat: ContentType = if (hasMarkdownRendering) {
        ContentType.text_markdown
    } else {
        ContentType.text_plain
    }

    // Any state other than not_deleted counts as deleted. The getter reads deletionState again on
    // each call, so it follows updateFromFragment.
    val isDeleted: Boolean
        get() = deletionState != DeletionState.not_deleted

    // Mutates this instance rather than returning a new one, so every holder of the reference sees
    // the new values. Nested fragments for the creator, image and message point limit are
    // converted into model types, while botPricing keeps the pricing fragment itself.
    fun updateFromFragment(fragment: BotFragment) {
        baseModelDisplayName = fragment.baseModelDisplayName
        // A missing descriptor or creator fragment sets creator to null and clears any earlier
        // creator instead of keeping it.
        creator = fragment.botDescriptor?.botCreatorFragment?.let { creatorFragment ->
            BotCreatorModel.fromFragment(creatorFragment)
        }
        canUserAccessBot = fragment.canUserAccessBot
        conversationStarters = fragment.conversationStarters
        nickname = fragment.nickname
        displayName = fragment.displayName
        isDown = fragment.isDown
        disclaimer = fragment.disclaimerText
        description = fragment.description
        hasSuggestedReplies = fragment.mayHaveSuggestedReplies
        botImageModel = BotImageModelCompanion.fromFragment(fragment.botImageInfoFragment)
        poweredBy = fragment.poweredBy
        messagePointLimit = MessagePointLimitModel.toModel(fragment.messagePointLimit.botMessagePointLimitFragment)
        deletionState = fragment.deletionState
        isCreatedByPoeUserAccount = fragment.isCreatedByPoeUserAccount
        limitedAccessType = fragment.limitedAccessType
        viewerIsCreator = fragment.viewerIsCreator
        viewerIsFollower = fragment.viewerIsFollower
        isPromptPublic = fragment.isPromptPublic
        serverBotDependenciesLimitsString = fragment.serverBotDependenciesLimitsString
        prompt = fragment.promptPlaintext
        shareLink = fragment.shareLink
        messageTotalTimeoutSeconds = fragment.messageTimeoutSecs
        followerCount = fragment.followerCount
        introductionMessage = fragment.creatorName
        isOfficialBot = fragment.isOfficialBot
        isServerBot = fragment.isServerBot
        isTranslationAvailable = fragment.isTrustedBot
        translatedBotTags = fragment.translatedBotTags
        monthlyActiveUsers = fragment.monthlyActiveUsers
        canResend = fragment.supportsResend
        canRemix = fragment.supportsRemix
        handle = fragment.handle
        noAccessMessage = fragment.noAccessMessage
        botPricing = fragment.botPricing.botPricingFragment
    }

    // Replaces the generated toString and includes the value of every constructor property in
    // declaration order, but not messageFormat or isDeleted.
    override fun toString(): String {
        return "ChatBotModel(botId=$botId, baseModelDisplayName=$baseModelDisplayName, " +
            "canUserAccessBot=$canUserAccessBot, creator=$creator, conversationStarters=$conversationStarters, " +
            "nickname=$nickname, displayName=$displayName, isDown=$isDown, disclaimer=$disclaimer, " +
            "description=$description, hasSuggestedReplies=$hasSuggestedReplies, botImageModel=$botImageModel, " +
            "poweredBy=$poweredBy, messagePointLimit=$messagePointLimit, " +
            "messageTotalTimeoutSeconds=$messageTotalTimeoutSeconds, deletionState=$deletionState, " +
            "isCreatedByPoeUserAccount=$isCreatedByPoeUserAccount, viewerIsCreator=$viewerIsCreator, " +
            "viewerIsFollower=$viewerIsFollower, isPromptPublic=$isPromptPublic, " +
            "limitedAccessType=$limitedAccessType, prompt=$prompt, " +
            "serverBotDependenciesLimitsString=$serverBotDependenciesLimitsString, shareLink=$shareLink, " +
            "followerCount=$followerCount, introductionMessage=$introductionMessage, " +
            "isOfficialBot=$isOfficialBot, isServerBot=$isServerBot" + DIqmrOKtFWzH.CUImyutsiwaY +
            "$isTranslationAvailable, translatedBotTags=$translatedBotTags, " +
            "monthlyActiveUsers=$monthlyActiveUsers, canResend=$canResend, canRemix=$canRemix, " +
            "handle=$handle, noAccessMessage=$noAccessMessage, " +
            "hasMarkdownRendering=$hasMarkdownRendering, botPricing=$botPricing)"
    }
}
