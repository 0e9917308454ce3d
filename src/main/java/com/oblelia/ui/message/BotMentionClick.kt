/*
 * Click handler for a bot mentioned in a chat message. It first forwards the bot model to the
 * supplied callback. It then builds a discovery click log for that bot, with its row index and
 * page type, and sends the log through the view model's log sender.
 */
package com.oblelia.ui.message

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import com.oblelia.data.model.bot.MentionedBotModel
import app.log.botdiscovery.BotDiscoveryClickLog

internal class BotMentionClick(
    private val onClick: (MentionedBotModel) -> Unit,
    private val mentionedBotModel: MentionedBotModel,
    private val viewModel: MessageViewModel,
    private val botIndex: Int,
    private val messageIdProvider: () -> Long,
    private val pageType: PageType,
) : () -> Unit {

    override fun invoke() {
        onClick(mentionedBotModel)
        val botId = mentionedBotModel.botId
        // The message id is read from the provider at click time, not fixed when the handler is
        // built.
        val messageId = messageIdProvider()
        val log = BotDiscoveryClickLog(
            botId = botId,
            rowIndex = botIndex,
            pageType = pageType,
            messageId = messageId,
            objectType = ObjectType.bot,
            objectContainer = ObjectContainer.in_chat_recommended_bots,
            objectComponentType = ObjectComponentType.in_chat_bot_list_item,
        )
        viewModel.logSender.logEndpointRequest(log)
    }
}
