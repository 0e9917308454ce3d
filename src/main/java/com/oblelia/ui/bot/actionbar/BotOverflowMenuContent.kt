/*
 * Binds four Boolean providers and five click callbacks into a (Composer, Int) lambda that draws
 * BotActionBar.botOverflowMenu. Because the conditions are passed as lambdas rather than values,
 * botOverflowMenu can read them when it needs them instead of getting values frozen at
 * construction.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BotOverflowMenuContent(
    private val canRemoveFromBotListProvider: () -> Boolean,
    private val viewerIsCreatorProvider: () -> Boolean,
    private val shouldShowBotPromptProvider: () -> Boolean,
    private val canReportBotProvider: () -> Boolean,

    // Actions
    private val onBotRemoveFromListClick: () -> Unit,
    private val onBotShowPromptClick: () -> Unit,
    private val onDeleteBotClick: () -> Unit,
    private val onEditBotClick: () -> Unit,
    private val onReportBotClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Unlike the wrappers that carry a default mask, none is passed here; the caller's flags
        // are ignored and the stored changed gets bit 0 set.
        BotActionBar.botOverflowMenu(
            canRemoveFromBotListProvider,
            viewerIsCreatorProvider,
            shouldShowBotPromptProvider,
            canReportBotProvider,
            onBotRemoveFromListClick,
            onBotShowPromptClick,
            onDeleteBotClick,
            onEditBotClick,
            onReportBotClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
