package poe.graphql

import app.chat.PageInfoFragment

/**
 * There is no toString override here, and edges are typed only as List<Any>.
 */
data class CreatedBotsConnection(
    val __typename: String,
    val id: String,
    val edges: List<Any>,
    val pageInfoFragment: PageInfoFragment
)
