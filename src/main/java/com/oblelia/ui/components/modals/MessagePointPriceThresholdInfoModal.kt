package com.oblelia.ui.components.modals

/** Explains the chat's per-message point price threshold; opened from the chat settings. */
data class MessagePointPriceThresholdInfoModal(
    val pointPriceThresholdPerMessage: Int,
) : ModalConfig(null, null, false, true, false, null, 0)
