/*
 * Supplies the label of an outlined button: inside the button's RowScope it draws the string for
 * titleResId, centred vertically, in the theme's accent colour and the medium title style.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import com.oblelia.ui.util.compose
import app.theme.accent

class OutlinedButtonLambda(
    private val titleResId: Int,
    private val dirty: Int,
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(thisOutlinedButton: RowScope, composer: Composer, changed: Int) {
        var dirty0 = changed
        // The row scope is compared only when the caller's low bits are empty; for example,
        // changed = 16 with an equal scope gives 16 or 2 = 18.
        if ((changed and 14) == 0) {
            dirty0 =
                changed or if (composer.changed(thisOutlinedButton)) 4 else 2
        }
        // 18 passes the mask of 91 unchanged, so the example above skips when the composer allows
        // it; any other masked value draws the text.
        if ((dirty0 and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composer.compose {
            Text(
                text = stringResource(id = titleResId),
                modifier = with(thisOutlinedButton) {
                    Modifier.align(Alignment.CenterVertically)
                },
                color = ThemeSchemes.currentScheme(composer).accent,
                style = TypographyStyles.TITLE_MEDIUM_MEDIUM,
            )
        }
    }
}
