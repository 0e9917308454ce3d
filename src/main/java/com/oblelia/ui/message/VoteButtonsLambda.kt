/*
 * Replays VoteButtons for one message whenever invoked with a Composer, passing the bot id, the
 * message, its vote type, shouldShowRetryButtonProvider and the chat event sink. The stored
 * changed value, with its lowest bit set, goes through updateChangedFlags, and changedFlags is
 * ignored.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import composables.VoteButtons
import kotlin.jvm.internal.Lambda
import app.graphql.schema.VoteType

class VoteButtonsLambda(
    private val botId: Long,
    private val message: MessageModel,
    private val voteType: VoteType,
    private val shouldShowRetryButtonProvider: () -> Boolean,
    private val onChatEvent: (Any?) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        VoteButtons(
            botId = botId,
            message = message,
            voteType = voteType,
            shouldShowRetryButtonProvider = shouldShowRetryButtonProvider,
            onChatEvent = onChatEvent,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
