/*
 * Holds the data the client receives for one bot: identity and names, creator and viewer
 * relations, access, deletion and trust flags, pricing and point limits, timeouts, tags, usage and
 * image info. As Apollo fragment data it is an immutable value, so equality and hashing come from
 * the data class over every constructor property. The custom toString prints the properties in
 * constructor order, and the text before botDescriptor and before creatorName comes from external
 * constants.
 */
package app.chat

import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType
import com.apollographql.apollo3.api.Fragment
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
import x1.qylK.zVyEr

/**
 * Only the properties typed with a question mark may be null, such as baseModelDisplayName,
 * botDescriptor, disclaimerText, noAccessMessage, shareLink and monthlyActiveUsers. Every other
 * property must be supplied on construction. The list-typed ones may be empty but not null, except
 * serverBotDependenciesLimitsString, which may be either.
 */
data class BotFragment(
  val __typename: String,
  val botId: Long,
  val baseModelDisplayName: String?,
  val canUserAccessBot: Boolean,
  val conversationStarters: List<String>,
  val botDescriptor: Creator?,
  val deletionState: DeletionState,
  val description: String,
  val disclaimerText: String?,
  val displayName: String,
  val followerCount: Long,
  val hasMarkdownRendering: Boolean,
  val id: String,
  val creatorName: String,
  val isCreatedByPoeUserAccount: Boolean,
  val isDown: Boolean,
  val isOfficialBot: Boolean,
  val isPromptPublic: Boolean,
  val isServerBot: Boolean,
  val isTrustedBot: Boolean,
  val limitedAccessType: LimitedAccessType,
  val mayHaveSuggestedReplies: Boolean,
  val messagePointLimit: MessagePointLimit3,
  val botPricing: BotPricing,
  val messageTimeoutSecs: Int,
  val nickname: String,
  val handle: String,
  val noAccessMessage: String?,
  val poweredBy: String,
  val promptPlaintext: String,
  val serverBotDependenciesLimitsString: List<String>?,
  val shareLink: String?,
  val viewerIsCreator: Boolean,
  val viewerIsFollower: Boolean,
  val translatedBotTags: List<String>,
  val monthlyActiveUsers: Int?,
  val supportsResend: Boolean,
  val supportsRemix: Boolean,
  val botImageInfoFragment: BotImageInfoFragment,
) : Fragment.Data {
  /**
   * This override replaces the generated text, so a new constructor property does not show up here
   * until it is added to this chain by hand.
   */
  override fun toString(): String =
    "BotFragment(__typename=" + __typename + ", botId=" + botId + ", baseModelDisplayName=" + baseModelDisplayName +
      ", canUserAccessBot=" + canUserAccessBot + ", conversationStarters=" + conversationStarters +
      CxdBwSStVHpcY.CTLQzQtab + botDescriptor + ", deletionState=" + deletionState +
      ", description=" + description + ", disclaimerText=" + disclaimerText + ", displayName=" + displayName +
      ", followerCount=" + followerCount + ", hasMarkdownRendering=" + hasMarkdownRendering + ", id=" + id +
      zVyEr.QgdwZJiW + creatorName + ", isCreatedByPoeUserAccount=" + isCreatedByPoeUserAccount +
      ", isDown=" + isDown + ", isOfficialBot=" + isOfficialBot + ", isPromptPublic=" + isPromptPublic +
      ", isServerBot=" + isServerBot + ", isTrustedBot=" + isTrustedBot +
      ", limitedAccessType=" + limitedAccessType + ", mayHaveSuggestedReplies=" + mayHaveSuggestedReplies +
      ", messagePointLimit=" + messagePointLimit + ", botPricing=" + botPricing +
      ", messageTimeoutSecs=" + messageTimeoutSecs + ", nickname=" + nickname + ", handle=" + handle +
      ", noAccessMessage=" + noAccessMessage + ", poweredBy=" + poweredBy + ", promptPlaintext=" + promptPlaintext +
      ", serverBotDependenciesLimitsString=" + serverBotDependenciesLimitsString + ", shareLink=" + shareLink +
      ", viewerIsCreator=" + viewerIsCreator + ", viewerIsFollower=" + viewerIsFollower +
      ", translatedBotTags=" + translatedBotTags + ", monthlyActiveUsers=" + monthlyActiveUsers +
      ", supportsResend=" + supportsResend + ", supportsRemix=" + supportsRemix +
      ", botImageInfoFragment=" + botImageInfoFragment + ")"
}
