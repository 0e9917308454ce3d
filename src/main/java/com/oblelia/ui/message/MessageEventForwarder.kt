/*
 * Turns each report of duration and completion ratio into a BotImpressionEvent, which is logged
 * through the view model. Bot, container, page, position, component type and message id are fixed
 * at construction, so one instance logs for one message position.
 */
package com.oblelia.ui.message

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import com.oblelia.ui.components.logging.LogSenderViewModel
import app.impression.BotImpressionEvent
import app.chat.BotInfo

class MessageEventForwarder(
    private val viewModel: LogSenderViewModel,
    private val bot: BotInfo,
    private val objectContainer: ObjectContainer,
    private val pageType: PageType,
    private val index: Int,
    private val objectComponentType: ObjectComponentType,
    private val messageId: Long,
) : (String, Long, Float) -> Unit {
    override fun invoke(
        uid: String,
        duration: Long,
        completionRatio: Float,
    ) {
        // attachmentIndex is always 0, and imageType, surfaceType, botIdStr and botNickname are
        // always null. As a result, only duration and completionRatio vary between events from one
        // instance.
        viewModel.logEvent(
            BotImpressionEvent(
                duration = duration,
                completionRatio = completionRatio,
                botId = bot.botId,
                imageType = null,
                objectContainer = objectContainer,
                pageType = pageType,
                index = index,
                attachmentIndex = 0,
                surfaceType = null,
                objectComponentType = objectComponentType,
                messageId = messageId,
                botIdStr = null,
                botNickname = null,
            ),
        )
    }
}
