/*
 * Immutable value of a bot's id, display name and image, with data-class equality.
 */
package com.oblelia.data.model.bot

import com.oblelia.ui.components.BotImageModel

data class DefaultBotModel(
    val botId: Long,
    val displayName: String,
    val botImageInfo: BotImageModel
) {
    companion object
}
