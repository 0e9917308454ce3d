/*
 * When called, invokes the stored navigation handler with DefaultNavigationType.
 */
package com.oblelia.navigation

class SelectDefaultNavigationLambda(
    private val handleNavigationType: (NavigationDestination) -> Unit,
) : () -> Unit {
    override fun invoke() {
        handleNavigationType.invoke(DefaultNavigationType)
    }
}
