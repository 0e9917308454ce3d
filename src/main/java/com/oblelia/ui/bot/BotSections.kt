package com.oblelia.ui.bot

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bot.PelviVelStateView
import com.oblelia.R
import com.oblelia.ui.util.compose

/** The bot's prompt under its label, in the compiled form BotPromptContent and BotPromptSectionContent call. */
fun BotPromptSection(pelviVelState: PelviVelState, prompt: String, composer: Composer, changed: Int) = composer.compose {
    Column {
        Text(stringResource(R.string.bot_prompt), style = MaterialTheme.typography.titleSmall)
        Text(prompt, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The bot's picture beside its name, in the compiled form PelviVelStateContent2 and PelviVelStateSectionContent call. */
fun PelviVelStateSection(pelviVelState: PelviVelState, composer: Composer, changed: Int) = composer.compose {
    Row {
        PelviVelStateView(pelviVelState, Modifier, 40f, currentComposer, 0, 0)
        Text(pelviVelState.displayName, style = MaterialTheme.typography.titleMedium)
    }
}
