package poe.graphql

import app.chat.PageInfoFragment

/**
 * One page of the bots a user follows, with its page info.
 */
data class FolloweeBotsConnection(
    val __typename: String,
    val id: String,
    val edges: List<Edge5>,
    val pageInfoFragment: PageInfoFragment
)
