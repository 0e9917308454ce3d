package com.oblelia.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.android.gms.internal.measurement.w4_2

internal class HomeScreenContent2(
  private val handleEvent: (HomeEvent2) -> Unit,
  private val homeUiStateDelegate: State<HomeState>
) : (Composer, Int) -> Unit {
  public override fun `invoke`(
    composer: Composer,
    changed: Int,
  ) {
    // Nothing to recompose when inputs are unchanged and skipping is allowed
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Reading value here makes this block recompose whenever the home state changes. Any state
      // other than Loaded shows nothing.
      val uiState: HomeState = homeUiStateDelegate.value
      // Content is only shown once the home state has loaded
      if (uiState is Loaded)  {
        w4_2.j(uiState, handleEvent, composer, 56)
      }
    }
  }
}
