/*
 * Defers navigation: invoking it passes the captured phoneNumberExists flag to the navigation
 * callback.
 */
package com.oblelia.ui.settings

private class NavigateToPhoneNumberLambda(
    private val onNavigateToAddOrUpdatePhoneNumber: (phoneNumberExists: Boolean) -> Unit,
    private val phoneNumberExists: Boolean
) : () -> Unit {
    override fun invoke() {
        onNavigateToAddOrUpdatePhoneNumber(phoneNumberExists)
    }

}
