/*
 * Chat event carrying the point price threshold as an unparsed String.
 */
package com.oblelia.ui.chat

data class EditChatMessagePointPriceThresholdSaveClickedEvent(
    val pointPriceThreshold: String,
) : ChatEvent()
