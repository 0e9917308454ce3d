/*
 * Takes a collector of follower request results without emitting anything to it; its only effect
 * is an update of the view model's state flow.
 */
package com.oblelia.ui.followers

import com.oblelia.ui.base.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.mapper.FollowerResponse

class SetLoadingStateLambda(private val viewModel: FollowersViewModel) :
    suspend (FlowCollector<Result<List<FollowerResponse>>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Result<List<FollowerResponse>>>) {
    // Keeps the current followers and only switches the state to loading.
    viewModel.uiStateFlow.update { state ->
      FollowersUiState(LoadingState.INSTANCE, state.followers)
    }
  }
}
