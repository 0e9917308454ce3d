/*
 * Holds the small set of facts about a sending bot: identity, image, deletion state, resend and
 * remix permissions, and point price.
 */
package com.oblelia.data.model.bot

import app.graphql.schema.DeletionState
import com.oblelia.ui.components.BotImageModel

data class SenderBotInfoModel(
    val botId: Long,
    val displayName: String,
    val deletionState: DeletionState,
    val handle: String,
    val canResend: Boolean,
    val canRemix: Boolean,
    val imageModel: BotImageModel,
    val isServerBot: Boolean,
    val displayMessagePointPrice: Int
) {
    /**
     * Empty companion gives a receiver on which companion extension functions can be declared.
     */
    companion object
}
