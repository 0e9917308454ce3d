/*
 * Holds a bot's profile as fragment data: names, description, follow state, id, tags, an optional
 * monthly active user count and its image fragment.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class UserBotFragment(
  val `__typename`: String,
  val id: String,
  val displayName: String,
  val description: String,
  val viewerIsFollower: Boolean,
  val botId: Long,
  val translatedBotTags: List<String>,
  val monthlyActiveUsers: Int?,
  val botImageInfoFragment: BotImageInfoFragment,
) : Fragment.Data
