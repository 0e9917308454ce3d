package com.oblelia.ui.chat

import app.pelvivel.PelviVelModel

/**
 * Data class, so events with equal pelviVelModel values compare equal.
 */
internal data class ViewPointsUsageClickedEvent(val pelviVelModel: PelviVelModel) : ChatEvent()
