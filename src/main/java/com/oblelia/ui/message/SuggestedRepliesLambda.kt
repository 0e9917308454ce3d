/*
 * Repeats a CommonComposables.SuggestedReplies call with the values captured at construction: the
 * last message, the tell-me-more provider, the reply list, the optional bot name and the event
 * callback.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import common.CommonComposables
import kotlin.jvm.internal.Lambda

class SuggestedRepliesLambda(
    val lastMessage: MessageModel,
    val shouldShowTellMeMoreProvider: () -> Boolean,
    val suggestedReplies: List<String>,
    val mentionedBotName: String?,
    val onChatEvent: (Any?) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags passed on are the captured changed with bit 0 set; the changedFlags argument
        // is not used.
        CommonComposables.SuggestedReplies(
            lastMessage,
            shouldShowTellMeMoreProvider,
            suggestedReplies,
            mentionedBotName,
            onChatEvent,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
