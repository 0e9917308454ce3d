package chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pelvivel.PelviVelModel
import com.oblelia.data.model.bot.MessagePointLimitModel
import util.hasPointLimit

/**
 * The bar above the home composer, written from its caller (HomeScreen): the selected bot, which
 * hands itself on when tapped, the messages it has left when it limits them, and the new-chat
 * button.
 */
@Composable
fun BotSelectorBar(
    modifier: Modifier,
    selectedBotProvider: () -> PelviVelModel,
    onNewChatClick: () -> Unit,
    messageLimitProvider: () -> MessagePointLimitModel,
    onBotSelected: (PelviVelModel) -> Unit,
) {
    val bot = selectedBotProvider()
    val messageLimit = messageLimitProvider()
    Row(modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(bot.displayName, Modifier.weight(1f).clickable { onBotSelected(bot) })
        if (messageLimit.hasPointLimit) {
            Text(messageLimit.remainingMessagesLimit.toString())
        }
        IconButton(onClick = onNewChatClick) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}
