/*
 * Passes a trailing icon resource and three composable slots, before, text and after, unchanged to
 * TextFieldLayout, which decides how they are arranged.
 */
package com.oblelia.ui.message

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import components.TextFieldLayout

@Composable
fun TextFieldContent(
    @DrawableRes trailingIconResId: Int,
    afterContent: @Composable () -> Unit,
    beforeContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit
) {
    TextFieldLayout(
        trailingIconResId = trailingIconResId,
        afterContent = afterContent,
        beforeContent = beforeContent,
        textContent = textContent
    )
}
