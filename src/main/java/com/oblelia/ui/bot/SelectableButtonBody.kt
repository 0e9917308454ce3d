/*
 * Draws the body of a selectable button as a padded, rounded, coloured row holding an icon slot
 * and a text label. Selection changes two things: unselected buttons get a 1dp border, and the
 * text colour switches between the theme's selected and normal text colours. The icon receives the
 * selected state together with flag bits extracted from the stored dirty value. The RowScope
 * receiver and the changed argument of invoke are not used.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.functions.TernaryFunction
import app.shape.CornerShapes
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import app.theme.borderColor
import app.theme.selectedTextColor
import app.theme.textColor
import com.oblelia.ui.util.compose

internal class SelectableButtonBody(
    private val selected: Boolean,
    private val buttonColor: Color,
    private val icon: TernaryFunction<Boolean, Composer, Int, Unit>,
    private val dirty: Int,
    private val text: String,
    private val modifier: Modifier,
) : TernaryFunction<RowScope, Composer, Int, Unit> {

    override fun invoke(
        `$this$Button`: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // This local modifier builds only the row's outer decoration; the constructor's modifier
        // is applied to the Text alone.
        var modifier: Modifier = Modifier
        if (!selected) {
            // Only unselected buttons get an outline, in the current scheme's border colour with
            // the same rounded shape as the background.
            modifier = modifier.border(1.dp, ThemeSchemes.currentScheme(composer).borderColor, CornerShapes.rounded(0x1D))
        }

        // Border comes before background, and padding comes last, so the 12dp by 6dp padding sits
        // inside both the outline and the fill.
        modifier = modifier.background(buttonColor, CornerShapes.rounded(0x1D)).padding(horizontal = 12.dp, vertical = 6.dp)
        composer.compose { Row(modifier, Arrangement.spacedBy(
            8.dp),
            Alignment.CenterVertically,
        ) {
            // The flag passed to icon combines two slices of dirty. Bits 4 to 6 shift down into
            // bits 1 to 3 (mask 14), and bits 13 to 15 shift into bits 4 to 6 (mask 112). For
            // example, a dirty value of 112 gives 14 and 0, so the icon receives 14.
            icon.invoke(selected, composer, (dirty shr 3 and 14 or (dirty shr 9 and 112)))
            Text(
                text = text,
                modifier = this@SelectableButtonBody.modifier,
                color = (if (selected) {
                    ThemeSchemes.currentScheme(composer).selectedTextColor
                } else {
                    ThemeSchemes.currentScheme(composer).textColor
                }),
                style = TypographyStyles.TITLE_MEDIUM_REGULAR,
            )
        } }
    }
}
