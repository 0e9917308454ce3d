/*
 * Renders a full-width, medium, secondary rounded icon button with a question-mark icon and a
 * localized label, and calls onBotInfoClick when tapped. The class implements a composable
 * function type, so an instance can be passed wherever a composable lambda is expected.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.pdl.components.PdlButtonSize
import com.oblelia.ui.pdl.components.PdlButtonVariant

internal class BotInfoButton(
    private val onBotInfoClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        PdlRoundedIconButton(
            text = stringResource(R.string.experimental_set_bot_info),
            onClick = { onBotInfoClick() },
            variant = PdlButtonVariant.SECONDARY,
            size = PdlButtonSize.MEDIUM,
            icon = painterResource(R.drawable.ic_question_mark_36),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
