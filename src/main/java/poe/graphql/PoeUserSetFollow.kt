/*
 * Holds a follow update's status with the affected user and the viewer.
 */
package poe.graphql

import app.graphql.schema.FollowStatus

data class PoeUserSetFollow(
    val status: FollowStatus,
    val user: User,
    val viewer: Viewer7,
)
