/*
 * Starts two refreshes in the given scope, the network-only viewer refresh and the available-bots
 * refresh; the returned Job tracks only the second.
 */
package com.oblelia.data.model.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchRefreshLambda(private val logoutModel: LogoutModel) {
    suspend operator fun invoke(scope: CoroutineScope): Job {
        scope.launch {
            FetchNetworkOnlyLambda(logoutModel)()
        }
        return scope.launch {
            RefreshViewerStateLambda(logoutModel)()
        }
    }
}
