package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.oblelia.ui.components.buttons.EnabledButtonContentLambda
import com.oblelia.ui.util.compose

/**
 * The design system's play button in the form its restart lambda (EnabledClickButtonLambda) calls it:
 * a transparent, unpadded Button whose whole look is EnabledButtonContentLambda.
 */
fun PoeButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    val content = EnabledButtonContentLambda(enabled)
    composer!!.compose {
        Button(
            onClick = onClick,
            modifier = if (default and 1 != 0) Modifier else modifier,
            enabled = if (default and 2 != 0) true else enabled,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            contentPadding = PaddingValues(0.dp),
        ) { content(this, currentComposer, 0) }
    }
}
