/*
 * Describes the bot selection modal as a ModalConfig value that carries the flow provider and
 * click handler it needs. Equality and hashing use just those two fields, so two configs built
 * from the same provider and handler are interchangeable.
 */
package com.oblelia.ui.components.modals

import com.oblelia.R
import com.oblelia.viewmodel.settings.BotSelectedHandler
import com.oblelia.viewmodel.settings.StateFlowProvider
import app.graphql.schema.PageType
import resources.strings.StringKeys

internal class BotSelectionModal(val stateFlowProvider: StateFlowProvider, val onBotClick: BotSelectedHandler) :
    ModalConfig(
        0.9f, R.string.title_bot_selection, false, false, false,
        PageType.your_bots, 0
    ) {
    override fun toString(): String =
        "${StringKeys.botSelectionPrefix}$stateFlowProvider, onBotClick=$onBotClick)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotSelectionModal) return false

        if (stateFlowProvider != other.stateFlowProvider) return false
        if (onBotClick != other.onBotClick) return false

        return true
    }

    /**
     * Combines the two hashes as 31 times the provider's hash plus the handler's hash, covering
     * the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = stateFlowProvider.hashCode()
        result = 31 * result + onBotClick.hashCode()
        return result
    }
}
