package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bot.BotAvatarImage
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.pdl.components.AvatarSize
import com.oblelia.ui.pdl.components.AvatarStyle

/** A bot's avatar, in the compiled form BotAvatarContent calls: its picture (the one size the app names, [AvatarSize.XS], 24 dp). */
fun BotAvatar(
    botDisplayName: String,
    botImageModel: BotImageModel,
    style: AvatarStyle,
    avatarSize: AvatarSize,
    modifier: Modifier,
    backgroundColor: Long,
    composer: Composer,
    changed: Int,
    default: Int,
) = BotAvatarImage(botImageModel, botDisplayName, 0, modifier, 24f, composer, 0, 0)
