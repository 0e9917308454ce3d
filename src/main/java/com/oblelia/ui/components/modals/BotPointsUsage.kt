/*
 * Pairs a message's point info fragment with a PelviVelModel as the config of a points-usage
 * modal.
 */
package com.oblelia.ui.components.modals

import app.chat.MessagePointInfoFragment
import app.pelvivel.PelviVelModel

data class BotPointsUsage(
    val messagePointsInfo: MessagePointInfoFragment,
    val pelviVelModel: PelviVelModel,
) : ModalConfig(null, null, false, false, false, null, 0)
