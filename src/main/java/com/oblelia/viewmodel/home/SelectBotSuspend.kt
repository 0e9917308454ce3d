package com.oblelia.viewmodel.home

import app.pelvivel.PelviVelModel

/**
 * Loads the given bot for selection.
 * 
 * @param selectedBot The bot to select.
 */
suspend fun HomeViewModel.selectBotSuspend(selectedBot: PelviVelModel) {
    // Uses the passed model as is, with no network fetch.
    loadBotForSelection(selectedBot)
}
