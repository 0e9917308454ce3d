/*
 * Draws a bot's name and image at 24 dp through ComposeUtils.resolveStatusLabel, and adds a 1 dp
 * rounded border in the primary colour only while isSelected is true.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelvivel.PelviVelModel
import app.util.ComposeUtils
import theme.AppColors

class BotStatusLabel(
    private val bot: PelviVelModel
) {
    @Composable
    operator fun invoke(isSelected: Boolean) {
        ComposeUtils.resolveStatusLabel(
            modifier = if (isSelected) Modifier.border(1.dp, AppColors.current.primary, RoundedCornerShape(29.dp)) else Modifier,
            name = bot.displayName,
            imageModel = bot.imageModel,
            size = 24.dp
        )
    }
}
