package poe.graphql

import app.chat.MessagePointInfoFragment

/**
 * __typename and id sit beside the fragment, which holds the point details.
 */
data class MessagePointInfo(
    val __typename: String,
    val id: String,
    val messagePointInfoFragment: MessagePointInfoFragment,
)
