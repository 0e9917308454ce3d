package com.oblelia.ui.components.modals

import fragments.ViewerPointsInfo
import paywall.PaywallBot

/** Shown when a send to [bot] needs more points than the viewer has left. */
data class OutOfPointsModal(
    val pointsInfo: ViewerPointsInfo,
    val bot: PaywallBot,
) : ModalConfig(null, null, false, true, false, null, 0)
