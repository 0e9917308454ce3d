package g0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import com.oblelia.ui.components.BotImageModel
import counters.ActiveUsers

/*
 * The profile view's composables that ui/profile/view's lambdas call (BotCardContent, TabContentLambda).
 */

/**
 * A bot's card in a profile list: name, description, tags and monthly users; a tap hands the
 * bot's name to [onBotClick]. The row/container/page arguments name where an impression would be
 * logged; none is sent.
 */
@Composable
fun BotCard(
    botId: Long,
    displayName: String,
    description: String,
    botImageModel: BotImageModel,
    translatedBotTags: List<String>,
    monthlyActiveUsers: Int?,
    rowIndexInContainer: Int,
    containerPageType: PageType,
    container: ObjectContainer,
    componentType: ObjectComponentType,
    onBotClick: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable { onBotClick(displayName) }.padding(vertical = 8.dp)) {
        Text(displayName, style = MaterialTheme.typography.titleMedium)
        Text(description, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
        if (translatedBotTags.isNotEmpty()) Text(translatedBotTags.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        ActiveUsers.activeUsersText(monthlyActiveUsers, 1, currentComposer, 0, 0)
    }
}

/** The selected tab's content, in [selectedColor] (a scheme colour's ARGB bits). */
@Composable
fun TabContent(tabContent: List<@Composable () -> Unit>, selectedTabIndex: Int, selectedColor: Long) {
    CompositionLocalProvider(LocalContentColor provides Color(selectedColor.toULong())) { tabContent.getOrNull(selectedTabIndex)?.invoke() }
}
