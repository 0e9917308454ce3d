/*
 * Turns a followers request result into UI state on the view model's state flow.
 */
package com.oblelia.ui.followers

import com.oblelia.ui.base.ErrorState
import com.oblelia.ui.base.LoadedState
import kotlinx.coroutines.flow.update
import app.mapper.FollowerResponse

class LoadFollowersLambda(private val viewModel: FollowersViewModel) : suspend (Result<List<FollowerResponse>>) -> Unit {
  override suspend fun invoke(result: Result<List<FollowerResponse>>) {
    val followers = result.getOrNull()
    if (followers != null) {
      val dest = ArrayList<Follower>()
      for (item in followers) {
        val handle = item.handle
        // Entries without a handle are left out of the list.
        if (handle != null) {
          dest.add(Follower(item.uid,
              handle,
              item.viewerIsFollowing,
              item.fullName,
              item.profilePhotoUrl))
        }
      }
      // A success replaces the whole list, so followers from earlier loads are dropped; e.g. three
      // responses, one without a handle, publish two followers.
      viewModel.uiStateFlow.update { state ->
        FollowersUiState(LoadedState.INSTANCE, dest)
      }
    } else {
      // A failed result keeps the followers already shown and only switches to the error state.
      viewModel.uiStateFlow.update { state ->
        FollowersUiState(ErrorState.INSTANCE, state.followers)
      }
    }
  }
}
