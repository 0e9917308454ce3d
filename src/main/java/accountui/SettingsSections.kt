package accountui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.settings.EmailSettingsSectionLambda
import com.oblelia.ui.util.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.settings.SettingsViewerInfo
import components.AddEmailEntry
import composables.ConfirmedNonPrimaryEmailsList
import composables.PrimaryEmail
import composables.SettingsGroup
import composables.SettingsSectionHeader

/*
 * Account pieces of the settings under the names their callers in ui/settings use.
 */

/** A confirmation (ConfirmDialogLambda): the settings' delete-all-chats confirmation. */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = g0.ConfirmationDialog(onConfirm, onDismiss)

/** The scrolling frame of the settings list (SettingsContentLambda). */
@Composable
fun SettingsScaffold(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), content = content)

/** The e-mail section: the primary address, the other confirmed ones and the way to add one (UserSettingsLambda). */
@Composable
fun UserSettingsSection(userSettings: SettingsViewerInfo, onNavigateToAddEmail: () -> Unit) {
    SettingsSectionHeader(stringResource(R.string.primary_email))
    SettingsGroup(spacing = 4) {
        EmailSettingsSectionLambda(
            userSettings.emailAddress,
            userSettings.otherEmailAddresses.orEmpty().filter { it != userSettings.emailAddress },
            onNavigateToAddEmail,
        )(this, currentComposer, 0)
    }
}

/** The primary address, in the compiled form EmailSettingsSectionLambda calls. */
@Suppress("UNUSED_PARAMETER")
fun PrimaryEmailRow(primaryEmail: String?, composer: Composer, changed: Int) = composer.compose { primaryEmail?.let { PrimaryEmail(it) } }

/** The other confirmed addresses, in the compiled form EmailSettingsSectionLambda calls. */
@Suppress("UNUSED_PARAMETER")
fun NonPrimaryEmails(confirmedNonPrimaryEmails: List<String>, composer: Composer, changed: Int) =
    composer.compose { ConfirmedNonPrimaryEmailsList(confirmedNonPrimaryEmails) }

/** The row that adds an address, in the compiled form EmailSettingsSectionLambda calls. */
@Suppress("UNUSED_PARAMETER")
fun AddEmailButton(onNavigateToAddEmail: () -> Unit, composer: Composer, changed: Int) = composer.compose { AddEmailEntry(onNavigateToAddEmail) }
