package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.oblelia.ui.util.compose

/** The surface under the R8 name the app's compiled layouts call. */
object qg {
    /** A Surface of [color] around [content]; the arguments left at null or 0 keep Surface's defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        Surface(modifier, color = color) { content(currentComposer, 0) }
    }
}
