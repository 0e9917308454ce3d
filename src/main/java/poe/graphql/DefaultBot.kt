/*
 * Carries a bot's typename and id alongside its DefaultBotFragment fields.
 */
package poe.graphql

import app.chat.DefaultBotFragment

data class DefaultBot(
    val __typename: String,
    val id: String,
    val defaultBotFragment: DefaultBotFragment,
)
