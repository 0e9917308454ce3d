/*
 * Adapts a navigate-home callback into a function object that simply calls it.
 */
package com.oblelia.navigation

internal class NavigateHomeAction2(
    private val navigateHome: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateHome()
    }
}
