package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.oblelia.viewmodel.settings.SettingsViewModel as ViewerSettingsViewModel
import com.oblelia.ui.patterns.ThemePatterns
import theming.ThemeWrapper
import theming.composableLambda

/**
 * Captures everything the inner settings content needs, so it can be rebuilt on each run.
 */
internal class SettingsContentComposable(
    private val settingsUiState: State<SettingsUiState>,
    private val onNavigateToAddOrUpdatePhoneNumber: (requiresVerification: Boolean) -> Unit,
    private val onNavigateToAddEmail: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val dirty: Int,
    private val settingsViewModel: ViewerSettingsViewModel,
    private val onDeleteAllChatsSuccess: () -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * The theme is read from settingsUiState each time this runs, so a theme change re-wraps all
     * the content. Every captured value passes to SettingsScreenContent2, the phone callback told
     * whether a number is given.
     */
    override fun invoke(composer: Composer?, i: Int) {
        ThemeWrapper(
            ThemePatterns.fromTheme(settingsUiState.value.themeSelection),
            composableLambda(
                composer,
                -1938438213,
                SettingsScreenContent2(
                    settingsUiState,
                    { onNavigateToAddOrUpdatePhoneNumber(it != null) },
                    onNavigateToAddEmail,
                    onSubscribeClick,
                    dirty,
                    settingsViewModel,
                    onDeleteAllChatsSuccess
                )
            ),
            composer,
            48
        )
    }
}
