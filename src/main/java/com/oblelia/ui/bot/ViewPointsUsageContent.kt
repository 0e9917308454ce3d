/*
 * Draws a bullet in the secondary text color, followed by a localized points-usage link in the
 * theme's link color that calls onViewPointsUsageClick when tapped.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.R
import com.oblelia.ui.util.compose
import resources.Texts
import theme.AppTheme

class ViewPointsUsageContent(private val onViewPointsUsageClick: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the flags masked by 11 equal 2 and the composer is skipping; otherwise both
        // texts are drawn again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val bulletColor = AppTheme.colors(composer).textSecondary()
            composer.compose { Text("\u2022", color = bulletColor) }
            // Only the link text gets this modifier, so tapping the bullet does nothing.
            val linkModifier = Modifier.clickable(onClick = onViewPointsUsageClick)
            val linkText = Texts.stringFor(R.string.fds_points_usage_for_bots, composer)
            val linkColor = AppTheme.colors(composer).textLink()
            composer.compose { Text(linkText, linkModifier, linkColor) }
        }
    }
}
