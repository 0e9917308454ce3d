package common

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.oblelia.ui.components.BotImageModel

/** A bot's round avatar, [placeholderRes] until its image has loaded (DefaultBotSectionContent). */
@Composable
fun BotAvatar(botImageInfo: BotImageModel, displayName: String, placeholderRes: Int) = AsyncImage(
    model = botImageInfo.resolve(),
    contentDescription = displayName,
    modifier = Modifier.size(32.dp).clip(CircleShape),
    placeholder = painterResource(placeholderRes),
)
