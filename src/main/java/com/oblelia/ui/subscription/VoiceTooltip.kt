package com.oblelia.ui.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.message.VoiceTooltipLambda2
import com.oblelia.ui.util.compose

/**
 * The voice input's hint, in the compiled form VoiceTooltipLambda(2) call it: shown while
 * [showTooltipProvider] says so; a tap hides it ([onHide]).
 */
fun VoiceTooltip(showTooltipProvider: () -> Boolean, onHide: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0c01)
    if (showTooltipProvider()) {
        c.compose {
            Surface(Modifier.clickable(onClick = onHide), color = MaterialTheme.colorScheme.inverseSurface) {
                Text(stringResource(R.string.voice_tooltip), Modifier.padding(AppDimens.contentPadding))
            }
        }
    }
    c.endRestartGroup()?.updateScope(VoiceTooltipLambda2(showTooltipProvider, onHide, changed))
}
