/*
 * Replays a BotMessageItem call with the bot details and callbacks captured at construction.
 * messageIdProvider is handed on uncalled, so the id is read only when BotMessageItem asks for it.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.bot.MentionedBotModel
import app.chat.BotImageInfoFragment
import kotlin.jvm.functions.Function2

/** Composable function lambda for BotMessageItem */
class BotMessageLambda(
    private val botDisplayName: String,
    private val botIndex: Int,
    private val imageInfo: BotImageInfoFragment,
    private val mentionedBotModel: MentionedBotModel,
    private val messageIdProvider: () -> String,
    private val onImpression: (String, String, Int) -> Unit,
    private val onClick: (String) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are unused; the stored changed value, with its lowest bit set, goes
        // through updateChangedFlags instead.
        BotMessageItem(botDisplayName, botIndex, imageInfo, mentionedBotModel, messageIdProvider, onImpression, onClick, composer, updateChangedFlags(changed or 1))
    }
}
