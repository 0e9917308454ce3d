package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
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

/** An icon and [text] in a text button (iconbuttons.IconButton), as IconButtonLambda3 calls it. */
fun IconButton(modifier: Modifier, text: String, icon: Painter, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    iconbuttons.IconButton(modifier, text, icon, null, onClick, composer, changed, default)
}

/** The same button with its icon before [text], as LeadingIconButtonLambda calls it. */
fun LeadingIconButton(modifier: Modifier, text: String, leadingIcon: Painter, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    iconbuttons.IconButton(modifier, text, leadingIcon, null, onClick, composer, changed, default)
}

/** A filled button in [buttonColors] holding its icons and [text] (elements.IconTextButton), as LabeledIconButtonLambda calls it. */
fun LabeledIconButton(
    modifier: Modifier, text: String, textStyle: TextStyle, textColor: Color, buttonColors: ButtonColors,
    leadingIconPainter: Painter?, leadingIconVector: ImageVector?, trailingIconVector: ImageVector?, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        elements.IconTextButton(textColor, buttonColors, modifier, leadingIconPainter, leadingIconVector, trailingIconVector, text, textStyle, true, null, onClick)
    }
}
