/*
 * Holds everything the profile screen renders as one immutable snapshot, which the collectors
 * replace through copy on the view model's state flow.
 */
package com.oblelia.ui.profile

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The nullable counts and viewerIsUser come in as 0 and false when the message omits them; the two
 * bot flows are set by the loading collector.
 */
data class ProfileUiState(
    val uid: Long,
    val followerCount: Long,
    val followeeCount: Long,
    val postCount: Long,
    val createdBotCount: Long,
    val followeeBotCount: Long,
    val shouldShowErrorView: Boolean,
    val shouldShowLoadingView: Boolean,
    val fullName: String?,
    val handle: String?,
    val profilePhotoUrl: String?,
    val bio: String?,
    val viewerIsFollowedBy: Boolean,
    val viewerIsFollowing: Boolean,
    val viewerIsUser: Boolean,
    val profileTabs: List<ProfileTab>,
    val selectedTab: ProfileTab,
    val createdBots: Flow<PagingData<Any>>,
    val followeeBots: Flow<PagingData<Any>>,
    /** Hides unverified bots on the followed-bots tab; nothing turns it on yet. */
    val filterFollowedBots: Boolean = false,
)
