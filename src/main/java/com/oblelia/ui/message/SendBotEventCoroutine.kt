/*
 * Logs a BotDiscoveryRenderLog for a rendered bot through the view model. The log is tagged with
 * the row index, page type, message id, container and component type.
 */
package com.oblelia.ui.message

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import com.oblelia.ui.components.logging.LogSenderViewModel
import app.log.botdiscovery.BotDiscoveryRenderLog
import app.chat.BotInfo

suspend fun sendBotEventCoroutine(
    bot: BotInfo?,
    viewModel: LogSenderViewModel,
    index: Int,
    pageType: PageType,
    messageId: Long,
    objectContainer: ObjectContainer,
    objectComponentType: ObjectComponentType,
) {
    // A null bot logs nothing. Otherwise the id comes from the given BotInfo, and objectType is
    // always ObjectType.bot.
    bot?.let {
        viewModel.log(
            BotDiscoveryRenderLog(
                botId = it.botId,
                rowIndex = index,
                pageType = pageType,
                messageId = messageId,
                objectType = ObjectType.bot,
                objectContainer = objectContainer,
                objectComponentType = objectComponentType,
            ),
        )
    }
}
