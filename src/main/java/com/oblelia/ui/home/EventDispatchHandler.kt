/*
 * Adapts HomeViewModel.onEvent into a one-argument callback by binding the context, so callers can
 * send HomeViewModelEvent values without holding either.
 */
package com.oblelia.ui.home

import android.content.Context
import com.oblelia.viewmodel.home.HomeViewModel

class EventDispatchHandler(
    private val homeViewModel: HomeViewModel,
    private val context: Context,
) : (HomeViewModelEvent) -> Unit {
    override fun invoke(event: HomeViewModelEvent) {
        homeViewModel.onEvent(
            context,
            event,
        )
    }
}
