/*
 * Impression logger for a bot card. Each invoke sends a BotDiscoveryRenderLog built from the same
 * bot, row and container fields as the click log. Its type, a suspend function taking a
 * CoroutineScope, can be used where a suspend CoroutineScope.() -> Unit block is expected.
 */
package com.oblelia.ui.profile.view

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import kotlinx.coroutines.CoroutineScope
import app.log.botdiscovery.BotDiscoveryRenderLog

internal class BotImpressionLogEffect : suspend (CoroutineScope) -> Unit {
    private val botId: Long
    private val viewModel: LogSenderViewModel
    private val rowIndexInContainer: Int
    private val containerPageType: PageType
    private val container: ObjectContainer
    private val componentType: ObjectComponentType

    constructor(
        botId: Long,
        viewModel: LogSenderViewModel,
        rowIndexInContainer: Int,
        containerPageType: PageType,
        container: ObjectContainer,
        componentType: ObjectComponentType
    ) {
        this.botId = botId
        this.viewModel = viewModel
        this.rowIndexInContainer = rowIndexInContainer
        this.containerPageType = containerPageType
        this.container = container
        this.componentType = componentType
    }

    /**
     * The scope argument is not used. Every call logs once, so running the effect again records
     * another render.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.log(
            BotDiscoveryRenderLog(
                botId = botId, rowIndex = rowIndexInContainer,
                objectType = ObjectType.bot, objectContainer = container,
                objectComponentType = componentType,
                pageType = containerPageType
            )
        )
    }

}
