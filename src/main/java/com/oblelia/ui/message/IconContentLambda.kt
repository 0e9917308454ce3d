/*
 * Draws one icon from a fixed drawable resource, sized by AppDimens.iconSize, tinted with the
 * current theme's primary text colour and labelled with the captured content description.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import kotlin.jvm.internal.Lambda
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.textPrimary
import com.oblelia.ui.util.compose

class IconContentLambda(
    private val contentDescription: String,
    private val dirty: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows it; changed = 3, with
        // the lowest bit set, masks to 3 and forces the icon to be drawn.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composer.compose {
            Icon(
                painter = painterResource(id = 2131230893),
                contentDescription = contentDescription,
                modifier = Modifier.size(AppDimens.iconSize),
                tint = ThemeSchemes.currentScheme(composer).textPrimary,
            )
        }
    }
}
