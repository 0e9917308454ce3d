/*
 * Carries an added chat member's __typename and id; onBot may be null.
 */
package poe.graphql

data class ChatMemberAdded(
    val __typename: String,
    val id: String,
    val onBot: OnBot2?,
)
