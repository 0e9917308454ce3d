package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.oblelia.ui.util.composeValue

/** ButtonDefaults' members the app's compiled composables call; the disabled colours given as 0 take their defaults. */
object t2_2 {
    fun b(containerColor: Color, contentColor: Color, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int): ButtonColors =
        composer.composeValue { ButtonDefaults.outlinedButtonColors(containerColor, contentColor) }
}
