/*
 * Draws the follow button's icon for a follow state fixed at construction: that state picks both
 * the icon painter and the content-description string, and the image is tinted with the theme's
 * icon colour. When changed and 0xb equals 2 and the composer is skipping, the whole group is
 * skipped instead.
 */
package com.oblelia.ui.bot.actionbar

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue
import helpers.ComposeHelpers as Strings
import app.theme.ThemeSchemes
import app.theme.iconColor

class FollowBotStateButtonContent(
    private val viewerIsFollower: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isFollower = viewerIsFollower
            // The string id here and the painter id below are both chosen from the same
            // isFollower, so the description always matches the drawn icon.
            val textRes = if (isFollower) 2131821005 else 2131821001
            val painter = composer.composeValue { painterResource(if (isFollower) 2131231327 else 2131231326) }
            val contentDescription = Strings.stringResource(textRes, composer)
            val color = ThemeSchemes.currentScheme(composer).iconColor()
            // Tints the icon (SrcIn, the platform blend-mode filter from API 29 on)
            composer.compose { Image(painter, contentDescription, colorFilter = ColorFilter.tint(color, BlendMode.SrcIn)) }
        }
    }
}
