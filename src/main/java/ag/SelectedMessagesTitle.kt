package ag

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import com.oblelia.R

/** The line under the chat's app bar while its bot is down. */
@Composable
fun SelectedMessagesTitle() {
    Text(stringResource(R.string.chat_bot_down), Modifier.fillMaxWidth().padding(AppDimens.contentPadding), color = MaterialTheme.colorScheme.error)
}
