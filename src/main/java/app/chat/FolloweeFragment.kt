/*
 * Fragment data for a followed user, where only id and uid are required.
 */
package app.chat

data class FolloweeFragment(
    val id: String,
    val handle: String?,
    val fullName: String?,
    val profilePhotoUrl: String?,
    val uid: Long
) : com.apollographql.apollo3.api.Fragment.Data
