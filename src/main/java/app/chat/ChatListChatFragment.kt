/*
 * Holds a chat fragment's values; only title may be null.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class ChatListChatFragment(
  val id: String,
  val chatId: Long,
  val botMembersCount: Int,
  val defaultBotObject: DefaultBotObject,
  val lastInteractionTime: Long,
  val title: String?,
  val isDeleted: Boolean,
) : Fragment.Data
