/*
 * Draws the single icon inside a button row, tinted from the current theme scheme and dimmed when
 * the button is disabled. The icon image and its description come from fixed resources read
 * through composeValue. The tint is picked in one of two keyed groups before Icon is emitted.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.contentColor
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue

internal class EnabledButtonContentLambda(
    private val enabled: Boolean,
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        modifier: RowScope,
        composer: Composer,
        flags: Int,
    ) {
        // The mask keeps bits 0, 4 and 6 of flags. Only the exact result 16 with a skipping
        // composer skips the body: flags 16 skips, but 17 (bit 0 set) runs it.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painterResource = composer.composeValue { painterResource(2131230888) }
            val stringResource = composer.composeValue { stringResource(2131820579) }
            // Disabled buttons show the content color at reduced opacity
            val contentColor2 =
                if (enabled) {
                    // Each branch has its own group key, so the slot table keeps the enabled and
                    // disabled paths apart.
                    composer.startReplaceableGroup(-1655691808)
                    val contentColor = ThemeSchemes.currentScheme(composer).contentColor()
                    composer.endReplaceableGroup()
                    contentColor
                } else {
                    composer.startReplaceableGroup(-1655691744)
                    // copy keeps the scheme color's RGB and replaces only its alpha with 0.3.
                    val contentColor = ThemeSchemes.currentScheme(composer).contentColor().copy(alpha = 0.3f)
                    composer.endReplaceableGroup()
                    contentColor
                }
            composer.compose { Icon(painterResource, stringResource, Modifier.size(AppDimens.iconSize), contentColor2) }
        }
    }
}
