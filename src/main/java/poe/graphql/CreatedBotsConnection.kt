package poe.graphql

import app.chat.PageInfoFragment

/**
 * There is no toString override here.
 */
data class CreatedBotsConnection(
    val __typename: String,
    val id: String,
    val edges: List<Edge2>,
    val pageInfoFragment: PageInfoFragment
)
