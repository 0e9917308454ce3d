package com.oblelia.viewmodel.chat

import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.updatePointPriceThreshold(chatId: Long, pointPriceThreshold: Int) {
    val fetchedMessageLimit = chatModelRepository.fetchMessageLimit(chatId, pointPriceThreshold)
    // A null limit leaves the state untouched. A success state gets the threshold and
    // isDefaultPointPriceThresholdPerMessage together.
    fetchedMessageLimit?.let { newLimit ->
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                state.copy(
                    pointPriceThresholdPerMessage = newLimit,
                    isDefaultPointPriceThresholdPerMessage = isDefaultMessagePointThreshold(newLimit)
                )
            } else {
                state
            }
        }
    }
}
