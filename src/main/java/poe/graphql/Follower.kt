/*
 * Holds a follower's GraphQL type name, id and author info fragment.
 */
package poe.graphql

import app.chat.AuthorInfo

data class Follower(
    val __typename: String,
    val id: String,
    val followerFragment: AuthorInfo,
)
