/*
 * Takes the theme selection from a ThemeSelectionHolder event and runs ThemeLoadCoroutine with the
 * data store util on the IO dispatcher, suspending until it finishes. Any other event type fails
 * at the cast before any IO work.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.ui.settings.SettingsEvent
import com.oblelia.ui.settings.ThemeSelectionHolder
import com.oblelia.util.ThemeLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ThemeUpdateCoroutine(
    private val viewModel: SettingsViewModel,
    private val settingsEvent: SettingsEvent,
) {
    suspend operator fun invoke() {
        val dataStoreUtil = viewModel.dataStoreUtil
        val themeSelection = (settingsEvent as ThemeSelectionHolder).themeSelection
        withContext(Dispatchers.IO) {
            ThemeLoadCoroutine(dataStoreUtil, themeSelection)()
        }
    }
}
