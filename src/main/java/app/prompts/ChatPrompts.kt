package app.prompts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.createbot.view.CreateBotMode
import com.oblelia.ui.ratingprompt.RatingPromptContentLambda
import composables.CreatorsScreen
import createbot.CreateBotSheet

/** The bot page in [mode] for the bot [pattern] names; a created or edited bot's name goes to [onSubmit]. */
@Composable
fun CreateBotDialogContent(
    mode: CreateBotMode,
    pattern: String?,
    onSubmit: (String, String?) -> Unit,
    onDismiss: () -> Unit,
    onViewBots: () -> Unit,
) {
    CreateBotSheet(mode, { onSubmit(it, null) }, onDismiss, onViewBots, pattern.orEmpty(), onSubmit)
}

/** The Creators page; closing it calls [onCreatorsWebViewDismissed]. */
@Composable
fun SubscriptionPromptContent(onCreatorsWebViewDismissed: () -> Unit) {
    CreatorsScreen(0, 0, currentComposer, onCreatorsWebViewDismissed)
}

/** The address of a message's details ([messageInfoUrl]); closing it calls [onMessageInfoWebViewDismissed]. */
@Composable
fun StatusMessageContent(messageInfoUrl: String, onMessageInfoWebViewDismissed: () -> Unit) {
    AlertDialog(
        onDismissRequest = onMessageInfoWebViewDismissed,
        confirmButton = { TextButton(onClick = onMessageInfoWebViewDismissed) { Text(stringResource(R.string.chat_permission_denied_ok)) } },
        text = { Text(messageInfoUrl) },
    )
}

/** The rate-the-app pre-prompt: rate ([onRateApp]) or not now ([onDismiss]). */
@Composable
fun RatingPromptContent(onDismiss: () -> Unit, onRateApp: () -> Unit) {
    RatingPromptContentLambda(onRateApp, onDismiss)()
}
