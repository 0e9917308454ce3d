/*
 * Sends a take_screenshot analytics event tagged with the current bot and chat ids, each null when
 * there is no current bot or chat.
 */
package com.oblelia.viewmodel.chat

import actions.ActionType
import app.analytics.ActionContextEvent

class ScreenshotLogLambda(private val viewModel: ChatViewModel) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val logSender = viewModel.logSender
        val chatId = viewModel.currentChat?.chatId
        val botId = viewModel.currentBot?.botId
        logSender.send(ActionContextEvent(ActionType.take_screenshot, botId, null, chatId, null))
    }
}
