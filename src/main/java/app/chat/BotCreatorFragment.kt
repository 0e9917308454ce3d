package app.chat

import com.apollographql.apollo3.api.Fragment

/**
 * Fragment BotCreatorFragment on PoeUser: the user who made a bot, read by BotProfileAdapter.
 */
data class BotCreatorFragment(
    val uid: Long,
    val id: String,
    val typename: String,
    val handle: String?,
    val profilePhotoUrl: String?,
) : Fragment.Data
