/*
 * Downloads an attachment and sends the resulting navigation event to the view model's event
 * channel.
 */
package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.ui.home.AttachmentAction
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.HomeNoOpNavigation
import com.oblelia.ui.home.HomeStartActivityNavigation
import kotlinx.coroutines.launch

class EventLauncher(
    private val viewModel: HomeViewModel,
    private val event: HomeEvent,
) {
    fun launch() {
        // launch returns at once; the download and send run in viewModelScope and stop if that
        // scope is cancelled.
        viewModel.viewModelScope.launch {
            // A non-null download result becomes HomeStartActivityNavigation and null becomes
            // HomeNoOpNavigation, so each finished download sends one event. A
            // non-AttachmentAction event makes the cast throw.
            viewModel.eventChannel.send(
                element = viewModel.downloadAndOpenFileHelper.download(
                    attachment = (event as AttachmentAction).attachment,
                )?.let(block = { HomeStartActivityNavigation(it) }) ?: HomeNoOpNavigation(),
            )
        }
    }
}
