/*
 * View model that exposes the application and the settings repository as public properties, on top
 * of BaseViewModel.
 */
package com.oblelia.ui.settings

import android.app.Application
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.viewmodel.BaseViewModel

class SettingsBaseViewModel(
    val application: Application,
    val settingsRepository: SettingsRepository
) : BaseViewModel()
