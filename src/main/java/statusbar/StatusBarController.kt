package statusbar

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.p0_2
import insets.InsetsController
import util.getInsetsController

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
            getInsetsController(view, window)
        } else {
            null
        }

    fun applyStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        controller?.let { (it.impl as p0_2).u(darkIcons) }
        // The color transform is applied only when dark icons are requested and either there is no
        // controller or r() returns false; otherwise the color is used unchanged.
        window?.let { w ->
            val useDarkIcons = darkIcons && (controller == null || !(controller.impl as p0_2).r())
            val statusBarColor =
                if (useDarkIcons) transformColorForLightContent(color) else color
            w.statusBarColor = statusBarColor.toArgb()
        }
    }
}
