package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import composables.SettingsRow

/** The settings row that opens the add-e-mail page (NavigateToAddEmailScreenLambda). */
@Composable
fun AddEmailEntry(onNavigateToAddEmail: () -> Unit) {
    SettingsRow(stringResource(R.string.settings_add_email), onNavigateToAddEmail)
}
