/*
 * Shows a full-width rounded pill with a tinted icon and a pluralized top-up message built from
 * the ticker and amount, coloured from the theme's pill colours.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.text.NumberFormat
import theme.AppTextStyles
import theme.Dimens
import theme.themeColors

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TopUpInfoContent(
    ticker: String,
    topUpAmount: Int
) {
    Row(
        modifier = Modifier
            .background(themeColors().pillBackground, RoundedCornerShape(Dimens.pillCornerRadius))
            .padding(horizontal = Dimens.pillHorizontalPadding, vertical = Dimens.pillVerticalPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.pillVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read once so the icon tint and the text share one colour.
        val contentColor = themeColors().pillContent
        Icon(
            painter = painterResource(2131231110),
            contentDescription = stringResource(2131821082),
            modifier = Modifier.size(Dimens.iconSizeSmall),
            tint = contentColor
        )
        // topUpAmount picks the plural form, while the shown amount is formatted by NumberFormat
        // in the default locale, e.g. 1500 becomes "1,500" under US English; ticker and the
        // formatted amount are the format arguments, in that order.
        val info = pluralStringResource(
            2131689485,
            topUpAmount,
            ticker,
            NumberFormat.getNumberInstance().format(topUpAmount)
        )
        Text(text = info, color = contentColor, style = AppTextStyles.pillText)
    }
}
