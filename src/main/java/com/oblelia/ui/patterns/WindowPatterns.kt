package com.oblelia.ui.patterns

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The activity that hosts the composition; MainActivity provides itself. */
@Suppress("UNCHECKED_CAST")
val LocalWindowPatterns: ProvidableCompositionLocal<Activity> =
    staticCompositionLocalOf(LocalNotSetThrower.ACTIVITY_GUARD as () -> Activity)

/** Whether the dark color scheme is in use; MainActivity provides the stored preference. */
@Suppress("UNCHECKED_CAST")
val LocalDarkMode: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf(LocalNotSetThrower.DARK_THEME_GUARD as () -> Boolean)
