package chatinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import com.oblelia.R

/** Over the chat's input: the input mentions a bot ([handle]) that doesn't exist. */
@Composable
fun InvalidMentionedBotBanner(handle: String) {
    Text(stringResource(R.string.chat_invalid_bot_name, handle), Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("invalidMention"), color = MaterialTheme.colorScheme.error)
}

/** Over the chat's input: why the viewer can't message the bot ([limitMessage]). */
@Composable
fun MentionedBotLimitBanner(limitMessage: String) {
    Text(limitMessage, Modifier.fillMaxWidth().padding(AppDimens.contentPadding), color = MaterialTheme.colorScheme.error)
}
