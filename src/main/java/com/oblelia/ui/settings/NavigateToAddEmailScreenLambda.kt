/*
 * Composable content lambda that renders AddEmailEntry, passing through the stored callback for
 * navigating to add an email.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import components.AddEmailEntry

internal class NavigateToAddEmailScreenLambda(
    private val onNavigateToAddEmail: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AddEmailEntry(onNavigateToAddEmail = onNavigateToAddEmail)
    }
}
