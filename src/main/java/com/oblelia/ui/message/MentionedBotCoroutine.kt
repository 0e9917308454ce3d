/*
 * Sends a render log for one recommended bot shown inside a chat, using the view model's log
 * sender.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.bot.MentionedBotModel
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import app.log.botdiscovery.BotDiscoveryRenderLog

suspend fun MentionedBotCoroutine(
    viewModel: MessageViewModel,
    mentionedBotModel: MentionedBotModel,
    botIndex: Int,
    messageIdProvider: () -> Long,
    pageType: PageType,
) {
    // The message id is read from the provider at logging time, botIndex becomes the row index,
    // and the object type, container and component type are the same on every call.
    viewModel.logSender.logEndpointRequest(
        BotDiscoveryRenderLog(
            botId = mentionedBotModel.botId,
            rowIndex = botIndex,
            pageType = pageType,
            messageId = messageIdProvider(),
            objectType = ObjectType.bot,
            objectContainer = ObjectContainer.in_chat_recommended_bots,
            objectComponentType = ObjectComponentType.in_chat_bot_list_item,
        ),
    )
}
