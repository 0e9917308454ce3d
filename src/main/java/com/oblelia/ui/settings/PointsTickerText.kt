/*
 * Composable text callback that shows a points line centred in the given column. It combines the
 * locale-formatted total with the ticker text passed on each call, and the trailing Int argument
 * is unused.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import com.oblelia.ui.util.compose
import app.theme.pointsTextColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import java.text.NumberFormat

internal class PointsTickerText(
    private val totalPoints: Int,
    private val columnScope: ColumnScope,
) : (String, Boolean, Composer, Int) -> Unit {
    
    override operator fun invoke(tickerText: String, booleanValue: Boolean, composer: Composer, intValue: Int) = composer.compose {
        // True picks the total-points format and false the remaining-points format, and both
        // formats get the same two arguments.
        val resId = if (booleanValue) R.string.total_points_format else R.string.remaining_points_format
        // Uses the default locale, so 12500 renders as 12,500 under a US English default.
        val formattedTotalPoints = NumberFormat.getNumberInstance().format(totalPoints)
        val totalPointsText = stringResource(resId, formattedTotalPoints, tickerText)
        
        Text(
            text = totalPointsText,
            modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
            color = ThemeSchemes.currentScheme(composer).pointsTextColor,
            style = TypographyStyles.pointsTextStyle
        )
    }
}
