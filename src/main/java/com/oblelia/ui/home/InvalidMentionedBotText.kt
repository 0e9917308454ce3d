/*
 * Shows a mention error tag inside a Box whenever the provider returns non-blank text. The tag is
 * aligned within the Box and padded using the theme's horizontal and vertical dimensions.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.MentionErrorTag
import app.theme.AppDimens

@Composable
fun BoxScope.InvalidMentionedBotText(invalidMentionedBotProvider: () -> String) {
    val currentInvalidMentionedState = invalidMentionedBotProvider.invoke()
    // Text that is only whitespace counts as blank and shows nothing.
    if (currentInvalidMentionedState.isNotBlank()) {
        val errorTagModifier = Modifier
            .align(androidx.compose.ui.b_2.J)
            .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding)
        // The provider is invoked again here instead of reusing the value checked above.
        MentionErrorTag(
            displayText = invalidMentionedBotProvider.invoke(),
            modifier = errorTagModifier
        )
    }
}
