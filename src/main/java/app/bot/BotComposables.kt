@file:Suppress("UNCHECKED_CAST")

package app.bot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.functions.Function0
import app.functions.UnaryFunction
import coil.compose.AsyncImage
import com.oblelia.data.model.bot.BotCreatorModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.util.compose

/*
 * The bot screens' small composables, in the compiled form their restart lambdas call (composer and
 * flags last): BotAvatarImageContent, BotIconRowContent, BotCreatorCardContent/-Wrapper,
 * BotSearchInputContent, PelviVelStateContent.
 */

/** A bot's round picture of [size] dp, named by [displayName]. */
fun BotAvatarImage(
    imageModel: BotImageModel,
    displayName: String,
    fallbackAvatarRes: Int,
    modifier: Modifier,
    size: Float,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose { AsyncImage(imageModel.resolve(), displayName, modifier.size(size.dp).clip(CircleShape)) }

/** The bot's picture beside its creator's card, [horizontalSpacing] dp apart. */
fun BotIconRow(
    horizontalSpacing: Float,
    botIconSize: Float,
    imageModel: BotImageModel,
    displayName: String,
    isHardDeleted: Boolean,
    viewerCanAccessBot: Boolean,
    botCreatorModel: BotCreatorModel,
    onBotCreatorHandleClick: UnaryFunction<String, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose {
    Row(horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp), verticalAlignment = Alignment.CenterVertically) {
        BotAvatarImage(imageModel, displayName, 0, Modifier.alpha(if (isHardDeleted) 0.5f else 1f), botIconSize, currentComposer, 0, 0)
        BotCreatorCard(viewerCanAccessBot, botCreatorModel, onBotCreatorHandleClick, currentComposer, 0)
    }
}

/** The bot's creator: @handle; a tap hands the handle to [onBotCreatorHandleClick]. */
fun BotCreatorCard(
    viewerCanAccessBot: Boolean,
    botCreatorModel: BotCreatorModel,
    onBotCreatorHandleClick: UnaryFunction<String, Unit>,
    composer: Composer,
    changed: Int,
) = composer.compose {
    val handle = botCreatorModel.handle ?: return@compose
    Row(Modifier.clickable { onBotCreatorHandleClick.invoke(handle) }, verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(botCreatorModel.profilePhotoUrl, null, Modifier.size(20.dp).clip(CircleShape))
        Text("@$handle", style = MaterialTheme.typography.bodyMedium)
    }
}

/** The bot search field: the text [inputProvider] gives; typing goes to [onInputChange]. */
fun BotSearchInput(
    modifier: Modifier,
    inputProvider: Function0<*>,
    onInputChange: UnaryFunction<*, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose {
    OutlinedTextField(inputProvider() as String, { (onInputChange as UnaryFunction<String, Unit>).invoke(it) }, modifier,
        singleLine = true, leadingIcon = { Icon(Icons.Filled.Search, null) })
}

/** The bot's picture of [size] dp, faded as the bot's deletion state says. */
fun PelviVelStateView(pelviVelState: PelviVelState, modifier: Modifier, size: Float, composer: Composer, changed: Int, default: Int) =
    BotAvatarImage(pelviVelState.imageModel, pelviVelState.displayName, 0, modifier.alpha(pelviVelState.alphaForDeletionState), size,
        composer, 0, 0)
