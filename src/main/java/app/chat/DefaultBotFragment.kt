/*
 * Holds a bot's fragment values, including its nested image info fragment.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class DefaultBotFragment(
  val __typename: String,
  val id: String,
  val botId: Long,
  val displayName: String,
  val botImageInfoFragment: BotImageInfoFragment,
) : Fragment.Data
