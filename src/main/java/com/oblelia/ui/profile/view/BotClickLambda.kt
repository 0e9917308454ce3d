/*
 * Click handler for a bot card. Each invoke sends a BotDiscoveryClickLog through the log view
 * model, using the bot id, the row index and the container, component and page types, and then
 * calls onBotClick.
 */
package com.oblelia.ui.profile.view

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import app.log.botdiscovery.BotDiscoveryClickLog

internal class BotClickLambda : Function0<Unit> {
    private val botId: Long
    private val onBotClick: (String) -> Unit
    private val displayName: String
    private val viewModel: LogSenderViewModel
    private val rowIndexInContainer: Int
    private val containerPageType: PageType
    private val container: ObjectContainer
    private val componentType: ObjectComponentType

    constructor(
        botId: Long,
        onBotClick: (String) -> Unit,
        displayName: String,
        viewModel: LogSenderViewModel,
        rowIndexInContainer: Int,
        containerPageType: PageType,
        container: ObjectContainer,
        componentType: ObjectComponentType
    ) {
        this.botId = botId
        this.onBotClick = onBotClick
        this.displayName = displayName
        this.viewModel = viewModel
        this.rowIndexInContainer = rowIndexInContainer
        this.containerPageType = containerPageType
        this.container = container
        this.componentType = componentType
    }

    /**
     * The click is logged before the callback runs. Each tap produces one log entry, and a
     * repeated tap logs again.
     */
    override fun invoke() {
        viewModel.log(
            BotDiscoveryClickLog(
                botId = botId, rowIndex = rowIndexInContainer,
                objectType = ObjectType.bot, objectContainer = container,
                objectComponentType = componentType,
                pageType = containerPageType
            )
        )
        // The callback receives the display name, not botId.
        onBotClick(displayName)
    }

}
