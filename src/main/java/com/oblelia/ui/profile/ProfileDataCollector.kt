/*
 * Applies a loaded profile message in two steps: it syncs the repository's per-handle list of
 * created-bot display names and its name-keyed bot entries, then copies the message's counts,
 * identity fields and viewer flags into the UI state and clears the loading flag. The repository
 * is rewritten only when its stored list is missing or differs, and replacing an earlier list also
 * invalidates that handle's per-bot cache.
 */
package com.oblelia.ui.profile

import com.oblelia.data.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.update
import app.mapper.BotMessage

/**
 * ProfileDataCollector
 *
 * Captures the data of the profile and updates the [ProfileUiState] accordingly.
 */
class ProfileDataCollector(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke(botMessage: BotMessage) {
        // Keeps the repository's cached bot names for this handle in line with the profile's created bots.
        (viewModel.userRepository as UserRepositoryImpl)
            .apply {
                // The view model's handle must already be set, since the !! throws before any
                // state changes.
                val handle = viewModel.handle!!

                val botsUiModel = botMessage.createdBots.map {
                    ProfilePelviVelModel(
                        displayName = it.displayName,
                        description = it.description,
                        isVerified = it.isVerified,
                        botId = it.botId,
                        botImageModel = it.botImageModel,
                        translatedBotTags = it.translatedBotTags,
                        monthlyActiveUsers = it.monthlyActiveUsers,
                    )
                }

                val cache = userCache[handle]
                // List equality compares names in order, so a stored ["A","B"] against a new
                // ["B","A"] counts as a change and triggers the rewrite.
                if (cache == null || cache != botsUiModel.map { it.displayName }) {
                    val botNameUiModel = botsUiModel.map {
                        // Entries are keyed by display name, so two bots sharing a name leave only
                        // the later one stored.
                        profiles[it.displayName] = it
                        it.displayName
                    }
                    userCache[handle] = botNameUiModel.toMutableList()
                    // Invalidation runs only when an earlier list is replaced, not on the first
                    // fill for this handle.
                    if (cache != null) {
                        perBotCaches[handle]?.invalidate()
                    }
                }
                if (userCache[handle] == null) {
                    userCache[handle] = botMessage.createdBots.map { it.displayName }.toMutableList()
                }
            }

        // Fields not set here, such as tabs, bot flows and the error flag, keep their current
        // values.
        viewModel.mutableUiState.update {
            it.copy(
                uid = botMessage.uid,
                followerCount = botMessage.followerCount,
                followeeCount = botMessage.followeeCount,
                postCount = botMessage.postCount ?: 0,
                createdBotCount = botMessage.createdBotCount ?: 0,
                followeeBotCount = botMessage.followeeBotCount ?: 0,
                shouldShowLoadingView = false,
                fullName = botMessage.fullName,
                handle = botMessage.handle,
                profilePhotoUrl = botMessage.profilePhotoUrl,
                bio = botMessage.bio,
                viewerIsFollowedBy = botMessage.viewerIsFollowedBy,
                viewerIsFollowing = botMessage.viewerIsFollowing,
                viewerIsUser = botMessage.viewerIsUser ?: false,
            )
        }
    }
}
