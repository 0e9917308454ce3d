/*
 * Draws an extra-small, rounded avatar for a bot. Its image model comes from the fragment through
 * BotImageModel.fromFragment, and the display name serves as the content description for
 * accessibility.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import avatar.Avatar
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.pdl.components.AvatarShape
import com.oblelia.ui.pdl.components.AvatarSize
import app.chat.BotImageInfoFragment

internal class BotAvatarContent(
    private val botDisplayName: String,
    private val imageInfo: BotImageInfoFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Avatar(
            contentDescription = botDisplayName,
            imageModel = BotImageModel.fromFragment(imageInfo),
            shape = AvatarShape.ROUNDED,
            size = AvatarSize.XS,
        )
    }
}
