/*
 * View model whose settings repository the email verification coroutine calls.
 */
package com.oblelia.ui.settings

import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.viewmodel.BaseViewModel

class SettingsViewModelBase(val settingsRepository: SettingsRepository) : BaseViewModel()
