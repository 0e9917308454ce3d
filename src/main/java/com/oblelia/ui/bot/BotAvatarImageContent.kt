/*
 * Keeps the image model, display name, fallback resource id, modifier, size and flag values for a
 * BotAvatarImage call. It replays them with whatever Composer invoke receives, and ignores the Int
 * argument of invoke.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bot.BotAvatarImage
import app.functions.BinaryFunction
import com.oblelia.ui.components.BotImageModel

internal class BotAvatarImageContent(
    private val imageModel: BotImageModel,
    private val displayName: String,
    private val fallbackAvatarRes: Int,
    private val modifier: Modifier,
    private val size: Float,
    private val changed: Int,
    private val changedDefault: Int,
) : BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Flags are taken from the constructor with bit 0 forced on before updateChangedFlags, so
        // a stored value of 4 is sent as 5; changedDefault is forwarded as given.
        BotAvatarImage(
            imageModel,
            displayName,
            fallbackAvatarRes,
            modifier,
            size,
            composer,
            updateChangedFlags(this.changed or 1),
            changedDefault,
        )
    }
}
