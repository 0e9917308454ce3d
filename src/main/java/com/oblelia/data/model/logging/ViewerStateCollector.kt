/*
 * Reports the viewer's uid to the crash reporter as a string, or an empty string when there is
 * none.
 */
package com.oblelia.data.model.logging

import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * After a short delay, passes every change of the viewer's uid on to [CrashReporter].
 */
suspend fun collectViewerUid(viewerStateRepositoryLazy: dagger.Lazy<ViewerStateRepository>) {
    delay(1000)
    // The function returns right after launching, because collection runs in its own
    // Default-dispatcher scope, so cancelling the caller does not stop it.
    viewerStateRepositoryLazy.get().state
        .map { (it as ViewerStateModel).uid?.toString() ?: "" }
        .distinctUntilChanged()
        .onEach { CrashReporter.setUserId(it) }
        .launchIn(CoroutineScope(Dispatchers.Default))
}
