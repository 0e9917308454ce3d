/*
 * Three button helpers take compiled-form arguments and forward them, inside composer.compose, to
 * IconTextButton or IconTextRow from elements. TextButton passes every value through unchanged.
 * LargeTextButton changes only the modifier. LeadingIconText draws an icon-and-text row with no
 * click handling.
 */
package textbuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.oblelia.ui.util.compose
import elements.IconTextButton
import elements.IconTextRow

/*
 * The text buttons in the form their restart lambdas (ui/components/buttons: TextButtonLambda,
 * LargeTextButtonLambda, LeadingIconTextLambda) call them; they draw through elements.
 */

fun TextButton(
    textColor: Color, buttonColors: ButtonColors, modifier: Modifier, leadingIconPainter: Painter?,
    leadingIconVector: ImageVector?, trailingIconVector: ImageVector?, text: String, textStyle: TextStyle,
    enabled: Boolean, borderStroke: BorderStroke?, onClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    composer.compose {
        // The arguments reach IconTextButton in the same order they were received, so adding a
        // parameter means updating both lists.
        IconTextButton(textColor, buttonColors, modifier, leadingIconPainter, leadingIconVector, trailingIconVector, text, textStyle, enabled, borderStroke, onClick)
    }
}

/** A text button over the whole width when [largeSize]. */
fun LargeTextButton(
    textColor: Color, buttonColors: ButtonColors, largeSize: Boolean, modifier: Modifier, leadingIconPainter: Painter?,
    leadingIconVector: ImageVector?, trailingIconVector: ImageVector?, text: String, textStyle: TextStyle,
    enabled: Boolean, borderStroke: BorderStroke?, onClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    composer.compose {
        // When largeSize is true, fillMaxWidth is appended after the caller's modifier, so a
        // caller's padding(16.dp) is applied first and the button fills the width left inside it;
        // when false, the modifier is used unchanged.
        IconTextButton(
            textColor, buttonColors, if (largeSize) modifier.fillMaxWidth() else modifier, leadingIconPainter,
            leadingIconVector, trailingIconVector, text, textStyle, enabled, borderStroke, onClick,
        )
    }
}

fun LeadingIconText(
    iconSize: Dp, leadingIconPainter: Painter?, leadingIconVector: ImageVector?, text: String, textColor: Color,
    modifier: Modifier, composer: Composer, changed: Int, default: Int,
) {
    // Both icon forms are passed to IconTextRow, which decides how the painter and the vector are
    // drawn.
    composer.compose { IconTextRow(iconSize, leadingIconPainter, leadingIconVector, text, textColor, modifier) }
}
