package com.oblelia.ui.messagepointthreshold

import androidx.annotation.StringRes
import androidx.compose.material3.dk
import androidx.compose.material3.hk
import androidx.compose.material3.od_2
import androidx.compose.material3.t3_2
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import app.theme.ThemeSchemes
import support.ComposeSupport
import tokens.ColorTokens

/**
 * [TooltipBoxContent] class
 *
 * a composable item function which Composes the tooltip content
 */
class TooltipBoxContent(
    /**
     * [StringRes]
     *
     * The id of which contains the String value to be composed
     * as a description
     */
    @StringRes private val textRes: Int,
    private val dirty: Int
) : (dk, Composer, Int) -> Unit {

    /**
     * There is no skip check here, so this body runs on every call.
     */
    override fun invoke(
        /**
         * [dk] scope of the tooltip box
         */
        tooltipBox: dk,
        composer: Composer,
        changed: Int
    ) {
        // The cast throws ClassCastException if the composer is not a v_2.
        val composerImpl = composer as v_2
        composerImpl.Z(-1622312141)
        val colorScheme = composerImpl.o(w3_2.a) as t3_2

        // the default colors are built once and cached on the color scheme
        var colors = colorScheme.X
        // The four default colors are built only when the scheme has none cached; later calls
        // reuse colorScheme.X.
        if (colors == null) {
            colors = od_2(
                w3_2.b(colorScheme, ColorTokens.TooltipContainer),
                w3_2.b(colorScheme, ColorTokens.TooltipContent),
                w3_2.b(colorScheme, ColorTokens.TooltipTitle),
                w3_2.b(colorScheme, ColorTokens.TooltipAction)
            )
            colorScheme.X = colors
        }
        composerImpl.v(false)
        // The cached defaults are combined with the current theme's tooltip color, and the text
        // comes from a TooltipTextContent that carries textRes and dirty.
        hk.a(
            null,
            null,
            null,
            null,

            /**
             * [od_2] for this box
             */
            od_2.a(colors, ThemeSchemes.currentScheme(composer).tooltipColor()),
            0.0f,
            0.0f,

            /**
             * content for this box
             */
            ComposeSupport.composableLambda(composer, -126182082, TooltipTextContent(textRes, dirty)),
            composer,
            12582912,
            111
        )
    }
}
