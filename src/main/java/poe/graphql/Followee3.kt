/*
 * Holds a followee's GraphQL type name, id and FolloweeFragment, and toString prints it as
 * Followee with no numeric suffix.
 */
package poe.graphql

import app.chat.FolloweeFragment

data class Followee3(
    val __typename: String,
    val id: String,
    val followeeFragment: FolloweeFragment,
) {
    override fun toString(): String = "Followee(__typename=$__typename, id=$id, followeeFragment=$followeeFragment)"
}
