package com.oblelia.ui.theme

/** The theme the user picks in settings; SYSTEM follows the device's night mode. */
enum class AppTheme {
    LIGHT,
    DARK,
    SYSTEM,
}
