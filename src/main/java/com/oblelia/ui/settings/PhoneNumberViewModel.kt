/*
 * View model that exposes a settings repository for phone number updates.
 */
package com.oblelia.ui.settings

import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.viewmodel.BaseViewModel

class PhoneNumberViewModel(val repository: SettingsRepository) : BaseViewModel()
