/*
 * Refreshes LogoutModel's viewer state with FetchPolicy.NetworkOnly, so cached viewer data is not
 * used.
 */
package com.oblelia.data.model.login

import com.apollographql.apollo3.cache.normalized.FetchPolicy

class FetchNetworkOnlyLambda(private val logoutModel: LogoutModel) {
    suspend operator fun invoke() {
        logoutModel.viewerStateRepository.refreshViewerState(
            fetchPolicy = FetchPolicy.NetworkOnly
        )
    }
}
