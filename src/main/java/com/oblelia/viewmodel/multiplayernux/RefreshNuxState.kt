package com.oblelia.viewmodel.multiplayernux

/**
 * Suspends until [NuxViewModel.awaitRepositoryLoad] returns.
 */
internal suspend fun NuxViewModel.refreshNuxState() {
    // Returns only after awaitRepositoryLoad completes, and its exceptions propagate to the
    // caller.
    awaitRepositoryLoad()
}
