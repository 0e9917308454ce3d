package common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.ui.settings.defaultbot.DefaultBotSectionContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.settings.SettingsScreenContent2
import com.oblelia.ui.settings.SettingsViewerInfo
import com.oblelia.ui.util.compose
import com.oblelia.viewmodel.settings.SettingsViewModel

/*
 * The settings screen and its phone number section under the names and compiled forms their
 * restart lambdas in ui/settings call.
 */

/** The phone number section; the callback gets whether a primary number exists (UserSettingsContentLambda). */
@Suppress("UNUSED_PARAMETER")
fun UserSettingsContent(userSettings: SettingsViewerInfo, onNavigateToAddOrUpdatePhoneNumber: (Boolean) -> Unit, composer: Composer?, changed: Int) =
    composer!!.compose { ag.SettingsContent(userSettings) { onNavigateToAddOrUpdatePhoneNumber(it != null) } }

/** The settings list of [settingsViewModel]'s state (SettingsScreenLambda2). */
@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    onBack: () -> Unit,
    onNavigateToAddOrUpdatePhoneNumber: (Boolean) -> Unit,
    onNavigateToAddEmail: () -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    onSubscribeClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composer!!.compose {
    SettingsScreenContent2(
        settingsViewModel.uiState.collectAsState(),
        { onNavigateToAddOrUpdatePhoneNumber(it != null) },
        onNavigateToAddEmail,
        onSubscribeClick,
        0,
        settingsViewModel,
        onDeleteAllChatsSuccess,
    )(currentComposer, 0)
}

/** The default bot row: its avatar and name, a click opens the choice (DefaultBotSectionWrapper). */
@Suppress("UNUSED_PARAMETER")
fun DefaultBotSection(selectedDefaultBot: DefaultBotModel, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { Column { DefaultBotSectionContent(selectedDefaultBot, onClick)(this) } }
