/*
 * Turns a bot command tap into a no-argument callback. invoke first hands the command to onClick,
 * then, only when bot info is present, sends a discovery click log built from the stored page and
 * position fields.
 */
package com.oblelia.ui.message

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import botcommand.CompareCommand
import app.log.botdiscovery.BotDiscoveryClickLog
import app.chat.BotInfo
import com.oblelia.ui.components.logging.LogSenderViewModel

private class BotCommandClickHandler(
    private val onClick: (CompareCommand) -> Unit,
    private val command: CompareCommand,
    private val bot: BotInfo?,
    private val viewModel: LogSenderViewModel,
    private val index: Int,
    private val pageType: PageType,
    private val messageId: Long,
    private val objectContainer: ObjectContainer,
    private val objectComponentType: ObjectComponentType,
) : () -> Unit {
    override fun invoke() {
        // The click is delivered before any logging, so it still happens when bot is null.
        onClick(command)
        bot?.let {
            // The message id is logged as the page instance and index as the position, while
            // confidence is fixed at 100.
            viewModel.sendLog(
                BotDiscoveryClickLog(
                    entityId = bot.botId,
                    position = index,
                    pageType = pageType,
                    pageInstanceId = messageId,
                    entityType = ObjectType.bot,
                    objectContainer = objectContainer,
                    objectComponentType = objectComponentType,
                    confidence = 100,
                )
            )
        }
    }
}
