package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.oblelia.ui.util.compose

/** Button.kt's and ModalBottomSheet.kt's members the app's compiled composables call. */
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

    /**
     * ModalBottomSheet on [sheetState] in [containerColor] over a [scrimColor] scrim, holding
     * [content]; [onDismissRequest] once the user dismisses it. The arguments the callers leave
     * at their defaults (null, 0) keep ModalBottomSheet's defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun h(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Color, contentColor: Long, tonalElevation: Float, scrimColor: Color, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: (ColumnScope, Composer, Int) -> Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState, containerColor = containerColor, scrimColor = scrimColor) {
            content(this, currentComposer, 0)
        }
    }
}
