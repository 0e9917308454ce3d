/*
 * An explore event carrying the name of the bot entry that was clicked.
 */
package com.oblelia.ui.explore

data class BotEntryClickedEvent(val botName: String) : ExploreBotEvent
