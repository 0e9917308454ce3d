package statusbar

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat as InsetsController

/**
 * Applies the status bar color and light/dark content appearance to a window.
 */
internal class StatusBarController(
    view: View,
    val window: Window?,
) : SystemBarStyler {
    /**
     * Stays null when there is no window, so every use of it below is guarded.
     */
    val controller: InsetsController? =
        if (window != null) {
            WindowCompat.getInsetsController(window, view)
        } else {
            null
        }

    fun applyStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        controller?.let { it.isAppearanceLightStatusBars = darkIcons }
        // The color transform is applied only when dark icons are requested and either there is no
        // controller or it does not already show light status bars; otherwise the color is used unchanged.
        window?.let { w ->
            val useDarkIcons = darkIcons && (controller == null || !controller.isAppearanceLightStatusBars)
            val statusBarColor =
                if (useDarkIcons) transformColorForLightContent(color) else color
            w.statusBarColor = statusBarColor.toArgb()
        }
    }
}
