package botcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.bot.PelviVelState
import screens.BotScreens

/**
 * A bot's card (BotCardWithDefaults, BotCardWithoutDefaults): its name, description, "powered by"
 * line when asked, and the points-usage link. The share, follow, overflow and creator callbacks
 * take a ChatBotModel that the card's state doesn't hold; they are not drawn.
 */
@Composable
fun BotCard(
    modifier: Modifier,
    backgroundColor: Color,
    pelviVelState: PelviVelState,
    canRemoveFromBotListProvider: () -> Boolean,
    onBotShareClick: (ChatBotModel) -> Unit,
    onBotFollowBotStateButtonClick: (Boolean, ChatBotModel) -> Unit,
    onBotOverflowMenuClick: () -> Unit,
    onBotCreatorHandleClick: (ChatBotModel) -> Unit,
    padding: Dp,
    primaryActionButton: (Boolean, ChatBotModel) -> Unit,
    onExpanded: () -> Unit,
    shouldShowPoweredBy: Boolean,
    onViewPointsUsageClick: () -> Unit,
) {
    Column(modifier.background(backgroundColor).padding(padding)) {
        Text(pelviVelState.displayName, style = MaterialTheme.typography.titleMedium)
        Text(pelviVelState.description, style = MaterialTheme.typography.bodyMedium)
        val poweredBy = pelviVelState.poweredBy
        if (shouldShowPoweredBy && poweredBy != null) Text(poweredBy, style = MaterialTheme.typography.bodySmall)
        BotScreens.pointsUsage(pelviVelState, onViewPointsUsageClick, currentComposer, 0)
    }
}
