package iconbuttons

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.oblelia.ui.util.compose
import elements.IconTextButton
import elements.IconTextRow

/*
 * The icon buttons in the form their restart lambdas (ui/components/buttons: IconButtonLambda2,
 * IconButtonEnabledLambda, IconOnlyButtonLambda, TextIconButtonLambda, TextIconOnlyLambda,
 * ColoredTextButtonLambda) call them; they draw through elements.
 */

fun IconButton(
    modifier: Modifier, text: String, iconPainter: Painter?, iconVector: ImageVector?, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    IconButtonEnabled(modifier, text, iconPainter, iconVector, true, onClick, composer, changed, default)
}

fun IconButtonEnabled(
    modifier: Modifier, text: String, iconPainter: Painter?, iconVector: ImageVector?, enabled: Boolean,
    onClick: () -> Unit, composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            IconTextRow(18.dp, iconPainter, iconVector, text, Color.Unspecified)
        }
    }
}

/** The icon alone, [text] its description. */
fun IconOnlyButton(text: String, iconPainter: Painter, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    TextIconOnly(Modifier, text, iconPainter, onClick, composer, changed, default)
}

/** The icon alone, [text] its description. */
fun TextIconOnly(modifier: Modifier, text: String, icon: Painter, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
    composer.compose {
        androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) { Icon(icon, contentDescription = text) }
    }
}

fun TextIconButton(
    modifier: Modifier, text: String, textStyle: TextStyle, textColor: Color?, icon: Painter?,
    trailingIconVector: ImageVector?, enabled: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            IconTextRow(18.dp, icon, null, text, textColor ?: Color.Unspecified, textStyle = textStyle, trailingIconVector = trailingIconVector)
        }
    }
}

fun ColoredTextButton(
    modifier: Modifier, text: String, textColor: Color, buttonColors: ButtonColors, leadingIconPainter: Painter?,
    leadingIconVector: ImageVector?, trailingIconVector: ImageVector?, onClick: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) {
    composer.compose {
        IconTextButton(textColor, buttonColors, modifier, leadingIconPainter, leadingIconVector, trailingIconVector, text, LocalTextStyle.current, true, null, onClick)
    }
}
