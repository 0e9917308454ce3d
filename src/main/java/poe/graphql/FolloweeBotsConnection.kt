package poe.graphql

import app.chat.PageInfoFragment

/**
 * edges has no element type, so readers must cast each entry.
 */
data class FolloweeBotsConnection(
    val __typename: String,
    val id: String,
    val edges: List<*>,
    val pageInfoFragment: PageInfoFragment
)
