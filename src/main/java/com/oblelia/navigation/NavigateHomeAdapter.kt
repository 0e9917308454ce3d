/*
 * Forwards each invocation to the wrapped navigate-home callback, unchanged.
 */
package com.oblelia.navigation

class NavigateHomeAdapter(private val navigateHome: () -> Unit) :
    () -> Unit  {
    override fun invoke() {
        navigateHome.invoke()
    }
}
