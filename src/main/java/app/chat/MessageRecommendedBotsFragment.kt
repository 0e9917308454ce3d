/*
 * Carries a recommended bot's type name, id and display name together with its
 * BotImageInfoFragment as Apollo fragment data.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class MessageRecommendedBotsFragment(
    val `__typename`: String,
    val id: String,
    val displayName: String,
    val botImageInfoFragment: BotImageInfoFragment
) : Fragment.Data
