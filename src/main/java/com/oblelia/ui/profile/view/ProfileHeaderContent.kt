/*
 * Stores the profile header values and click handlers and draws ProfileHeader with them when
 * invoked. fullName and profilePhotoUrl are non-null here, while the UI state keeps them nullable,
 * so the caller must resolve nulls before building this object. Only bio may stay null.
 */
package com.oblelia.ui.profile.view

import androidx.compose.runtime.Composable
import widgets.ProfileHeader

internal class ProfileHeaderContent : @Composable () -> Unit {

    private val handle: String
    private val viewerIsFollowedBy: Boolean
    /**
     * The counts are Long, while the UI state starts its counts as integer literals, so callers
     * convert them.
     */
    private val followerCount: Long
    private val followeeCount: Long
    private val fullName: String
    private val profilePhotoUrl: String
    private val bio: String?
    private val onFollowersCountsClick: () -> Unit
    private val onFolloweesCountsClick: () -> Unit

    constructor(
        handle: String,
        viewerIsFollowedBy: Boolean,
        followerCount: Long,
        followeeCount: Long,
        fullName: String,
        profilePhotoUrl: String,
        bio: String?,
        onFollowersCountsClick: () -> Unit,
        onFolloweesCountsClick: () -> Unit,
    ) {
        this.handle = handle
        this.viewerIsFollowedBy = viewerIsFollowedBy
        this.followerCount = followerCount
        this.followeeCount = followeeCount
        this.fullName = fullName
        this.profilePhotoUrl = profilePhotoUrl
        this.bio = bio
        this.onFollowersCountsClick = onFollowersCountsClick
        this.onFolloweesCountsClick = onFolloweesCountsClick
    }

    @Composable
    override fun invoke() {
        // Named arguments keep the mapping fixed. The two count handlers are passed to
        // ProfileHeader's onFollowersClick and onFolloweesClick.
        ProfileHeader(
            handle = handle,
            viewerIsFollowedBy = viewerIsFollowedBy,
            followerCount = followerCount,
            followeeCount = followeeCount,
            fullName = fullName,
            profilePhotoUrl = profilePhotoUrl,
            bio = bio,
            onFollowersClick = onFollowersCountsClick,
            onFolloweesClick = onFolloweesCountsClick
        )
    }
}
