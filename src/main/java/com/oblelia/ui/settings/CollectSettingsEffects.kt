package com.oblelia.ui.settings

import android.content.Context
import android.widget.Toast
import com.oblelia.viewmodel.settings.SettingsViewModel

/**
 * Shows each effect of SettingsViewModel (an OptionItem: a string resource and the bot's name) as a
 * short toast. CollectSettingsEffectJob launches it.
 */
suspend fun SettingsViewModel.collectSettingsEffects(context: Context) {
    // Suspends until the effects flow completes or the calling coroutine is cancelled.
    effects.collect { effect ->
        val option = effect as OptionItem
        Toast.makeText(context, context.getString(option.optionId, option.displayName), Toast.LENGTH_SHORT).show()
    }
}
