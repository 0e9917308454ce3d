/*
 * Holds a chat member bot as Apollo fragment data: identity, deletion state, display name, message
 * point limit, access flag and nested image info, all non-null.
 */
package app.chat

import app.graphql.schema.DeletionState
import com.apollographql.apollo3.api.Fragment

data class ChatMemberBotFragment(
    val `__typename`: String,
    val id: String,
    val botId: Long,
    val deletionState: DeletionState,
    val displayName: String,
    val messagePointLimit: MessagePointLimit2,
    val canUserAccessBot: Boolean,
    val botImageInfoFragment: BotImageInfoFragment
) : Fragment.Data
