/*
 * Column content that draws the primary email row, then the confirmed non-primary emails, then an
 * add-email button.
 */
package com.oblelia.ui.settings

import accountui.AddEmailButton
import accountui.NonPrimaryEmails
import accountui.PrimaryEmailRow
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class EmailSettingsSectionLambda(
    private val primaryEmail: String?,
    private val confirmedNonPrimaryEmails: List<String>,
    private val onNavigateToAddEmail: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ) {
        // Only the composer p2 is used; p1 and p3 are never read, and each call passes 0 as its
        // last argument.
        PrimaryEmailRow(primaryEmail, p2, 0)
        NonPrimaryEmails(confirmedNonPrimaryEmails, p2, 0)
        AddEmailButton(onNavigateToAddEmail, p2, 0)
    }

}
