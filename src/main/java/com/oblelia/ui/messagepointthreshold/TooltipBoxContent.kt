@file:OptIn(ExperimentalMaterial3Api::class)

package com.oblelia.ui.messagepointthreshold

import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope as dk
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.ThemeSchemes
import app.theme.tooltipColor
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue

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
        // the default rich tooltip colors of the theme
        val colors = composer.composeValue { TooltipDefaults.richTooltipColors() }
        // The defaults are combined with the current theme's tooltip color, and the text
        // comes from a TooltipTextContent that carries textRes and dirty.
        composer.compose { with(tooltipBox) { RichTooltip(

            /**
             * [androidx.compose.material3.RichTooltipColors] for this box
             */
            colors = colors.copy(containerColor = ThemeSchemes.currentScheme(composer).tooltipColor()),

            /**
             * content for this box
             */
            text = { TooltipTextContent(textRes, dirty)(currentComposer, 0) }
        ) } }
    }
}
