/*
 * Wraps an Intent in a LaunchIntentEvent and sends it to the view model's event channel,
 * suspending until the channel accepts it.
 */
package com.oblelia.viewmodel.home

import android.content.Intent
import com.oblelia.ui.home.LaunchIntentEvent

class IntentForwarder(
    private val viewModel: HomeViewModel,
    private val intent: Intent,
) {
    suspend fun forward() {
        viewModel.eventChannel.send(element = LaunchIntentEvent(intent = intent))
    }
}
