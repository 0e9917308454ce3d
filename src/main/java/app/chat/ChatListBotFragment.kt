/*
 * Holds one bot entry as fragment data: its ids, deletion state, display name and the nested bot
 * image fragment.
 */
package app.chat

import app.graphql.schema.DeletionState
import com.apollographql.apollo3.api.Fragment

data class ChatListBotFragment(
  val `__typename`: String,
  val id: String,
  val botId: Long,
  val deletionState: DeletionState,
  val displayName: String,
  val botImageInfoFragment: BotImageInfoFragment,
) : Fragment.Data
