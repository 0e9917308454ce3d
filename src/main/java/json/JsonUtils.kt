package json

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/** Bot pieces under the holder name DefaultBotSectionContent uses. */
object JsonUtils {
    /** A bot's name on one line. */
    @Composable
    fun BotNameText(displayName: String) = Text(displayName, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
