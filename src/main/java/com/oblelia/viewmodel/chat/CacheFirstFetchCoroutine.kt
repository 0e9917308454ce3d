package com.oblelia.viewmodel.chat

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.repository.ViewerStateRepositoryImpl

/**
 * Prefers cached viewer state over network; repository must be ViewerStateRepositoryImpl.
 */
internal suspend fun ChatViewModel.cacheFirstFetch() {
    ((viewerStateRepository as ViewerStateRepositoryImpl)).refreshViewerState(FetchPolicy.CacheFirst)
}
