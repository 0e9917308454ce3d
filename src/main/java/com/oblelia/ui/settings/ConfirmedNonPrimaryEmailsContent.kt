/*
 * Holds a list of confirmed non-primary email strings, fixed when the object is built, and invoke
 * renders that same list with ConfirmedNonPrimaryEmailsList.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import composables.ConfirmedNonPrimaryEmailsList

/**
 * Confirmed non-primary emails content
 */
class ConfirmedNonPrimaryEmailsContent(
    private val confirmedNonPrimaryEmails: List<String>,
) {
    @Composable
    fun invoke() {
        ConfirmedNonPrimaryEmailsList(
            confirmedNonPrimaryEmails = confirmedNonPrimaryEmails
        )
    }
}
