/*
 * Puts an IntentChat wrapping the given intent on the view model's navigation channel.
 */
package com.oblelia.viewmodel.chat

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class SendIntentLambda(private val viewModel: ChatViewModel, private val intent: Intent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // send suspends while the channel has no room.
        viewModel.navEventChannel.send(IntentChat(intent))
    }
}
