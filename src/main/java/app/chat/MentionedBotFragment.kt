/*
 * Holds the data of a mentioned-bot GraphQL fragment as an immutable data class usable as Apollo
 * Fragment.Data. It combines the bot's identity, access and state flags, pricing, creator and
 * point-limit objects, and a nested image fragment.
 */
package app.chat

import androidx.compose.ui.text.platform.extensions.pP.xZZjHapsnTeS
import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType
import com.apollographql.apollo3.api.Fragment

/**
 * Only baseModelDisplayName, serverBotDependenciesLimitsString, creator and noAccessMessage accept
 * null; every other property must be supplied. The data class derives equals and hashCode from all
 * properties.
 */
data class MentionedBotFragment(
  val typename: String,
  val id: String,
  val botId: Long,
  val baseModelDisplayName: String?,
  val handle: String,
  val isTrustedBot: Boolean,
  val nickname: String,
  val displayName: String,
  val description: String,
  val viewerIsFollower: Boolean,
  val serverBotDependenciesLimitsString: List<String>?,
  val isServerBot: Boolean,
  val limitedAccessType: LimitedAccessType,
  val isDown: Boolean,
  val deletionState: DeletionState,
  val supportsRemix: Boolean,
  val supportsResend: Boolean,
  val creator: Creator2?,
  val messagePointLimit: MessagePointLimit,
  val hasUserMessagedRecently: Boolean,
  val noAccessMessage: String?,
  val poweredBy: String,
  val extraFlag: Boolean,
  val botPricing: BotPricing2,
  val botImageInfoFragment: BotImageInfoFragment,
) : Fragment.Data {
  /**
   * Replaces the generated toString and labels typename as __typename. Nested values print through
   * their own toString, and null values appear as the text null because string concatenation
   * converts them.
   */
  override fun toString(): String =
    "MentionedBotFragment(__typename=" + typename + ", id=" + id + ", botId=" + botId +
      ", baseModelDisplayName=" + baseModelDisplayName + ", handle=" + handle +
      ", isTrustedBot=" + isTrustedBot + ", nickname=" + nickname + ", displayName=" + displayName +
      ", description=" + description + ", viewerIsFollower=" + viewerIsFollower +
      ", serverBotDependenciesLimitsString=" + serverBotDependenciesLimitsString +
      ", isServerBot=" + isServerBot + ", limitedAccessType=" + limitedAccessType +
      ", isDown=" + isDown + ", deletionState=" + deletionState + ", supportsRemix=" + supportsRemix +
      ", supportsResend=" + supportsResend + ", creator=" + creator +
      ", messagePointLimit=" + messagePointLimit + ", hasUserMessagedRecently=" + hasUserMessagedRecently +
      ", noAccessMessage=" + noAccessMessage + ", poweredBy=" + poweredBy + xZZjHapsnTeS.djgUpT + extraFlag +
      ", botPricing=" + botPricing + ", botImageInfoFragment=" + botImageInfoFragment + ")"
}
