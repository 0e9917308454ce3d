package com.oblelia.ui.messagepointthreshold

import androidx.compose.ui.text.TextStyle
import app.theme.TypographyStyles

/** The style of the threshold tooltip's text (TooltipTextContent): the app's body text. */
val TypographyStyles.tooltipText: TextStyle
    get() = TypographyStyles.TITLE_MEDIUM_REGULAR
