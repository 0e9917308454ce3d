/*
 * Wraps a HomeState supplier, calling it anew on every invoke.
 */
package com.oblelia.ui.home

internal class HomeUiStateProviderAdapter(
  private val homeUiStateProvider: () -> HomeState
) : () -> HomeState {
  public override fun invoke(): HomeState = homeUiStateProvider()
}
