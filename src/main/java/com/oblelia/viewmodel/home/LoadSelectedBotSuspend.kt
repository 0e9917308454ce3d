/*
 * Refetches a bot by its display name, then loads the fetched copy for selection and marks it
 * selected.
 */
package com.oblelia.viewmodel.home

import app.pelvivel.PelviVelModel
import botmapping.toPelviVelModel
import com.oblelia.data.model.logging.AppLogger
import logging.logError

/**
 * Loads the selected bot.
 */
suspend fun HomeViewModel.loadSelectedBotSuspend(bot: PelviVelModel) {
    // Only the display name of the passed model is used; the fetched bot replaces it.
    val result = chatBotModelRepository.fetchBot(bot.displayName, null, true)
    
    // On failure the current selection is left unchanged and the error is only logged.
    result.fold(
        onSuccess = { chatBot ->
            loadBotForSelection(toPelviVelModel(chatBot))
            updateSelectedBot(toPelviVelModel(chatBot), false)
        },
        onFailure = { error ->
            AppLogger.logError("HomeViewModel", "Failed to fetch bot from network", error)
        }
    )
}
