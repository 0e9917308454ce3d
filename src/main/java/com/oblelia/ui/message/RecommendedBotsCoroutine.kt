/*
 * Appends each recommended bot's display name to botNameOrder and calls fetchBot with it, in list
 * order, while holding the view model's lock; an empty list does nothing.
 */
package com.oblelia.ui.message

import app.chat.MessageRecommendedBotsFragment
import kotlinx.coroutines.CoroutineScope

/** Records each recommended bot's name on the view model and fetches it. */
class RecommendedBotsCoroutine(
    private val viewModel: MentionedBotViewModel,
    private val recommendedBots: List<MessageRecommendedBotsFragment>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing can suspend inside synchronized, so the whole loop finishes within one hold of
        // the lock.
        synchronized(viewModel) {
            for (fragment in recommendedBots) {
                val name = fragment.displayName
                viewModel.botNameOrder.add(name)
                viewModel.fetchBot(name)
            }
        }
    }
}
