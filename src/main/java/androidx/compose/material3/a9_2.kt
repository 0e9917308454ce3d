/*
 * Routes compiled icon calls to Material 3's Icon, run through the app's compose helper on the
 * given composer.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.oblelia.ui.util.compose

/** Icon.kt's members the app's compiled composables call. */
object a9_2 {
    /**
     * The changed and default masks are not passed on.
     */
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) {
        composer.compose { Icon(painter, contentDescription, modifier, tint) }
    }
}
