/*
 * A composable function object that renders PrimaryEmail for the email address it was built with.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import composables.PrimaryEmail

class PrimaryEmailLambda(
    private val primaryEmail: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PrimaryEmail(primaryEmail)
    }
}
