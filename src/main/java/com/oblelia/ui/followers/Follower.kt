/*
 * One follower row, including whether the viewer follows that user.
 */
package com.oblelia.ui.followers

data class Follower(val uid: Long, val handle: String, val viewerIsFollowing: Boolean, val fullName: String?, val profilePhotoUrl: String?)
