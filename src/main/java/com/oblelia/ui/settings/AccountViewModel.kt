/*
 * A settings view model that holds the application and settings repository it is given.
 */
package com.oblelia.ui.settings

import android.app.Application
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.viewmodel.BaseViewModel

class AccountViewModel(
    val application: Application,
    val settingsRepository: SettingsRepository
) : BaseViewModel()
