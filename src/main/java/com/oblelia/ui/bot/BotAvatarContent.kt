/*
 * Stores every argument for a BotAvatar call and replays them when invoked as a two-argument
 * function of a Composer and an Int. The Composer comes from the caller and everything else from
 * the constructor. The changed argument that invoke receives is never read, so recomposition flags
 * always come from the stored values.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.avatar.BotAvatar
import app.functions.BinaryFunction
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.pdl.components.AvatarSize
import com.oblelia.ui.pdl.components.AvatarStyle
import androidx.compose.ui.Modifier

internal class BotAvatarContent(
    private val botDisplayName: String,
    private val botImageModel: BotImageModel,
    private val style: AvatarStyle,
    private val avatarSize: AvatarSize,
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val changed: Int,
    private val changedDefault: Int,
) : BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, so 0
        // becomes 1 and 6 becomes 7, while changedDefault passes through untouched.
        BotAvatar(
            botDisplayName,
            botImageModel,
            style,
            avatarSize,
            modifier,
            backgroundColor,
            composer,
            updateChangedFlags(this.changed or 1),
            changedDefault,
        )
    }
}
