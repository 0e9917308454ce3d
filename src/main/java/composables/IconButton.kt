package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonStyle
import com.oblelia.ui.pdl.components.IconButtonContent
import com.oblelia.ui.util.compose

/**
 * The design system's round icon button, in the form its restart lambda (pdl IconButtonLambda)
 * calls it: the button IconButtonContent draws, without a border.
 */
fun IconButton(
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier,
    description: String,
    icon: Painter,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val content = IconButtonContent(modifier, size, changed, enabled, onClick, style, null, icon, description)
    composer.compose { content() }
}
