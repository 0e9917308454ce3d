package com.oblelia.ui.settings

import androidx.compose.ui.text.TextStyle
import app.theme.TypographyStyles

/** The style of the points lines (PointsTickerText): the app's small body text. */
val TypographyStyles.pointsTextStyle: TextStyle
    get() = TypographyStyles.TITLE_MEDIUM_REGULAR
