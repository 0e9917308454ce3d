/*
 * Sends one stateless action on the view model's event channel, suspending while the channel
 * cannot accept it.
 */
package com.oblelia.ui.followers

import kotlinx.coroutines.CoroutineScope

class RequestRefreshLambda(private val viewModel: FollowersViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.eventChannel.send(FollowersStatelessAction.instance)
  }
}
