/*
 * Settings event that carries a single AppTheme value as its themeSelection.
 */
package com.oblelia.ui.settings

import com.oblelia.ui.theme.AppTheme

class ThemeSelectionHolder(val themeSelection: AppTheme) : SettingsEvent
