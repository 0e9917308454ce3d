package statusbar

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * Utility for applying status and navigation bar colors and content tint (light/dark icons).
 */
internal object SystemBarsHelper {
    /**
     * Darkening scrim: 30% black composited over the bar color.
     */
    val scrimColor: Color = Color(0f, 0f, 0f, 0.3f, ColorSpaces.Srgb)

    /**
     * Status and navigation bars share this, so both darken light colors the same way.
     */
    val colorTransform: (Color) -> Color = ScrimBlendTransform

    /** The same transform under the name ui/patterns SystemBarsEffect reads. */
    val defaultTransform: ScrimBlendTransform = ScrimBlendTransform

    @Composable
    fun rememberStatusBarController(): StatusBarController {
        val view = LocalView.current
        // A dialog's own window takes priority. Otherwise the ContextWrapper chain is unwrapped
        // until an Activity is found, giving null if the chain ends without one.
        val window =
            (view.parent as? DialogWindowProvider)?.window
                ?: run {
                    var context = view.context
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            return@run context.window
                        }
                        context = context.baseContext
                    }
                    null
                }
        // Rebuilt only when the view or the resolved window changes, so recomposition does not
        // create a new controller.
        return remember(view, window) { StatusBarController(view, window) }
    }
}
