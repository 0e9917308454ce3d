package botselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.util.compose

/** The bot selector, in the compiled form BotSelectorContent2 calls. */
object BotSelector {
    /**
     * The selected bot's name (a tap runs [onBotSelectorClick], which opens the full picker), then
     * the other bots in a row; a tap on one hands it to [onBotClick].
     */
    fun botSelector(
        modifier: Modifier,
        selectedBotProvider: () -> ChatBotModel?,
        onBotSelectorClick: () -> Unit,
        horizontalSelectorBotsProvider: () -> List<ChatBotModel>,
        onBotClick: (ChatBotModel) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composer.compose {
        val selected = selectedBotProvider()
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(selected?.displayName.orEmpty(), Modifier.clickable(onClick = onBotSelectorClick).padding(8.dp), style = MaterialTheme.typography.titleMedium)
            horizontalSelectorBotsProvider().filter { it != selected }.forEach { bot ->
                Text(bot.displayName, Modifier.clickable { onBotClick(bot) }.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
