/*
 * Renders a list of feature strings as one bulleted text block styled from the current theme, and
 * reuses the earlier output when recomposition can be skipped.
 */
package com.oblelia.ui.subscription.startsubs.view

import com.oblelia.ui.util.compose

/** Shows the included features as a bulleted list. */
class IncludedFeaturesLambda(private val computePointsIncludedFeatures: kotlin.collections.List<kotlin.String>) : kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
        // Nothing changed and skipping is allowed: keep the previous content
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This start must pair with the end after the string is built, or the composer's group
            // structure breaks.
            composer.startReplaceableGroup(1811773887)
            // For example, A and B become bullet, tab, A, newline, bullet, tab, B, newline, so the
            // text ends with a newline; an empty list gives empty text.
            val featuresText = androidx.compose.ui.text.buildAnnotatedString {
                for (feature in computePointsIncludedFeatures) {
                    append('•')
                    append("\t")
                    append(feature)
                    append("\n")
                }
            }
            composer.endReplaceableGroup()
            // The text colour comes from the onSurfaceVariant entry of the current scheme.
            composer.compose { androidx.compose.material3.Text(text = featuresText, color = androidx.compose.ui.graphics.Color(app.theme.ThemeSchemes.currentScheme(composer).onSurfaceVariant.toULong()), style = app.theme.TypographyStyles.TITLE_SMALL_REGULAR) }
        }
    }
}
