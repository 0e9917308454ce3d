package app.chat

import com.apollographql.apollo3.api.e0_2

/**
 * All five fields are non-null, and botImageInfoFragment holds a nested fragment.
 */
data class DefaultBotFragment(
  val __typename: String,
  val id: String,
  val botId: Long,
  val displayName: String,
  val botImageInfoFragment: BotImageInfoFragment,
) : e0_2
