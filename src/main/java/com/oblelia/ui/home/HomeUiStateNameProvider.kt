/*
 * Reads the current home state on every call and returns its screen name.
 */
package com.oblelia.ui.home

internal class HomeUiStateNameProvider(private val homeUiStateProvider: () -> HomeState) :
    () -> String {
    override fun invoke(): String = homeUiStateProvider().screenName()
}
