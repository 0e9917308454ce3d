package com.oblelia.ui.patterns

import androidx.activity.ComponentActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusRequester
import app.graphql.schema.PageType
import com.oblelia.ui.theme.AppTheme

/** The activity that hosts the composition; MainActivity provides itself. */
@Suppress("UNCHECKED_CAST")
val LocalWindowPatterns: ProvidableCompositionLocal<ComponentActivity> =
    staticCompositionLocalOf(LocalNotSetThrower.ACTIVITY_GUARD as () -> ComponentActivity)

/** Whether the dark color scheme is in use; MainActivity provides the stored preference. */
@Suppress("UNCHECKED_CAST")
val LocalDarkMode: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf(LocalNotSetThrower.DARK_THEME_GUARD as () -> Boolean)

/** The focus requester of the screen's input; reading it unprovided fails. */
@Suppress("UNCHECKED_CAST")
val LocalFocusRequester: ProvidableCompositionLocal<FocusRequester> =
    staticCompositionLocalOf(LocalNotSetThrower.FOCUS_REQUESTER_GUARD as () -> FocusRequester)

/** The page a screen or modal logs under; null where none is provided. */
@Suppress("UNCHECKED_CAST")
val LocalPageType: ProvidableCompositionLocal<PageType?> =
    staticCompositionLocalOf(LocalNotSetThrower.NULL_PROVIDER_THREE as () -> PageType?)

/** The theme chosen in settings; null where none is provided. */
@Suppress("UNCHECKED_CAST")
val LocalAppTheme: ProvidableCompositionLocal<AppTheme?> =
    staticCompositionLocalOf(LocalNotSetThrower.NULL_PROVIDER_FOUR as () -> AppTheme?)

// The files read these locals under other names as well.
val LocalActivity: ProvidableCompositionLocal<ComponentActivity> = LocalWindowPatterns
val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = LocalDarkMode
val LocalIsDarkTheme: ProvidableCompositionLocal<Boolean> = LocalDarkMode
val DarkModeKey: ProvidableCompositionLocal<Boolean> = LocalDarkMode

object WindowPatterns {
    val LocalActivity: ProvidableCompositionLocal<ComponentActivity> = LocalWindowPatterns
    val LocalBackPressedOwner: ProvidableCompositionLocal<ComponentActivity> = LocalWindowPatterns
}

object PageTypeProvider {
    val localPageType: ProvidableCompositionLocal<PageType?> = LocalPageType
}
