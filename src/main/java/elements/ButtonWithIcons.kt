package elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.AppDimens
import com.oblelia.ui.components.buttons.LabelWithIconContentLambda
import com.oblelia.ui.util.compose

/*
 * The app's buttons with icons (written from their restart lambdas in ui/components/buttons): a
 * leading icon (a painter or a vector), a text and a trailing icon in one row, the icons tinted
 * like the text. The compiled-form members of iconbuttons and textbuttons draw through these.
 */

/** The leading icon, [text] and trailing icon in one row, in [textColor]. */
@Composable
fun IconTextRow(
    iconSize: Dp, leadingIconPainter: Painter?, leadingIconVector: ImageVector?, text: String?, textColor: Color,
    modifier: Modifier = Modifier, textStyle: TextStyle? = null, trailingIconVector: ImageVector? = null,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
        val tint = if (textColor == Color.Unspecified) androidx.compose.material3.LocalContentColor.current else textColor
        if (leadingIconPainter != null) Icon(leadingIconPainter, null, Modifier.size(iconSize), tint = tint)
        else if (leadingIconVector != null) Icon(leadingIconVector, null, Modifier.size(iconSize), tint = tint)
        if (text != null) Text(text, color = textColor, style = textStyle ?: LocalTextStyle.current)
        if (trailingIconVector != null) Icon(trailingIconVector, null, Modifier.size(iconSize), tint = tint)
    }
}

/** The leading icon (a painter or a vector) of [iconSize] dp in [textColor] (packed), as LabelWithIconContentLambda calls it. */
fun IconWithLabel(
    iconSize: Float, leadingIconPainter: Painter?, leadingIconVector: ImageVector?, text: String?, textColor: Long, modifier: Modifier,
    composer: Composer?, changed: Int, default: Int,
) {
    composer!!.compose {
        val tint = Color(textColor.toULong())
        if (leadingIconPainter != null) Icon(leadingIconPainter, null, modifier.size(Dp(iconSize)), tint = tint)
        else if (leadingIconVector != null) Icon(leadingIconVector, null, modifier.size(Dp(iconSize)), tint = tint)
    }
}

/** A filled button in [buttonColors] (and [borderStroke]) holding its icons and text (LabelWithIconContentLambda). */
@Composable
fun IconTextButton(
    textColor: Color, buttonColors: ButtonColors, modifier: Modifier, leadingIconPainter: Painter?,
    leadingIconVector: ImageVector?, trailingIconVector: ImageVector?, text: String?, textStyle: TextStyle?,
    enabled: Boolean, borderStroke: BorderStroke?, onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = buttonColors, border = borderStroke) {
        LabelWithIconContentLambda(
            trailingIconVector != null, 18f, leadingIconPainter, leadingIconVector, text, textColor.value.toLong(), 0,
            leadingIconPainter != null || leadingIconVector != null, textStyle, trailingIconVector,
        )(this, currentComposer, 0)
    }
}

/** [IconTextButton] in the form ButtonContentLambda calls it (the text colour packed). */
fun ButtonWithIcons(
    textColor: Long, buttonColors: ButtonColors, modifier: Modifier, leadingIconPainter: Painter?,
    leadingIconVector: ImageVector?, trailingIconVector: ImageVector?, text: String?, textStyle: TextStyle?,
    enabled: Boolean, borderStroke: BorderStroke?, onClick: () -> Unit,
    composer: Composer?, changed: Int, changed1: Int, default: Int,
) {
    composer!!.compose {
        IconTextButton(
            Color(textColor.toULong()), buttonColors, modifier, leadingIconPainter, leadingIconVector,
            trailingIconVector, text, textStyle, enabled, borderStroke, onClick,
        )
    }
}
