package theming

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.oblelia.ui.theme.AppTheme
import com.oblelia.ui.util.compose

/**
 * [content] in the theme the settings' choice gives (ThemePatterns.fromTheme: dark, light, or the
 * device's for null), in the compiled form SettingsContentComposable calls; a choice shows at once.
 */
@Suppress("UNUSED_PARAMETER")
fun ThemeWrapper(dark: Boolean?, content: ComposableLambda, composer: Composer?, changed: Int) =
    composer!!.compose { AppTheme(dark ?: isSystemInDarkTheme()) { content(currentComposer, 0) } }

/** [block] as a composable lambda kept under [key] (the runtime's composableLambda, tracked). */
fun composableLambda(composer: Composer?, key: Int, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer!!, key, true, block)
