/*
 * Holds a user's profile: ids, optional bio, handle, name and photo URL, follower and followee
 * counts, and whether the viewer and this user follow each other.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class ViewerInfoPoeUserFragment(
  val id: String,
  val __typename: String,
  val uid: Long,
  val bio: String?,
  val handle: String?,
  val isPoeOnlyUser: Boolean,
  val fullName: String?,
  val followerCount: Long,
  val followeeCount: Long,
  val profilePhotoUrl: String?,
  val viewerIsFollowing: Boolean,
  val viewerIsFollowedBy: Boolean,
) : Fragment.Data
