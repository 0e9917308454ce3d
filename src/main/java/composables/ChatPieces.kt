package composables

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.chat.BotNameLambda
import com.oblelia.ui.chat.ModifierLambda
import com.oblelia.ui.chat.OverflowMenuLambda
import com.oblelia.ui.chat.RemixButtonLambda
import com.oblelia.ui.bot.PelviVelState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.util.compose
import progress.ProgressIndicators

// Small chat pieces, each in the form its first-commit caller uses: ChatText (ChatTextLambda) a
// plain composable; the others in compiled form, restarted through their callers' restart lambdas.

/** [text] in [modifier]. */
@Composable
fun ChatText(modifier: Modifier, text: String) = Text(text, modifier)

/** The chat's loading indicator (progress.ProgressIndicators.Loader) in [modifier]. */
fun ChatLoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x2a6c1f01)
    ProgressIndicators.Loader(modifier, c, 0, 0)
    c.endRestartGroup()?.updateScope(ModifierLambda(modifier, changed))
}

/** The overflow ("More") icon button; a tap calls [onOverflowClick]. */
fun OverflowMenuButton(changed: Int, default: Int, composer: Composer, onOverflowClick: () -> Unit) {
    val c = composer.startRestartGroup(0x2a6c1f02)
    c.compose {
        IconButton(onOverflowClick) { Icon(painterResource(R.drawable.ic_more_horiz), stringResource(R.string.bot_overflow_menu)) }
    }
    c.endRestartGroup()?.updateScope(OverflowMenuLambda(changed, default, onOverflowClick))
}

/** The bot's name as [botNameProvider] gives it (nothing for none). */
fun BotNameLabel(botNameProvider: () -> String?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x2a6c1f03)
    c.compose { Text(botNameProvider().orEmpty()) }
    c.endRestartGroup()?.updateScope(BotNameLambda(changed, botNameProvider))
}

/** The remix button while [supportsRemixProvider] says the bot can remix; a tap calls [onClick]. */
fun RemixButton(supportsRemixProvider: () -> Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x2a6c1f04)
    if (supportsRemixProvider()) c.compose { OutlinedButton(onClick) { Text(stringResource(R.string.chat_remix)) } }
    c.endRestartGroup()?.updateScope(RemixButtonLambda(supportsRemixProvider, onClick, changed))
}

/** The same remix button as SupportsRemixContent calls it. */
@Composable
fun SupportsRemixLayout(supportsRemixProvider: () -> Boolean, onClick: () -> Unit) =
    RemixButton(supportsRemixProvider, onClick, currentComposer, 0)

/** A remix option of the latest message: [remixText] as a button; a tap calls [onClick]. */
fun RemixOptions(remixText: String, attachments: Any?, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.compose { OutlinedButton(onClick) { Text(remixText) } }
}

/** A button with the bot's name; a tap calls [onClick]. */
@Composable
fun BotButton(pelviVelState: PelviVelState, onClick: () -> Unit) = TextButton(onClick) { Text(pelviVelState.displayName) }

/** The notice that the mentioned [invalidBotName] names no bot. */
@Composable
fun InvalidBotName(modifier: Modifier, invalidBotName: String) = Text(stringResource(R.string.chat_invalid_bot_name, invalidBotName), modifier)
