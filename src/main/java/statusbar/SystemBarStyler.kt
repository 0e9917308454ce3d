package statusbar

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.p0_2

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
        controller?.let { (it.impl as p0_2).t(darkIcons) }

        // Navigation bar contrast enforcement exists from API 29 on
        val window = styler.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            window.isNavigationBarContrastEnforced = true
        }

        // Follows the status bar rule, but the check is q(): the transform applies only for dark
        // icons with no controller or q() false.
        window?.let { w ->
            val shouldUseDarkIcons = darkIcons && (controller == null || !(controller.impl as p0_2).q())
            val finalColor =
                if (shouldUseDarkIcons) {
                    transformColorForLightContent(color)
                } else {
                    color
                }
            w.navigationBarColor = finalColor.toArgb()
        }
    }
}
