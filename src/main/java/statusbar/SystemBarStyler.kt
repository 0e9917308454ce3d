package statusbar

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal interface SystemBarStyler {
    fun applyNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
    ) {
        val transformColorForLightContent = SystemBarsHelper.colorTransform
        // Assumes the implementer is a StatusBarController. The status bar gets the same color and
        // transform before the navigation bar.
        val styler = this as StatusBarController
        styler.applyStatusBarColor(color, darkIcons, transformColorForLightContent)
        val controller = styler.controller
        controller?.let { it.isAppearanceLightNavigationBars = darkIcons }

        // Navigation bar contrast enforcement exists from API 29 on
        val window = styler.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            window.isNavigationBarContrastEnforced = true
        }

        // Follows the status bar rule, but the check is the navigation bars' appearance: the
        // transform applies only for dark icons with no controller or no light navigation bars.
        window?.let { w ->
            val shouldUseDarkIcons = darkIcons && (controller == null || !controller.isAppearanceLightNavigationBars)
            val finalColor =
                if (shouldUseDarkIcons) {
                    transformColorForLightContent(color)
                } else {
                    color
                }
            w.navigationBarColor = finalColor.toArgb()
        }
    }

    companion object {
        /** [applyNavigationBarColor] of [styler], as R8's static form of the default method is called. */
        fun setBarColor(styler: SystemBarStyler, color: Color, darkIcons: Boolean) = styler.applyNavigationBarColor(color, darkIcons)
    }
}
