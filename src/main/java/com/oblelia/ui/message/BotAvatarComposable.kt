/*
 * Composable lambda that invokes botAvatar again with a fixed display name, image model and
 * modifier.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.ui.components.BotImageModel
import composables.botAvatar

internal class BotAvatarComposable(private val botDisplayName: String, private val botImageModel: BotImageModel, private val modifier: Modifier, private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // changed has its lowest bit set before updateChangedFlags, default passes through
        // unchanged, and p1 is ignored.
        botAvatar(displayName = botDisplayName, botImageModel = botImageModel, modifier = modifier, composer = composer, changed = updateChangedFlags(changed or 1), default = default)
    }
}
