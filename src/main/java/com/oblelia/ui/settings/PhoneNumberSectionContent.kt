/*
 * Lays out one settings row that always holds the phone-number entry and, when a primary number is
 * present, a label showing that number beside it.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import ag.PhoneNumberLabel
import ag.SettingsEntry
import com.google.android.gms.internal.measurement.f5_2
import app.theme.AppDimens

@Composable
private fun PhoneNumberSectionContent(
    primaryPhoneNumber: String?,
    userSettings: SettingsViewerInfo,
    onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit,
) {
    if (primaryPhoneNumber != null) {
        f5_2.g(primaryPhoneNumber)
    }
    // Children of the row are separated by the theme's itemSpacing dimension.
    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        SettingsEntry(
            userSettings = userSettings,
            onNavigateToAddOrUpdatePhoneNumber = onNavigateToAddOrUpdatePhoneNumber,
        )
        // When the number is null, the row holds only the settings entry.
        if (primaryPhoneNumber != null) {
            PhoneNumberLabel(phoneNumber = primaryPhoneNumber)
        }
    }
}
