package com.oblelia.ui.settings

import android.content.Context
import com.oblelia.viewmodel.settings.SettingsViewModel

suspend fun CollectSettingsEffectJob(settingsViewModel: SettingsViewModel, context: Context) {
    // Suspends until the effects flow completes or the calling coroutine is cancelled.
    settingsViewModel.effects.collect(androidx.paging.v2_2(3, context))
}
