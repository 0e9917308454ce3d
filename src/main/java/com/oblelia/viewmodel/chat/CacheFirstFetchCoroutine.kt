package com.oblelia.viewmodel.chat

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.repository.ViewerStateModelImpl

/**
 * Prefers cached viewer state over network; repository must be ViewerStateModelImpl.
 */
internal suspend fun ChatViewModel.cacheFirstFetch() {
    ((viewerStateRepository as ViewerStateModelImpl)).refreshViewerState(FetchPolicy.CacheFirst)
}
