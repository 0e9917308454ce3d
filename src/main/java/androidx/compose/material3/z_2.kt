package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.oblelia.ui.util.compose

/** Button.kt's members the app's compiled composables call. */
object z_2 {
    /** OutlinedButton; [content] is a compiled row content (a composable lambda). */
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues, interactionSource: MutableInteractionSource?,
        content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        composer.compose {
            OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource) {
                content(this, currentComposer, 0)
            }
        }
    }
}
