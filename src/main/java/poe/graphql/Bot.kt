/*
 * Carries one bot result with its typename, id, hide flag and shared fragment fields.
 */
package poe.graphql

import app.chat.BotFragment

data class Bot(
    val __typename: String,
    val id: String,
    val shouldHide: Boolean,
    val botFragment: BotFragment,
)
